package app.execution

import app.actions.ActionManager

/**
 * How long a job run through a screen's click guard keeps later clicks out.
 */
object JobPolicy {

    object Mode {
        /** Held until the screen releases the guard (when the job's result arrives). */
        val Default: ActionManager.ActionType = ActionManager.ActionType.NoRelease
    }
}
