/*
 * Runs a tagged block under a release rule, defaulting to Medium (750 ms).
 */
package app.actions

import app.actions.ActionManager.ActionType

interface ActionRunner {

    fun execute(tag: String, autoReleaseType: ActionType = ActionType.Medium, action: () -> Unit)

}
