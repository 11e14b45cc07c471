// A plain stand-in for Google Mobile Ads' AdManagerAdView (admanager) (com.google.android.gms.ads), not the real library, which no
// registry here serves. Only the members the app calls.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) { setSizes(adSizes); }

    public void loadAd(AdManagerAdRequest adRequest) { super.loadAd(adRequest); }
}
