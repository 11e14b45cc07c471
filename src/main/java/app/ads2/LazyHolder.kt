/*
 * Builds InterstitialsIds from two InterstitialConstants IDs on first access, without
 * synchronization, and turns blank IDs into empty strings.
 */
package app.ads2

class LazyHolder() {
    val lazyInstance: Lazy<InterstitialsIds> = lazy(LazyThreadSafetyMode.NONE) {
        InterstitialsIds(
            amazon = InterstitialConstants.AMAZON_INTERSTITIAL_ID.takeIf { !it.isBlank() }.orEmpty(),
            admob = InterstitialConstants.GOOGLE_ADMOB_INTERSTITIAL_ID.takeIf { !it.isBlank() }.orEmpty()
        )
    }
}
