/*
 * Lets the user name a new list: the button validates the text and passes an accepted name with a
 * fresh LiveData to CreateListViewModel.create. CreateListObserver watches that LiveData and, on
 * true, calls openSelectLists. That method opens SelectListsDialogFragment for the player and user
 * read from the arguments in onCreate, then dismisses this dialog. Cancelling takes the same
 * openSelectLists path.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.j0_2
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.di2.FormUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.databinding.ButtonInputBinding
import app.navigation.DialogAnimation
import app.melrivex.dialog.SelectListsDialogFragment
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R
import dagger.hilt.android.AndroidEntryPoint
import validation.Validator

@AndroidEntryPoint
class CreateListDialogFragment : BaseDialogFragment() {

    override val screenName: String = "create_list"
    override val fragmentTag = "DFR_CreateList"
    private val layoutResId = R.layout.dialogfragment_createlist
    override val viewModel: CreateListViewModel by viewModels()

    private var soccerPlayerId: Long = 0L
    private var userId: Long = 0L
    private var soccerPlayerName = ""

    /**
     * CreateListObserver calls m on this to show its message, which is why it is public.
     */
    val messageDisplayer = j0_2()

    fun openSelectLists() {

        // A player id of 0, the default when the argument is missing, skips the selection dialog,
        // so the call then only dismisses.
        if (soccerPlayerId != 0L) {
            showFragment(
                dialog = SelectListsDialogFragment.newInstance(
                    userId = userId,
                    soccerPlayerId = soccerPlayerId,
                    soccerPlayerName = soccerPlayerName
                ),
                tag = "BSDFR_SelectLists",
            )
        }

        dismissSafely()
    }

    override fun cancelDialog() {
        openSelectLists()
    }

    //---------------------------------------------------------------------------------------------
    companion object {

        private const val REQUEST_CODE = 0
    }

    //---------------------------------------------------------------------------------------------

    override fun bindViewModel(activity: FragmentActivity) {
        // NOP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.GuidaDialogFragmentStyle_Trasparent)
        setAnimationType(DialogAnimation.FADE)

        // Without arguments the user id falls back to -1
        soccerPlayerId = arguments?.getLong("soccerPlayerId", 0L) ?: 0L
        // If arguments exist but hold no userId key, getLong returns 0, so userId becomes 0 here,
        // not -1.
        userId = arguments?.getLong("userId", 0L) ?: -1L
        soccerPlayerName = arguments?.getString("soccerPlayerName") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            layoutResId,
            container, false
        )

        // Every later cast assumes this layout's binding class is ButtonInputBinding.
        viewBinding = DataBindingUtil.bind(view)
        (viewBinding as ButtonInputBinding).lifecycleOwner = viewLifecycleOwner

        return (viewBinding as ButtonInputBinding).root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // CreateListObserver answers the view model's create: false (a list of that name exists)
        // keeps the dialog open with a message, true goes on to list selection.
        val created = MutableLiveData<Boolean>()
        // Each view gets a fresh LiveData tied to viewLifecycleOwner, so its observer goes away
        // with the view.
        created.observe(viewLifecycleOwner, CreateListObserver(this))
        (viewBinding as ButtonInputBinding).button.setOnClickListener {
            // The name is checked as the rename dialog checks it; a refused one shows its error.
            val result = FormUtils.validateAndGet(
                (viewBinding as ButtonInputBinding).inputLayout,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_24),
                NonBlankValidator(getString(R.string.createlist_validation_empty)),
                ListNameValidator(resources.getString(R.string.createlist_validation_regex, 3, 20))
            )
            // create runs only when result.first is true, and result.second is used as the list
            // name.
            if (result.first) viewModel.create(created, result.second)
        }
    }

    // VALIDATION ##############################################################

    internal class NonBlankValidator(message: String) : Validator(message) {
        /**
         * Only the empty string fails here. A name made only of spaces passes this check and is
         * then refused by ListNameValidator, which needs three letters or digits.
         */
        override fun isValid(value: String) = value.isNotEmpty()
    }

    internal class ListNameValidator(message: String) : Validator(message) {
        override fun isValid(value: String): Boolean {
            // The lookahead demands at least three ASCII letters or digits anywhere. Then 1 to 20
            // groups follow; each starts with letters or digits and may carry a second run that
            // also allows accented vowels, underscore, hyphen and apostrophe, with single optional
            // spaces between. The 20 counts groups, not characters. Example: "ab" fails the
            // lookahead, while "My list" matches.
            val pattern = "^(?=(?:[^a-zA-Z0-9]*[a-zA-Z0-9]){3})(?>[a-zA-Z0-9]+\\s?(?:[a-zA-Z0-9àèìòù_\\-']+\\s?)?(?=[a-zA-Z0-9]|\\z)){1,20}$".toPattern()
            val matcher = pattern.matcher(value)
            return matcher.matches()
        }
    }
}
