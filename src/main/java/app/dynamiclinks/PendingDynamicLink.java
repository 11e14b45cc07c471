/*
 * Wraps the DynamicLinkData received for a link, filling in a missing click time and copying
 * campaign values from the analytics extension bundle into UTM-named keys.
 */
package app.dynamiclinks;

import android.os.Bundle;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import util.BundleHelper;

public final class PendingDynamicLink {

    public final DynamicLinkData data;

    public PendingDynamicLink(DynamicLinkData data) {
        // Null data leaves the field null and skips every later step.
        if (data == null) {
            this.data = null;
            return;
        }

        // A zero timestamp is replaced with the current time on the passed object itself.
        if (data.clickTimestamp == 0) {
            data.clickTimestamp = System.currentTimeMillis();
        }

        this.data = data;

        Bundle utmParams = new Bundle();
        Bundle extensions = data.getExtensionBundle();
        if (extensions != null) {
            // Each nested bundle is checked for null, and if any level is missing no UTM values
            // are copied.
            Bundle scionData = extensions.getBundle("scionData");
            if (scionData != null) {
                String firebaseAnalytics = "_cmp";
                Bundle campaignParams = scionData.getBundle(firebaseAnalytics);
                if (campaignParams != null) {
                    // Each campaign key (medium, source, campaign) is paired with its utm_ name.
                    BundleHelper.copyValue("medium", "utm_medium", campaignParams, utmParams);
                    BundleHelper.copyValue("source", "utm_source", campaignParams, utmParams);
                    BundleHelper.copyValue("campaign", "utm_campaign", campaignParams, utmParams);
                }
            }
        }
    }
}
