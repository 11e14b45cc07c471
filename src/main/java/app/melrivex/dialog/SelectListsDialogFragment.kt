/*
 * Shows a dialog of lists that can be ticked for one soccer player. onCreate reads the player id,
 * user id and player name from the arguments, and onCreateView binds the layout. onViewCreated
 * fills the recycler view with an ItemAdapter built from SelectListsItemFactory. A tapped row
 * toggles its checked flag and is redrawn in place. The button's clicks go to DialogClickListener
 * with code 2, and the create-list view's clicks go to UpdatesClickListener with code 1.
 */
package app.melrivex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.databinding.SelectListsBinding
import app.dialogs.DialogClickListener
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.melrivex.factories.SelectListsItemFactory
import app.melrivex.items.ListRecyclableView
import app.updates.UpdatesClickListener
import com.lanrirel.guida.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialogFragment

class SelectListsDialogFragment : BaseDialogFragment(), ItemClickListener {

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    private val listsKey : String = "soccer_player_select_lists"
    private val logTag : String = "BSDFR_SelectLists"
    override val layoutRes : Int = R.layout.dialogfragment_soccerplayer_selectlists
    override val viewModel : SoccerPlayerListsViewModel by viewModels()
    override val fragmentTag : String get() = logTag

    /**
     * The base's binding, as a data binding.
     */
    private var binding : ViewDataBinding?
        get() = viewBinding as ViewDataBinding?
        set(value) { viewBinding = value }

    private val clickListener  = UpdatesClickListener(this, 1)
    var soccerPlayerName : String = ""
    var soccerPlayerId   : Long = 0L
    var userId = 0L
    private lateinit var adapter : ItemAdapter

    val selectListsBinding: SelectListsBinding
        get() = (binding!! as SelectListsBinding)

    /** Lifecycle **/

    override fun onCreate(bundle : Bundle?){
        super.onCreate(bundle)
        // getLong returns 0 for a missing key, so soccerPlayerId is 0 whether the arguments or
        // just the key are absent.
        soccerPlayerId = arguments?.getLong("soccerPlayerId") ?: 0L
        // With no arguments at all userId becomes -1; with arguments but no userId key it becomes
        // 0, the default passed to getLong.
        userId = arguments?.getLong("userId", 0L) ?: -1
        soccerPlayerName = arguments?.getString("soccerPlayerName") ?: ""
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, bundle : Bundle?) : View {
        val view = inflater.inflate(layoutRes, container, false)
        binding = DataBindingUtil.bind(view)
        selectListsBinding.lifecycleOwner = viewLifecycleOwner
        return selectListsBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is rebuilt each time the view is created, and this fragment receives its row
        // taps through onItemClick.
        this.adapter = ItemAdapter(logTag, SelectListsItemFactory())
        this.adapter.setItemClickListener(this)

        val recyclerView = selectListsBinding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        selectListsBinding.button.setOnClickListener(DialogClickListener(this, 2))
        selectListsBinding.createListView.setOnClickListener(clickListener)
    }

    /** input actions **/
    override fun onItemClick(adapter: ItemAdapter, adapterPosition : Int, layoutPosition : Int, item : ListItem){
        (item as ListRecyclableView).checked = !(item).checked
        // Only the tapped row is redrawn after its flag flips; every item the adapter delivers
        // must be a ListRecyclableView, or the cast above throws.
        adapter.notifyItemChanged(layoutPosition)
    }

    /** Fragment **/

    override fun bindViewModel(activity: FragmentActivity) {
        selectListsBinding.setViewModel(viewModel)
    }

    override val screenName : String get() { return this.listsKey }

    override fun getLogTag() : String { return this.logTag }

    fun getScreenViewModel() : ViewModel { return viewModel }

}
