/*
 * Shows a frameless, transparent dialog with two panels for sharing a list, built through create
 * from a user id and a list id. Taps on the panels are handed to ToolbarClickListener and
 * ItemClickHandler. Text sharing passes through a new LiveData observed by ShareResultObserver,
 * and file sharing goes through DispatchingObserver kind 0. Each path ends by dismissing the
 * dialog.
 */
package app.sharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.j0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity as t_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import app.databinding.TwoItemBinding as DialogfragmentSharedlistBinding
import app.list2.ItemClickHandler
import app.navigation.DialogAnimation
import app.updates.ToolbarClickListener

import com.lanrirel.guida.R

import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.MutableLiveData
import app.result.FetchResult
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SharedListDialogFragment : BaseSharingDialogFragment() {

    val toaster = j0_2()

    override val viewModel by viewModels<SharedListViewModel>()

    override fun provideViewModel(): ViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the frameless style and
        // theme to take effect.
        val style = androidx.fragment.app.DialogFragment.STYLE_NO_FRAME
        val theme = R.style.GuidaDialogFragmentStyle_Trasparent
        setStyle(style, theme)
        setAnimation(DialogAnimation.FADE)
        // The ids are read from the arguments but not kept here
        arguments?.getLong("listId", -1L)
        arguments?.getLong("userId", -1L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the dialog attaches the root itself. The
        // binding is kept in the inherited field and cast back at each use.
        binding = DataBindingUtil.inflate<DialogfragmentSharedlistBinding>(inflater, layoutId, container, false)
        (binding!! as DialogfragmentSharedlistBinding).lifecycleOwner = viewLifecycleOwner
        return (binding!! as DialogfragmentSharedlistBinding).root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog exists by then. A tap outside the dialog cancels it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!! as DialogfragmentSharedlistBinding).secondPanel.root.setOnClickListener(
            ToolbarClickListener(this, 1)
        )
        (binding!! as DialogfragmentSharedlistBinding).firstPanel.root.setOnClickListener(
            ItemClickHandler(2, this)
        )
    }

    /**
     * Makes the fragment itself, rather than its view lifecycle, the binding's lifecycle owner,
     * replacing what onCreateView set.
     */
    override fun bindViewModel(activity: t_2) {
        (binding!! as DialogfragmentSharedlistBinding).lifecycleOwner = this
    }

    override val screenName: String = "shared_lists"

    override val fragmentTag = "DFR_SharedList"

    val layoutId: Int = R.layout.dialogfragment_sharedlist

    /**
     * Shares the list as text; ShareResultObserver starts the chooser and dismisses the dialog.
     */
    fun shareText() {
        val result = MutableLiveData<FetchResult<String>>()
        // Each call makes a fresh LiveData and observer tied to this fragment's lifecycle. Results
        // are delivered only while the fragment is started and are dropped once it is destroyed.
        result.observe(this, ShareResultObserver(this))
        viewModel.launch { ShareTextCoroutine(result, viewModel, requireContext()) }
    }

    /**
     * Shares the list file; a null file shows the failure message. The dialog is dismissed either
     * way.
     */
    fun startShareIntent(file: File?) {
        // Calls the observer directly instead of through LiveData, so the chooser or toast and the
        // dismiss happen at once on the caller's thread.
        DispatchingObserver(0, this).onChanged(if (file != null) FetchResult.Success(file) else FetchResult.Failure())
    }

    companion object {

        /**
         * The ids go into the arguments bundle so they survive recreation of the fragment.
         * onCreate reads them back with -1 as the default.
         */
        fun create(userId: Long, listId: Long): SharedListDialogFragment = SharedListDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("userId", userId)
                putLong("listId", listId)
            }
        }
    }
}
