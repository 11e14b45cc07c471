// Stand-in for the tutorial overlay (spotlight) library, which the minifier repackaged into the app and no
// registry here serves: only the members the app calls.
package spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lanrirel.guida.R
import tour.TourItem

/**
 * Shows a tour's steps one after the other over the activity's window: the screen is dimmed with
 * the background colour, each step lights its shape around its point and shows its view. hide
 * moves on to the next step; after the last one, or on dismiss, the tour goes away.
 */
open class SpotlightTour(private val activity: Activity) {

    @ColorRes
    var backgroundColorRes: Int = android.R.color.black
    var durationMillis: Long = 1000L
    var interpolator: TimeInterpolator = DecelerateInterpolator(2f)
    private var isCancelable: Boolean = true
    private var showInfo: Boolean = true

    var items: List<TourItem> = emptyList()

    companion object {
        fun with(activity: Activity) = SpotlightTour(activity)

        /**
         * The tour whose step shows view, if any.
         */
        fun of(view: View): SpotlightTour? {
            var v: View? = view
            while (v != null) {
                (v.getTag(R.id.tag_spotlight) as? SpotlightTour)?.let { return it }
                v = v.parent as? View
            }
            return null
        }
    }

    private var overlay: StepView? = null
    private var current = -1

    fun colorRes(@ColorRes colorRes: Int) = apply { backgroundColorRes = colorRes }

    fun duration(duration: Long) = apply { durationMillis = duration }

    fun interpolator(interpolator: TimeInterpolator) = apply { this.interpolator = interpolator }

    fun cancelable(cancelable: Boolean) = apply { isCancelable = cancelable }

    /**
     * Whether the steps' views are shown, or only their lit shapes.
     */
    fun setShowInfo(show: Boolean) {
        showInfo = show
    }

    /**
     * Dims the window and shows the first step; a tour without steps shows nothing.
     */
    fun start() {
        if (overlay != null || items.isEmpty()) return
        val root = activity.window.decorView as ViewGroup
        val stepView = StepView(activity)
        stepView.setTag(R.id.tag_spotlight, this)
        stepView.setBackgroundColor(0)
        if (isCancelable) {
            stepView.setOnClickListener { hide() }
        } else {
            stepView.isClickable = true
        }
        root.addView(stepView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overlay = stepView
        showStep(0)
    }

    fun show() = start()

    /**
     * Leaves the current step for the next one, or ends the tour after the last.
     */
    open fun hide() {
        next()
    }

    fun next() {
        if (overlay == null) return
        if (current + 1 < items.size) showStep(current + 1) else dismiss()
    }

    /**
     * Ends the tour at once.
     */
    fun dismiss() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
        current = -1
    }

    private fun showStep(index: Int) {
        val stepView = overlay ?: return
        current = index
        val step = items[index]
        stepView.removeAllViews()
        stepView.step = step
        stepView.dim = ContextCompat.getColor(activity, backgroundColorRes)
        if (showInfo) {
            step.view?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                stepView.addView(it)
            }
        }
        stepView.reveal = 0f
        stepView.animate().cancel()
        android.animation.ValueAnimator.ofFloat(0f, 1f).apply {
            duration = if (step.duration > 0) step.duration else durationMillis
            interpolator = step.animation
            addUpdateListener { stepView.reveal = it.animatedValue as Float }
            start()
        }
    }

    /**
     * The dimmed layer with the lit shape of the step and the step's view on top.
     */
    private class StepView(context: Context) : FrameLayout(context) {

        var step: TourItem? = null
        var dim: Int = 0
        var reveal: Float = 0f
            set(value) {
                field = value
                invalidate()
            }

        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawColor(dim)
            step?.let { it.shape.draw(canvas, it.point, reveal, clearPaint) }
        }
    }
}
