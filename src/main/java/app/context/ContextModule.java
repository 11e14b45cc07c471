package app.context;

import android.content.Context;

/**
 * Module of the app component that holds the application context.
 */
public final class ContextModule {
    public final Context applicationContext;

    public ContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context getContext() {
        return applicationContext;
    }
}
