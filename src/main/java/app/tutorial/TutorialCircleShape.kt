/*
 * Draws a round spotlight whose drawn radius grows with the animation value, and reports its full
 * diameter as both width and height.
 */
package app.tutorial

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import app.spotlight.shape.SpotlightShape

/**
 * A round spotlight of the given radius, in pixels.
 */
class TutorialCircleShape(private val radius: Float) : SpotlightShape {

    /**
     * value scales the radius, so radius 40 at value 0.5 draws a circle of radius 20 centred on
     * the point.
     */
    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        canvas.drawCircle(point.x, point.y, value * radius, paint)
    }

    /**
     * The diameter is truncated to Int, so radius 10.6 gives 21.
     */
    override val height: Int
        get() = (radius * 2).toInt()

    override val width: Int
        get() = (radius * 2).toInt()
}
