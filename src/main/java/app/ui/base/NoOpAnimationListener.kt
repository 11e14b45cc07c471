package app.ui.base

import android.view.animation.Animation

/**
 * Animation listener whose three callbacks do nothing, for APIs that require a listener.
 */
class NoOpAnimationListener: Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
}
