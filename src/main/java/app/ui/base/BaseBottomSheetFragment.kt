/*
 * Base for bottom-sheet dialogs that ties injection, a cancel listener, event observing, a
 * one-time enter animation and safe dismissal to the fragment lifecycle. onAttach injects
 * dependencies and picks the cancel listener first, so analyticsManager and debugMenuConfig are
 * ready by onActivityCreated and onDetach. onActivityCreated gives the activity to the subclass,
 * subscribes handleEvent when the view model is an EventSource, and logs the screen. onStart plays
 * the enter animation once, tracked by a flag that onSaveInstanceState and onCreate carry across
 * recreation, and installs BackKeyListener, which calls back into listener and dismissSafely.
 */
package app.ui.base

import androidx.lifecycle.enableSavedStateHandles

import androidx.lifecycle.viewmodel.CreationExtras

import android.content.Context
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.logging.Logger
import app.navigation.DialogAnimation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import config.Product
import core.EventHandler
import debugmenu.DebugMenuConfig
import debugmenu.DebugMenuFactory
import event.Event
import event.EventObserver
import event.EventSource
import webutil.AnalyticsTracker
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(),
    EventHandler {
    /**
     * The fragment arguments go through savedStateExtras, so view models built with
     * SavedStateHandle can read them.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = savedStateExtras(arguments)
    /**
     * Called in init because saved-state handles must be enabled before the lifecycle moves past
     * its initial state.
     */
    init { enableSavedStateHandles() }
    /** View models come from the host activity's Hilt factories, as BaseDialogFragment's do (a host without a component keeps the sheet's own). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = super.defaultViewModelProviderFactory.let { own ->
            (activity as? dagger.hilt.internal.GeneratedComponentManager<*>)?.let { dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(requireActivity(), own) } ?: own
        }

    companion object {

        /**
         * Adds fragment under the tag DFR_CreateList with this sheet as its target, but only when
         * state isn't saved and no fragment already holds that tag, so a second call while one is
         * showing does nothing.
         */
        fun show(dialogFragment: BaseBottomSheetFragment, fragment: BaseDialogFragment) {
            val blockingOption = CommitOption.COMMIT
            // A sheet with no fragment manager yet shows nothing.
            val fragmentManager = dialogFragment.fragmentManager ?: return

            // A plain commit after state is saved throws IllegalStateException, so the request is
            // only logged and dropped.
            if (fragmentManager.isStateSaved) {
                Logger.debug(
                    dialogFragment.screenName,
                    "DFR_CreateList non mostrato perchè lo stato del fragment manager risulta già salvato"
                )
            } else if (fragmentManager.findFragmentByTag("DFR_CreateList") == null) {
                fragment.setTargetFragment(dialogFragment, -1)
                // blockingOption is always COMMIT here, so the add is scheduled asynchronously,
                // not executed at once.
                when (blockingOption) {
                    CommitOption.COMMIT -> {
                        fragmentManager.beginTransaction()
                            .add(fragment, "DFR_CreateList")
                            .commit()
                    }
                    CommitOption.COMMIT_NOW -> {
                        fragmentManager.beginTransaction()
                            .add(fragment, "DFR_CreateList")
                            .commitNow()
                    }
                    CommitOption.COMMIT_ALLOWING_STATE_LOSS -> {
                        fragmentManager.beginTransaction()
                            .add(fragment, "DFR_CreateList")
                            .commitAllowingStateLoss()
                    }
                    CommitOption.COMMIT_NOW_ALLOWING_STATE_LOSS -> {
                        fragmentManager.beginTransaction()
                            .add(fragment, "DFR_CreateList")
                            .commitNowAllowingStateLoss()
                    }
                }
            }
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var debugMenuConfig: DebugMenuConfig

    /**
     * Built once and reused, so onAttach and onDetach add and remove the same item list; NONE
     * skips locking, as lifecycle callbacks run on the main thread.
     */
    private val debugMenuItems by lazy(LazyThreadSafetyMode.NONE) {
        DebugMenuFactory(Product.main, this).build()
    }

    /**
     * Held weakly so the sheet never keeps its target fragment or host activity alive.
     */
    var listener: WeakReference<OnCancelListener>? = null

    val animationType: DialogAnimation = DialogAnimation.VERTICAL
    /**
     * Set once the enter animation starts, and saved and restored, so recreating the sheet, for
     * example on rotation, doesn't play it again.
     */
    var enterAnimationExecuted: Boolean = false

    /**
     * Cleared in onDestroyView so the old view hierarchy isn't kept while the fragment lives on.
     */
    var binding: ViewBinding? = null

    abstract val screenName: String
    abstract val viewModelOwner: ViewModel

    abstract fun setupActivity(activity: FragmentActivity)

    /**
     * Final so every subclass runs setupActivity, then event observing, then screen logging, in
     * that order.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as FragmentActivity).let(::setupActivity)

        // A view model that isn't an EventSource is left unobserved.
        viewModelOwner.let { owner ->
            (owner as? EventSource)?.observe(this, EventObserver<Any?> { handleEvent(it) })
        }
        val analyticsName = analyticsName
        if (analyticsName.isNotEmpty()) {
            analyticsManager.logScreen(analyticsName)
        }
    }

    /**
     * When the host has no activity component, the lateinit fields stay uninitialized and reading
     * them later throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        // What Hilt's generated base injected: from the host's activity component, when it has one.
        ((context as? dagger.hilt.internal.GeneratedComponentManager<*>)?.generatedComponent() as? app.di.ActivityComponent)?.newFragmentComponentFactory()?.injectBaseBottomSheetFragment(this)
        super.onAttach(context)

        val targetFragment = targetFragment

        // The target fragment takes precedence over the host activity; when neither implements
        // OnCancelListener, listener keeps whatever value it had.
        if (targetFragment is OnCancelListener) {
            listener = WeakReference(targetFragment)
        } else if (context is OnCancelListener) {
            listener = WeakReference(context)
        }

        // Items are added here and removed in onDetach under the same DEBUG_VISIBLE check, so the
        // two calls stay paired.
        if (Product.DEBUG_VISIBLE) {
            debugMenuConfig.addDynamicItems(debugMenuItems)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.info(screenName, "onCreate savedInstanceState is null? ${savedInstanceState == null}")
        super.onCreate(savedInstanceState)

        // Restores the flag that onSaveInstanceState wrote; a new sheet starts at false, so its
        // animation plays.
        enterAnimationExecuted = savedInstanceState?.getBoolean("_enterAnimationExecuted", false) ?: false
    }

    /**
     * A nextAnim of 0 means no animation resource, so null is returned and nothing is loaded;
     * otherwise the loaded animation gets a listener that ignores every callback.
     */
    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (nextAnim == 0) return null

        return AnimationUtils.loadAnimation(context, nextAnim).apply {
            setAnimationListener(NoOpAnimationListener())
        }
    }

    final override fun onDestroy() {
        Logger.debug(screenName, "destroy")
        super.onDestroy()
    }

    final override fun onDestroyView() {
        Logger.debug(screenName, "onDestroyView")
        super.onDestroyView()
        binding = null
    }

    final override fun onDetach() {
        Logger.info(screenName, "onDetach")
        super.onDetach()

        if (Product.DEBUG_VISIBLE) {
            debugMenuConfig.removeDynamicItems(debugMenuItems)
        }
    }

    final override fun onPause() {
        Logger.info(screenName, "onPause")
        super.onPause()
    }

    final override fun onResume() {
        Logger.info(screenName, "onResume")
        super.onResume()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the key goes into the bundle the framework saves.
        outState.putBoolean("_enterAnimationExecuted", enterAnimationExecuted)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // animationType is a fixed VERTICAL, so only the flag decides whether the animation runs.
        if (enterAnimationExecuted.not() && animationType != DialogAnimation.DEFAULT) {
            // Set before the dialog and window checks, so a sheet with neither doesn't retry on a
            // later onStart.
            enterAnimationExecuted = true

            val dialog = dialog
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    animationType.let {
                        window.setWindowAnimations(it.windowAnimations)
                        val animator = it.createAnimator(window.decorView)
                        animator?.run {
                            // createAnimator may return null, leaving only the window animations;
                            // otherwise the animator runs for 400 ms.
                            duration = 400L
                            start()
                        }
                    }
                }
            }
        }

        // Only cancelable sheets close on back; the key listener is reinstalled on every onStart.
        if (isCancelable) {
            val dialog = dialog
            if (dialog != null) {
                dialog.setOnKeyListener(BackKeyListener(this))
            }
        }
    }

    final override fun onStop() {
        super.onStop()
    }

    final override fun onEventsObserved() {}

    /**
     * When the manager has already saved state a plain dismiss would throw, so the state-loss
     * variant runs; in every other case super.dismiss runs.
     */
    fun dismissSafely() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null && fragmentManager.isStateSaved) {
            Logger.debug(screenName, "fragmentManager.isStateSaved -> executing dismissAllowingStateLoss()")
            dismissAllowingStateLoss()
            return
        }
        super.dismiss()
    }

    /**
     * Defaults to screenName; overriding it with an empty string turns off screen logging in
     * onActivityCreated.
     */
    open val analyticsName: String
        get() = screenName

    /**
     * Implemented by a target fragment or the host activity to learn that the sheet was cancelled
     * with the back key.
     */
    interface OnCancelListener {
        fun onCancel()
    }
}
