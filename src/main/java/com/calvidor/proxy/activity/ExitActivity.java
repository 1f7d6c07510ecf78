/*
 * Session summary screen. On creation it shows the upload and download speeds and the duration,
 * then saves and resets the session, posts StateChangeEvent and sets DualApp.exitRequested. It
 * also loads the selected server group through TaskRunner to show its flag. The exit button posts
 * ExitEvent before going back, while the close button only goes back.
 */
package com.calvidor.proxy.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvidor.proxy.DualApp;
import com.calvidor.proxy.base.BaseActivity;
import com.calvidor.proxy.databinding.ActivityExitBinding;
import com.calvidor.proxy.model.bean.ServerGroup;

import vpn.ServerGroups;
import vpn.VpnController;

import event.ExitEvent;
import event.StateChangeEvent;

import org.greenrobot.eventbus.EventBus;

import app.region.FlagIconUtils;

import speed.FormattedSpeed;

import util.TaskRunner;
import utils.SpeedFormatter;

public class ExitActivity extends BaseActivity<ActivityExitBinding> {
    @Override
    public ActivityExitBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityExitBinding.inflate(inflater);
    }

    @Override
    public void finish() {
        super.finish();
        // Views in nativeContainer are removed after super.finish.
        binding.nativeContainer.removeAllViews();
    }

    @Override
    public void initView() {
        binding.ibBack.setOnClickListener(this::onCloseClicked);
        binding.btnExit.setOnClickListener(this::onExitClicked);
        // Speeds and duration are read before saveSession and reset run, so they show the session
        // being closed.
        FormattedSpeed upload = SpeedFormatter.format(VpnController.getUploadSpeed());
        FormattedSpeed download = SpeedFormatter.format(VpnController.getDownloadSpeed());
        binding.tvUploadSpeed.setText(upload.getText() + "/s");
        binding.tvDownloadSpeed.setText(download.getText() + "/s");
        binding.tvDuration.setText(VpnController.getDuration());
        VpnController.saveSession();
        VpnController.reset();
        EventBus.getDefault().post(new StateChangeEvent());
        // Set here as well as in DualApp's timer handling.
        DualApp.exitRequested = true;
        loadServerGroup();
    }

    private void onCloseClicked(View v) {
        onBackPressed();
    }

    private void onExitClicked(View v) {
        // ExitEvent is posted before the screen goes back.
        EventBus.getDefault().post(new ExitEvent());
        onBackPressed();
    }

    public final void loadServerGroup() {
        TaskRunner.getInstance().when(ExitActivity.this::fetchServerGroup)
                .done(this::showCountryFlag);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private ServerGroup fetchServerGroup() throws Exception {
        return ServerGroups.getSelected(this);
    }

    private void showCountryFlag(ServerGroup result) {
        // The group's isoCode picks the flag drawable through FlagIconUtils.
        binding.ivIso.setImageResource(FlagIconUtils.getFlagResId(result.isoCode));
    }
}
