package app.team

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.ui.base.BaseFragment

/**
 * Base of the teams screens: the section name is the analytics name, the screen name the fragment
 * tag, and [binding] is the base's view binding seen as a data binding.
 */
abstract class TeamBaseFragment : BaseFragment() {

    abstract val sectionName: String

    abstract val screenViewModel: ViewModel

    override val analyticsName: String
        get() = sectionName

    override val fragmentTag: String
        get() = screenName

    var binding: ViewDataBinding?
        get() = viewBinding
        set(value) { viewBinding = value }

    val appContext: Context
        get() = requireContext().applicationContext
}

/**
 * The teams grid has the same base.
 */
typealias TeamBaseFragment2 = TeamBaseFragment
