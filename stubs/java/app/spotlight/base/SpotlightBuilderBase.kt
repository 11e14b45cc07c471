// Stand-in for the tutorial overlay (spotlight) library, which the minifier repackaged into the app and no
// registry here serves: only the members the app calls.
package app.spotlight.base

import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import app.spotlight.shape.SpotlightShape
import app.tutorial.TutorialCircleShape
import java.lang.ref.WeakReference

/**
 * The settings every spotlight step shares; B is the concrete builder, so the setters chain, and
 * S the step it builds.
 */
abstract class SpotlightBuilderBase<B : SpotlightBuilderBase<B, S>, S : SpotlightBase> {

    lateinit var activityRef: WeakReference<FragmentActivity>
    lateinit var point: PointF
    lateinit var shape: SpotlightShape
    var duration: Long = 0L
    lateinit var animation: DecelerateInterpolator

    @Suppress("UNCHECKED_CAST")
    private val self: B
        get() = this as B

    fun setPoint(x: Float, y: Float): B = setTargetPoint(PointF(x, y))

    fun setTargetPoint(point: PointF): B {
        this.point = point
        return self
    }

    fun setAnchor(point: PointF): B = setTargetPoint(point)

    fun setShape(shape: SpotlightShape): B {
        this.shape = shape
        return self
    }

    fun setDuration(duration: Long): B {
        this.duration = duration
        return self
    }

    companion object {
        val DEFAULT_POINT = PointF(0f, 0f)
        val DEFAULT_SHAPE: SpotlightShape = TutorialCircleShape(100f)
        val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
    }
}
