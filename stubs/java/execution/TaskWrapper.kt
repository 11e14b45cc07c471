// A plain stand-in for Firebase's wrapped executor runnable (its concurrency internals), not the
// real library: running it runs the runnable it wraps.
package execution

import tasks.TaskCompletion

class TaskWrapper(private val runnable: Runnable?, private val kind: Int, private val callback: TaskCompletion.Callback?) : Runnable {
    override fun run() {
        runnable?.run()
    }
}
