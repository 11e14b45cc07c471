/*
 * Shows the user's lists in a RecyclerView that can be reordered by dragging, and turns taps on a
 * row's buttons into share, rename or delete dialogs, or into opening the list in another
 * activity. onCreateView inflates the data-bound layout and onViewCreated builds the TaggedItem
 * adapter, the add button and the drag helper. onBind then hands the view model to the layout. A
 * finished drag reaches viewModel.updateOrder through onItems. A delete goes through an
 * AlertDialogFragment whose builder bundle carries action 1 and the list id, and it comes back
 * through onDialogConfirmed into onDialogResult, which calls viewModel.deleteList.
 */
package app.mylists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.mylists.BaseListFragment
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.dialogfragment.AlertDialogFragment
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonRecyclerBinding
import app.dialogs.CreateListDialogFragment
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import mylist.SwapCallback
import mylist.ViewHolderFactory
import mylist.listener
import mylist.refresh
import mylists.MyListItem
import mylists.viewmodel.MyListsViewModel
import app.navigation.AnimationType
import app.sharing.SharedListDialogFragment
import app.sharing.UpdateListDialogFragment
import ui.tagged.ItemListener
import ui.tagged.TaggedItem

@AndroidEntryPoint
class MyListsFragment : BaseListFragment(), ItemListener, ItemClickListener,
    AlertDialogFragment.Listener {

    private val layoutResId = R.layout.fragment_my_lists
    override val fragmentTag: String = "FRA_MyLists"

    /**
     * Reads the base class's viewBinding on every access, so the !! throws if this is used before
     * onCreateView assigns it or after the base class clears it.
     */
    private val binding: ButtonRecyclerBinding
        get() = viewBinding!! as ButtonRecyclerBinding

    override val viewModel: MyListsViewModel by viewModels()

    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterWithDragAndDrop: TaggedItem

    override val listsKey: String = "lists_list"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment system adds the returned root to
        // the container itself.
        viewBinding = DataBindingUtil.inflate<ButtonRecyclerBinding>(inflater, layoutResId, container, false)
        // Tying the binding to the view lifecycle lets observable values in the layout update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built each time the view is created, so a recreated view never keeps
        // the old adapter.
        adapterWithDragAndDrop = TaggedItem(fragmentTag, ViewHolderFactory())
        // This fragment receives row clicks through onItemClick and, through listener, acts as the
        // ItemListener whose onItems gets the adapter's data.
        adapterWithDragAndDrop.setItemClickListener(this)
        adapterWithDragAndDrop.listener(this)
        val addListClickListener = View.OnClickListener {
            // Adds a list as the toolbar's add action does: the create dialog with its fixed arguments.
            val dialogFragment: DialogFragment = CreateListDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("userId", -1L)
                    putLong("soccerPlayerId", 0L)
                    putString("soccerPlayerName", "")
                }
            }

            val tag = "DFR_CreateList"
            showFragment(dialogFragment, tag)
        }
        binding.button.setOnClickListener(addListClickListener)

        with(binding.recycler) {
            // The RecyclerView's own size does not depend on its contents, so adapter changes need
            // no relayout of the view itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterWithDragAndDrop
        }

        // Lets the user reorder the lists by dragging them
        ItemTouchHelper(SwapCallback().also { it.withAdapter(adapterWithDragAndDrop) }).attachToRecyclerView(binding.recycler)
    }

    override fun onBind(activity: FragmentActivity?) {
        // Exposes the view model to the layout's binding expressions; this relies on onCreateView
        // having already set viewBinding.
        binding.setViewModel(viewModel)
    }

    override fun onItemClick(
        adapter: ItemAdapter,
        viewId: Int,
        position: Int,
        item: ListItem
    ) {
        // Clicks on any other item type, and view ids not listed below, are ignored.
        if (item is MyListItem) {
            val listId = item.listId
            val userId = item.userId
            when (viewId) {
                R.id.btn_share -> {
                    val args = Bundle().apply {
                        putLong("userId", userId)
                        putLong("listId", listId)
                    }

                    val dialogFragment: DialogFragment = SharedListDialogFragment().apply {
                        arguments = args
                    }

                    val tag = "DFR_SharedList"
                    showFragment(dialogFragment, tag)
                    adapter?.refresh()
                }
                R.id.btn_rename -> {
                    val args = Bundle().apply {
                        putLong("userId", userId)
                        putLong("listId", listId)
                    }

                    val dialogFragment: DialogFragment = UpdateListDialogFragment().apply {
                        arguments = args
                    }

                    val tag = "DFR_UpdateList"
                    showFragment(dialogFragment, tag)
                }
                R.id.btn_delete -> {
                    // Ask for confirmation before deleting the list
                    val type = AlertDialogFragment.DialogType.TWO_BUTTON
                    val args = Bundle().apply {
                        putLong("listId", listId)
                        putLong("userId", userId)
                        // Action 1 marks this bundle as a delete request, and onDialogResult
                        // checks for that value before deleting.
                        putInt("action", 1)
                    }

                    // The builder is stored as a Parcelable in the dialog's arguments, so it is
                    // kept if the dialog is recreated and onDialogConfirmed can read its bundle
                    // back.
                    val builder = AlertDialogFragment.Builder(
                        type = type,
                        title = getString(R.string.all_sei_sicuro),
                        message = getString(R.string.mylists_delete_sei_sicuro_message, item.name),
                        rightButtonText = getString(R.string.all_delete),
                        leftButtonText = getString(R.string.all_annulla),
                        dismissOnAnyButtonClick = true,
                        bundle = args
                    )

                    val dialogFragment: DialogFragment = AlertDialogFragment().apply {
                        arguments = Bundle().apply { putParcelable("builder", builder) }
                    }

                    showFragment(dialogFragment, "DFR_Alert")
                }
                R.id.item_top -> {
                    val targetActivity = MelriVexActivity::class.java.name
                    val animationType = AnimationType.FADE
                    val extraKey = "com.lanrirel.guida.extras.openMode"
                    // The target activity opens in the by-user-list mode, using the list's id and
                    // showing the list's name as its toolbar title.
                    val extraValue = MelriVexActivity.OpenMode(
                        byUserListId = item.listId,
                        toolBarTitle = item.name
                    )
                    val extras = Bundle().apply { putParcelable(extraKey, extraValue) }

                    val activityNavigationBuilder = ActivityNavigationBuilder(
                        className = targetActivity,
                        animation = animationType,
                        bundle = extras
                    )
                    // Starts the activity described by the builder, with a fade animation.
                    navigateTo(activityNavigationBuilder)
                }
            }
        }
    }

    override fun onItems(adapter: TaggedItem, data: List<*>) {
        // The data is the adapter's item list after a drag and is passed on unchanged so the view
        // model can store the new order.
        viewModel.updateOrder(data)
    }

    /**
     * Cancelling a dialog needs no action, so the list is kept.
     */
    override fun onDialogCancelled(dialogFragment: DialogFragment) {
    }

    /**
     * Dismissing without confirming leaves the list untouched.
     */
    override fun onDialogDismissed(dialogFragment: AlertDialogFragment) {
    }

    override fun onDialogResult(dialogFragment: AlertDialogFragment, result: Bundle) {
        // Only action 1 deletes. For example, the bundle {listId=42, userId=7, action=1} leads to
        // deleteList(42), while a bundle without "action" reads 0 and does nothing.
        val action = result?.getInt("action")
        if (result != null && action == 1) {
            viewModel.deleteList(result.getLong("listId"))
        }
    }

    fun onDialogNeutral(dialogFragment: AlertDialogFragment?) {
    }

    /**
     * The confirming button hands the delete confirmation's args back as the dialog result.
     */
    override fun onDialogConfirmed(dialogFragment: AlertDialogFragment) {
        // If the arguments, the builder or its bundle is missing, the safe-call chain stops and no
        // result is delivered.
        dialogFragment.arguments?.getParcelable<AlertDialogFragment.Builder>("builder")?.bundle?.let {
            onDialogResult(dialogFragment, it)
        }
    }

}
