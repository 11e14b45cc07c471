/*
 * Holds an analytics provider, a log sink and a listener list, each starting with a default. It
 * then registers an AnalyticsReadyCallback that is given this bridge once the deferred connection
 * is ready.
 */
package analytics.crashlytics;

import adloader.callback.DefaultAnalyticsProvider;

import analytics.AnalyticsProvider;

import app.inject.DoubleCheckProvider;

import bridge.AnalyticsReadyCallback;

import connector.AnalyticsConnection;

import deferral.DeferredValue;

import java.util.ArrayList;

import logsink.DefaultLogSink;
import logsink.LogSink;

public final class DeferredAnalyticsBridge {
    /**
     * volatile so that a provider or sink replaced from another thread is visible to readers
     * without locking.
     */
    public volatile AnalyticsProvider analyticsProvider;
    public volatile LogSink logSink;
    public final ArrayList listeners;

    public DeferredAnalyticsBridge(DeferredValue<AnalyticsConnection> provider) {
        DefaultLogSink sink = new DefaultLogSink();
        DefaultAnalyticsProvider initializer = new DefaultAnalyticsProvider(17);
        this.logSink = sink;
        this.listeners = new ArrayList<>();
        // All three fields are assigned before the callback is registered, so a callback that ran
        // straight away would see them set. The cast below needs the deferred value to be a
        // DoubleCheckProvider, and any other implementation throws ClassCastException.
        this.analyticsProvider = initializer;
        ((DoubleCheckProvider) provider).addCallback(new AnalyticsReadyCallback(this));
    }
}
