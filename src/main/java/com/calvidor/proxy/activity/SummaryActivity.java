/*
 * Shows the running session: time left, counted down by the shared CountdownTimer, the selected
 * group's flag, a native ad and a stop button. Stop starts a local 5-second CountDownTimer that
 * fills a progress bar and then opens ExitActivity; the shared timer reaching zero also opens it.
 * Back posts a SummaryExitEvent and closes, except while the stop countdown is running. isStopping
 * and countDownTimer link the stop countdown, back handling and onDestroy.
 */
package com.calvidor.proxy.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvidor.proxy.R;
import com.calvidor.proxy.base.BaseActivity;
import com.calvidor.proxy.databinding.ActivitySummaryBinding;
import com.calvidor.proxy.model.bean.ServerGroup;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdManager;

import app.referrer.AnalyticsTracker;

import app.region.FlagIconUtils;

import org.greenrobot.eventbus.EventBus;

import app.utils.ByteFormatter;
import utils.CountdownTimer;
import util.TaskRunner;

import vpn.VpnManager;

import vpn.ServerGroups;

import event.SummaryExitEvent;

import prefs.AppPrefs;

/**
 * VPN连接成功展示页面
 * 展示VPN连接成功信息、剩余使用时长、原生广告和停止连接按钮
 */
public class SummaryActivity extends BaseActivity<ActivitySummaryBinding> implements CountdownTimer.Listener {

    public CountDownTimer countDownTimer;
    public String adPlacement = "统计页_原生";
    public boolean isStopping = false;
    /**
     * Ticks counted by the stop countdown and shown as a percentage; reset to 0 each time stop is
     * pressed.
     */
    public int progress = 0;

    @Override
    public ActivitySummaryBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivitySummaryBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // The trigger event is logged before the ad is requested.
        AnalyticsTracker.getInstance(this).logEvent("触发_" + adPlacement);

        binding.ibBack.setOnClickListener(this::onBackClick);
        binding.btnStop.setOnClickListener(this::onStopClick);

        startSessionTimer();
        loadServerGroup();
        NativeAd nativeAd = AdManager.getInstance().getNativeAd(adPlacement);
        AdManager.getInstance().showNativeAd(this, nativeAd, adPlacement, binding.cardFlNativeContainer);
    }

    /**
     * 启动会话计时器，计算剩余使用时长
     */
    public final void startSessionTimer() {
        // 设置剩余时间用于监听显示
        long remainingTime = (AppPrefs.getConnectDuration() - VpnManager.getInstance().getElapsedTime());
        // Remaining time is the stored session length minus elapsed time, e.g. 3600000 minus 600000
        // gives 3000000. The listener is added before the timer starts so no update is missed.
        CountdownTimer.getInstance().setDuration(remainingTime);
        CountdownTimer.getInstance().addListener(this);
        CountdownTimer.getInstance().start();
    }

    /**
     * 加载当前服务器组信息并展示国家标识
     */
    public final void loadServerGroup() {
        // fetchServerGroup runs through TaskRunner, and done hands its result to showCountryFlag.
        TaskRunner.getInstance().when(this::fetchServerGroup)
                .done(this::showCountryFlag);
    }

    /**
     * 获取当前缓存的服务器组
     */
    private ServerGroup fetchServerGroup() throws Exception {
        return ServerGroups.getSelected(this);
    }

    /**
     * 展示服务器国家标识
     */
    private void showCountryFlag(ServerGroup serverGroup) {
        // The flag image is picked by the group's ISO code.
        binding.ivIso.setImageResource(FlagIconUtils.getFlagResId(serverGroup.isoCode));
    }

    // --------------- 事件处理 ---------------

    /**
     * 返回键处理
     */
    private void onBackClick(View view) {
        this.onBackPressed();
    }

    /**
     * 点击停止连接
     */
    private void onStopClick(View view) {
        startStopCountdown();
    }

    /**
     * 展示停止连接倒计时
     */
    public final void startStopCountdown() {
        if (AdManager.getInstance().hasInterstitial(null))
            AdManager.getInstance().prepareInterstitials(null);

        // Set before the timer starts, so back presses are ignored from the first tick.
        isStopping = true;
        binding.btnStop.setSelected(true);
        binding.pbLoading.setVisibility(View.VISIBLE);

        // 进度条从0到100，每50ms更新一次
        progress = 0;
        binding.pbLoading.setProgress(0);
        // 5000 ms in 50 ms steps gives about 100 ticks, so progress climbs by 1 per tick toward
        // 100. CountDownTimer can skip ticks, so onFinish sets 100 explicitly.
        countDownTimer = new CountDownTimer(5000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress++;
                binding.pbLoading.setProgress(progress);
                // The stopping_progress format gets the current count, for example 40 after 40
                // ticks.
                binding.btnStop.setText(String.format(getString(R.string.stopping_progress), progress));
            }

            @Override
            public void onFinish() {
                isStopping = false;
                binding.pbLoading.setProgress(100);
                binding.btnStop.setSelected(false);
                // Cleared before leaving, so onDestroy has no finished timer to cancel.
                countDownTimer = null;
                goToExit();
            }
        }.start();
    }

    /**
     * 跳转到退出引导页
     */
    public final void goToExit() {
        startActivity(new Intent(this, ExitActivity.class));
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the stop countdown runs, so a press cannot cut that flow short.
        if (isStopping) {
            return;
        }

        // The listener is removed before the exit event is posted, so no tick lands on a page that
        // is closing.
        CountdownTimer.getInstance().removeListener(this);
        EventBus.getDefault().post(new SummaryExitEvent());
        this.finish();
    }

    @Override
    public void onTick(long remainingTime) {
        // The time left in milliseconds is formatted by ByteFormatter.formatDuration.
        binding.tvDuration.setText(ByteFormatter.formatDuration(remainingTime));
    }

    @Override
    public void onFinish() {
        binding.tvDuration.setText("00:00:00");
        // The native ad is released and its views removed before ExitActivity opens.
        AdManager.getInstance().destroyNative(adPlacement);
        binding.cardFlNativeContainer.removeAllViews();
        startActivity(new Intent(this, ExitActivity.class));
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every way out (back, the stop countdown, the time running out) ends here, so a finished
        // page never receives another tick or opens ExitActivity when the session time ends.
        CountdownTimer.getInstance().removeListener(this);
        // A stop countdown still running stops with the page, so it opens no exit page later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
