/*
 * A Callable that, when its constructor flag is true, queues a ReportSubmission built from the
 * controller and settings on the controller's executor. Both branches return null, so the result
 * carries no outcome. With the flag false, call does nothing.
 */
package analytics.crashlytics;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.db.TaskRunnable;

import reporting.ReportSubmission;
import reporting.ReportingController;
import reporting.ReportingExecutors;

import settings.SettingsProvider;

import tasks.TaskSource;

public final class DeferredReportTask implements Callable {
    public final ReportingController reportingController;
    public final boolean shouldSendReports;
    public final SettingsProvider settingsProvider;

    public DeferredReportTask(boolean shouldSendReports, ReportingController reportingController, SettingsProvider settingsProvider) {
        this.shouldSendReports = shouldSendReports;
        this.reportingController = reportingController;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object call() throws Exception {
        // The submission is only handed to controller.executor and is not run here. call returns
        // as soon as execute accepts the TaskRunnable, before any report has been sent.
        if (this.shouldSendReports) {
            ReportingController controller = this.reportingController;
            SettingsProvider settingsProvider = this.settingsProvider;
            ReportSubmission runnable = new ReportSubmission(controller, settingsProvider);
            ExecutorService executorService = ReportingExecutors.sharedExecutor;
            // Each call wraps the runnable with a new TaskSource and the same executor it is
            // queued on.
            TaskSource source = new TaskSource();
            Executor executor = controller.executor;
            executor.execute(new TaskRunnable(3, runnable, executor, source));
            return null;
        }
        return null;
    }
}
