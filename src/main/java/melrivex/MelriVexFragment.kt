/*
 * Shows a searchable, filterable list of soccer players and sends each row-button click to a
 * dialog, a detail screen or a view-model call. The lifecycle order matters. onCreate registers
 * spotlightDelegate. onCreateView inflates the layout and sets viewBinding, which every later
 * callback reads through binding. onViewCreated builds the adapter with this fragment as its click
 * listener. onActivityCreated wires the search box, the three buttons, a one-shot layout check
 * that asks the view model about the tutorial, and the observer that turns exportTypesLiveData
 * into spotlight overlays. Text typed in the search box updates viewModel.filterLiveData, and an
 * OpenFilterEvent from the view model opens the filter dialog.
 */
package melrivex

import app.ui.base.BaseFragment
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import kotlinx.coroutines.launch
import androidx.appcompat.app.j0_2
import androidx.appcompat.widget.SearchView
import com.lanrirel.guida.DataBinderMapperImpl
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.OpenFilterEvent
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ItemClickHandler
import app.list2.ListItem
import app.logging.Logger
import app.melrivex.dialog.AddNoteDialogFragment
import app.melrivex.dialog.AddRatingDialogFragment
import app.melrivex.dialog.SoccerPlayerFilterDialogFragment
import app.melrivex.dialog.SelectListsDialogFragment
import app.melrivex.shared.SoccerPlayerRecyclableView
import app.melrivex.shared.getListToAdd
import app.databinding.SearchBindingBase
import app.viewmodel.LoadingOverlayDelegate
import binders.ItemBinder
import com.google.android.material.datepicker.q_2
import com.lanrirel.guida.R
import event.Event
import ui.tagged.BaseTaggedItem
import app.soccerplayer.SoccerPlayerDetailFragment
import selnetec.MelriVexViewModel
import selnetec.openFilter

