/*
 * Inflates every generated view binding against its layout in a fixed 360x640dp xhdpi
 * configuration, inside a plain Application rather than the manifest's. The code calls each
 * binding's static inflate reflectively through an AppCompatActivity's inflater. Screens inflate
 * without a parent and become the content view one after another. Parts inflate against a
 * FrameLayout parent without being attached to it. LoadingButton is then built in code, and any
 * failure names the binding that broke.
 */
package com.calvidor.proxy.databinding;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.calvidor.proxy.common.databinding.LayoutAdModeSelectBinding;
import com.calvidor.proxy.view.LoadingButton;

import java.lang.reflect.InvocationTargetException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every screen, dialog and row binds against its layout: a missing id or a wrong view type fails
 * here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class BindingsInflateTest {
    /**
     * Each one replaces the previous content view, so only the last stays attached.
     */
    private static final Class<?>[] SCREENS = {
            ActivityAboutBinding.class, ActivityAppUsingBinding.class, ActivityExitBinding.class,
            ActivityFaqBinding.class, ActivityFeedbackBinding.class, ActivityMainBinding.class,
            ActivityRegionBinding.class, ActivitySplashBinding.class, ActivitySummaryBinding.class,
            ActivityWebBinding.class};
    /**
     * Dialogs, rows and fragments of screens: each is given a parent so its root's layout params
     * resolve, but none is attached.
     */
    private static final Class<?>[] PARTS = {
            DlgAdsourceRewardBinding.class, DlgGettedRewardBinding.class, DlgHotRewardBinding.class,
            DlgStopTipBinding.class, LayoutCustomDialogBinding.class, LayoutAdLoadingBinding.class,
            FaqListItemBinding.class, ListItemAppBinding.class, ListItemCommonRegionBinding.class,
            ListItemRegionBinding.class, LayoutRegionBinding.class, LayoutDrawerBinding.class,
            LayoutMainBinding.class, ViewRegionBinding.class, ViewRewardBtnBinding.class,
            LayoutLoadingBtnBinding.class, LayoutNotificationDefaultBinding.class,
            NativeAdContainerBinding.class, LayoutAdModeSelectBinding.class};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater comes from this activity, so layouts are read with its AppCompat setup and
        // theme.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (Class<?> screen : SCREENS) {
            activity.setContentView(inflate(screen, activity, null).getRoot());
        }
        FrameLayout parent = new FrameLayout(activity);
        for (Class<?> part : PARTS) {
            inflate(part, activity, parent);
        }
        // Constructed directly rather than through a binding, so its constructor must run with
        // this activity as context.
        new LoadingButton(activity);
    }

    /**
     * Every generated binding has a static inflate(LayoutInflater, ViewGroup, boolean), so the
     * receiver passed to invoke is null and attachToRoot is false.
     */
    private static ViewBinding inflate(Class<?> binding, AppCompatActivity activity, ViewGroup parent)
            throws Exception {
        try {
            return (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                    boolean.class).invoke(null, activity.getLayoutInflater(), parent, false);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper: the message names the binding, and the cause is the
            // real error, such as a binding's NullPointerException for a missing view id.
            throw new AssertionError(binding.getSimpleName(), e.getCause());
        }
    }
}
