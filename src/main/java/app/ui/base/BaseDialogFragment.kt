package app.ui.base

import androidx.lifecycle.enableSavedStateHandles

import androidx.lifecycle.viewmodel.CreationExtras

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.di.BooleanConstants
import app.logging.Logger
import app.navigation.DialogAnimation
import app.ui.core.ScreenComponent
import com.lanrirel.guida.R
import debug.DebugTargetItem
import debugmenu.DebugMenuConfig
import event.Event
import event.EventObserver
import event.EventSource
import java.lang.ref.WeakReference
import webutil.AnalyticsTracker

/**
 * Subclasses supply viewModel, fragmentTag and bindViewModel.
 */
abstract class BaseDialogFragment : DialogFragment(), ScreenComponent {
   override val defaultViewModelCreationExtras: CreationExtras get() = savedStateExtras(arguments)
   init { enableSavedStateHandles() }
   /** View models come from the host activity's Hilt factories, as BaseFragment's do (a host without a component keeps the dialog's own). */
   override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
      get() = super.defaultViewModelProviderFactory.let { own ->
         (activity as? dagger.hilt.internal.GeneratedComponentManager<*>)?.let { dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(requireActivity(), own) } ?: own
      }

   lateinit var debugMenuConfig: DebugMenuConfig
   lateinit var analyticsManager: AnalyticsTracker
   var viewBinding: ViewBinding? = null
   var cancelListener: WeakReference<DismissListener>? = null
   var enterAnimationExecuted: Boolean = false
   var viewDestroyed: Boolean = false
   protected val dialogStyle: Int = 2
   open val themeResId: Int = R.style.GuidaDialogFragmentStyle
   /**
    * A data binding layout the dialog inflates into viewBinding; 0 leaves onCreateView to the subclass.
    */
   open val layoutRes: Int = 0
   @set:JvmName("assignAnimationType")
   var animationType: DialogAnimation = DialogAnimation.DEFAULT

   /**
    * Sets the window animation the dialog enters with on its first start.
    */
   fun setAnimationType(type: DialogAnimation) {
      animationType = type
   }

   fun getAnalyticsTracker(): AnalyticsTracker = analyticsManager
   private val debugMenuItems by lazy(LazyThreadSafetyMode.NONE) { listOf(DebugTargetItem(this, fragmentTag)) }

   open val screenName: String
      get() = analyticsName

   /**
    * The name the screen is logged under; the fragment tag unless a subclass names another.
    */
   open val analyticsName: String
      get() = fragmentTag

   abstract val viewModel: ViewModel?

   /**
    * The tag the dialog logs under; the fragment tag unless a subclass names another.
    */
   open fun getLogTag(): String = fragmentTag
   abstract val fragmentTag: String

   open fun bindViewModel(activity: FragmentActivity) { }

   /**
    * Nothing is shown when the manager is null or its state is saved. It is also skipped when
    * checkTag is set and a fragment with that tag exists, which prevents duplicates. withTarget
    * passes requestCode and this fragment to the dialog.
    */
   fun showFragment(
      dialog: DialogFragment,
      tag: String,
      commitOption: CommitOption = CommitOption.COMMIT,
      checkTag: Boolean = true,
      withTarget: Boolean = true,
      requestCode: Int = -1
   ) {
      val manager = fragmentManager
      if (manager != null) {
         if (manager.isStateSaved) {
            Logger.debug(fragmentTag, tag + " non mostrato perch\u00e8 lo stato del fragment manager risulta gi\u00e0 salvato")
         } else if (!checkTag || manager.findFragmentByTag(tag) == null) {
            if (withTarget) {
               dialog.setTargetFragment(this, requestCode)
            }
            // The three options differ only in the final call on the transaction.
            when (commitOption) {
               CommitOption.COMMIT -> {
                  val transaction = manager.beginTransaction()
                  transaction.add(dialog, tag)
                  transaction.commit()
               }
               CommitOption.COMMIT_ALLOWING_STATE_LOSS -> {
                  val transaction = manager.beginTransaction()
                  transaction.add(dialog, tag)
                  transaction.commitAllowingStateLoss()
               }
               CommitOption.COMMIT_NOW -> {
                  val transaction = manager.beginTransaction()
                  transaction.add(dialog, tag)
                  transaction.commitNow()
               }
               CommitOption.COMMIT_NOW_ALLOWING_STATE_LOSS -> {
                  val transaction = manager.beginTransaction()
                  transaction.add(dialog, tag)
                  transaction.commitNowAllowingStateLoss()
               }
            }
         }
      }
   }

