// A plain stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads), not the real library, which no
// registry here serves. Only the members the app calls.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}
}
