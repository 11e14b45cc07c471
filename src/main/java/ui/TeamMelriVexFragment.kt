/*
 * Lists a team's players full-screen and routes taps on each row's buttons to dialogs for lists,
 * ratings and notes, or to the player detail. onCreate reads the newEntry flag, which picks the
 * analytics screen name. onCreateView inflates the data-binding layout, and onViewCreated attaches
 * a BaseTaggedItem adapter built with a RecyclerDiffCallback factory. onItemClick picks the
 * destination from the id of the tapped view and fills its arguments from the row's user id,
 * player id and name.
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
import app.melrivex.dialog.AddNoteDialogFragment
import app.melrivex.dialog.AddRatingDialogFragment
import app.melrivex.dialog.SelectListsDialogFragment
import app.melrivex.shared.SoccerPlayerRecyclableView
import app.logging.Logger as DebugLogger
import binders.ItemBinder as RecyclerDiffCallback
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import ui.tagged.BaseTaggedItem
import app.databinding.BaseToolbarBinding

class TeamMelriVexFragment : SoccerPlayerListFragment(), ItemClickListener {
    private val sectionKey: String = ""
    override val layoutRes: Int = R.layout.dialogfragment_team_melrivex
    override val fragmentTag: String = "DFR_TeamRosa"
    private val themeRes: Int = R.style.GuidaDialogFragmentStyle_Fullscreen

    override val viewModel by viewModels<TeamMelriVexViewModel>()

    /**
     * Throws if read before onCreateView assigns viewBinding, or if the layout binds to a class
     * other than BaseToolbarBinding.
     */
    private val binding: BaseToolbarBinding
        get() = viewBinding!! as BaseToolbarBinding

    private lateinit var adapter: ItemAdapter
    /**
     * Holds the newEntry argument and stays false when the key is absent, since Bundle.getBoolean
     * defaults to false.
     */
    private var isNewEntry: Boolean = false

    override fun getBaseViewModel(): ViewModel = viewModel

    override fun getSectionName(): String = sectionKey
    override fun getThemeRes(): Int = themeRes

    override fun onCreate(bundle: Bundle?) {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so a
        // fragment built without arguments fails here rather than later.
        isNewEntry = requireArguments().getBoolean("newEntry")
        requireArguments().getLong("teamId")
        super.onCreate(bundle)

        // This runs on every onCreate, so a fragment recreated after a configuration change logs
        // its screen again. A true flag logs team_new_players and a false one logs team_roster.
        if (isNewEntry) analyticsManager.logScreen(ANALYTICS_NEW_PLAYERS)
        else analyticsManager.logScreen(ANALYTICS_ROSTER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(RecyclerDiffCallback()) {

        // BaseTaggedItem is stored in an ItemAdapter field, so it must be an ItemAdapter subtype.
        // The bare this is the RecyclerDiffCallback supplied by the with block.
        adapter = BaseTaggedItem(fragmentTag, factory = this).apply {
            setItemClickListener(this@TeamMelriVexFragment)
        }

        binding.mRecycler.apply {
            // This tells RecyclerView that adapter changes never alter the size of the view
            // itself, unlike the shooters list, which passes false.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TeamMelriVexFragment.adapter
        }

        // mToolbar is nullable in the binding, so without one no back handling is set here.
        binding.mToolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onItemClick(itemAdapter: ItemAdapter, id: Int, position: Int, item: ListItem) {
        // Taps on rows of any other type do nothing.
        if (item is SoccerPlayerRecyclableView) {
            val userId = item.userId
            val playerName = item.name

            // id is the view tapped within the row, so one row leads to four destinations. Any
            // other id returns without showing anything.
            when (id) {
                R.id.btn_list -> {
                    val listsFragment = SelectListsDialogFragment().apply {
                        // BundleFactory.create starts the bundle with the user id, and the
                        // player's id and name are added for the lists dialog.
                        arguments = BundleFactory.create("userId", userId).apply {
                            putLong("soccerPlayerId", item.soccerPlayerId)
                            putString("soccerPlayerName", playerName)
                        }
                    }
                    showFragment(listsFragment, "BSDFR_SelectLists")
                }

                R.id.btn_star -> {
                    // The rating dialog gets only the two ids and not the player's name, unlike
                    // the lists and note dialogs.
                    AddRatingDialogFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putLong("soccerPlayerId", item.soccerPlayerId)
                                putLong("userId", userId)
                            }
                        }
                        .let { showFragment(it, "BSDFR_AddRating") }
                }

                R.id.btn_note -> {
                    AddNoteDialogFragment().apply {
                        arguments = Bundle().apply {
                            putLong("soccerPlayerId", item.soccerPlayerId)
                            putString("soccerPlayerName", playerName)
                            putLong("userId", userId)
                        }
                    }.let { showFragment(it, "BSDFR_AddNote") }
                }

                // Tapping the row's top area opens the same detail screen as the shooters list,
                // with the same argument keys.
                R.id.item_top -> {
                    DebugLogger.debug(fragmentTag, "SoccerPlayerRecyclableView cliccato su item $item")
                    val soccerPlayerId = item.soccerPlayerId
                    val playerDetail = SoccerPlayerDetailFragment().apply {
                        arguments = BundleFactory.create("com.lanrirel.guida.extras.id", soccerPlayerId).apply {
                            putLong("userId", item.userId)
                        }
                    }
                    showFragment(playerDetail, "DFR_SoccerPlayerStats")
                }

                else -> return
            }
        }
    }

    override fun bindViewModel(host: androidx.fragment.app.FragmentActivity) = with(binding) {
        lifecycleOwner = this@TeamMelriVexFragment
        setViewModel(this@TeamMelriVexFragment.viewModel)
    }

    companion object {
        const val ZERO = 0
        private const val ANALYTICS_NEW_PLAYERS = "team_new_players"
        private const val ANALYTICS_ROSTER = "team_roster"
    }
}
