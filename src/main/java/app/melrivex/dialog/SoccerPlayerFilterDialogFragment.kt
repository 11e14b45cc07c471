/*
 * Shows a full-screen dialog that edits the player filter held in the view model's currentFilter.
 * Four horizontal grid lists, four range bars and two toggles each write one part of that filter
 * and then call countPlayers, so the count follows every change. List clicks all come back to
 * onItemClick, which picks a branch by item type: team and role items flip their cameozRecord flag
 * and add or remove their key. Classic and Mantra role selections clear each other. Skill items
 * open SelectSkillsDialogFragment with the same openFilterData that onCreate read from the
 * arguments.
 */
package app.melrivex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemFactory as ViewHolderFactory
import app.databinding.FilterBinding
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.pitch.ActionClickListener
import app.ui.base.BaseDialogFragment
import com.appyvet.materialrangebar.RangeBar
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.event.OpenFilterData
import kotlinx.coroutines.launch
import app.melrivex.items.RoleClassicRecyclableView
import app.melrivex.items.RoleMantraRecyclableView
import app.melrivex.items.SkillRecyclableView
import app.melrivex.items.AddSkillRecyclableView
import app.melrivex.items.TeamFilterRecyclableView

class SoccerPlayerFilterDialogFragment: BaseDialogFragment(), ItemClickListener {
    override val screenName = "soccer_player_filter"

    override val viewModel by viewModels<SoccerPlayerFilterViewModel>()

    val layoutId = R.layout.dialogfragment_soccerplayer_filter
    /**
     * The cast works only after onCreateView has stored the binding.
     */
    val binding get() = viewBinding as FilterBinding

    override val fragmentTag: String = "DFR_SoccerPlayerFilter"

    override val themeResId = R.style.GuidaDialogFragmentStyle_Fullscreen

    private lateinit var openFilterData: OpenFilterData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and !! throws if
        // "openFilterData" is missing. The value is kept only so it can be passed on to the skill
        // selection dialog.
        openFilterData = requireArguments().getParcelable("openFilterData")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * These adapters and layout managers are all created in onViewCreated; any access before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var teamsAdapter: ItemAdapter
    private lateinit var skillsAdapter: ItemAdapter
    private lateinit var classicRolesAdapter: ItemAdapter
    private lateinit var mantraRolesAdapter: ItemAdapter

