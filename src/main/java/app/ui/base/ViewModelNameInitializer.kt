/*
 * Lazy initializer building a one-item debug list for a view model, named by its simple class name
 * or a fallback.
 */
package app.ui.base

import debug.DebugTargetItem

class ViewModelNameInitializer(val owner: BaseViewModel2) : Function0<Any> {

    override fun invoke(): Any {
        val name = owner::class.simpleName ?: "viewModelWithNoName"
        return listOf(DebugTargetItem(owner, name))
    }
}
