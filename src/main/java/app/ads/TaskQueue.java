/*
 * Runs CallbackTasks strictly one at a time. runNext takes the head of pending and executes it on
 * an executor limited to one thread, and each task's onPostExecute clears current and calls
 * runNext again.
 */
package app.ads;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue implements CallbackTask.Listener {
    public final ArrayDeque<CallbackTask> pending = new ArrayDeque<>();
    public final ThreadPoolExecutor executor;

    public CallbackTask current = null;


    public TaskQueue() {
        BlockingQueue<Runnable> workingQueue = new LinkedBlockingQueue<Runnable>();
        executor = new ThreadPoolExecutor(
                1,
                1,
                1,
                TimeUnit.SECONDS,
                workingQueue
        );
    }

    public void runNext() {
        // An empty deque yields null, which leaves current null and stops the chain until runNext
        // is called again.
        current = pending.poll();
        if (current != null) {
            current.executeOnExecutor(executor);
        }
    }


}
