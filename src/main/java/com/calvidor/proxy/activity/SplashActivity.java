/*
 * Runs the launch screen. It logs the splash event, counts cold starts, and asks for media or
 * storage read permission when it is missing, then calls init whether or not access is granted.
 * init requests consent, animates the start button, shows two agreement checkboxes on first run,
 * and schedules checkConsent after 5 s on first run or 3 s later on. checkConsent waits for the
 * user to agree, or waits on AdLauncher, or goes straight to startMain, which opens MainActivity
 * only when this is the task root and then finishes. Separately, a remote-config result triggers
 * the server-list fetch, and the two ad callbacks reload all ads.
 */
package com.calvidor.proxy.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;

import java.util.Map;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.calvidor.proxy.DualApp;
import com.calvidor.proxy.R;
import com.calvidor.proxy.base.BaseActivity;
import com.calvidor.proxy.databinding.ActivitySplashBinding;

import app.ads.AdLauncher;
import app.ads.AdManager;

import app.config.RemoteConfigManager;
import app.config.ServerConfigFetcher;

import app.referrer.AnalyticsTracker;
import app.referrer.ReferrerTracker;

import app.region.RegionLimitUtils;

import consent.ConsentManager;

import storage.FlagStore;

import util.PermissionUtils;
import util.TaskRunner;
import util.AppUtils;

import vpn.VpnController;

