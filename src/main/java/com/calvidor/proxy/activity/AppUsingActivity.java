/*
 * Lets the user switch between global mode and a per-app mode, keeping a list of excluded package
 * names in AppPrefs. Installed apps are loaded through TaskRunner into a list that is hidden in
 * global mode. Checkbox changes in the adapter come back through onSelectionChanged, which edits
 * excludedPackages and saves it immediately. selectionChanged records any edit, so leaving the
 * screen posts AppsChangedEvent only when something changed.
 */
package com.calvidor.proxy.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvidor.proxy.R;
import com.calvidor.proxy.adapter.AppAdapter;
import com.calvidor.proxy.base.BaseActivity;
import com.calvidor.proxy.common.utils.ItemOffsetDecoration;
import com.calvidor.proxy.databinding.ActivityAppUsingBinding;
import com.calvidor.proxy.model.bean.LocalAppInfo;

import app.config.InstalledAppLoader;

import event.AppsChangedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import prefs.AppPrefs;

import app.utils.AppLogger;
import util.TaskRunner;

public class AppUsingActivity extends BaseActivity<ActivityAppUsingBinding> implements AppAdapter.OnSelectionChangedListener {
    public AppAdapter adapter;
    /**
     * Set by every mode or selection change, and read once in onBackPressed.
     */
    public boolean selectionChanged = false;
    /**
     * Package names the user unticked. It is replaced by the saved list when apps load and saved
     * back after each change.
     */
    public List<String> excludedPackages = new ArrayList<>();

    @Override
    public void initView() {
        boolean global = AppPrefs.isGlobalMode(this);
        binding.ibToggleAll.setSelected(global);
        binding.ivCustomRadio.setSelected(!global);
        binding.ivGlobalRadio.setSelected(global);

        binding.ibToggleAll.setOnClickListener(this::onSelectAllClicked);
        binding.ibBack.setOnClickListener(this::onBackClicked);

        adapter = new AppAdapter(this);
        binding.rvApps.setLayoutManager(new LinearLayoutManager(this));
        binding.rvApps.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.space_1));
        binding.rvApps.setAdapter(adapter);
        adapter.setSelectionListener(this);
        loadAppList();
        binding.flGlobalMode.setOnClickListener(this::onAllAppsModeClicked);
        binding.flCustomMode.setOnClickListener(this::onSelectedAppsModeClicked);
    }

    private void onSelectedAppsModeClicked(View v) {
        // Returns early if per-app mode is already on, so repeated taps neither mark a change nor
        // rewrite prefs.
        if (!AppPrefs.isGlobalMode(this)) {
            return;
        }
        binding.ivGlobalRadio.setSelected(false);
        binding.ivCustomRadio.setSelected(true);
        selectionChanged = true;
        binding.ibToggleAll.setSelected(false);
        AppPrefs.setGlobalMode(this, false);
        binding.rvApps.setVisibility(View.VISIBLE);
    }

    private void onAllAppsModeClicked(View v) {
        // Same guard for global mode: it returns early if global mode is already on. Switching to
        // global also hides the list.
        if (AppPrefs.isGlobalMode(this)) {
            return;
        }
        binding.ivGlobalRadio.setSelected(true);
        binding.ivCustomRadio.setSelected(false);
        selectionChanged = true;
        binding.ibToggleAll.setSelected(true);
        AppPrefs.setGlobalMode(this, true);
        binding.rvApps.setVisibility(View.GONE);
    }

    private void onSelectAllClicked(View v) {
        // Ignored in global mode. Ticking select-all empties and saves the exclusions, and
        // unticking excludes every listed app through excludeAllApps.
        if (AppPrefs.isGlobalMode(this)) {
            return;
        }
        selectionChanged = true;
        boolean selectAll = !binding.ibToggleAll.isSelected();
        AppLogger.d(getScreenName(), "selected:" + selectAll);
        binding.ibToggleAll.setSelected(selectAll);
        adapter.selectAll(selectAll);
        if (selectAll) {
            excludedPackages.clear();
            AppPrefs.saveExcludedPackages(this, excludedPackages);
        } else {
            excludeAllApps();
        }
    }

    public final void loadAppList() {
        binding.loadingView.setVisibility(View.VISIBLE);
        // The saved exclusions are read inside queryInstalledApps, so excludedPackages is replaced
        // as part of the load, before showApps runs.
        TaskRunner.getInstance().when(this::queryInstalledApps).done(this::showApps);
    }

    private void showApps(List<LocalAppInfo> result) {
        // A null or empty result keeps whatever items the adapter already had. List visibility is
        // set from the saved mode either way.
        if (result != null && result.size() > 0) {
            adapter.setItems(result);
        }
        binding.loadingView.setVisibility(View.GONE);
        if (AppPrefs.isGlobalMode(this)) {
            binding.rvApps.setVisibility(View.GONE);
        } else {
            binding.rvApps.setVisibility(View.VISIBLE);
        }
    }

    private List<LocalAppInfo> queryInstalledApps() throws Exception {
        excludedPackages = AppPrefs.getExcludedPackageList(this);
        return InstalledAppLoader.getInstance().loadInstalledApps(this);
    }

    public final void updateSelectAllState() {
        // Once nothing is excluded, select-all is ticked and global mode is saved. Only the toggle
        // and the stored mode are updated here.
        if (excludedPackages.size() == 0) {
            binding.ibToggleAll.setSelected(true);
            AppPrefs.setGlobalMode(this, true);
        }
    }

    @Override
    public void onSelectionChanged(boolean isSelected, String packageName) {
        selectionChanged = true;
        // Ticking removes the package and may switch to global mode. For example, exclusions [a]
        // with a ticked become [], which turns global mode on. Unticking adds the package only
        // once and forces per-app mode. The list is saved in both cases.
        if (isSelected) {
            excludedPackages.remove(packageName);
            updateSelectAllState();
        } else {
            if (!excludedPackages.contains(packageName)) {
                excludedPackages.add(packageName);
            }
            binding.ibToggleAll.setSelected(false);
            AppPrefs.setGlobalMode(this, false);
        }
        AppPrefs.saveExcludedPackages(this, excludedPackages);
    }

    @Override
    public void onBackPressed() {
        // AppsChangedEvent is posted before the screen closes, and only if something changed.
        if (selectionChanged) {
            EventBus.getDefault().post(new AppsChangedEvent());
        }
        super.onBackPressed();
    }

    /**
     * Adds each listed package that is not already present, so no duplicates appear, then saves
     * the list.
     */
    public final void excludeAllApps() {
        List<LocalAppInfo> appList = adapter.getItems();
        for (LocalAppInfo appInfo : appList) {
            if (!excludedPackages.contains(appInfo.getAppPkg())) {
                excludedPackages.add(appInfo.getAppPkg());
            }
        }
        AppPrefs.saveExcludedPackages(this, excludedPackages);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public ActivityAppUsingBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAppUsingBinding.inflate(inflater);
    }
}
