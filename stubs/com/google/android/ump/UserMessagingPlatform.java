// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served by the
// registries here). No server is asked: an update leaves consent required until the form has
// been shown once, and showing the form (there is no form UI here) records consent as obtained.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final InMemoryConsentInformation information = new InMemoryConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return information;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (information.status == ConsentInformation.REQUIRED) {
            information.status = ConsentInformation.OBTAINED;
        }
        listener.onConsentFormDismissed(null);
    }

    private static final class InMemoryConsentInformation implements ConsentInformation {
        volatile int status = UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            if (status != OBTAINED) {
                status = REQUIRED;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