   /**
    * Shows another dialog of the app under its own fragment tag.
    */
   fun showFragment(dialog: BaseDialogFragment) {
      showFragment(dialog, dialog.fragmentTag)
   }

   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
      bindViewModel(activity as FragmentActivity)
      val source = viewModel as? EventSource
      source?.observe(this, EventObserver<Any?> { handleEvent(it) })
      // An empty screenName skips screen logging. By default it equals fragmentTag.
      if (screenName.length > 0) {
         analyticsManager.logScreen(screenName)
      }
   }

   override fun onAttach(context: Context) {
      // What Hilt's generated base injected: from the host's activity component, when it has one.
      ((context as? dagger.hilt.internal.GeneratedComponentManager<*>)?.generatedComponent() as? app.di.ActivityComponent)?.newFragmentComponentFactory()?.injectBaseDialogFragment(this)
      super.onAttach(context)
      // The target fragment is preferred if it implements DismissListener, otherwise the
      // context is used. Holding it weakly does not keep the listener from being collected.
      val fragment = targetFragment
      if (fragment != null) {
         if (fragment is DismissListener) {
            cancelListener = WeakReference(fragment)
         } else if (context is DismissListener) {
            cancelListener = WeakReference(context)
         }
      } else if (context is DismissListener) {
         cancelListener = WeakReference(context)
      }
      // Registration is debug-only, and the unregister in onDetach uses the same flag.
      if (BooleanConstants.debug) {
         debugMenuConfig.addDynamicItems(debugMenuItems)
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      Logger.info(fragmentTag, "onCreate savedInstanceState is null? " + (savedInstanceState == null))
      super.onCreate(savedInstanceState)
      val theme = themeResId
      setStyle(dialogStyle, theme)
      // Restoring the flag stops the enter animation from replaying after recreation. It is saved
      // in onSaveInstanceState under the same key.
      enterAnimationExecuted = savedInstanceState?.getBoolean("_enterAnimationExecuted", false) ?: false
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      if (layoutRes == 0) {
         return super.onCreateView(inflater, container, savedInstanceState)
      }
      viewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)
      return viewBinding!!.root
   }

   /**
    * resId 0 yields no animation. Loaded animations get a no-op listener.
    */
   final override fun onCreateAnimation(transit: Int, enter: Boolean, resId: Int): Animation? {
      if (resId == 0) {
         return null
      }
      val animation = AnimationUtils.loadAnimation(context, resId)
      animation.setAnimationListener(EmptyAnimationListener())
      return animation
   }

   final override fun onDestroy() {
      Logger.debug(fragmentTag, "destroy")
      super.onDestroy()
   }

   override fun onDestroyView() {
      Logger.debug(fragmentTag, "onDestroyView")
      viewDestroyed = true
      super.onDestroyView()
      viewBinding = null
   }

   final override fun onDetach() {
      Logger.info(fragmentTag, "onDetach")
      super.onDetach()
      if (BooleanConstants.debug) {
         debugMenuConfig.removeDynamicItems(debugMenuItems)
      }
   }

   override fun onPause() {
      Logger.info(fragmentTag, "onPause")
      super.onPause()
   }

   override fun onResume() {
      Logger.info(fragmentTag, "onResume")
      super.onResume()
   }

   final override fun onSaveInstanceState(outState: Bundle) {
      outState.putBoolean("_enterAnimationExecuted", enterAnimationExecuted)
      super.onSaveInstanceState(outState)
   }

   override fun onStart() {
      super.onStart()
      // The enter animation runs only once per dialog instance
      if (!enterAnimationExecuted && animationType != DialogAnimation.DEFAULT) {
         enterAnimationExecuted = true
         val dialog = dialog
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

      // The back-key listener is installed only when the dialog is cancelable.
      if (isCancelable) {
         val dialog = dialog
         dialog?.setOnKeyListener(BackKeyListener2(this))
      }
   }

   final override fun onStop() {
      super.onStop()
   }

   final override fun onComponentEvent() {
   }

   /**
    * When state is already saved, the dialog is dismissed allowing state loss.
    */
   fun dismissSafely() {
      val manager = fragmentManager
      if (manager != null && manager.isStateSaved) {
         Logger.debug(fragmentTag, "fragmentManager.isStateSaved -> executing dismissAllowingStateLoss()")
         dismissAllowingStateLoss()
         return
      }
      dismiss()
   }

   /**
    * Closes the dialog; the same as dismissSafely.
    */
   fun close() {
      dismissSafely()
   }

   /**
    * Closes the dialog; the same as dismissSafely.
    */
   fun closeDialog() {
      dismissSafely()
   }

   open fun handleEvent(event: Event<*>): Boolean {
      return false
   }

   /**
    * The listener is notified before dismissal. If it was collected, only the dismissal happens.
    */
   open fun cancelDialog() {
      Logger.debug(fragmentTag, "onCancel")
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
