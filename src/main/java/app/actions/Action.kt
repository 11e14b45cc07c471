/*
 * Records an action's tag and release type for ActionManager; startTime sits outside the
 * constructor, so equals and toString ignore it.
 */
package app.actions

import app.actions.ActionManager.ActionType

data class Action(
    var tag: String,
    var autoReleaseType: ActionType) {

    var startTime: Long = 0

    override fun toString(): String {
        return "Action(tag=$tag, autoReleaseType=$autoReleaseType)"
    }


}
