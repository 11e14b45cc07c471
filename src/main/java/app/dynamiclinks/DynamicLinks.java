/*
 * Abstract entry point for dynamic links, looked up as a component of a CoreApp; implementations
 * supply the API request and resolve a link from an Intent.
 */
package app.dynamiclinks;

import android.content.Intent;

import core.CoreApp;

import tasks.TaskHandle;

public abstract class DynamicLinks {
    /**
     * Synchronized on the class, so concurrent lookups run one at a time; the result of app.get is
     * returned unchecked.
     */
    public static synchronized DynamicLinks getInstance(CoreApp app) {
        DynamicLinks component = app.get(DynamicLinks.class);
        return component;
    }

    public abstract ApiRequest getRequest();

    public abstract TaskHandle resolveLink(Intent intent);
}
