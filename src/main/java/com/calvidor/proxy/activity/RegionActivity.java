/*
 * Shows the server list as one expandable section per server group, plus a separate auto-select
 * row, and reports the user's choice by posting a RegionChangedEvent on the default EventBus
 * before closing. initView shows an interstitial, marks the auto row when the stored region mode
 * is auto, sets up the RecyclerView with a Groupie adapter, then fills it and loads a native ad. A
 * tap on a group header and a tap on a server inside it both go through selectServerGroup, so a
 * server tap selects its whole group. finish releases the native ad held under adPlacement.
 */
package com.calvidor.proxy.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import item.GroupHeaderItem;
import item.ServerItem;

import com.calvidor.proxy.R;
import com.calvidor.proxy.base.BaseActivity;
import com.calvidor.proxy.common.utils.ItemOffsetDecoration;
import com.calvidor.proxy.databinding.ActivityRegionBinding;
import com.calvidor.proxy.model.bean.ServerGroup;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.google.android.gms.ads.nativead.NativeAd;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.GroupAdapter;

import app.ads.AdManager;

import app.referrer.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import vpn.ServerGroups;
import vpn.VpnController;

import event.RegionChangedEvent;

import prefs.AppPrefs;

/**
 * 服务器选择页面
 * 展示可用的国家/地区服务器列表，支持自动选择和手动选择
 */
public class RegionActivity extends BaseActivity<ActivityRegionBinding> {

    /**
     * Created in initView and filled by loadServerGroups.
     */
    public GroupAdapter groupAdapter;
    public NativeAd nativeAd;
    /**
     * Placement key for the native ad. loadNativeAd sets it before fetching, and finish uses it to
     * release the ad.
     */
    public String adPlacement = "节点页_原生";

    @Override
    public ActivityRegionBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityRegionBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // 切换节点_插页
        // Shown every time this page opens, before the list is built. A null callback keeps the
        // one the live MainActivity installed (registerAdCallbacks), which set this placement
        // before opening this page.
        AdManager.getInstance().showInterstitialAd(this,"切换节点_插页", null);
        // 初始化自动选择项
        if ("auto".equals(AppPrefs.getRegionMode(this))) {
            // The selected state only marks the row; nothing here clears it when another group is
            // picked, because the page closes on any pick.
            binding.rlAutoItem.ibRadio.setSelected(true);
        }
        binding.rlAutoItem.getRoot().setBackgroundResource(R.drawable.bg_region_ripple);
        binding.rlAutoItem.getRoot().setElevation(16);

        binding.ibBack.setOnClickListener(this::onBackClick);
        binding.rlAutoItem.getRoot().setOnClickListener(this::onAutoSelectClick);

        // 设置服务器列表适配器
        groupAdapter = new GroupAdapter();
        binding.rvRegion.setLayoutManager(new LinearLayoutManager(this));
        // Adds the space_3 dimension as spacing around each list item.
        binding.rvRegion.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.space_3));
        binding.rvRegion.setAdapter(groupAdapter);

        loadServerGroups();
        loadNativeAd();
    }

    /**
     * 选择服务器分组
     */
    public void selectServerGroup(ServerGroup serverGroup) {
        // The event is posted before this page closes, so subscribers receive the new group while
        // this page is still on top.
        EventBus.getDefault().post(new RegionChangedEvent(serverGroup));

        // When the page was opened with from set to summary, MainActivity is also started before
        // this page closes.
        if ("summary".equals(getIntent().getStringExtra("from"))) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        // Leaves through the same back path as the back button.
        onBackPressed();
    }

    /**
     * 加载服务器分组列表
     */
    public final void loadServerGroups() {
        // Reads the groups from the current config. Each one becomes an ExpandableGroup created
        // already expanded (the true argument), with its header first and one ServerItem per
        // Profile below it.
        List<ServerGroup> serverGroups = ServerGroups.getConfig().serverGroups;

        List list = new ArrayList<>();
        for (ServerGroup serverGroup : serverGroups) {
            ExpandableGroup expandableGroup = new ExpandableGroup(new GroupHeaderItem(serverGroup, this::onGroupSelected), true);

            for (Profile profile : serverGroup.servers) {
                expandableGroup.add(new ServerItem(serverGroup, profile, this::onServerSelected));
            }

            list.add(expandableGroup);
        }

        // update replaces the adapter's contents with this list in one call.
        groupAdapter.update(list);
    }

    /**
     * 加载原生广告
     */
    public final void loadNativeAd() {
        // A native ad is fetched only while the VPN is connected. Otherwise nativeAd keeps what it
        // held, null on a fresh page, and nothing is shown.
        if (VpnController.getState() == BaseService.State.Connected) {
            adPlacement = "节点页_原生";
            nativeAd = AdManager.getInstance().getNativeAd(adPlacement);
        }
        // The trigger event is logged whether or not an ad is available.
        AnalyticsTracker.getInstance(this).logEvent("触发_" + adPlacement);
        if (nativeAd != null) {
            AdManager.getInstance().showNativeAd(this, nativeAd, adPlacement, binding.flNativeContainer);
        }
    }

    // --------------- 事件处理 ---------------

    /**
     * 点击自动选择
     */
    private void onAutoSelectClick(View view) {
        // Posts the auto group (all servers) and closes directly, with no from=summary
        // redirect.
        ServerGroup serverGroup = ServerGroups.getDefault();
        EventBus.getDefault().post(new RegionChangedEvent(serverGroup));
        this.finish();
    }

    /**
     * 点击返回
     */
    private void onBackClick(View view) {
        this.onBackPressed();
    }

    /**
     * 选择分组
     */
    private Unit onGroupSelected(ServerGroup serverGroup) {
        // The adapter items take a function that returns Unit, and null is given back as that
        // value.
        selectServerGroup(serverGroup);
        return null;
    }

    /**
     * 选择服务器
     */
    private Unit onServerSelected(ServerGroup serverGroup) {
        // Server taps pass the group rather than the profile, so the result is the same as a
        // header tap.
        selectServerGroup(serverGroup);
        return null;
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish. The ad is destroyed and its views removed only when this page
        // actually fetched one, so a page opened while disconnected skips both steps.
        if (nativeAd != null && !TextUtils.isEmpty(adPlacement)) {
            AdManager.getInstance().destroyNative(adPlacement);
            binding.flNativeContainer.removeAllViews();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
