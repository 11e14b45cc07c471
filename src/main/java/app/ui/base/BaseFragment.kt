package app.ui.base

import androidx.lifecycle.enableSavedStateHandles

import androidx.lifecycle.viewmodel.CreationExtras

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.actions.ActionManager
import app.actions.ActionRunner
import app.logging.Logger
import app.navigation.TitleProvider
import com.lanrirel.guida.BuildConfig
import com.lanrirel.guida.R
import debug.DebugTargetItem
import debug.ViewLifecycleAware
import debugmenu.DebugMenuConfig
import event.Event
import event.EventObserver
import event.EventSource
import javax.inject.Inject
import webutil.AnalyticsTracker

abstract class BaseFragment : Fragment(), ActionRunner, TitleProvider, ViewLifecycleAware {
    override val defaultViewModelCreationExtras: CreationExtras get() = savedStateExtras(arguments)
    init { enableSavedStateHandles() }
    /**
     * Hilt's generated fragment base is not in the tree: view models come from the host activity's Hilt
     * factories (a host without a component keeps the fragment's own factory).
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = super.defaultViewModelProviderFactory.let { own ->
            (activity as? GeneratedComponentManager<*>)?.let { DefaultViewModelFactories.getActivityFactory(requireActivity(), own) } ?: own
        }

    var viewBinding: ViewDataBinding? = null
    @Inject lateinit var debugMenuConfig: DebugMenuConfig
    @Inject lateinit var analyticsManager: AnalyticsTracker
    var viewDestroyed: Boolean = false

    val autoReleaseHelper = ActionManager()
    /**
     * Lazy, so onAttach and onDetach add and remove the same list instance.
     */
    private val debugMenuItems by lazy(LazyThreadSafetyMode.NONE) {
        listOf(DebugTargetItem(this, getLogTag()))
    }

    /**
     * Falls back to the log tag when the fragment has no tag. An empty result disables screen logging.
     */
    open val analyticsName: String get() = tag ?: getLogTag()

    abstract val fragmentTag: String

    /**
     * The name the screen goes by in lists and adapters; the fragment tag unless a subclass sets one.
     */
    open val screenName: String
        get() = fragmentTag

    final override val title: String
        get() = getLogTag()

    open fun getLogTag(): String = fragmentTag

    /**
     * The title screens are logged under; the fragment tag unless a subclass names one.
     */
    open fun getAnalyticsTitle(): String = fragmentTag

    /**
     * The key the screen goes by; the screen name unless a subclass names one.
     */
    open fun getScreenTag(): String = screenName

    abstract val viewModel: ViewModel

    open fun onActivityReady(activity: FragmentActivity?) { }

