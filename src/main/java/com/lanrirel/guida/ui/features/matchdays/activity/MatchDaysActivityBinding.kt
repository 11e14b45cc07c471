package com.lanrirel.guida.ui.features.matchdays.activity

import app.databinding.HomeBindingBase
import ui.matchday.MatchDayViewModel

/**
 * The name the match days activity gives the view model of its layout binding.
 */
internal var HomeBindingBase.model: MatchDayViewModel?
    get() = mModel
    set(value) = setModel(value)
