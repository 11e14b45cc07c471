package navigation

import items.DynamicItem

/**
 * A debug menu entry that leads to a screen.
 */
typealias NavAction = DynamicItem
