package com.calvidor.proxy;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;

import com.github.shadowsocks.net.HttpsTester;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import remote.ConfigServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test: {@code mvn -B -o test -Dtest=AppStart} (the name matches none of
 * surefire's default patterns, so {@code mvn test} leaves it out). It plays the host's part only:
 * the stand-in config server (with its VPN-server responder) is up, Robolectric creates the
 * manifest's application (DualApp) and launches the launcher activity, and the main looper runs
 * for {@code -Dappstart.seconds} (default 40) of app time. Every activity the app starts is
 * launched as the system would, the system's permission dialogs are answered with a grant, and on
 * a first run the two boxes are checked and Start is tapped as a user would. Each screen shown is
 * drawn to target/app-start/NN-Screen.png (with -dialog.png for a dialog over it); the app's log
 * goes to the console.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStart {
    private static final long STEP_MS = 100;
    /** A screen is drawn this long after it comes up. */
    private static final long SETTLE_MS = 1500;

    private static ConfigServer server;

    private final List<ActivityController<? extends Activity>> tasks = new ArrayList<>();
    private final File dir = new File("target/app-start");
    private int pictures;
    private long shownAt = -1;
    private ShadowActivity.PermissionsRequest answered;

    @BeforeClass
    public static void startServers() throws IOException {
        server = ConfigServer.startForSetting();
        // The core's connection test asks the stand-in server too
        System.setProperty(HttpsTester.URL_PROPERTY, server.baseUrl() + "/server_list.json");
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        dir.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long runMs = Long.getLong("appstart.seconds", 40L) * 1000;
        for (long t = 0; t < runMs; t += STEP_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Thread.sleep(5); // lets the app's worker threads and the local servers answer
            if (shownAt >= 0 && t - shownAt >= SETTLE_MS) {
                shownAt = -1;
                picture(top());
            }
            answerPermissionRequest(top());
            actAsFirstRunUser(top());
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
                shownAt = t;
            } else if (top() != null && top().isFinishing()) {
                finishTop();
                shownAt = t;
            }
        }
        picture(top());
    }

    private Activity top() {
        return tasks.isEmpty() ? null : tasks.get(tasks.size() - 1).get();
    }

    /** Starts an activity of the app as the system does; a system screen is answered instead. */
    private void launch(Intent intent) throws Exception {
        Activity previous = top();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            return; // the runtime-permission dialog: see answerPermissionRequest
        }
        if (intent.getComponent() == null) {
            // The VPN consent dialog (VpnService.prepare's intent): the user allows the VPN
            ShadowVpnService.setPrepareResult(null);
            ShadowActivity.IntentForResult request = shadowOf(previous).getNextStartedActivityForResult();
            if (request != null) {
                shadowOf(previous).receiveResult(request.intent, Activity.RESULT_OK, null);
            }
            return;
        }
        picture(previous);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = controllerOf(previous);
        // The screen on top pauses, the next one starts and resumes, then the one beneath stops
        // (and is destroyed if it finished)
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> next = null;
        for (ActivityController<? extends Activity> c : tasks) {
            if (c.get().getClass() == type && launchMode(type) == ActivityInfo.LAUNCH_SINGLE_TASK) {
                next = c; // the one instance gets the intent and comes to the front
            }
        }
        if (next != null) {
            tasks.remove(next);
            tasks.add(next);
            next.newIntent(intent).restart().resume();
        } else {
            tasks.add(next = Robolectric.buildActivity(type, intent).setup());
        }
        if (below != null && below != next) {
            below.stop();
            if (below.get().isFinishing()) {
                below.destroy();
                tasks.remove(below);
            }
        }
    }

    /** A finished activity goes and the one beneath it comes back. */
    private void finishTop() {
        ActivityController<? extends Activity> gone = tasks.remove(tasks.size() - 1);
        gone.pause();
        if (!tasks.isEmpty()) {
            tasks.get(tasks.size() - 1).restart().resume();
        }
        gone.stop().destroy();
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : tasks) {
            if (c.get() == activity) {
                return c;
            }
        }
        return null;
    }

    private static int launchMode(Class<?> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getActivityInfo(new ComponentName(app, type), 0).launchMode;
    }

    /** The system's runtime-permission dialog: the user allows what is asked. */
    private void answerPermissionRequest(Activity activity) {
        if (activity == null) {
            return;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return;
        }
        answered = request;
        picture(activity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** On a first run the splash shows two boxes; the user checks both, then taps Start. */
    private void actAsFirstRunUser(Activity activity) {
        View privacy = activity == null ? null : activity.findViewById(R.id.tv_privacy);
        if (privacy == null || privacy.getVisibility() != View.VISIBLE) {
            return;
        }
        View watchAd = activity.findViewById(R.id.tv_watch_ad);
        View start = activity.findViewById(R.id.btn_loading);
        if (!((Checkable) privacy).isChecked() || !((Checkable) watchAd).isChecked()) {
            picture(activity);
            if (!((Checkable) privacy).isChecked()) {
                privacy.performClick();
            }
            if (!((Checkable) watchAd).isChecked()) {
                watchAd.performClick();
            }
        } else if (start.isEnabled() && start.hasOnClickListeners()) {
            picture(activity);
            start.performClick();
        }
    }

    private void picture(Activity activity) {
        if (activity == null) {
            return;
        }
        String name = String.format("%02d-%s", ++pictures, activity.getClass().getSimpleName());
        draw(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            draw(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private void draw(View root, String name) {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        // The frame time a drawn frame would carry, which view animations read
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        System.out.println("AppStart: " + file);
    }
}
