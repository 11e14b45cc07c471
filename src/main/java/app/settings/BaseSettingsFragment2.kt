package app.settings

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.actions.ActionManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.base.BaseActivity
import app.ui.base.savedStateExtras
import com.lanrirel.guida.R

/**
 * Base of the settings screens that name their members as functions (getScreenName,
 * getFragmentTag, getViewModel): the binding, a click guard for jobs started from a click, and
 * the host activity that shows messages.
 */
abstract class BaseSettingsFragment2 : Fragment() {

    /** View models come from the host activity's (Hilt) factory, with this screen's saved-state extras. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
    override val defaultViewModelCreationExtras: CreationExtras get() = savedStateExtras(arguments)
    init { enableSavedStateHandles() }

    var _binding: ViewDataBinding? = null

    /** Keeps a second click out while a job started by execute is running. */
    val clickGuard = ActionManager()

    val logTag: String
        get() = getFragmentTag()

    /** The host activity, which shows messages. */
    val menuHost: BaseActivity
        get() = requireActivity() as BaseActivity

    abstract fun getScreenName(): String

    abstract fun getFragmentTag(): String

    abstract fun getViewModel(): ViewModel

    open fun shouldShowToolbar(): Boolean = false

    /** Shows or hides the host activity's toolbar. */
    fun showToolbar(show: Boolean) {
        activity?.findViewById<View>(R.id.toolbar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Runs once the activity is created, to hand the view model to the binding. */
    open fun onViewModelUpdate(activity: FragmentActivity) { }

    fun execute(tag: String, autoReleaseType: ActionManager.ActionType, action: () -> Unit) {
        clickGuard.execute(tag, autoReleaseType, action)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onViewModelUpdate(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/** Lets the next click through. */
fun ActionManager.release() = clearCurrentAction()
