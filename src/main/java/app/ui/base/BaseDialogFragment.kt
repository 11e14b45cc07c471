package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.f1_2
import app.debug.DebugMenuConfig
import app.di.BooleanConstants
import app.logging.Logger
import app.navigation.DialogAnimation
import app.support.LazyFactory
import app.ui.core.ScreenComponent
import com.lanrirel.guida.R
import event.Event
import event.EventObserver
import event.EventSource
import java.lang.ref.WeakReference
import webutil.AnalyticsTracker

/**
 * Subclasses supply hostOwner, logTag and bindActivity.
 */
abstract class BaseDialogFragment : androidx.fragment.app.n_2(), ScreenComponent {

   lateinit var debugMenuConfig: DebugMenuConfig
   lateinit var analyticsManager: AnalyticsTracker
   var viewBinding: m2.a_2? = null
   var cancelListener: WeakReference<DismissListener>? = null
   var enterAnimationExecuted: Boolean = false
   var viewDestroyed: Boolean = false
   protected val dialogStyle: Int = 2
   open val themeResId: Int = R.style.GuidaDialogFragmentStyle
   var animationType: DialogAnimation = DialogAnimation.DEFAULT
   private val debugMenuItems by lazy(LazyThreadSafetyMode.NONE, LazyFactory(2, this))

   open val analyticsName: String
      get() = logTag

   abstract val hostOwner: f1_2
   abstract val logTag: String

   abstract fun bindActivity(activity: FragmentActivity)

   /**
    * Nothing is shown when the manager is null or its state is saved. It is also skipped when
    * checkTag is set and a fragment with that tag exists, which prevents duplicates. withTarget
    * passes requestCode and this fragment to the dialog.
    */
   fun showFragment(
      dialog: androidx.fragment.app.n_2,
      tag: String,
      commitOption: CommitOption = CommitOption.COMMIT,
      checkTag: Boolean = true,
      withTarget: Boolean = true,
      requestCode: Int = -1
   ) {
      val manager = r
      if (manager != null) {
         if (manager.isStateSaved) {
            Logger.debug(logTag, tag + " non mostrato perch\u00e8 lo stato del fragment manager risulta gi\u00e0 salvato")
         } else if (!checkTag || manager.C(tag) == null) {
            if (withTarget) {
               dialog.l0(requestCode, this)
            }
            // The three options differ only in the final call on the transaction.
            when (commitOption) {
               CommitOption.COMMIT -> {
                  val transaction = androidx.fragment.app.b_2(manager)
                  transaction.h(0, dialog, tag, 1)
                  transaction.e(false)
               }
               CommitOption.COMMIT_ALLOWING_STATE_LOSS -> {
                  val transaction = androidx.fragment.app.b_2(manager)
                  transaction.h(0, dialog, tag, 1)
                  transaction.f()
               }
               CommitOption.COMMIT_NOW -> {
                  val transaction = androidx.fragment.app.b_2(manager)
                  transaction.h(0, dialog, tag, 1)
                  transaction.g()
               }
            }
         }
      }
   }

   override fun J(savedInstanceState: Bundle?) {
      super.J(savedInstanceState)
      bindActivity(u() as FragmentActivity)
      val source = hostOwner as? EventSource
      source?.observe(this, EventObserver(FunctionAdapter(0, this)))
      // An empty analyticsName skips screen logging. By default it equals logTag.
      if (analyticsName.length > 0) {
         analyticsManager.logScreen(analyticsName)
      }
   }

   override fun M(context: Context) {
      super.M(context)
      // The fragment from B(true) is preferred if it implements DismissListener, otherwise the
      // context is used. Holding it weakly does not keep the listener from being collected.
      val fragment = B(true)
      if (fragment != null) {
         if (fragment is DismissListener) {
            cancelListener = WeakReference(fragment)
         } else if (context is DismissListener) {
            cancelListener = WeakReference(context)
         }
      } else if (context is DismissListener) {
         cancelListener = WeakReference(context)
      }
      // Registration is debug-only, and the unregister in T uses the same flag.
      if (BooleanConstants.debugEnabled) {
         debugMenuConfig.register(debugMenuItems)
      }
   }

   override fun N(savedInstanceState: Bundle?) {
      Logger.info(logTag, "onCreate savedInstanceState is null? " + (savedInstanceState == null))
      super.N(savedInstanceState)
      val theme = themeResId
      q0(dialogStyle, theme)
      // Restoring the flag stops the enter animation from replaying after recreation. It is saved
      // in Y under the same key.
      enterAnimationExecuted = savedInstanceState?.getBoolean("_enterAnimationExecuted", false) ?: false
   }

   /**
    * resId 0 yields no animation. Loaded animations get a no-op listener.
    */
   final override fun O(resId: Int): Animation? {
      if (resId == 0) {
         return null
      }
      val animation = AnimationUtils.loadAnimation(w(), resId)
      animation.setAnimationListener(EmptyAnimationListener())
      return animation
   }

   final override fun R() {
      Logger.debug(logTag, "destroy")
      D = true
   }

   override fun S() {
      Logger.debug(logTag, "onDestroyView")
      viewDestroyed = true
      super.S()
      viewBinding = null
   }

   final override fun T() {
      Logger.info(logTag, "onDetach")
      super.T()
      if (BooleanConstants.debugEnabled) {
         debugMenuConfig.unregister(debugMenuItems)
      }
   }

   override fun W() {
      Logger.info(logTag, "onPause")
      D = true
   }

   override fun X() {
      Logger.info(logTag, "onResume")
      D = true
   }

   final override fun Y(outState: Bundle) {
      outState.putBoolean("_enterAnimationExecuted", enterAnimationExecuted)
      super.Y(outState)
   }

   override fun Z() {
      super.Z()
      // The enter animation runs only once per dialog instance
      if (!enterAnimationExecuted && animationType != DialogAnimation.DEFAULT) {
         enterAnimationExecuted = true
         val dialog = J0
         if (dialog != null) {
            val window = dialog.window
            if (window != null) {
               window.setWindowAnimations(animationType.windowAnimations)
               val decorView = window.decorView
               val animator = animationType.createAnimator(decorView)
               animator?.setDuration(400L)
               animator?.start()
            }
         }
      }

      // The back-key listener is installed only when E0 is true.
      if (E0) {
         val dialog = J0
         dialog?.setOnKeyListener(BackKeyListener2(this))
      }
   }

   final override fun a0() {
      super.a0()
   }

   final override fun onComponentEvent() {
   }

   /**
    * When state is already saved, o0 receives true instead of false as its first argument.
    */
   fun dismissSafely() {
      val manager = r
      if (manager != null && manager.isStateSaved) {
         Logger.debug(logTag, "fragmentManager.isStateSaved -> executing dismissAllowingStateLoss()")
         o0(true, false)
         return
      }
      o0(false, false)
   }

   open fun handleEvent(event: Event<*>): Boolean {
      return false
   }

   /**
    * The listener is notified before dismissal. If it was collected, only the dismissal happens.
    */
   open fun cancelDialog() {
      Logger.debug(logTag, "onCancel")
      cancelListener?.get()?.onDismiss()
      dismissSafely()
   }

   companion object {
      @JvmField
      val DEFAULT_INDEX: Int = 0
   }

   fun interface DismissListener {
      fun onDismiss()
   }
}
