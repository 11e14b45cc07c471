/*
 * Lists teams in a horizontally scrolling grid and opens a team's home screen when one is tapped.
 * As in the team home screen, views come from data binding in onCreateView, and the adapter is
 * built in onViewCreated with this fragment as its click listener. A click puts the team's id into
 * the "teamId" argument that TeamHomeFragment reads. FragmentNavigator then performs the
 * transition.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import viewholder.TeamViewHolderFactory as RecyclerDiffCallback
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.team.items.TeamRecyclableView
import app.databinding.RecyclerBinding
import app.navigation.AnimationType
import app.navigation.FragmentNavigator
import ui.teams.viewmodel.TeamsViewModel

class TeamsGridFragment : TeamBaseFragment2(), ItemClickListener {
    private lateinit var adapter: ItemAdapter
    override val sectionName: String = "teams"
    override val screenName: String = "FRA_TeamsGrid"
    private val layoutId: Int = R.layout.fragment_teams_grid
    /**
     * Created on first access and scoped to this fragment; screenViewModel exposes the same
     * instance to the base class.
     */
    override val viewModel : TeamsViewModel by viewModels()

    override val screenViewModel: ViewModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        (binding as RecyclerBinding).lifecycleOwner = viewLifecycleOwner

        // Unlike the team home screen, the binding's root is returned as the fragment's view.
        return (binding as RecyclerBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ItemAdapter(screenName, RecyclerDiffCallback())
        adapter.setItemClickListener(this)

        (binding as RecyclerBinding).list.apply {
            setHasFixedSize(true)
            // With HORIZONTAL orientation the span count of 4 sets rows, not columns: items fill 4
            // rows and the grid scrolls sideways, so 10 teams take 3 columns.
            layoutManager = GridLayoutManager(appContext, 4, GridLayoutManager.HORIZONTAL, false)
            // The qualified this picks the fragment's field rather than the RecyclerView's own
            // adapter property named inside apply.
            adapter = this@TeamsGridFragment.adapter
        }
    }

    override fun onItemClick(adapter: ItemAdapter, position: Int, viewType: Int, item: ListItem) {
        // Taps on anything other than a team entry are ignored.
        if (item !is TeamRecyclableView) return
        // The team's id is sent under the "teamId" key that TeamHomeFragment's onCreate reads,
        // where -1 is the default.
        val bundle = Bundle().apply { putLong("teamId", item.id) }
        val builder = FragmentNavigationBuilder(
            TeamHomeFragment::class.java.name,
            "FRA_TeamHome",
            bundle,
            true,
            animationType = AnimationType.NONE
        )
        FragmentNavigator.navigate(requireActivity(), parentFragmentManager, builder)
    }

    override fun bindViewModel(fragmentManager: FragmentActivity?) {
        (binding as RecyclerBinding).setListItem(viewModel)
    }

    internal companion object {
        internal const val  NO_FLAGS = 0
    }
}
