package com.lanrirel.guida.ui.features.settings.activity

import app.databinding.FrameItemBinding
import app.settings.viewmodel.SettingsViewModel

/**
 * The name the settings activity gives the view model of its layout binding.
 */
internal var FrameItemBinding.viewModel: SettingsViewModel?
    get() = item
    set(value) = setFrameItem(value)
