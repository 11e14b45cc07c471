package app.settings

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseFragment

/**
 * Base of the settings screens built on BaseFragment: the binding under the name these screens
 * use, the key they are stored under and a hook run when the view model is bound.
 */
abstract class BaseSettingsFragment : BaseFragment() {

    override val fragmentTag: String
        get() = getLogTag()

    /** The key the screen is tracked under; the fragment tag unless a subclass names one. */
    open val screenKey: String
        get() = fragmentTag

    /** The preference screen name; the screen key unless a subclass names one. */
    open val preferenceName: String
        get() = screenKey

    var binding: ViewDataBinding?
        get() = viewBinding
        set(value) {
            viewBinding = value
        }

    /** Whether the screen's stored state may be reset when the view is created again. */
    var allowResetStateProperty: Boolean = true

    /** Runs when the view model is bound, with the host activity. */
    open fun onDestroyBinding(host: FragmentActivity) { }

    override fun bindViewModel(activity: FragmentActivity?) {
        activity?.let { onDestroyBinding(it) }
    }
}
