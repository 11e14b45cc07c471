// Stand-in for the tutorial overlay (spotlight) library, which the minifier repackaged into the app and no
// registry here serves: only the members the app calls.
package app.spotlight.base

import android.graphics.PointF
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.spotlight.shape.SpotlightShape

/**
 * One step of a spotlight tour: the shape lit around point, the view shown over the dimmed screen
 * (its title, description and buttons), and how long and with which curve the light opens.
 */
abstract class SpotlightBase(
    val shape: SpotlightShape,
    val point: PointF,
    val view: View?,
    val duration: Long,
    val animation: DecelerateInterpolator
)
