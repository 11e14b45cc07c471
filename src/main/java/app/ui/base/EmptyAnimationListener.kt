/*
 * Implements Animation.AnimationListener with empty callbacks, so attaching it leaves the
 * animation's behavior unchanged.
 */
package app.ui.base

import android.view.animation.Animation

class EmptyAnimationListener : Animation.AnimationListener {
   override fun onAnimationStart(animation: Animation) {
   }

   override fun onAnimationEnd(animation: Animation) {
   }

   override fun onAnimationRepeat(animation: Animation) {
   }
}
