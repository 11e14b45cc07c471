/*
 * Gates actions so that a new one runs only after the one it holds has been released. execute
 * checks the held Action against its release type and either drops the request or replaces the
 * held action. It then runs the block and, for Immediate, clears the action again at once.
 * Otherwise clearCurrentAction releases the action explicitly. currentAction is the only state
 * these methods share.
 */
package app.actions

import android.os.SystemClock
import app.logging.Logger

class ActionManager : ActionRunner {

    /**
     * Null means nothing is held; it is volatile so that a clear made on one thread is seen by the
     * next execute on another.
     */
    @Volatile
    private var currentAction: Action? = null

    fun clearCurrentAction() {
        currentAction?.let { action ->
            Logger.info("ActionManager", "setActionDone with tag ${action.tag}")
            currentAction = null
        }
    }

    override fun execute(tag: String, autoReleaseType: ActionType, action: () -> Unit) {
        // True when nothing is held or the held action counts as released; when false, the request
        // is dropped, not queued.
        val hasActionAndCanEnqueueNext = currentAction?.let { action ->

            when (action.autoReleaseType) {

                // blocks until clearCurrentAction is called
                ActionType.NoRelease -> false

                ActionType.Immediate -> true

                is ActionType.AutoRelease, ActionType.Short, ActionType.Medium, ActionType.Long -> {
                    // Timed types compare elapsed time since start: a Short action started at
                    // 10000 ms lets the next action through from 10450 ms on; AutoRelease needs 0
                    // ms, so it never blocks.
                    val now = SystemClock.elapsedRealtime()
                    val needed = when (action.autoReleaseType) {
                        is ActionType.AutoRelease -> 0
                        ActionType.Immediate -> 0 // clear immediately (see some lines after)

                        ActionType.NoRelease -> 0
                        ActionType.Short -> 450
                        ActionType.Medium -> 750
                        ActionType.Long -> 1000

                    }
                    now - action.startTime >= needed
                }

            }

        } ?: true

        if (!hasActionAndCanEnqueueNext) {
            return
        }

        this.currentAction = Action(tag, autoReleaseType).also {
            it.startTime = when (autoReleaseType) {
                is ActionType.AutoRelease, ActionType.Immediate, ActionType.NoRelease -> 0
                ActionType.Short, ActionType.Medium, ActionType.Long -> {
                    SystemClock.elapsedRealtime()
                }
            }
        }

        Logger.info("ActionManager", "executing action with tag $tag")

        // The block runs after currentAction is set, so an execute call made from inside it sees
        // this action as held.
        action()

        when (autoReleaseType) {
            ActionType.Immediate -> {
                // Clearing right after the block means an Immediate action never holds back the
                // next call.
                clearCurrentAction()
            }
            is ActionType.AutoRelease, ActionType.NoRelease, ActionType.Short, ActionType.Medium, ActionType.Long -> {
                // nothing to do
            }
        }

    }

    override fun toString(): String {
        return currentAction?.toString() ?: "no action"
    }

    sealed class ActionType {
        object NoRelease : ActionType()
        object Immediate : ActionType()
        object Short : ActionType()
        object Medium : ActionType()
        object Long : ActionType()
        data class AutoRelease(val delay: kotlin.Long) : ActionType()
    }

}
