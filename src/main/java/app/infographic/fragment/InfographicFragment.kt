/*
 * Shows a soccer pitch with two lists and routes taps on them to player and team actions. The home
 * list scrolls horizontally and the away list vertically, and each has its own adapter with this
 * fragment as click listener. Team items toggle their check and push their id into the view model.
 * Doubt items and pitch players open a player detail screen with the player id and the item's
 * userId. onActivityReady binds the view model into the layout, so it needs the binding that
 * onCreateView creates.
 */
package app.infographic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PitchBinding
import app.pitch.PitchSoccerPlayer
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.soccerplayer.SoccerPlayerDetailFragment
import app.team.items.TeamDoubtRecyclableView
import app.team.viewholder.ViewHolderFactory
import app.ui.base.BaseFragment
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.customview.PitchLayout
import dagger.hilt.android.AndroidEntryPoint
import infographic.TeamInfographicRecyclableView
import infographic2.InfographicViewModel
import util.BundleFactory

@AndroidEntryPoint
class InfographicFragment : BaseFragment(),
    ItemClickListener {
    override val screenName: String = "infographic"
    override val analyticsName: String = "FRA_Infographic"
    override val fragmentTag: String get() = analyticsName
    private val layoutRes: Int = R.layout.fragment_infographic
    /**
     * The non-null assertion throws if viewBinding is still null, so this is usable only between
     * onCreateView and the view's teardown.
     */
    val binding: PitchBinding get() = viewBinding!! as PitchBinding
    override val viewModel: InfographicViewModel by viewModels()
    private lateinit var adapter: ItemAdapter
    private lateinit var adapterDoubts: ItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate<PitchBinding>(inflater, layoutRes, container, false)
        // Lets LiveData bound in the layout update only while the view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are lateinit and exist only after this runs, so clicks and binding depend
        // on onViewCreated having completed.
        adapter = ItemAdapter(
            analyticsName,
            ViewHolderFactory()
        )
        adapter.setItemClickListener(this)

        adapterDoubts = ItemAdapter(
            analyticsName,
            ViewHolderFactory()
        )
        adapterDoubts.setItemClickListener(this)

        binding.homeList.setHasFixedSize(true)
        binding.homeList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.homeList.adapter = adapter


        binding.awayList.setHasFixedSize(true)
        binding.awayList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.awayList.adapter = adapterDoubts

        binding.pitchView.callback = object : PitchLayout.PlayerClickCallback {
            override fun onPlayerSelected(item: PitchSoccerPlayer) {
                val playerId: Long = item.id
                // An id of 0 means there is no player to show, so the tap does nothing.
                if (playerId != 0L) {
                    val fragment = SoccerPlayerDetailFragment()
                    val bundle = BundleFactory.create("com.lanrirel.guida.extras.id", playerId)
                    bundle.putLong("userId", item.userId)
                    fragment.arguments = bundle
                    showFragment(
                        fragment,
                        "DFR_SoccerPlayerStats"
                    )
                }
            }

        }


    }

    override fun onItemClick(adapter: ItemAdapter, position: Int, subPosition: Int, item: ListItem) {
        if (item is TeamInfographicRecyclableView) {
            // The adapter passed in is the one that raised the click, so only that list is fully
            // redrawn to show the flipped check.
            item.checked = !item.checked
            viewModel.teamIdLiveData.value = item.id
            adapter.notifyDataSetChanged()
        }

        if (item is TeamDoubtRecyclableView) {
            // Clicks on player A's badge or name open player A, any other view opens player B
            if (position != R.id.iv_campioncino_a && position != R.id.tv_soccerplayer_name_a) {
                val fragment = SoccerPlayerDetailFragment()
                val bundle = BundleFactory.create("com.lanrirel.guida.extras.id", item.soccerPlayerBId)
                bundle.putLong("userId", item.userId)
                fragment.arguments = bundle
                showFragment(fragment, "DFR_SoccerPlayerStats")
            } else {
                val fragment = SoccerPlayerDetailFragment()
                val bundle = BundleFactory.create("com.lanrirel.guida.extras.id", item.soccerPlayerAId)
                bundle.putLong("userId", item.userId)
                fragment.arguments = bundle
                showFragment(fragment, "DFR_SoccerPlayerStats")
            }


        }

    }

    private fun getViewModelInternal(): ViewModel = viewModel
    override fun onActivityReady(activity: FragmentActivity?) {

        // Sets the layout's formation variable to the view model so its bindings read from it.
        binding.formation = viewModel

    }

}
