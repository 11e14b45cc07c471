/*
 * Base task whose main-thread completion, when a listener is set, casts that listener to
 * TaskQueue, clears its current task and starts the next one.
 */
package app.ads;

import android.os.AsyncTask;

public abstract class CallbackTask extends AsyncTask<Object, Void, String> {


    public interface Listener {
    }


    public interface Config {
    }


    public final Config config;
    public Listener listener;


    public CallbackTask(Config config) {
        this.config = config;
    }


    @Override
    public void onPostExecute(String message) {
        if (listener != null) {
            TaskQueue taskQueue = (TaskQueue) listener;
            taskQueue.current = null;
            taskQueue.runNext();
        }
    }
}
