package app.melrivex.dialog

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseListBinding
import app.databinding.ListSectionBinding
import com.google.android.material.button.MaterialButton
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter

/*
 * The names the filter dialog and the skills dialog give their bindings' views and the filter's
 * ranges and flags. Each bar maps to the range its binding shows: priceBar the FVM, ratingBar the
 * Mantra FVM, distanceBar the FS index; sortToggle and favToggle the two flags.
 */

/**
 * The tag the filter dialog gives its adapters.
 */
internal fun SoccerPlayerFilterDialogFragment.getFragmentTag(): String = fragmentTag

/**
 * A section's list.
 */
internal val ListSectionBinding.recyclerView: RecyclerView
    get() = listView

internal val BaseListBinding.recyclerView: RecyclerView
    get() = mRecycler

/**
 * The close icon of the skills dialog.
 */
internal val BaseListBinding.toolbar: AppCompatImageView
    get() = mIcon

internal val BaseListBinding.button: MaterialButton
    get() = mButton

internal var SoccerPlayerFilter.priceRange: Pair<Int, Int>?
    get() = fvmRange
    set(value) {
        fvmRange = value
    }

internal var SoccerPlayerFilter.ratingRange: Pair<Int, Int>?
    get() = fvmMantraRange
    set(value) {
        fvmMantraRange = value
    }

internal var SoccerPlayerFilter.distanceRange: Pair<Int, Int>?
    get() = fsIndexRange
    set(value) {
        fsIndexRange = value
    }

internal var SoccerPlayerFilter.sortEnabled: Boolean
    get() = fgFilesArticle
    set(value) {
        fgFilesArticle = value
    }

/**
 * The favourites toggle, kept in the current filter.
 */
internal var MelriVexFilterViewModel.favToggleValue: Boolean
    get() = currentFilter.newEntry
    set(value) {
        currentFilter.newEntry = value
    }
