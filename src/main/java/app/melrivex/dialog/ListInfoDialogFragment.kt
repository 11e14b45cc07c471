/*
 * Shows one list's details in a data-bound dialog. create packs the user and list ids into the
 * fragment arguments, and the view model reads them from its saved state to load the list info.
 * onCreateView inflates the layout and stores the generated binding in the base's viewBinding.
 * bindViewModel then casts that binding and hands it the view model, so it relies on onCreateView
 * having run first. A tap outside the dialog dismisses it.
 */
package app.melrivex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.databinding.ItemDetailBinding as ListInfoBinding
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

class ListInfoDialogFragment : BaseDialogFragment(){

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        /**
         * The dialog for the list [listId] of [userId]; its view model reads both from the arguments.
         */
        fun create(userId: Long, listId: Long): ListInfoDialogFragment = ListInfoDialogFragment().apply {
            // These keys must match the ones ListInfoViewModel reads from its SavedStateHandle, or
            // the view model falls back to its default ids.
            arguments = Bundle().apply {
                putLong("userId", userId)
                putLong("listId", listId)
            }
        }
    }

    private val listInfoKey : String = "soccer_player_list_info"
    private val logTag : String = "BSDFR_ListInfo"
    override val layoutRes : Int = R.layout.dialogfragment_list_info
    override val viewModel : ListInfoViewModel by viewModels()
    override val fragmentTag : String get() = logTag

    /**
     * The base's binding, as a data binding.
     */
    private var binding : ViewDataBinding?
        get() = viewBinding as ViewDataBinding?
        set(value) { viewBinding = value }

    override fun onCreate(bundle : Bundle?){
        super.onCreate(bundle)
        // The view model reads these values from its saved state; here they are only read.
        arguments?.getLong("listId")
        arguments?.getLong("userId")
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, bundle : Bundle?) : View {
        val view = inflater.inflate(layoutRes, container, false)
        // DataBindingUtil.bind returns the generated binding for the inflated view, and assigning
        // it here writes the base's viewBinding that the later casts read; binding!! throws if
        // this step has not run.
        binding = DataBindingUtil.bind(view)
        (binding!! as ListInfoBinding).lifecycleOwner = viewLifecycleOwner
        return (binding!! as ListInfoBinding).root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun bindViewModel(activity: FragmentActivity) {
        (binding!! as ListInfoBinding).setViewModel(viewModel)
    }

    override val screenName : String get() { return this.listInfoKey }
    override fun getLogTag() : String { return this.logTag }
    fun getScreenViewModel() : ViewModel { return viewModel }

}