import prefs.AppPrefs;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements ReferrerTracker.ReferrerListener, RemoteConfigManager.OnConfigReadyListener {

    /**
     * Overwritten from the extra_is_hot_start extra in initView, then passed on to MainActivity
     * and used by startMain.
     */
    public boolean isHotStart = true;
    /**
     * Registered in a field initializer so it exists before the activity starts, which the
     * activity result API requires.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    /**
     * On first run, enables the start button and waits for a tap. If ads are ready, waits on
     * AdLauncher and then leaves. Otherwise leaves at once.
     */
    private void checkConsent() {
        // The "statement" flag is unset until the user has tapped start once. This comes before
        // the ad, so a ready ad does not take a first-run user past the agreement.
        if (!FlagStore.isSet("statement")) {
            binding.tvLoading.setText(getString(R.string.start));
            // Start is enabled only once both boxes are checked; updateAgreeButton follows them.
            binding.btnLoading.setEnabled(binding.tvPrivacy.isChecked() && binding.tvWatchAd.isChecked());
            binding.btnLoading.setOnClickListener(this::onAgreeClick);
            return;
        }

        // adsReady is a static flag; when it is set, leaving waits until AdLauncher runs
        // startMain.
        if (AdLauncher.adsReady) {
            AdLauncher.getInstance().runWhenReady(this::startMain);
            return;
        }

        startMain();
    }

    private void onAgreeClick(View view) {
        AnalyticsTracker.getInstance(this).logAndTrackEvent("M1_启动页_Start", "EVENT_TOKEN_START");
        // Once this flag is set, later launches skip the checkboxes and use the 3000 ms delays.
        FlagStore.set("statement");
        proceedToMain();
    }

    public final void startMain() {
        // MainActivity is started only when this activity is the task's root. Otherwise finishing
        // returns the user to whatever is beneath it.
        if (isTaskRoot()) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra("extra_is_hot_start", isHotStart);
            startActivity(mainIntent);
        }

        // On a cold start while the VPN is running, hotStart is left unchanged.
        if (isHotStart || !VpnController.isRunning()) {
            DualApp.hotStart = true;
        }

        // Reached on every path, including when MainActivity was not started.
        finish();
    }

    /**
     * Toggles the tapped box first, then sets the button from the new states. Unchecking disables
     * the button, and checking enables it only if the other box is already checked. For example,
     * with privacy checked and watch-ad unchecked, tapping watch-ad checks both and enables start.
     */
    public final void updateAgreeButton(CheckedTextView textView) {
        textView.toggle();
        if (!textView.isChecked()) {
            binding.btnLoading.setEnabled(false);
            return;
        }

        if (binding.tvPrivacy.isChecked() && binding.tvWatchAd.isChecked()) {
            binding.btnLoading.setEnabled(true);
        }
    }

    private void onPermissionResult(Map<String, Boolean> grants) {
        // The grants map is not read, so denial and approval lead to the same path.
        init();
    }

    private void registerConsent() {
        ConsentManager.getInstance().requestConsent(this);
    }

    public final void init() {
        TaskRunner.getInstance().when(this::registerConsent);
        binding.tvVersion.setText(AppUtils.getVersionName(this));

        // The scale animation runs only when no region limit applies. Its length matches the delay
        // below: 3000 ms after agreement, 5000 ms before.
        if (!RegionLimitUtils.isRegionLimitedNow()) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
            int duration = FlagStore.isSet("statement") ? 3000 : 5000;
            animation.setDuration(duration);
            binding.btnLoading.startAnimation(animation);
        }

        if (!FlagStore.isSet("statement")) {
            // The policy link and both checkboxes are set up only before the first agreement.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.colorAccent));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View view) {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, WebActivity.class));
                }
            };

            SpannableStringBuilder sb = new SpannableStringBuilder(getString(R.string.agree_title));
            sb.append(' ');

            // from marks where the policy text begins, after the title and one space, so only that
            // part is clickable. For example, a 20-character title puts the span from index 21 to
            // the end.
            int from = sb.length();
            sb.append(getString(R.string.privacy_policy).toLowerCase());

            // SPAN_EXCLUSIVE_INCLUSIVE extends the span over any text later appended at its end.
            sb.setSpan(clickableSpan, from, sb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvPrivacy.setText(sb);
            // LinkMovementMethod is what lets a tap reach the span's onClick.
            binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvPrivacy.setVisibility(View.VISIBLE);
            binding.tvWatchAd.setVisibility(View.VISIBLE);
            // Each checkbox toggles through updateAgreeButton, which keeps the start button in
            // step with both boxes.
            binding.tvPrivacy.setOnClickListener(this::onPrivacyClick);
            binding.tvWatchAd.setOnClickListener(this::onTermsCheckClick);
        }

        // Same 5000/3000 split as the animation, so checkConsent runs as the animation ends.
        int delay = !FlagStore.isSet("statement") ? 5000 : 3000;
        TaskRunner.runDelayed(delay, this::checkConsent);
    }

    private void onPrivacyClick(View view) {
        updateAgreeButton(binding.tvPrivacy);
    }

    private void onTermsCheckClick(View view) {
        updateAgreeButton(binding.tvWatchAd);
    }

    public final void proceedToMain() {
        this.startMain();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void initView() {
        AnalyticsTracker.getInstance(this).logAndTrackEvent("M1_启动页", "EVENT_TOKEN_SPLASH");

        registerListeners();
        ReferrerTracker.getInstance().addListener(this);

        // The install date is saved only once, guarded by its own flag.
        if (!FlagStore.isSet("save_install_date")) {
            FlagStore.set("save_install_date");
            AppPrefs.saveInstallDate();
        }

        // A missing extra counts as a cold start (false).
        isHotStart = getIntent().getBooleanExtra("extra_is_hot_start", false);
        // A cold start is a launch; ServerConfigFetcher reads the count.
        if (!isHotStart) {
            AppPrefs.incrementLaunchCount();
        }

        // This event is logged only on the first splash view, guarded by the view_splash flag.
        if (!FlagStore.isSet("view_splash")) {
            FlagStore.set("view_splash");
            AnalyticsTracker.getInstance(this).logSafeParamEvent("主流程1", "闪屏页", "null");
        }

        boolean hasPermission;
        // From Android 13 (TIRAMISU), storage reading is split into three media permissions; older
        // versions use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermission = PermissionUtils.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            hasPermission = PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // With access already granted, init runs at once and no request is launched.
        if (hasPermission) {
            init();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // One request for all three: a request made while another is pending is answered at
            // once with a denial, so three launches ran init (and started Main) up to three times.
            permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO});
        } else {
            permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The region limit is checked on every start, including returns from the background.
        RegionLimitUtils.checkRegionLimit(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The referrer listener added in initView is removed when the page stops.
        ReferrerTracker.getInstance().removeListener(this);
    }

    public final void registerListeners() {
        // The listener is set before fetch, so even a quick result reaches onConfigReady.
        RemoteConfigManager.getInstance().setListener(this);
        RemoteConfigManager.getInstance().fetch();
    }

    @Override
    public ActivitySplashBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }

    @Override
    public void onConfigReady() {
        // The server list is fetched only after remote config reports it is ready.
        ServerConfigFetcher.getInstance().fetchServerList();
    }

    @Override
    public void onAdClosed() {
        // Ads are reloaded both after one closes and after a load fails.
        AdManager.getInstance().loadAllAds();
    }

    @Override
    public void onAdLoadFailed() {
        AdManager.getInstance().loadAllAds();
    }
}
