/*
 * Shows a full-screen list of sort options. Tapping one writes its sort type into the list
 * screen's view model and closes the dialog. That view model comes from the target fragment, or
 * from the parent fragment when there is no target, so the dialog and the list screen share one
 * instance. The binding is inflated in onCreateView and the adapter is attached in onViewCreated.
 * The label works as a close button.
 */
package app.melrivex.dialog

import app.ui.base.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrirel.guida.R
import app.databinding.RecyclerLabelBinding
import app.melrivex.items.SoccerPlayerSortingRecyclableView
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import sort.SortItemViewFactory
import selnetec.MelriVexViewModel

class SoccerPlayerSortDialogFragment : BaseDialogFragment(), ItemClickListener {

    private lateinit var adapter: ItemAdapter

    override val screenName: String = "soccer_player_sort"
    val layoutId: Int = R.layout.dialogfragment_soccerplayer_sort
    /**
     * On the JVM the getter is named logTagValue, so Java callers use that name; Kotlin code still
     * reads logTag.
     */
    @get:JvmName("logTagValue")
    val logTag: String = "DFR_SoccerPlayerSort"
    override val fragmentTag: String get() = logTag
    override val themeResId = R.style.GuidaDialogFragmentStyle_Fullscreen

    /**
     * Throws if called before onCreateView has set viewBinding.
     */
    private fun getBinding(): RecyclerLabelBinding = viewBinding!! as RecyclerLabelBinding
    /**
     * Resolved on first access; with neither a target nor a parent fragment, requireParentFragment
     * throws at that point.
     */
    override val viewModel: MelriVexViewModel by viewModels(ownerProducer = { targetFragment ?: requireParentFragment() })

    fun getSortViewModel(): ViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Closing through the label leaves the sort unchanged.
        getBinding().labelView.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        getBinding().apply {
            // Bound LiveData is observed only while the view lifecycle is alive.
            lifecycleOwner = viewLifecycleOwner
        }
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ItemAdapter(logTag, SortItemViewFactory())
        adapter.setItemClickListener(this)

        val recyclerView = getBinding().recyclerView
        // The list's own size does not depend on its contents, so item changes skip a full
        // relayout.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    override fun onItemClick(
        adapter: ItemAdapter,
        itemIndex: Int,
        listId: Int,
        listItem: ListItem
    ) {
        // Taps on other row types are ignored and leave the dialog open.
        if (listItem is SoccerPlayerSortingRecyclableView) {
            val sortType = listItem.sortType
            viewModel.run {
                // When the filter LiveData holds no value, nothing changes, yet the dialog still
                // closes below.
                filterLiveData.value?.let {
                    // Both openMode and the filter receive the new type. Assigning a copy to value
                    // notifies observers, which then get a filter equal to the old one except for
                    // sortType.
                    openMode.sortType = sortType
                    filterLiveData.value = it.copy(sortType = sortType)
                }
            }
            dismiss()
        }
    }

    /**
     * Connects the binding's viewModel variable to the shared view model.
     */
    override fun bindViewModel(activity: FragmentActivity) {
        getBinding().apply {
            // Replaces the view lifecycle owner set in onCreateView with the fragment's own
            // lifecycle.
            lifecycleOwner = this@SoccerPlayerSortDialogFragment
            setViewModel(this@SoccerPlayerSortDialogFragment.viewModel)
        }
    }
}
