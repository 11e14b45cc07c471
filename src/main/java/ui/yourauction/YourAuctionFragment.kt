/*
 * Shows a four-column grid of menu cards and opens a download dialog for the card tapped. The
 * layout id is fixed in init, then inflated and bound in onCreateView. onViewCreated reuses that
 * binding for the RecyclerView, and onActivityReady reuses it to attach the view model. Every
 * binding access uses !!, so these callbacks require onCreateView to have run first. The fragment
 * is itself the adapter's click listener.
 */
package ui.yourauction

import app.ui.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.DownloadsScrollBinding as FragmentYourAuctionBinding
import app.dialogs.DownloadFixtureDialogFragment
import app.dialogs.DownloadGoalkeepersDialog
import app.dialogs.DownloadInfographicDialog
import app.dialogs.DownloadListoneDialogFragment
import app.dialogs.DownloadMantraModuleDialogFragment
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.list2.ViewModelOwnerProvider
import auction.YourAuctionViewHolderFactory
import com.lanrirel.guida.R
import cards.CardItem as YourAuctionMenuRecyclableView
import com.lanrirel.guida.ui.features.yourauction.viewmodel.YourAuctionViewModel
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class YourAuctionFragment : BaseFragment(), ItemClickListener {

    /**
     * Nullable but set in init, so onCreateView's !! only fails if it is later cleared.
     */
    private var layoutId: Int? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapterMenu: ItemAdapter

    /**
     * Resolves to "FRA_YourAuction" through getAnalyticsTitle.
     */
    override val fragmentTag: String
        get() = getAnalyticsTitle()

    /**
     * Resolves to "your_auction" through getScreenTag.
     */
    override val screenName: String
        get() = getScreenTag()

    /**
     * Without the renamed getter, the property's JVM getter would be getAnalyticsTitle(), which
     * clashes with the overriding method of the same name.
     */
    @get:JvmName("analyticsTitleValue")
    private val analyticsTitle: String
        get() = getAnalyticsTitle()

    /**
     * The base's binding, as a data binding.
     */
    private var binding: ViewDataBinding?
        get() = viewBinding
        set(value) { viewBinding = value }

    /**
     * Binds the view inflated from layoutId; a null component uses the default one.
     */
    private fun bindLayout(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        com.lanrirel.guida.DataBinderMapperImpl().getDataBinder(component, view, layoutId)

    /**
     * Inflates layoutId without attaching it to the container and binds it with the default
     * component. Setting the lifecycle owner to the view's owner lets LiveData in the layout stop
     * updating when the view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = bindLayout(
            null,
            inflater.inflate(layoutId!!, container, false), layoutId!!
        )
        (binding!! as FragmentYourAuctionBinding).lifecycleOwner = viewLifecycleOwner
        return (binding!! as FragmentYourAuctionBinding).root
    }

    /**
     * Created lazily on first access, with its store owner supplied by ViewModelOwnerProvider.
     */
    override val viewModel: YourAuctionViewModel by viewModels(
        ownerProducer = ViewModelOwnerProvider(5, this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter receives the analytics title, "FRA_YourAuction".
        adapterMenu = ItemAdapter(analyticsTitle, YourAuctionViewHolderFactory())
        adapterMenu.setItemClickListener(this)

        val recyclerView = (binding!! as FragmentYourAuctionBinding).recyclerView
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true)
        // Lays the cards out four per row.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerView.adapter = adapterMenu

    }

    override fun onItemClick(
        adapter: ItemAdapter,
        position: Int,
        id: Int,
        item: ListItem
    ) {
        // The cast throws ClassCastException for any item that is not a CardItem.
        val cardItem = item as YourAuctionMenuRecyclableView
        // Ids are checked as 1, 2, 3, 5, then 4. For example, id 4 opens
        // DownloadMantraModuleDialogFragment under "DFR_DownloadMantraModule". Any other id does
        // nothing.
        if (cardItem.id == 1L) {
            showFragment(
                this,
                DownloadListoneDialogFragment(),
                "DFR_DownloadListone",
                null
            )
        } else if (cardItem.id == 2L) {
            showFragment(
                this,
                DownloadInfographicDialog(),
                "DFR_DownloadInfographic",
                null
            )
        } else if (cardItem.id == 3L) {
            showFragment(
                this,
                DownloadGoalkeepersDialog(),
                "DFR_DownloadGrid",
                null
            )
        } else if (cardItem.id == 5L) {
            showFragment(
                this,
                DownloadFixtureDialogFragment(),
                "DFR_DownloadFixture",
                null
            )
        } else if (cardItem.id == 4L) {
            showFragment(
                this,
                DownloadMantraModuleDialogFragment(),
                "DFR_DownloadMantraModule",
                null
            )
        }
    }

    /**
     * Gives the layout's variable the view model; relies on the binding from onCreateView.
     */
    override fun onActivityReady(activity: FragmentActivity?) {
        (binding!! as FragmentYourAuctionBinding).viewModel = viewModel
    }

    override fun getAnalyticsTitle(): String {
        return "FRA_YourAuction"
    }

    override fun getScreenTag(): String {
        return "your_auction"
    }

    fun getScreenViewModel(): ViewModel {
        return viewModel
    }

    /**
     * Runs at construction, before any lifecycle callback reads layoutId.
     */
    init {
        layoutId = R.layout.fragment_your_auction
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
