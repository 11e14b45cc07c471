package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApplicationComponent extends BaseApplicationComponent {
    public final AppComponent appComponent;
    public final ApplicationComponent selfRef;

    public final Provider<ActivityRetainedLifecycle> hookFactory;

    public ApplicationComponent(AppComponent appComponent) {
        this.selfRef = this;

        this.appComponent = appComponent;
        // DoubleCheck.provider wraps this provider; NewInstanceProvider on its own creates a new
        // RetainedLifecycleImpl on every get.
        this.hookFactory =
                DoubleCheck.provider(
                        new ApplicationComponent.NewInstanceProvider<>()
                );
    }

    @Override
    public ActivityRetainedLifecycle getHookFactory() {
        return hookFactory.get();
    }

    @Override
    public ScopedComponents createScopedComponents() {
        // selfRef is this, so the scoped components carry this same application component.
        return new ScopedComponents(appComponent, selfRef);
    }

    public static final class NewInstanceProvider<T> implements Provider<T> {
        @Override
        public T get() {
            // Unchecked cast: T must be a supertype of RetainedLifecycleImpl, or the caller gets a
            // ClassCastException.
            return (T) (new RetainedLifecycleImpl());
        }
    }
}
