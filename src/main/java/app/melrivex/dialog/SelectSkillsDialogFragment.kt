/*
 * Shows a frameless, transparent skill picker that fades in and ignores taps outside it. Its
 * SoccerPlayerFilterViewModel is scoped to the target fragment, so the picker and the fragment
 * that opened it share the same filter state. onViewCreated fills the recycler view from
 * SelectSkillsItemFactory. It sends toolbar clicks to ToolbarClickListener with code 2 and button
 * clicks to ItemClickHandler with code 3. onNegativeButtonClick closes the dialog through the
 * base's dismissSafely.
 */
package app.melrivex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.databinding.BaseListBinding
import app.list2.ItemAdapter
import app.list2.ItemClickHandler
import app.navigation.DialogAnimation
import app.melrivex.factories.SelectSkillsItemFactory
import app.updates.ToolbarClickListener
import com.lanrirel.guida.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialogFragment

class SelectSkillsDialogFragment : BaseDialogFragment(){

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    private val listKey    : String = "soccer_player_select_skills"
    private val logTag     : String = "DFR_SelectSkills"
    override val layoutRes  : Int = R.layout.dialogfragment_select_skills
    /**
     * targetFragment must be set before viewModel is first read, or the !! throws; the instance
     * lives in the target fragment's store, so its state outlives this dialog.
     */
    override val viewModel  : SoccerPlayerFilterViewModel by viewModels(ownerProducer = {this.targetFragment!!})

    val selectSkillsBinding: BaseListBinding
        get() = (binding!! as BaseListBinding)

    lateinit var adapter: ItemAdapter
    override val fragmentTag : String get() = logTag

    /**
     * The base's binding, as a data binding.
     */
    private var binding : ViewDataBinding?
        get() = viewBinding as ViewDataBinding?
        set(value) { viewBinding = value }

    private fun setDialogAnimation(animation: DialogAnimation) = setAnimationType(animation)

    private fun dismissDialog() = dismissSafely()

    /** lifecycle **/

    override fun onCreate(bundle : Bundle?){
        super.onCreate(bundle)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs here in onCreate rather than later.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GuidaDialogFragmentStyle_Trasparent)
        setDialogAnimation(DialogAnimation.FADE)
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, bundle : Bundle?) : View {
        val view = inflater.inflate(layoutRes, container, false)
        binding = DataBindingUtil.bind(view)
        selectSkillsBinding.lifecycleOwner = viewLifecycleOwner
        return selectSkillsBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Set to false, unlike the other dialogs in this package, so an outside tap does not
        // cancel the picker and it closes only through its own controls.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.adapter = ItemAdapter(logTag, SelectSkillsItemFactory())
        val recyclerView = selectSkillsBinding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        selectSkillsBinding.toolbar.setOnClickListener(ToolbarClickListener(this, 2))
        selectSkillsBinding.button.setOnClickListener(ItemClickHandler(3, this))
    }

    /** Fragment **/

    override fun bindViewModel(activity: FragmentActivity) {
        selectSkillsBinding.setViewModel(viewModel)
    }

    fun getScreenViewModel(): ViewModel {
        return viewModel
    }

    fun onNegativeButtonClick() {
        dismissDialog()
    }

    override val screenName : String get() { return this.listKey }

    override fun getLogTag() : String { return this.logTag }

}
