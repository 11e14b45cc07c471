/*
 * Ad display settings: banner and interstitial flags plus the interstitial frequency.
 */
package app.resources

data class UserAndAds(
    val showBanner: Boolean,
    val showInterstitial: Boolean,
    val interstitialFrequency: Int
)
