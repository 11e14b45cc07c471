/*
 * Shows a full-screen team dialog whose layout is inflated through data binding and kept in the
 * inherited binding field. onCreateView must run first, because onViewCreated and bindViewModel
 * both cast that field to ToolbarBinding. The toolbar's navigation button closes the dialog, and
 * bindViewModel hands the fragment-scoped view-model to the layout through setSummary.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.lanrirel.guida.R
import app.databinding.ToolbarBinding3 as ToolbarBinding
import ui.teams.viewmodel.SingleTeamViewModel

class TeamStarNoStarFragment : BaseTeamDialogFragment() {

    /**
     * The view-model is created lazily on first access and scoped to this fragment, so it survives
     * configuration changes.
     */
    override val viewModel: SingleTeamViewModel by viewModels()

    companion object {
        const val NO_FLAGS = 0
    }

    override val screenKey = "team_bet"
    val layoutId: Int = R.layout.dialogfragment_team_star_nostar
    override val dialogTag: String = "DFR_TeamStarNoStar"

    override val themeResId: Int = R.style.GuidaDialogFragmentStyle_Fullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The team id is read but not used here.
        arguments?.getLong("teamId", -1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using the view lifecycle owner makes bound observers stop when the fragment's view is
        // destroyed.
        binding = DataBindingUtil.inflate<ToolbarBinding>(inflater, layoutId, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }

        return (binding as ToolbarBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as ToolbarBinding).toolbar?.setNavigationOnClickListener {
            dismiss()
        }

    }

    override fun bindViewModel(host: FragmentActivity) {
        (binding as ToolbarBinding).apply {
            // This replaces the view lifecycle owner set in onCreateView with the fragment's own
            // lifecycle.
            lifecycleOwner = this@TeamStarNoStarFragment
            setSummary(viewModel)
        }
    }
}
