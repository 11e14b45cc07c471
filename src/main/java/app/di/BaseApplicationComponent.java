package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Base of the retained component: its lifecycle and the pair of components each activity
 * component is built from.
 */
public abstract class BaseApplicationComponent {
    public abstract ActivityRetainedLifecycle getHookFactory();

    public abstract ScopedComponents createScopedComponents();
}
