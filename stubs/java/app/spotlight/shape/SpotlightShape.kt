// Stand-in for the tutorial overlay (spotlight) library, which the minifier repackaged into the app and no
// registry here serves: only the members the app calls.
package app.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/**
 * The hole a spotlight step cuts into the dimmed screen around its point.
 */
interface SpotlightShape {

    /**
     * Draws the shape centred on point with paint; value is the step's reveal progress, 0 to 1.
     */
    fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint)

    val height: Int

    val width: Int
}
