/*
 * Shows a team's shooters in a full-screen list and opens a player's detail when a row is tapped.
 * onCreate checks that an arguments bundle exists, and onCreateView inflates the data-binding
 * layout into the shared viewBinding. onViewCreated then wires a RecyclerView to an ItemAdapter
 * whose factory is a RecyclerDiffCallback instance. Taps come back through onItemClick, which
 * shows a SoccerPlayerDetailFragment, and bindViewModel hands the view model to the layout.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.soccerplayer.SoccerPlayerDetailFragment
import com.lanrirel.guida.R
import util.BundleFactory
import viewholder.TeamViewHolderFactory as RecyclerDiffCallback
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.team.items.TeamShooterRecyclableView
import app.databinding.RecyclerToolbarBinding

class TeamKickersFragment : ListFragment(), ItemClickListener {
    private val sectionKey: String = "team_kickers"
    override val layoutRes: Int = R.layout.dialogfragment_team_shooters
    override val fragmentTag: String = "DFR_TeamShooter"
    private val themeRes: Int = R.style.GuidaDialogFragmentStyle_Fullscreen

    override val viewModel by viewModels<TeamKickersViewModel>()

    /**
     * Casts the base class's viewBinding, so it throws if read before onCreateView assigns it or
     * if the layout binds to another class.
     */
    private val binding: RecyclerToolbarBinding
        get() = viewBinding!! as RecyclerToolbarBinding

    private lateinit var adapter: ItemAdapter

    override fun getBaseViewModel(): ViewModel = viewModel

    override fun getSectionName(): String = sectionKey
    override fun getThemeRes(): Int = themeRes

    override fun onCreate(bundle: Bundle?) {
        // Requires the arguments bundle to be set
        requireArguments().getLong("teamId")
        super.onCreate(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The with block makes the new RecyclerDiffCallback the receiver, so each bare this inside it
     * is that object, which is passed to ItemAdapter as its factory.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(RecyclerDiffCallback()) {

        adapter = ItemAdapter(fragmentTag, factory = this).apply {
            setItemClickListener(this@TeamKickersFragment)
        }

        binding.recycler.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TeamKickersFragment.adapter
        }

        // toolbar is nullable in the binding, so a layout without one simply gets no back
        // listener.
        binding.toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onItemClick(itemAdapter: ItemAdapter, id: Int, position: Int, item: ListItem) {
        // Rows of other types are ignored, and the clicked view id is not checked, so any tap on a
        // shooter row opens its detail.
        if (item is TeamShooterRecyclableView) {
            val soccerPlayerId = item.soccerPlayerId
            val detailFragment = SoccerPlayerDetailFragment().apply {
                arguments = BundleFactory.create("com.lanrirel.guida.extras.id", soccerPlayerId).apply {
                    putLong("userId", item.userId)
                }
            }
            showFragment(detailFragment, "DFR_SoccerPlayerStats")
        }
    }

    override fun bindViewModel(host: androidx.fragment.app.FragmentActivity) = with(binding) {
        lifecycleOwner = this@TeamKickersFragment
        setViewModel(this@TeamKickersFragment.viewModel)
    }

    companion object {
        const val ZERO = 0
    }
}
