// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served by the
// registries here): the consent form's dismissed callback.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
