/*
 * Gives BaseViewModel2 a fixed log tag and an always-empty list of UserRole resource types, and
 * adds no state of its own.
 */
package ui.dynlink

import app.resources.AppResourcesUseCase
import app.resources.UserRole
import app.ui.base.BaseViewModel2
import app.di.ViewModelFactoryComponent

class DynLinkViewModel(
    appResources: AppResourcesUseCase,
    setup: ViewModelFactoryComponent,
) : BaseViewModel2(appResources, setup) {

    private val tag = "VMOD_DynLink"

    private val items: List<UserRole> = emptyList()

    override fun getLogTag() = tag

    override val resourceTypes get() = items
}
