/*
 * Animation listener whose three callbacks do nothing; BaseFragment sets it on each loaded
 * fragment animation.
 */
package app.ui.base

import android.view.animation.Animation

class NonNullAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) { }

    override fun onAnimationStart(animation: Animation) { }

    override fun onAnimationRepeat(animation: Animation) { }
}
