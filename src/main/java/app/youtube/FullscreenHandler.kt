/*
 * Contract for showing a view fullscreen with an exit listener and for leaving that mode later.
 */
package app.youtube

import android.view.View
import fullscreen.FullscreenHelper

interface FullscreenHandler
{
    fun enterFullscreen(fullscreenView: View, exitListener: FullscreenHelper.ExitListener)
    fun exitFullscreen()
}
