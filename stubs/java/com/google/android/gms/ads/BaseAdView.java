// A plain stand-in for Google Mobile Ads' AdView base (BaseAdView) (com.google.android.gms.ads), not the real library, which no
// registry here serves. Only the members the app calls.
// It loads nothing from a network: loadAd puts a plain grey placeholder of the ad size in the view and
// reports it loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    public AdListener adListener;
    private AdSize[] adSizes = new AdSize[0];

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    protected void setSizes(AdSize... sizes) { this.adSizes = sizes; }

    public void loadAd(AdRequest adRequest) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        float density = getResources().getDisplayMetrics().density;
        AdSize size = adSizes.length > 0 ? adSizes[0] : AdSize.BANNER;
        addView(placeholder, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density), Gravity.CENTER));
        if (adListener != null) adListener.onAdLoaded();
    }

    public void pause() {}

    public void resume() {}

    public void destroy() { removeAllViews(); }
}