    /**
     * Runs right after onActivityReady; subclasses hand their view model to the binding here.
     */
    open fun bindViewModel(activity: FragmentActivity?) { }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before event observation starts, so subclasses are set up before any event reaches
        // handleEvent.
        onActivityReady(activity as FragmentActivity)
        bindViewModel(activity)
        viewModel.let {
            if (it is EventSource) {
                // Only view models that implement EventSource deliver events, and each event goes
                // to handleEvent.
                it.observe(this, EventObserver<Any?> { handleEvent(it) })
            }
        }
        if (analyticsName.isNotEmpty()) {
            analyticsManager.logScreen(analyticsName)
        }
    }

    override fun onAttach(context: Context) {
        // What Hilt's generated base injected: from the host's activity component, when it has one.
        ((context as? GeneratedComponentManager<*>)?.generatedComponent() as? app.di.ActivityComponent)?.newFragmentComponentFactory()?.injectBaseFragment(this)
        super.onAttach(context)
        // Debug menu entries are registered only in debug builds and removed in onDetach.
        if (BuildConfig.DEBUG) {
            debugMenuConfig.addDynamicItems(debugMenuItems)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.debug(getLogTag(), "onCreate savedInstanceState is null? ${savedInstanceState == null}")
        super.onCreate(savedInstanceState)
        // Subclasses opt in by calling setHasOptionsMenu(true).
        setHasOptionsMenu(hasOptionsMenu())
    }

    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero animation resource yields null instead of loading a resource.
        if (nextAnim == 0) {
            return null
        }
        val animation = AnimationUtils.loadAnimation(context, nextAnim)
        animation.setAnimationListener(NonNullAnimationListener())
        return animation
    }

    final override fun onDestroy() {
        Logger.debug(getLogTag(), "destroy")
        super.onDestroy()
    }

    final override fun onDestroyView() {
        Logger.debug(getLogTag(), "onDestroyView")
        // Set before super.onDestroyView, so the flag is already true during view teardown.
        viewDestroyed = true
        super.onDestroyView()
        // Cleared after super, so any access after onDestroyView sees a null binding.
        viewBinding = null
    }

    final override fun onDetach() {
        Logger.info(getLogTag(), "onDetach")
        super.onDetach()
        if (BuildConfig.DEBUG) {
            debugMenuConfig.removeDynamicItems(debugMenuItems)
        }
    }

    final override fun onPause() {
        Logger.info(getLogTag(), "onPause")
        super.onPause()
    }

    override fun onResume() {
        Logger.info(getLogTag(), "onResume")
        super.onResume()
    }

    final override fun onSaveInstanceState(outState: Bundle) { }

    final override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }

    /**
     * @param event <code>Event</code> with generic type
     * @return true if the <code>Event</code> is managed by this part of the code
     */
    open fun handleEvent(event: Event<*>) : Boolean = false

    /**
     * By default, performs these actions:
     *
     * - Overrides the toolbar navigation click to onBackPressed
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewDestroyed = false
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar is optional. When present, its navigation click calls onBackPressed on the
        // activity.
        toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    final override fun execute(tag: String, autoReleaseType: ActionManager.ActionType, action: () -> Unit) {
        autoReleaseHelper.execute(tag, autoReleaseType, action)
    }

    final override fun refresh() { }

    /**
     * The form that names the fragment first; a null option commits plainly.
     */
    fun showFragment(fragment: BaseFragment, dialog: DialogFragment, tag: String, commitOption: CommitOption?) {
        fragment.showFragment(dialog, tag, commitOption ?: CommitOption.COMMIT)
    }

    /**
     * Adds the dialog with this fragment as target. The default requestCode is -1. Nothing happens
     * when the fragment has no fragmentManager.
     */
    fun showFragment(dialog: DialogFragment, tag: String, commitOption: CommitOption = CommitOption.COMMIT, checkExisting: Boolean = true, requestCode: Int = -1) {
        fragmentManager?.let { fm ->
            if (fm.isStateSaved) {
                // Committing after the state is saved would throw IllegalStateException, so the
                // dialog is dropped and only logged.
                Logger.debug(getLogTag(), "$tag non mostrato perchè lo stato del fragment manager risulta già salvato")
            } else {
                // With checkExisting true, a fragment already under this tag blocks a second copy.
                if (!checkExisting || fm.findFragmentByTag(tag) == null) {
                    dialog.setTargetFragment(this, requestCode)
                    when (commitOption) {
                        CommitOption.COMMIT -> {
                            val fragmentTransaction = fm.beginTransaction()
                            fragmentTransaction.add(dialog, tag)
                            fragmentTransaction.commit()
                        }
                        CommitOption.COMMIT_NOW -> {
                            val fragmentTransaction = fm.beginTransaction()
                            fragmentTransaction.add(dialog, tag)
                            // commitNow applies the transaction synchronously, before this call
                            // returns.
                            fragmentTransaction.commitNow()
                        }
                        CommitOption.COMMIT_ALLOWING_STATE_LOSS -> {
                            val fragmentTransaction = fm.beginTransaction()
                            fragmentTransaction.add(dialog, tag)
                            fragmentTransaction.commitAllowingStateLoss()
                        }
                        CommitOption.COMMIT_NOW_ALLOWING_STATE_LOSS -> {
                            val fragmentTransaction = fm.beginTransaction()
                            fragmentTransaction.add(dialog, tag)
                            fragmentTransaction.commitNowAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }
}
