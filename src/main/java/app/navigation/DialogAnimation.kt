package app.navigation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.lanrirel.guida.R

/**
 * How a dialog comes in: [createAnimator] animates its window's decor view once, and
 * [windowAnimations] (a window animation style) takes it out. DEFAULT leaves both to the system.
 */
enum class DialogAnimation(val windowAnimations: Int) {
    DEFAULT(0),
    FADE(R.style.GuidaDialogAnimation_Fade),
    HORIZONTAL(R.style.GuidaDialogAnimation_Horizontal),
    VERTICAL(R.style.GuidaDialogAnimation_Vertical);

    fun createAnimator(view: View): Animator? {
        val metrics = view.resources.displayMetrics
        return when (this) {
            DEFAULT -> null
            FADE -> ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            HORIZONTAL -> ObjectAnimator.ofFloat(view, View.TRANSLATION_X, metrics.widthPixels.toFloat(), 0f)
            VERTICAL -> ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, metrics.heightPixels.toFloat(), 0f)
        }
    }
}
