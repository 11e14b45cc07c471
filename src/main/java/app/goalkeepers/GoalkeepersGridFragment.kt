/*
 * Shows the goalkeepers list in a RecyclerView inside a data-bound layout. The view model is kept
 * in the host activity's ViewModelStore, so fragments of that activity get the same instance.
 * onCreateView inflates the layout and stores its binding in the base fragment's viewBinding.
 * onViewCreated then builds the adapter, and config attaches it with a vertical
 * LinearLayoutManager.
 */
package app.goalkeepers

import app.ui.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ImageListBinding
import app.list2.ItemAdapter
import goalkeepers.adapter.GoalkeepersAdapterFactory
import com.lanrirel.guida.R
import kotlin.LazyThreadSafetyMode.NONE
import ui.goalkeepersgrid.GoalkeepersGridViewModel
import androidx.databinding.ViewDataBinding

class GoalkeepersGridFragment : BaseFragment() {

    override val screenName: String = "goalkeepers_grid"
    override val fragmentTag = "FRA_GoalkeepersGrid"
    /**
     * Same value as fragmentTag; it is handed to ItemAdapter as its event name.
     */
    val eventName: String get() = fragmentTag
    val layoutId = R.layout.fragment_goalkeepersgrid

    /**
     * Proprietaria del viewModel: l'activity che ospita il fragment.
     */
    private val owner: ViewModelStoreOwner by lazy(NONE, ParentFragmentProvider(this))

    /**
     * Uses the activity's default factory and creation extras when the activity provides them,
     * otherwise the fragment's own factory and empty extras.
     */
    override val viewModel: GoalkeepersGridViewModel by createViewModelLazy(
        GoalkeepersGridViewModel::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    /**
     * Adapter della recycler view.
     */
    lateinit var adapter: ItemAdapter

    /** The inflated layout's binding, kept by the base fragment. */
    private var _binding: ViewDataBinding?
        get() = viewBinding
        set(value) {
            // Writes straight to the base fragment's field, so the base class and this fragment
            // see the same binding.
            viewBinding = value
        }

    /**
     * The cast means the layout at layoutId must inflate to an ImageListBinding, otherwise every
     * access throws ClassCastException.
     */
    private val binding: ImageListBinding
        get() = viewBinding as ImageListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Tying the binding to the view lifecycle lets LiveData in the layout update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Hands the shared view model to the layout's viewModel variable; the activity argument is not
     * used.
     */
    override fun bindViewModel(activity: FragmentActivity?) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is built before config runs because config reads the lateinit adapter and
        // would throw if it were still unset.
        super.onViewCreated(view, savedInstanceState)
        // initializiamo l'adapter
        adapter = ItemAdapter(eventName, GoalkeepersAdapterFactory())

        with(binding.recyclerView) {
            // False because the list's size may change as items change.
            setHasFixedSize(false)
        }

        config()
    }

    private fun config() {
        // setto il layout manager
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // settiamo l'adapter della recycler view
        binding.recyclerView.adapter = adapter
    }

    companion object {

        const val INITIAL_INDEX = 0

    }

}
