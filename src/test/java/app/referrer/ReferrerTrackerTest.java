/*
 * Tests how ReferrerTracker reads the install referrer and reports the outcome to a listener
 * shaped like the splash screen's. With no Play Store service, init fails: a listener added
 * afterwards still hears "failed" and the source stays null. With a Play Store referrer service
 * registered and bound to a local binder, init plus a looper drain yields the source from the
 * reply's utm_source. The listener then hears "received" and the source counts as both an ad and
 * Facebook.
 */
package app.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import installreferrer.InstallReferrerService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferrerTrackerTest {
    /**
     * The callbacks append in call order, so an exact "failed" or "received" also proves that only
     * one callback ran.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final StringBuilder heard = new StringBuilder();
    // Shaped as SplashActivity's listener.
    private final ReferrerTracker.ReferrerListener splashListener = new ReferrerTracker.ReferrerListener() {
        @Override
        public void onAdClosed() {
            heard.append("received");
        }

        @Override
        public void onAdLoadFailed() {
            heard.append("failed");
        }
    };

    @After
    public void tearDown() {
        // The tracker is a singleton, so the listener is removed to keep it from hearing later
        // tests.
        ReferrerTracker.getInstance().removeListener(splashListener);
    }

    @Test
    public void withoutThePlayStoreTheReadFails() {
        ReferrerTracker.getInstance().init(app);
        // The listener is added only after init, yet it hears the outcome immediately, with no
        // looper drain.
        ReferrerTracker.getInstance().addListener(splashListener);

        assertEquals("failed", heard.toString());
        assertNull(ReferrerTracker.getInstance().getSource());
    }

    @Test
    public void theReferrerIsReadThroughThePlayStoreService() {
        // The package and class that the tracker binds to.
        ComponentName component = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = component.getPackageName();
        resolveInfo.serviceInfo.name = component.getClassName();
        // Without this resolve info the package manager would not find the service behind the
        // intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, resolveInfo);
        // Captures the Bundle the tracker sends, so its package_name can be checked.
        Bundle[] request = new Bundle[1];
        InstallReferrerService.Stub playStore = new InstallReferrerService.Stub() {
            @Override
            public Bundle getInstallReferrer(Bundle bundle) {
                request[0] = bundle;
                Bundle reply = new Bundle();
                // The tracker takes the utm_source value, "apps.facebook.com", out of this
                // referrer string.
                reply.putString("install_referrer", "utm_source=apps.facebook.com&utm_campaign=fb4a");
                return reply;
            }

            // Answers as a remote service does, so the call goes through the Proxy and parcels.
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }
        };
        // Binding with this intent connects to the playStore binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, playStore);

        ReferrerTracker.getInstance().init(app);
        // Drains the main looper so the service-connection callback and the read have run.
        shadowOf(Looper.getMainLooper()).idle();
        ReferrerTracker.getInstance().addListener(splashListener);

        assertEquals(app.getPackageName(), request[0].getString("package_name"));
        assertEquals("apps.facebook.com", ReferrerTracker.getInstance().getSource());
        // Both flags must hold for this source.
        assertTrue(ReferrerTracker.getInstance().isAds() && ReferrerTracker.getInstance().isFacebook());
        assertEquals("received", heard.toString());
    }
}
