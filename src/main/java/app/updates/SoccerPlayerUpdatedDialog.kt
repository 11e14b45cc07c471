/*
 * Shows a fullscreen list of players that were added, updated or deleted, and opens a player's
 * detail screen when an added or updated row is tapped. SoccerPlayerUpdatedViewModel builds the
 * rows. bindViewModel hands that model to the layout binding. The adapter created in onViewCreated
 * reports clicks back through onItemClick. The navigation icon closes the dialog through
 * ToolbarClickListener with kind ROOT_ID.
 */
package app.updates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ItemFactory
import app.databinding.RecyclerToolbarBinding2
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.soccerplayer.SoccerPlayerDetailFragment
import app.team.player.SoccerPlayerAddedView
import app.team.player.SoccerPlayerUpdatedView
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

class SoccerPlayerUpdatedDialog: BaseDialogFragment(), ItemClickListener {

    companion object {
        const val ROOT_ID = 0
    }

    override val fragmentTag: String = "DFR_SoccerPlayerUpdated"
    private val layoutId: Int = R.layout.dialogfragment_melrivex_updated
    override val themeResId: Int get() = R.style.GuidaDialogFragmentStyle_Fullscreen

    /**
     * The view model reads its data from saved state under "com.lanrirel.guida.extras.data", so
     * this dialog must be opened with that argument.
     */
    override val viewModel: SoccerPlayerUpdatedViewModel by viewModels()
    val binding get() = viewBinding as RecyclerToolbarBinding2

    private lateinit var adapter: ItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The adapter is created for each view, so a recreated view gets a fresh adapter that
        // reports clicks to this dialog.
        adapter = ItemAdapter(fragmentTag, ItemFactory()).apply { setItemClickListener(this@SoccerPlayerUpdatedDialog) }

        binding.recyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SoccerPlayerUpdatedDialog.adapter
        }

        // ToolbarClickListener maps kind 0 to dismissSafely on a SoccerPlayerUpdatedDialog, so the
        // target passed must be this class.
        binding.toolbar.toolbar.setNavigationOnClickListener(ToolbarClickListener(this, ROOT_ID))
    }

    /**
     * Only added and updated rows open details; headers and deleted-player rows match no branch
     * and do nothing.
     */
    override fun onItemClick(sender: ItemAdapter, position: Int, viewType: Int, data: ListItem) {
        when (data) {
            is SoccerPlayerAddedView -> {
                val ctx = SoccerPlayerDetailFragment().apply {
                    arguments = Bundle().apply {
                        // The detail screen gets the player id and the user id carried on the
                        // tapped row.
                        putLong("com.lanrirel.guida.extras.id", data.id)
                        putLong("userId", data.userId)
                    }
                }

                showFragment(ctx, "DFR_SoccerPlayerStats")
            }

            is SoccerPlayerUpdatedView -> {
                val ctx = SoccerPlayerDetailFragment().apply {
                    arguments = Bundle().apply {
                        putLong("com.lanrirel.guida.extras.id", data.id)
                        putLong("userId", data.userId)
                    }
                }

                showFragment(ctx, "DFR_SoccerPlayerStats")
            }
        }
    }

    /**
     * Sets the fragment as lifecycle owner, replacing the view owner set in onCreateView, and then
     * exposes the model to the layout.
     */
    override fun bindViewModel(activity: FragmentActivity) {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }
}
