// A plain stand-in for the User Messaging Platform's ConsentForm (com.google.android.ump), not the real
// library. Only the listener the app passes.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
