/*
 * Shows a full-screen team statistics dialog whose layout is inflated with data binding and stored
 * in the inherited binding field. onCreateView must run before onViewCreated and bindViewModel,
 * since both cast that field to DetailToolbarBinding. The toolbar's navigation button dismisses
 * the dialog, and bindViewModel assigns the fragment-scoped view-model to the layout's viewModel
 * variable.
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
import app.databinding.DetailToolbarBinding
import ui.teams.viewmodel.SingleTeamViewModel

class TeamStatsFragment : BaseTeamStatsDialogFragment() {

    /**
     * The view-model is built lazily by viewModels() and tied to this fragment, so it survives
     * configuration changes.
     */
    override val viewModel: SingleTeamViewModel by viewModels()

    companion object {
        const val NO_FLAGS = 0
    }

    override val screenKey = "team_stats"
    val layoutId: Int = R.layout.dialogfragment_team_stats
    override val dialogTag: String = "DFR_TeamStats"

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
        // Setting viewLifecycleOwner lets bound data stop updating once the view is destroyed.
        binding = DataBindingUtil.inflate<DetailToolbarBinding>(inflater, layoutId, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }

        return (binding as DetailToolbarBinding).root
    }

    /**
     * The toolbar is reached with a safe call, so no listener is set if the binding has no
     * toolbar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as DetailToolbarBinding).toolbar?.setNavigationOnClickListener {
            dismiss()
        }

    }

    override fun bindViewModel(host: FragmentActivity) {
        (binding as DetailToolbarBinding).apply {
            // This overrides the view lifecycle owner set during inflation with the fragment
            // itself.
            lifecycleOwner = this@TeamStatsFragment
            viewModel = this@TeamStatsFragment.viewModel
        }
    }
}
