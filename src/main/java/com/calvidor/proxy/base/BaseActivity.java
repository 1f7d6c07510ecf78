/*
 * Base for screens that own a ViewBinding. onCreate styles the status bar, inflates the binding,
 * sets its root as content and then calls initView. onStart logs a screen event, and the pause and
 * resume hooks keep the resumed flag current.
 */
package com.calvidor.proxy.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdSize;

import app.referrer.AnalyticsTracker;

import util.StatusBarUtils;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public String tag;

    /**
     * Null until onCreate; subclasses can use it from initView onward.
     */
    public T binding;

    public boolean resumed;

    public abstract T inflateBinding(@NonNull LayoutInflater layoutInflater);

    public abstract void initView();

    /**
     * Returns an anchored adaptive banner size for the full screen width in dp. For example, 1080
     * px at density 2.625 gives 411.43, which the int cast truncates to 411.
     */
    public AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBar(this, false);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        tag = getClass().getSimpleName();
        // Runs last, so the binding, the content view and the tag are all set when subclass setup
        // starts.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        // Set before the superclass call, so code that runs inside super.onResume already sees
        // true.
        resumed = true;
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returns from the background, and uses getScreenName so
        // subclasses can rename the screen in the log.
        AnalyticsTracker.getInstance(this).logSafeParamEvent(getScreenName(), "浏览页面", "null");
    }

    public String getScreenName() {
        return getClass().getSimpleName();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
