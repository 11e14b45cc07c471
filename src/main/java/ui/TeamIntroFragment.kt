/*
 * Shows a full-screen dialog with a team's intro header, bound to a SingleTeamViewModel. The
 * layout is inflated in onCreateView, the right icon gets its click listener in onViewCreated, and
 * bindViewModel attaches the view model to the layout.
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
import app.databinding.DetailHeaderBinding
import app.dialogs.DialogClickListener
import ui.teams.viewmodel.SingleTeamViewModel

class TeamIntroFragment : DialogFragmentBase2() {

    override val fragmentTag = "DFR_TeamIntro"

    private val transitionName = "team_intro"
    override fun getTransitionName() = transitionName

    private val layoutId = R.layout.dialogfragment_team_intro
    override val viewModel get() = viewModelDelegate
    private val viewModelDelegate: SingleTeamViewModel by viewModels()
    /**
     * Throws if read before onCreateView stores viewBinding.
     */
    private val binding: DetailHeaderBinding
        get() = viewBinding!! as DetailHeaderBinding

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
        viewBinding = inflated
        // Throws if inflation returned null or the binding is not a DetailHeaderBinding.
        return (inflated!! as DetailHeaderBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Clicks on the right icon go to a DialogClickListener that holds this fragment.
        binding.iconRight.setOnClickListener(DialogClickListener(this, 3))
    }

    override fun bindViewModel(activity: FragmentActivity) {
        binding.apply {
            // Uses the view's lifecycle, so the detail bindings stop updating once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            detail = viewModelDelegate
        }
    }
}