    private lateinit var teamsLayoutManager: GridLayoutManager
    private lateinit var skillsLayoutManager: GridLayoutManager
    private lateinit var classicRolesLayoutManager: GridLayoutManager
    private lateinit var mantraRolesLayoutManager: GridLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With HORIZONTAL orientation the span count is the number of rows, and items fill each
        // column top to bottom. For example, 12 teams in 5 rows take 3 columns holding 5, 5 and 2.
        teamsLayoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.HORIZONTAL, false)
        classicRolesLayoutManager = GridLayoutManager(requireContext(), 7, RecyclerView.HORIZONTAL, false)
        mantraRolesLayoutManager = GridLayoutManager(requireContext(), 7, RecyclerView.HORIZONTAL, false)
        skillsLayoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)

        teamsAdapter = ItemAdapter(getFragmentTag(), ViewHolderFactory())
        skillsAdapter = ItemAdapter(getFragmentTag(), ViewHolderFactory())
        classicRolesAdapter = ItemAdapter(getFragmentTag(), ViewHolderFactory())
        mantraRolesAdapter = ItemAdapter(getFragmentTag(), ViewHolderFactory())

        // All four adapters report to the same onItemClick, which tells the lists apart by the
        // type of the clicked item and not by the adapter.
        teamsAdapter.setItemClickListener(this)
        skillsAdapter.setItemClickListener(this)
        classicRolesAdapter.setItemClickListener(this)
        mantraRolesAdapter.setItemClickListener(this)

        // setHasFixedSize lets RecyclerView skip measuring itself again when only the adapter's
        // contents change.
        with (binding.ageFilter.recyclerView) {
            setHasFixedSize(true)
            layoutManager = teamsLayoutManager
            adapter = teamsAdapter
        }

        with (binding.priceFilter.recyclerView) {
            setHasFixedSize(true)
            layoutManager = classicRolesLayoutManager
            adapter = classicRolesAdapter
        }

        with (binding.ratingFilter.recyclerView) {
            setHasFixedSize(true)
            layoutManager = mantraRolesLayoutManager
            adapter = mantraRolesAdapter
        }

        with (binding.distanceFilter.recyclerView) {
            setHasFixedSize(true)
            layoutManager = skillsLayoutManager
            adapter = skillsAdapter
        }

        // One listener serves all four bars; onRangeChangeListener tells them apart by comparing
        // against the binding's views. It is a property initializer, so it already exists before
        // onViewCreated runs.
        binding.distanceBar.setOnRangeBarChangeListener(rangeBarListener)
        binding.ageBar.setOnRangeBarChangeListener(rangeBarListener)
        binding.ratingBar.setOnRangeBarChangeListener(rangeBarListener)
        binding.priceBar.setOnRangeBarChangeListener(rangeBarListener)

        binding.minLabel.setOnClickListener {

        }

        binding.sortToggle.setOnCheckedChangeListener(FilterSwitchListener(this))

        // Unlike the other controls, this value goes to a view model field and not into
        // currentFilter.
        binding.favToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.favToggleValue = isChecked
            viewModel.countPlayers()
        }

        binding.applyButton.setOnClickListener(ActionClickListener(6, this))
    }

    override fun bindViewModel(host: androidx.fragment.app.FragmentActivity) {
        // binding.options makes the view model available to the layout's expressions.
        binding.lifecycleOwner = this
        binding.options = viewModel
    }

    /**
     * Each branch returns when it is done; a clicked item that matches none of these types changes
     * nothing.
     */
    override fun onItemClick(adapter: ItemAdapter, viewId: Int, position: Int, listItem: ListItem) {
        if (listItem is TeamFilterRecyclableView) {
            // The flag is flipped first and then read back. For example, an unselected team with
            // rowId 7 becomes selected and 7 is added to teamIds; a second click removes it.
            listItem.cameozRecord = !listItem.cameozRecord
            val cameozRecord = listItem.cameozRecord
            val rowId = listItem.rowId
            with(viewModel) {
                if (cameozRecord) {
                    currentFilter.teamIds.add(rowId)
                    countPlayers()
                } else {
                    currentFilter.teamIds.remove(rowId)
                    countPlayers()
                }
            }
            // The whole team list is redrawn here, while the role branches update only the clicked
            // row.
            adapter.refresh()
            return
        }
        if (listItem is RoleClassicRecyclableView) {
            listItem.cameozRecord = !listItem.cameozRecord
            val cameozRecord = listItem.cameozRecord
            val rowId = listItem.role
            if (cameozRecord) {
                viewModel.currentFilter.classicRoles.add(rowId)
                viewModel.countPlayers()
            } else {
                viewModel.currentFilter.classicRoles.remove(rowId)
                viewModel.countPlayers()
            }
            // Classic and Mantra role filters exclude each other
            with(viewModel) {
                // This runs on both selecting and deselecting a classic role. For example,
                // clicking any classic role while two Mantra roles are chosen empties mantraRoles
                // and calls resetMantraRoles; with no Mantra roles chosen, nothing happens.
                if (!currentFilter.mantraRoles.isEmpty()) {
                    currentFilter.mantraRoles.clear()
                    resetMantraRoles()
                }
            }
            // Only the clicked row is rebound here; resetting the other list's rows is left to
            // resetMantraRoles.
            adapter.notifyItemChanged(position)
            return
        }
        if (listItem is RoleMantraRecyclableView) {
            listItem.cameozRecord = !listItem.cameozRecord
            val cameozRecord = listItem.cameozRecord
            val rowId = listItem.role
            if (cameozRecord) {
                viewModel.currentFilter.mantraRoles.add(rowId)
                viewModel.countPlayers()
            } else {
                viewModel.currentFilter.mantraRoles.remove(rowId)
                viewModel.countPlayers()
            }
            with(viewModel) {
                // This mirrors the classic branch: choosing or clearing any Mantra role drops
                // every classic role.
                if (!currentFilter.classicRoles.isEmpty()) {
                    currentFilter.classicRoles.clear()
                    resetClassicRoles()
                }
            }
            adapter.notifyItemChanged(position)
            return
        }
        if (listItem is AddSkillRecyclableView) {
            // The add-skill tile and an existing skill both open the same dialog under the same
            // tag.
            showFragment(
                    SelectSkillsDialogFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("openFilterData", openFilterData)
                        }
                    }, "DFR_SelectSkills"
            )
            return
        }
        if (listItem is SkillRecyclableView) {
            showFragment(
                    SelectSkillsDialogFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("openFilterData", openFilterData)
                        }
                    }, "DFR_SelectSkills"
            )
            return
        }
    }

    /**
     * Created when the fragment object is constructed, so the range bars can register it in
     * onViewCreated.
     */
    private val rangeBarListener = object : RangeBar.OnRangeBarChangeListener {
        override fun onTouchStarted(rangeBar: RangeBar?) {

        }

        override fun onTouchEnded(rangeBar: RangeBar?) {

        }

        // The pin values come in as strings and are parsed with toInt, which throws
        // NumberFormatException on text that is not an integer. For example, age pins "18" and
        // "30" store ageRange as Pair(18, 30) and then recount; a bar that matches none of the
        // four cases changes nothing.
        override fun onRangeChangeListener(rangeBar: RangeBar?, leftPinIndex: Int, rightPinIndex: Int, leftPinValue: String, rightPinValue: String) {
            when (rangeBar) {
                binding.ratingBar -> {
                    viewModel.currentFilter.ratingRange = Pair(leftPinValue.toInt(),
                            rightPinValue.toInt())
                    viewModel.countPlayers()
                }
                binding.distanceBar -> {
                    viewModel.currentFilter.distanceRange = Pair(leftPinValue.toInt(),
                            rightPinValue.toInt())
                    viewModel.countPlayers()
                }
                binding.ageBar -> {
                    viewModel.currentFilter.ageRange = Pair(leftPinValue.toInt(),
                            rightPinValue.toInt())
                    viewModel.countPlayers()
                }
                binding.priceBar -> {
                    viewModel.currentFilter.priceRange = Pair(leftPinValue.toInt(),
                            rightPinValue.toInt())
                    viewModel.countPlayers()
                }
            }
        }
    }
}
