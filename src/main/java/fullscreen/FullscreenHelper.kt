package fullscreen

/**
 * Shows a view full screen for the YouTube player; its ExitListener leaves full screen again.
 */
class FullscreenHelper {

    /**
     * Called to leave full screen, by the player's own button or by the host (a back press).
     */
    fun interface ExitListener {
        fun exitFullscreen()
    }
}
