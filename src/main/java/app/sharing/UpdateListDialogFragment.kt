/*
 * Shows a frameless dialog that fades in, with an input field that is filled with the loaded
 * list's name. The view model loads the list, and an observer copies the list's name into the
 * input once the view exists. The binding is inflated in onCreateView and read through
 * inputBinding, so registering the observer in onActivityCreated and wiring the button in
 * onViewCreated both depend on that earlier inflation. Two nested validators check candidate
 * names: one rejects empty text, and the other applies a name pattern.
 */
package app.sharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.databinding.InputBindingBase
import app.navigation.DialogAnimation
import app.pitch.ActionClickListener
import com.lanrirel.guida.R
import java.util.regex.Pattern
import validation.Validator as c_2

class UpdateListDialogFragment  : BindingDialogFragment() {

    override val SCREEN_NAME = "update_lists"
    override val LOG_TAG = "DFR_UpdateList"

    private val layoutId: Int = R.layout.dialogfragment_updatelist

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    override val viewModel: UpdateListViewModel by viewModels()

    // Binding inflated in onCreateView
    val inputBinding: InputBindingBase
        get() = viewBinding!! as InputBindingBase

    /**
     * Accepts any value with at least one character, so a single space passes.
     */
    class NotEmptyValidator(errorMessage : String) : c_2(errorMessage){

        override fun isValid(value: String): Boolean = value.isNotEmpty()
    }
    class ListNameValidator(errorMessage: String) : c_2(errorMessage){

        override fun isValid(value: String): Boolean {
            // The 3 to 20 limit counts group repetitions, not characters, so length has no upper limit here.
            // Each repetition needs an ASCII letter or digit first: "abc" matches, "ab" fails, and
            // "àbc" fails.
            val pattern: Pattern = Pattern.compile(
                "^(?=(?:[^a-zA-Z0-9]*[a-zA-Z0-9]){3})(?>[a-zA-Z0-9]+\\s?(?:[a-zA-Z0-9àèìòù_\\-']+\\s?)?(?=[a-zA-Z0-9]|\\z)){1,20}\$"
            )
            // matches() requires the whole value to fit the pattern, not just a prefix of it.
            return pattern.matcher(value).matches()
        }
    }

    //region Life Cycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so inputBinding is already set when the observer writes into
        // the input field.
        viewModel.listLiveData.observe(this, UpdateListNameObserver(this))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            androidx.fragment.app.DialogFragment.STYLE_NO_FRAME,
            R.style.GuidaDialogFragmentStyle_Trasparent
        )

        animationType = DialogAnimation.FADE

        arguments?.getLong("listId", -1L)

        arguments?.getLong("userId", -1L)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the dialog adds the returned root itself; inputBinding
        // throws until this assignment has run.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false)

        inputBinding.lifecycleOwner = viewLifecycleOwner

        return inputBinding.root
    }
    override fun onStart() {
        super.onStart()

        // Lets a tap outside the dialog dismiss it.
        dialog?.setCanceledOnTouchOutside(true)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val clickListener = ActionClickListener(4, this)
        inputBinding.button.setOnClickListener(clickListener)
    }
    //endregion

    override fun bindActivity(activity: FragmentActivity) {
    }

    val binding: InputBindingBase
        get() = inputBinding
}
