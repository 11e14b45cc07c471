package app.ads2

object InterstitialConstants {
    /**
     * No Amazon ad unit: the app requests interstitials from Google only.
     */
    const val AMAZON_INTERSTITIAL_ID = ""

    const val GOOGLE_ADMOB_INTERSTITIAL_ID = "/0000000/INTERSTITIAL_AD_UNIT_PLACEHOLDER"
}
