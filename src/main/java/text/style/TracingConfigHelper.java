/*
 * Creates a WebView TracingConfig.Builder and discards it.
 */
package text.style;

import android.webkit.TracingConfig;

public final class TracingConfigHelper {
    public static void createTracingBuilder() {
        new TracingConfig.Builder();
    }
}
