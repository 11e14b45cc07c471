package app.pitch

import android.view.View

/**
 * Shows an invisible view once it has been laid out with a height, then stops listening.
 */
internal class ShowOnLayoutListener : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Zero height means no usable layout yet; keep listening for the next pass.
        if (view.measuredHeight == 0)
            return

        if (view.visibility == View.INVISIBLE)
            view.visibility = View.VISIBLE

        // Removed only after a non-zero height, so later layouts never change visibility again.
        view.removeOnLayoutChangeListener(this)
    }
}
