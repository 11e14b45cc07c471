package app.di;

import lifecycle.RetainedHook;

import provision.InstanceProvider;
import provision.Memoizer;

import viewmodel.DefaultRetainedHook;

public final class ApplicationComponent extends BaseApplicationComponent {
    public final AppComponent appComponent;
    public final ApplicationComponent selfRef;

    public final InstanceProvider<RetainedHook> hookFactory;

    public ApplicationComponent(AppComponent appComponent) {
        this.selfRef = this;

        this.appComponent = appComponent;
        // Memoizer.memoize wraps this provider; NewInstanceProvider on its own creates a new
        // DefaultRetainedHook on every get.
        this.hookFactory =
                Memoizer.memoize(
                        new ApplicationComponent.NewInstanceProvider<>()
                );
    }

    @Override
    public RetainedHook getHookFactory() {
        return hookFactory.get();
    }

    @Override
    public ScopedComponents createScopedComponents() {
        // selfRef is this, so the scoped components carry this same application component.
        return new ScopedComponents(appComponent, selfRef);
    }

    public static final class NewInstanceProvider<T> implements InstanceProvider<T> {
        @Override
        public T get() {
            // Unchecked cast: T must be a supertype of DefaultRetainedHook, or the caller gets a
            // ClassCastException.
            return (T) (new DefaultRetainedHook());
        }
    }
}
