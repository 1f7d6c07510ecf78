package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The user's consent to ads, through Google's User Messaging Platform: the consent status is
 * brought up to date, then the consent form is shown when one is required.
 */
public class ConsentManager {

    private static final ConsentManager INSTANCE = new ConsentManager();

    public static ConsentManager getInstance() {
        return INSTANCE;
    }

    /**
     * May be called from any thread (SplashActivity calls it on a TaskRunner worker): UMP runs on
     * the main thread. On an error the consent status stays as it was.
     */
    public void requestConsent(Activity activity) {
        activity.runOnUiThread(() -> {
            ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
            information.requestConsentInfoUpdate(activity, params,
                    () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                    }),
                    requestError -> {
                    });
        });
    }
}
