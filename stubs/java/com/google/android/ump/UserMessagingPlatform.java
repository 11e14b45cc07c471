// A plain stand-in for Google's User Messaging Platform (consent SDK, com.google.android.ump), not the real
// library, which no registry here serves. Only the members the app calls. There is no consent form to show
// here: the privacy options form is reported dismissed at once, without an error.
package com.google.android.ump;

import android.app.Activity;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
