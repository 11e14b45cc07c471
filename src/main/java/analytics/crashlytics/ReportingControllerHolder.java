/*
 * Keeps one ReportingController in a final field, fixed when the holder is built.
 */
package analytics.crashlytics;

import reporting.ReportingController;

public final class ReportingControllerHolder {
    public final ReportingController controller;

    public ReportingControllerHolder(ReportingController reportingController) {
        this.controller = reportingController;
    }
}
