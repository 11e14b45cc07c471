/*
 * Runs one of several actions picked by kind over three untyped arguments. Kind 1 passes two
 * fields of the first argument plus an exception to a listener. Kind 2 schedules a WorkerRunnable
 * on a TaskExecutor's executor, kind 3 links a pending task to a PendingTaskSource, and every kind
 * above 3 calls a JavaScript function in a WebView.
 */
package app.db

import android.webkit.WebView
import async.PendingTask
import async.PendingTaskSource
import listeners.CompletionForwarder
import sqlite.SupportSQLiteQuery
import tasks.TaskCompletion
import tasks.TaskExecutor
import workers.WorkerRunnable
import java.util.concurrent.Callable
import java.util.concurrent.Executor

class TaskRunnable(val kind: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                firstArg as QueryInterceptorDatabase
                val query = secondArg as SupportSQLiteQuery
                thirdArg as QueryInterceptorProgram
                query.getSql()
                throw NullPointerException()
            }
            1 -> {
                val info = firstArg as com.google.android.exoplayer2.drm.b_2.a_2
                val listener = secondArg as com.google.android.exoplayer2.drm.b_2
                val e = thirdArg as Exception
                listener.b(info.a, info.b, e)
            }
            2 -> {
                val taskExecutor = firstArg as TaskExecutor
                // The work and its callback are wrapped with kind 1, so they run later on
                // taskExecutor.executor rather than on the current thread.
                taskExecutor.executor.execute(WorkerRunnable(secondArg as Runnable, 1, thirdArg as TaskCompletion.Callback))
            }
            3 -> {
                val r = firstArg as Callable<PendingTask<Any>>
                val executor = secondArg as Executor
                val helper = thirdArg as PendingTaskSource
                // An Exception from call or from registering the listener goes to helper.fail;
                // otherwise CompletionForwarder carries the outcome to helper on executor.
                try {
                    r.call().addCompleteListener(executor, CompletionForwarder(helper))
                } catch (e: java.lang.Exception) {
                    helper.fail(e)
                }
            }
            else -> {
                val web = firstArg as WebView
                val m = secondArg as String
                val args = thirdArg as List<Any?>
                // Arguments are joined by their toString forms with no quoting or escaping, so
                // function f with [1, "a", null] loads javascript:f(1,a,null); string arguments
                // must already be JavaScript literals.
                val result = args.joinToString(",")
                web.loadUrl("javascript:$m($result)")
            }
        }
    }
}
