package sdk;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Per-process SDK start-up that DualApp runs in every process of the app, the VPN process too:
 * Firebase gets the application context it works with.
 */
public class SdkBootstrap {
    public static void init(Application application) {
        FirebaseApp.initializeApp(application);
    }
}
