package app.melrivex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.t_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.f1_2
import app.databinding.ListInfoBinding
import com.lanrirel.guida.R
import y0.e_2

/**
 * Inflates its own layout into a binding and shows the list info held by ListInfoViewModel.
 */
class ListInfoDialogFragment : Hilt_ListInfoDialogFragment(){

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    private val listInfoKey : String = "soccer_player_list_info"
    private val logTag : String = "BSDFR_ListInfo"
    private val layoutRes : Int = R.layout.dialogfragment_list_info
    private val viewModel : ListInfoViewModel by viewModels()

    override fun onCreate(bundle : Bundle?){
        super.onCreate(bundle)
        // The view model reads these values from its saved state; here they are only read.
        arguments?.getLong("listId")
        arguments?.getLong("userId")
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, bundle : Bundle?) : View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container; attaching it here would add it twice.
        val view = inflater.inflate(layoutRes, container, false)
        binding = e_2.a.b(null, view, layoutRes)
        (binding!! as ListInfoBinding).l0(viewLifecycleOwner)
        return (binding!! as ListInfoBinding).e
    }

    override fun onStart() {
        super.onStart()
        // A tap outside the dialog cancels it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onBindViewModel(activity: t_2) {
        (binding!! as ListInfoBinding).setViewModel(viewModel)
    }

    override fun getScreenName() : String { return this.listInfoKey }
    override fun getLogTag() : String { return this.logTag }
    override fun getScreenViewModel() : f1_2 { return viewModel }

}