class MelriVexFragment : BaseFragment(),
    ItemClickListener,
    SearchView.OnQueryTextListener {
    /**
     * Scoped to this fragment; the layout, the search filter, the click handlers and the tutorial
     * listeners all read this one instance.
     */
    override val viewModel: MelriVexViewModel by viewModels()
    private val toaster = j0_2()
    private val subtitle = ""

    /**
     * Internal so TutorialObserver and the tutorial done-listeners can hand it overlays and hide
     * them; it is the same instance added to the lifecycle in onCreate.
     */
    internal val spotlightDelegate = LoadingOverlayDelegate<Any>()
    /**
     * The !! makes any access before onCreateView assigns viewBinding throw, so binding is only
     * usable from that point on.
     */
    private val binding: SearchBindingBase
        get() = viewBinding!! as SearchBindingBase


    fun getViewModelStoreOwner(): ViewModel = viewModel

    override val analyticsName: String
        get() = subtitle

    /**
     * Always the companion TAG, "FRA_MelriVex".
     */
    override val fragmentTag: String = TAG

    /**
     * The inflate call and getDataBinder both use this id, so the binding always matches the
     * inflated layout.
     */
    private val layoutId = R.layout.fragment_melrivex

    private lateinit var adapter: ItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before any view exists, so the delegate receives lifecycle callbacks from
        // creation onward.
        lifecycle.addObserver(spotlightDelegate)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(layoutId, container, false)

        val bindingCompontent = DataBinderMapperImpl()
        // The binding is attached to the view inflated just above rather than inflating a second
        // one; the null is the DataBindingComponent argument.
        viewBinding = bindingCompontent.getDataBinder(null, view, layoutId)
        // With the view lifecycle as owner, LiveData bound in the layout updates only while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner


        return binding.root
    }

    override fun onActivityReady(activity: FragmentActivity?) {
        // Hands the view model to the layout so its binding expressions can read the view model's
        // data.
        binding.setModel(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val searchView = binding.searchView
        searchView?.setOnQueryTextListener(this)


        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // Ensure the searchable activity is the current activity context.
        binding.searchView?.setSearchableInfo(
            searchManager.getSearchableInfo(
                activity?.componentName
            )
        )


        binding.searchView.setOnClickListener(SearchClickListener())
        binding.buttonSecond.setOnClickListener(
            ItemClickHandler(
                4, this
            )
        )
        // The third button opens the sort dialog through SortClickListener.
        binding.buttonThird.setOnClickListener(SortClickListener(this))


        binding.buttonFirst.setOnClickListener(
            q_2(
                4, this
            )
        )

        binding.recyclerView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener inside its own callback makes canShowTutorial run once
                    // per view, after the first layout pass has measured the list, instead of on
                    // every later layout.
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    viewModel.canShowTutorial()

                }
            })
        // Each emitted list of export types rebuilds and starts the tutorial overlays; observing
        // on viewLifecycleOwner stops delivery when the view is destroyed.
        viewModel.exportTypesLiveData.observe(viewLifecycleOwner,
            TutorialObserver(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val binder = ItemBinder()
        // BaseTaggedItem is the adapter, with ItemBinder as its factory and this fragment's log
        // tag; setting the fragment as its click listener routes row clicks to onItemClick.
        val wrapper = BaseTaggedItem(tag = getLogTag(), factory = binder)
        adapter = wrapper
        wrapper.setItemClickListener(this)

        val recyclerView = binding.recyclerView

        // This declares that content changes never alter the list's own size, so RecyclerView can
        // skip resizing itself on updates.
        recyclerView.setHasFixedSize(true)

        recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }


    override fun onQueryTextSubmit(s: String?): Boolean {
        binding.searchView?.clearFocus()
        // Returning false leaves the submit to SearchView's default handling after focus is
        // cleared.
        return false
    }

    override fun onQueryTextChange(s: String?): Boolean {
        // Copies the current filter with only the name replaced and writes it back. For example, a
        // filter with name "ab" becomes one with name "abc" after typing "c". If the filter has no
        // value yet, the ?. chain skips the write and the text is ignored.
        viewModel.filterLiveData.value?.copy(name = s)
            ?.apply {
                viewModel.filterLiveData.value = this
            }
        return true
    }

    override fun onItemClick(adapter: ItemAdapter, which: Int, position: Int, item: ListItem) {

        // which is the resource id of the view clicked inside the row; the ids differ, so at most
        // one branch below acts per click. Rows of other types are ignored.
        if (item is SoccerPlayerRecyclableView) {

            if (which == R.id.btn_delete) {
                viewModel.removeItemFromList(item)
            }

            if (which == R.id.btn_list) {

                // A null list opens the list picker; a non-null list other than 0L adds the item
                // at once and confirms it. A list of exactly 0L matches neither branch, so nothing
                // happens.
                if (item.getListToAdd() == null) {
                    val dialogTag = "BSDFR_SelectLists"
                    val itemName = item.name

                    val bundle = Bundle()

                    val dialog = SelectListsDialogFragment()
                    bundle.putLong("userId", item.userId)
                    bundle.putLong("soccerPlayerId", item.soccerPlayerId)
                    bundle.putString("soccerPlayerName", itemName)

                    dialog.arguments = bundle

                    showFragment(dialog, dialogTag)

                } else if (item.getListToAdd() != 0L) {
                    viewModel.addItemToList(item)


                    val ctx = requireContext()
                    val duration = Toast.LENGTH_SHORT
                    val msg = requireContext().getString(R.string.soccerplayer_added_tolist)
                    toaster.n(duration, ctx, msg, true)
                }




            }

            if (which == R.id.btn_star) {
                val userId = item.userId
                // The rating dialog receives only the two ids, with no player name.
                val args = Bundle()

                args.putLong("soccerPlayerId", item.soccerPlayerId)
                args.putLong("userId", userId)

                val tag = "BSDFR_AddRating"

                val dialog = AddRatingDialogFragment()
                dialog.setArguments(args)

                showFragment(dialog, tag)
            }
            if (which == R.id.btn_note) {
                val userId = item.userId
                val itemName = item.name

                val soccerPlayerId = item.soccerPlayerId
                val args = Bundle()
                args.putLong("soccerPlayerId", soccerPlayerId)
                args.putString("soccerPlayerName", itemName)
                args.putLong("userId", userId)

                val dialogTag = "BSDFR_AddNote"

                val dialog = AddNoteDialogFragment()
                dialog.setArguments(args)

                showFragment(dialog, dialogTag)
            }
            if (which == R.id.item_top) {
                // Deleted rows never open details; the return ends the whole handler.
                if (item.isDeleted) {
                    return
                }

                Logger.debug(getLogTag(), "SoccerPlayerRecyclableView cliccato su item $item")

                val dialogTag = "DFR_SoccerPlayerStats"

                val fragment = SoccerPlayerDetailFragment()

                val args = Bundle()
                // The detail screen receives the player id under this extras key, unlike the
                // "soccerPlayerId" key the dialogs use.
                args.putLong("com.lanrirel.guida.extras.id", item.soccerPlayerId)
                args.putLong("userId", item.userId)

                fragment.arguments = args

                showFragment(fragment, dialogTag)
            }
        }
    }

    override fun handleEvent(event: Event<*>): Boolean {
        // The superclass runs first, but its result is ignored; only OpenFilterEvent is consumed
        // here.
        super.handleEvent(event)

        when (event) {
            is OpenFilterEvent -> {

                // A null result means the event was already handled, so it is reported as consumed
                // without opening a second dialog.
                val eventData = event.getContentIfNotHandled() ?: return true

                val dialogTag = "DFR_SoccerPlayerFilter"
                val dialog = SoccerPlayerFilterDialogFragment()

                val args = Bundle()
                // The filter dialog reads the event content under "openFilterData".
                args.putParcelable("openFilterData", eventData)

                dialog.arguments = args


                showFragment(dialog, dialogTag)
                return true
            }
        }

        // Any other event type is left unconsumed.
        return false
    }


    /**
     * The filter button: opens the filter dialog for the current filter (see MelriVexViewModel.openFilter).
     */
    fun openFilter() {
        viewModel.launch { viewModel.openFilter() }
    }

    companion object {
        val TAG = "FRA_MelriVex"
    }

}
