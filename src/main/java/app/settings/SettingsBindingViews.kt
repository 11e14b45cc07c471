package app.settings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseRecyclerListBinding
import app.settings.viewmodel.SettingsViewModel

/*
 * The names the settings screen gives the members of its list binding.
 */

internal var BaseRecyclerListBinding.viewModel: SettingsViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

internal val BaseRecyclerListBinding.list: RecyclerView
    get() = mRecycler
