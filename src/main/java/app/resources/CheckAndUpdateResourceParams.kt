package app.resources

/**
 * Why a screen checks its resources: the app came back from the background, or the screen was
 * resumed (which also refreshes the purchases).
 */
class CheckAndUpdateResourceParams(val fromBackground: Boolean, val resumed: Boolean)
