package debug

import items.DynamicItem

/**
 * A debug menu entry naming a screen or view model while it is alive.
 */
class DebugTargetItem(val target: Any, val name: String) : DynamicItem {
    override val id: String
        get() = name
}
