/*
 * Shows a full-screen dialog with a team's doubts as a list and as a pitch, where tapping a player
 * opens a SoccerPlayerDetailFragment. The list adapter reports clicks back to this fragment
 * through onItemClick, and the pitch reports them through an inline callback. Both paths put the
 * player id and user id into the detail fragment's arguments and show it under the same tag. The
 * binding is inflated in onCreateView, and every later step reads it through `binding`.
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
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ActionClickListener
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.customview.PitchLayout
import app.databinding.BasePitchBinding
import viewholder.TeamViewHolderFactory as RecyclerDiffCallback
import app.team.items.TeamDoubtRecyclableView
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.pitch.PitchSoccerPlayer
import app.soccerplayer.SoccerPlayerDetailFragment
import util.BundleFactory

class TeamDoubtsFragment : DialogFragmentBase(), ItemClickListener {

    private lateinit var adapter: ItemAdapter

    override val fragmentTag = "DFR_TeamDoubts"

    private val transitionName = "team_holders"
    override fun getTransitionName() = transitionName

    private val layoutId = R.layout.dialogfragment_team_doubts
    override val viewModel get() = viewModelDelegate
    private val viewModelDelegate: TeamShooterViewModel by viewModels()
    /**
     * Throws if read before onCreateView has set viewBinding, or if the inflated binding is not a
     * BasePitchBinding.
     */
    val binding: BasePitchBinding
        get() = viewBinding!! as BasePitchBinding

    override fun getThemeId() = R.style.GuidaDialogFragmentStyle_Fullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments() throws IllegalStateException when the fragment has no arguments, so a
        // missing bundle fails before super.onCreate runs; the read value is not kept.
        requireArguments().getLong("teamId")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        // Ties LiveData in the layout to the view's lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is rebuilt each time the view is created, and its item clicks are routed to
        // onItemClick below.
        adapter = ItemAdapter(fragmentTag, RecyclerDiffCallback())
            .apply { setItemClickListener(this@TeamDoubtsFragment) }
        binding.listView.apply {
            // False tells RecyclerView that adapter changes may change its own size, so it
            // re-measures on updates.
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TeamDoubtsFragment.adapter
        }

        // The safe call means a binding without a toolbar gets no navigation listener.
        binding.toolbar?.setNavigationOnClickListener(ActionClickListener(4, this))

        binding.pitchLayout.callback = (object : PitchLayout.PlayerClickCallback {
            override fun onPlayerSelected(soccerPlayer: PitchSoccerPlayer) {
                // A player id of 0 opens nothing, so a pitch slot with id 0 is not clickable in
                // effect.
                soccerPlayer.id.takeIf { it != 0L }?.let { soccerPlayerId ->
                    SoccerPlayerDetailFragment().apply {
                        arguments = BundleFactory.create(
                            "com.lanrirel.guida.extras.id",
                            soccerPlayerId
                        ).apply { putLong("userId", soccerPlayer.userId) }
                    }.also {
                        this@TeamDoubtsFragment.showFragment(it, "DFR_SoccerPlayerStats")
                    }
                }
            }
        })
    }

    override fun bindViewModel(activity: FragmentActivity) {
        binding.apply {
            // Replaces the view lifecycle owner set in onCreateView with the fragment itself.
            lifecycleOwner = this@TeamDoubtsFragment
            pitchModel = viewModelDelegate
        }
    }

    override fun onItemClick(adapter: ItemAdapter, id: Int, adapterPosition: Int, item: ListItem) {
        (item as TeamDoubtRecyclableView).let {
            val userId = it.userId
            // A click on the A-side image or name opens player A; any other view id, for example a
            // tap on player B's name or on the row, opens soccerPlayerBId.
            when (id) {
                R.id.iv_campioncino_a, R.id.tv_soccerplayer_name_a -> SoccerPlayerDetailFragment().apply {
                    arguments = Bundle().apply {
                        putLong("com.lanrirel.guida.extras.id", it.soccerPlayerAId)
                        putLong("userId", userId)
                    }
                }.also { fragment ->
                    showFragment(fragment, "DFR_SoccerPlayerStats")
                }
                else -> SoccerPlayerDetailFragment().apply {
                    arguments = Bundle().apply {
                        putLong("com.lanrirel.guida.extras.id", it.soccerPlayerBId)
                        putLong("userId", userId)
                    }
                }.also { fragment ->
                    showFragment(fragment, "DFR_SoccerPlayerStats")
                }
            }
        }
    }

}
