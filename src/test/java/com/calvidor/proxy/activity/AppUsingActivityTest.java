/*
 * Installs two apps into the shadow package manager, switches global mode off and listens on the
 * default EventBus before opening the per-app screen. It then waits for the list rows, switches
 * one app off, and checks what the prefs and a fresh load of installed apps say. Select-all is
 * then turned back on, and leaving the screen must post exactly one apps-changed event. The
 * counting subscriber and the registration make the event count shared state, so registering must
 * come before the screen opens and unregistering must come last.
 */
package com.calvidor.proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.proxy.R;
import com.calvidor.proxy.model.bean.LocalAppInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.InstalledAppLoader;
import event.AppsChangedEvent;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUsingActivityTest {
    private static final String MAIL = "org.mail.client";
    /**
     * Counts apps-changed events delivered while this object is registered; the end of the test
     * expects 1.
     */
    private int changes;

    /**
     * EventBus only finds public methods marked with Subscribe; each post of the event type bumps
     * the counter.
     */
    @Subscribe
    public void onAppsChanged(AppsChangedEvent event) {
        changes++;
    }

    @Test
    public void anAppSwitchedOffIsSavedAsExcludedAndLeavingAsksForAReconnect() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo mail = new PackageInfo();
        mail.packageName = MAIL;
        mail.applicationInfo = new ApplicationInfo();
        mail.applicationInfo.packageName = MAIL;
        mail.applicationInfo.nonLocalizedLabel = "Mail";
        mail.applicationInfo.icon = R.mipmap.auto;
        shadowOf(context.getPackageManager()).installPackage(mail);
        // An app whose label is styled text is listed too.
        PackageInfo styled = new PackageInfo();
        styled.packageName = "org.styled.notes";
        styled.applicationInfo = new ApplicationInfo();
        styled.applicationInfo.packageName = styled.packageName;
        SpannableString label = new SpannableString("Notes");
        // The bold span covers all 5 characters, so the label is styled text throughout, and the
        // name must still compare equal to plain "Notes".
        label.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);
        styled.applicationInfo.nonLocalizedLabel = label;
        styled.applicationInfo.icon = R.mipmap.auto;
        shadowOf(context.getPackageManager()).installPackage(styled);
        // Set before the screen is created, so the screen reads non-global mode when it starts.
        AppPrefs.setGlobalMode(context, false);
        // Registered before the screen starts so no event the screen posts is missed.
        EventBus.getDefault().register(this);

        AppUsingActivity activity = Robolectric.setupActivity(AppUsingActivity.class);
        RecyclerView list = activity.binding.rvApps;
        // The list fills asynchronously and Robolectric does no layout by itself: each of up to
        // 100 rounds (about 2 s) sleeps 20 ms, drains the main looper and forces a 1080x1920
        // layout until the RecyclerView has child views.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals("Notes", find(activity, styled.packageName).getName());
        // Child index equals adapter position here only because the 1920-px layout keeps the two
        // rows on screen from position 0.
        int row = activity.adapter.getItems().indexOf(find(activity, MAIL));
        list.getChildAt(row).findViewById(R.id.ib_switch).performClick();

        // The exclusions are kept as one string; with only the mail app excluded it is just that
        // package name.
        assertEquals(MAIL, AppPrefs.getExcludedPackages(context));
        // A fresh load reads the saved exclusion back: every app but mail is selected.
        for (LocalAppInfo app : InstalledAppLoader.getInstance().loadInstalledApps(context)) {
            assertEquals(!MAIL.equals(app.getAppPkg()), app.isSelect());
        }

        // Select-all back on includes every app again, and that is saved too.
        activity.binding.ibToggleAll.performClick();
        // With nothing excluded the saved string is empty.
        assertEquals("", AppPrefs.getExcludedPackages(context));

        activity.onBackPressed();
        // The count of 1 shows the switch taps posted nothing and the back press posted the one
        // event.
        assertEquals(1, changes);
        // The default bus lives for the whole process, so this object must not stay registered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Linear search of the adapter's items by package; an unlisted package fails the test with its
     * name instead of a null pointer.
     */
    private static LocalAppInfo find(AppUsingActivity activity, String pkg) {
        for (LocalAppInfo app : activity.adapter.getItems()) {
            if (pkg.equals(app.getAppPkg())) {
                return app;
            }
        }
        throw new AssertionError(pkg + " is not listed");
    }
}
