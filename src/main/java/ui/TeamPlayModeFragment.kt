/*
 * Shows a full-screen dialog with a team's play-mode details, bound to a SingleTeamViewModel. The
 * layout is inflated in onCreateView, the toolbar's navigation button gets its listener in
 * onViewCreated, and bindViewModel attaches the view model to the layout.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.lanrirel.guida.R
import app.databinding.ToolbarBinding as Toolbar2Binding
import ui.teams.viewmodel.SingleTeamViewModel
import app.updates.ToolbarClickListener

class TeamPlayModeFragment : DialogFragmentBase3() {

    override val fragmentTag = "DFR_PlayMode"

    private val transitionName = "team_play_info"
    override fun getTransitionName() = transitionName

    private val layoutId = R.layout.dialogfragment_team_playmode
    override val viewModel get() = viewModelDelegate
    private val viewModelDelegate: SingleTeamViewModel by viewModels()
    private val binding: Toolbar2Binding
        get() = viewBinding!! as Toolbar2Binding

    override fun getThemeId() = R.style.GuidaDialogFragmentStyle_Fullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the read is skipped; otherwise a missing teamId gives -1, and the
        // value is not kept.
        arguments?.getLong("teamId", -1L)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Must come before `binding` is read below, because the getter throws while viewBinding is
        // still null.
        viewBinding = inflated
        (inflated!! as Toolbar2Binding).lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe call means a binding without a toolbar gets no navigation listener.
        binding.toolbar?.setNavigationOnClickListener(ToolbarClickListener(this, 3))
    }

    override fun bindViewModel(activity: FragmentActivity) {
        binding.apply {
            // Replaces the view lifecycle owner set in onCreateView with the fragment itself.
            lifecycleOwner = this@TeamPlayModeFragment
            setViewModel(viewModelDelegate)
        }
    }
}
