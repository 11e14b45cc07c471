package app.dialogs

import app.databinding.ButtonLabelBinding
import app.databinding.ButtonTextBinding
import app.databinding.ButtonTitleBinding
import app.ui.base.BaseViewModel
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/*
 * The names the download dialogs and their view models give the members of their bindings and
 * of the base view model.
 */

internal var ButtonTitleBinding.viewModel: DownloadFixtureViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

internal val ButtonTitleBinding.buttonLayout: MaterialButton
    get() = button

internal var ButtonLabelBinding.viewModel: DownloadGridViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

internal var ButtonTextBinding.viewModel: DownloadInfographicViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

/**
 * Starts the load in the view model's scope on the given dispatcher; it is cancelled with the
 * view model.
 */
internal fun BaseViewModel.launchDataLoad(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)
