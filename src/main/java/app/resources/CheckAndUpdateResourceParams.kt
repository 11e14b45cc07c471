package app.resources

/**
 * Why a screen checks its resources: it is the first one started after the app came back from
 * the background, and/or it was resumed.
 */
data class CheckAndUpdateResourceParams(val fromBackground: Boolean, val resumed: Boolean)
