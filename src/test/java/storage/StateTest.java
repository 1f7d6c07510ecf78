package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.calvidor.proxy.model.bean.LocalAppInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jdeferred.Promise;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.InstalledAppLoader;
import event.AppsChangedEvent;
import prefs.AppPrefs;
import util.TaskRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FlagStore.init(app);
    }

    @Test
    public void aFlagSetOnceStaysSetWhenTheStoreIsOpenedAgain() {
        assertFalse(FlagStore.isSet("statement"));
        FlagStore.set("statement");
        FlagStore.init(app);
        assertTrue(FlagStore.isSet("statement"));
        assertTrue(FlagStore.isFlagSet("statement"));
    }

    @Test
    public void theAppsLeftOutOnTheAppScreenAreTheOnesTheLoaderUnselects() {
        install("com.example.game");
        install("com.example.mail");
        // What AppUsingActivity saves when "game" is unchecked.
        AppPrefs.saveSelectedPackages(app, Arrays.asList("com.example.game"));

        Map<String, Boolean> selected = new HashMap<>();
        for (LocalAppInfo info : new InstalledAppLoader().loadInstalledApps(app)) {
            selected.put(info.getAppPkg(), info.isSelect());
        }
        assertEquals(false, selected.get("com.example.game"));
        assertEquals(true, selected.get("com.example.mail"));
        List<String> reread = AppPrefs.getSelectedPackages(app);
        reread.add("com.example.mail");
        assertEquals(Arrays.asList("com.example.game", "com.example.mail"), reread);
    }

    @Test
    public void valuesSavedUnderOneNameAreReadUnderTheOther() {
        // SplashActivity saves the install date; AdManager reads it as the ad date.
        AppPrefs.saveInstallDate();
        assertTrue(System.currentTimeMillis() - AppPrefs.getAdDate() < 1000);
        assertEquals(0, AppPrefs.getActiveDays());
        // NotificationHelper marks the reminder sent; DualApp checks it before posting again.
        assertFalse(AppPrefs.isReminderShown());
        AppPrefs.setNotificationSent(true);
        assertTrue(AppPrefs.isReminderShown());
        // MainActivity keeps the session length in ms; DualApp's tick compares seconds.
        AppPrefs.setConnectDuration(AppPrefs.defaultDuration + AppPrefs.rewardDuration);
        assertEquals(7200, AppPrefs.getTimeLimit());
    }

    @Test
    public void thePostedAppsEventReachesItsSubscriberOnTheMainThread() throws Exception {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        Thread worker = new Thread(() -> EventBus.getDefault().post(new AppsChangedEvent()));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(subscriber);
        assertSame(Looper.getMainLooper().getThread(), subscriber.thread);
    }

    @Test
    public void aTaskRunsInTheBackgroundAndItsResultArrivesOnTheMainThread() throws Exception {
        Thread[] threads = new Thread[2];
        Promise<String, Throwable, Void> promise = TaskRunner.getInstance().when(() -> {
            threads[0] = Thread.currentThread();
            return "group";
        });
        promise.done(result -> threads[1] = Thread.currentThread());
        promise.waitSafely();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(threads[0] == Looper.getMainLooper().getThread());
        assertSame(Looper.getMainLooper().getThread(), threads[1]);
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg.substring(pkg.lastIndexOf('.') + 1);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    public static class Subscriber {
        Thread thread;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void changeAppsEvent(AppsChangedEvent event) {
            thread = Thread.currentThread();
        }
    }
}
