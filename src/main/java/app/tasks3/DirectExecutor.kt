/*
 * Runs each runnable at once on the thread calling execute.
 */
package app.tasks3

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(runnable: Runnable) = runnable.run()
}
