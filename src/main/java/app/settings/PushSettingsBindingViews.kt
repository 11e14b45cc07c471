package app.settings

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import app.databinding.ListLoadingBinding

/*
 * The names the push settings callbacks give the views of the push settings binding.
 */

internal val ListLoadingBinding.contentView: ConstraintLayout
    get() = contentLayout

internal val ListLoadingBinding.loadingView: ContentLoadingProgressBar
    get() = progressBar
