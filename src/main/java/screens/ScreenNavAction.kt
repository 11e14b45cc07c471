package screens

import debug.DebugTargetItem
import navigation.NavAction

/**
 * The debug menu entry of a screen (an activity or a fragment), listed under its name.
 */
fun ScreenNavAction(screen: Any, screenNameOrLazy: String): NavAction = DebugTargetItem(screen, screenNameOrLazy)
