package matchdays

import app.databinding.ListScrollBinding
import ui.matchday.MatchDayViewModel

/*
 * The name the match days screen gives the view model of its list binding.
 */

internal var ListScrollBinding.viewModel: MatchDayViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)
