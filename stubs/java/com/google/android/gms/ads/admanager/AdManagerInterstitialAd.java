// A plain stand-in for Google Mobile Ads' AdManagerInterstitialAd (admanager) (com.google.android.gms.ads), not the real library, which no
// registry here serves. Only the members the app calls.
// load always succeeds; show reports the ad shown, its impression, and then closed (dismissed), each on
// the main thread, so the app's own flow after the ad carries on.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdManagerInterstitialAd {
    public FullScreenContentCallback fullScreenContentCallback;

    private AdManagerInterstitialAd() {}

    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest, AdManagerInterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AdManagerInterstitialAd()));
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        });
        main.post(callback::onAdDismissedFullScreenContent);
    }
}
