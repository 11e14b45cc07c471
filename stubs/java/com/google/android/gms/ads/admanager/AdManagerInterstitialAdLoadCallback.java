// A plain stand-in for Google Mobile Ads' AdManagerInterstitialAdLoadCallback (admanager) (com.google.android.gms.ads), not the real library, which no
// registry here serves. Only the members the app calls.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
