// A plain stand-in for comScore's Analytics (com.comscore), not the real library: comScore is not
// served here. It keeps the configuration the app adds and measures nothing.
package com.comscore;

import android.content.Context;
import java.util.Map;

public final class Analytics {
    private static final Configuration configuration = new Configuration();

    private Analytics() {}

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void start(Context context) {}

    public static void notifyViewEvent(Map<String, String> labels) {}
}
