package app.ads2

/**
 * The interstitial ad unit ids per ad network; an empty id means that network is not used.
 */
data class InterstitialsIds(val amazon: String, val admob: String)
