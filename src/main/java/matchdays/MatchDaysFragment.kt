/*
 * Shows the match days as a scrolling list. onCreateView inflates the layout and stores its
 * binding in the base fragment. onViewCreated then builds the adapter, sets up the RecyclerView
 * and attaches a fast scroller, and bindViewModel hands the view model to the layout. Each step
 * reads the binding through containerDataBinding, so all of them must run after onCreateView.
 */
package matchdays

import app.ui.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScrollBinding
import calendar.MatchDaysAdapter
import calendar.MatchDaysHelper
import com.lanrirel.guida.R
import ui.matchday.MatchDayViewModel
import androidx.databinding.ViewDataBinding

/**
 * MatchDaysFragment provides the list of match days
 */
class MatchDaysFragment : BaseFragment() {

    override val screenName: String = "calendar"
    override val fragmentTag: String = "FRA_MatchDays"
    @LayoutRes
    private val layoutResource: Int = R.layout.fragment_matchdays

    private lateinit var adapter: MatchDaysAdapter

    /** The inflated layout's binding, kept by the base fragment. */
    private var binding: ViewDataBinding?
        get() = viewBinding
        set(value) {
            viewBinding = value
        }

    override val viewModel: MatchDayViewModel by viewModels() // The viewModel to be handled

    /**
     * Throws a NullPointerException if read before onCreateView sets the binding, and a
     * ClassCastException if the layout's binding is not a ListScrollBinding.
     */
    private val containerDataBinding: ListScrollBinding
        get() = binding!! as ListScrollBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves the view detached; the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        // Ties LiveData-backed expressions in the layout to the view's lifecycle, so updates stop
        // when the view is destroyed.
        containerDataBinding.lifecycleOwner = viewLifecycleOwner
        return containerDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val freeParams = MatchDaysHelper()

        // A new adapter is built every time the view is created, so no adapter outlives its view.
        adapter = MatchDaysAdapter(fragmentTag, freeParams)
        val recyclerView = containerDataBinding.recyclerView
        // False tells the RecyclerView that item changes may change its size.
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter


        containerDataBinding.scroller.run {
            setRecyclerView(recyclerView)
        }

        // Attach the fast scroller layout and keep its bubble hidden
        val scroller = containerDataBinding.scroller
        // attachToRoot is true, so the handle and bubble become children of the scroller itself
        // and can be found on it below.
        LayoutInflater.from(scroller.context).inflate(R.layout.recycler_view_fast_scroller__fast_scroller, scroller, true)
        val bubbleView = scroller.findViewById<AppCompatTextView>(R.id.fastscroller_bubble)
        scroller.bubble = bubbleView
        // The bubble is kept but hidden, and the safe call skips this step if the layout has no
        // bubble view.
        bubbleView?.visibility = View.INVISIBLE
        scroller.handle = scroller.findViewById(R.id.fastscroller_handle)
    }

    override fun bindViewModel(parent: FragmentActivity?) {
        // Gives the layout's binding expressions access to the view model.
        containerDataBinding.viewModel = viewModel
    }



}
