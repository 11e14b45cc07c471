/*
 * Shows one team's menu as a vertical list and opens a detail screen for the chosen entry. Views
 * come from data binding in onCreateView, and the list adapter is built and attached in
 * onViewCreated, so clicks can only arrive after both have run. The fragment registers itself as
 * the adapter's click listener. onItemClick maps a menu entry id to a fragment, puts the entry's
 * teamId in that fragment's arguments and hands it to showFragment with a tag. bindViewModel
 * attaches the fragment-scoped SingleTeamViewModel to the same binding.
 */
package app.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrirel.guida.R
import viewholder.TeamViewHolderFactory as RecyclerDiffCallback
import ui.TeamDoubtsFragment
import ui.TeamIntroFragment
import ui.TeamKickersFragment
import ui.TeamPlayModeFragment
import ui.TeamMelriVexFragment
import ui.TeamStarNoStarFragment
import ui.TeamStatsFragment
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.team.items.TeamHomeMenuRecyclableView
import app.databinding.MotionListBinding
import ui.teams.viewmodel.SingleTeamViewModel

class TeamHomeFragment : TeamBaseFragment(), ItemClickListener {
    /**
     * Built anew in each onViewCreated; as a lateinit field it throws if read before the view has
     * been created.
     */
    private lateinit var adapter: ItemAdapter
    override val sectionName: String = "team"
    override val screenName: String = "FRA_TeamHome"
    private val layoutId: Int = R.layout.fragment_team_home
    /**
     * The viewModels() delegate creates the view model on first access and scopes it to this
     * fragment; screenViewModel passes the same instance on to the base class.
     */
    override val viewModel : SingleTeamViewModel by viewModels()

    override val screenViewModel: ViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The team id argument is read but not kept.
        arguments?.getLong("teamId", -1L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is held by the base class as a general type, so each use below casts it to
        // MotionListBinding; using the view's lifecycle owner lets bound observable data follow
        // the view rather than the fragment.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        (binding as MotionListBinding).lifecycleOwner = viewLifecycleOwner

        // The binding's motionLayout, not its root, becomes the fragment's view.
        return (binding as MotionListBinding).motionLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ItemAdapter(screenName, RecyclerDiffCallback())
        adapter.setItemClickListener(this)

        (binding as MotionListBinding).list.apply {
            // Declares that item changes never resize the RecyclerView itself, so it can skip
            // relaying out the list as a whole.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(appContext)
            // Inside apply a bare adapter names the RecyclerView's own property, so the qualified
            // this is needed to reach the fragment's field.
            adapter = this@TeamHomeFragment.adapter
        }
    }

    override fun onItemClick(adapter: ItemAdapter, position: Int, viewType: Int, item: ListItem) {
        // Only menu entries are handled and any other item type is ignored; an id with no branch,
        // for example 9, matches nothing and opens no screen.
        if (item !is TeamHomeMenuRecyclableView) return
        // Menu entry ids
        when (item.id) {
            1L -> {
                val fragment = TeamIntroFragment().apply { arguments = Bundle().apply { putLong("teamId", item.teamId) } }
                showFragment(fragment, "DFR_TeamIntro")
            }
            // Ids 2 and 7 both open TeamMelriVexFragment under the same tag "DFR_TeamRosa" and
            // differ only in newEntry, which is false here and true for id 7.
            2L -> {
                val fragment = TeamMelriVexFragment().apply {
                    arguments = Bundle().apply {
                        putLong("teamId", item.teamId)
                        putBoolean("newEntry", false)
                    }
                }
                showFragment(fragment, "DFR_TeamRosa")
            }
            3L -> {
                val fragment = TeamPlayModeFragment().apply { arguments = Bundle().apply { putLong("teamId", item.teamId) } }
                showFragment(fragment, "DFR_PlayMode")
            }
            4L -> {
                val fragment = TeamStarNoStarFragment().apply { arguments = Bundle().apply { putLong("teamId", item.teamId) } }
                showFragment(fragment, "DFR_TeamStarNoStar")
            }
            // Branches are matched by value, so listing 8 before 7, 6 and 5 does not change which
            // entry opens which screen.
            8L -> {
                val fragment = TeamStatsFragment().apply { arguments = Bundle().apply { putLong("teamId", item.teamId) } }
                showFragment(fragment, "DFR_TeamStats")
            }
            7L -> {
                val fragment = TeamMelriVexFragment().apply {
                    arguments = Bundle().apply {
                        putLong("teamId", item.teamId)
                        putBoolean("newEntry", true)
                    }
                }
                showFragment(fragment, "DFR_TeamRosa")
            }
            6L -> {
                val fragment = TeamKickersFragment().apply { arguments = Bundle().apply { putLong("teamId", item.teamId) } }
                showFragment(fragment, "DFR_TeamShooter")
            }
            5L -> {
                val fragment = TeamDoubtsFragment().apply { arguments = Bundle().apply { putLong("teamId", item.teamId) } }
                showFragment(fragment, "DFR_TeamDoubts")
            }
        }
    }

    /**
     * Sets the view model as a binding variable so the layout's expressions can read from it.
     */
    override fun bindViewModel(fragmentManager: FragmentActivity?) {
        (binding as MotionListBinding).setViewModel(viewModel)
    }
}
