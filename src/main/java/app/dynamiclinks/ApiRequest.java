/*
 * Prepares the Bundle for a dynamic-link API call. On construction it stores the app's API key
 * under "apiKey" and nests a parameters bundle under "parameters", also kept in parametersBundle.
 */
package app.dynamiclinks;

import android.os.Bundle;

import core.CoreApp;

import links.LinkOptions;

public final class ApiRequest {

    public final LinkOptions options;
    public final Bundle requestBundle;
    public final Bundle parametersBundle;

    public ApiRequest(LinkOptions options) {
        this.options = options;
        requestBundle = new Bundle();
        CoreApp app = options.app;
        // checkNotDeleted runs before the app's options are read for the key.
        app.checkNotDeleted();
        requestBundle.putString("apiKey", app.options.apiKey);

        parametersBundle = new Bundle();
        requestBundle.putBundle("parameters", parametersBundle);
    }
}
