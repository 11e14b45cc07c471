/*
 * Gives the dynamic-link handling screen a view model that adds only its log tag and a link
 * override to BaseViewModel.
 */
package com.lanrirel.guida.ui.features.dynamiclink.activity

import domain.DynamicLink
import domain.ErrorHandler
import domain.SchedulerProvider
import viewmodelbase.BaseViewModel

class HandleDynamicLinkViewModel(schedulerProvider: SchedulerProvider, errorHandler: ErrorHandler): BaseViewModel(schedulerProvider, errorHandler) {

    override val viewModelTag = "VMOD_DynLink"

    // This screen exposes no links of its own.
    override fun dynamicLinks() = emptyList<DynamicLink>()
}
