// A plain stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads), not the real library, which no
// registry here serves. Only the members the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
