/*
 * A task continuation that logs the task's exception under the FirebaseCrashlytics tag when the
 * settings fetch failed, and returns null whether or not it succeeded.
 */
package analytics.crashlytics;

import android.util.Log;

import tasks.PendingTask;
import tasks.TaskContinuation;

public final class SettingsFetchLogger implements TaskContinuation<Void, Object> {
    @Override
    public final Object then(PendingTask<Void> task) throws Exception {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }
}
