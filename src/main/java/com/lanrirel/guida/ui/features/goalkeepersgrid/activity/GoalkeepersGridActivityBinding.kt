package com.lanrirel.guida.ui.features.goalkeepersgrid.activity

import app.databinding.ToolbarFrameBinding
import ui.goalkeepersgrid.GoalkeepersGridViewModel

/**
 * The name the goalkeepers grid activity gives the view model of its layout binding.
 */
internal var ToolbarFrameBinding.viewModel: GoalkeepersGridViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)
