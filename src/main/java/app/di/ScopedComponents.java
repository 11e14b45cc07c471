/*
 * Pairs an AppComponent with an ApplicationComponent; ApplicationComponent.createScopedComponents
 * makes a new instance on every call.
 */
package app.di;

public final class ScopedComponents {
    public final AppComponent appComponent;
    public final ApplicationComponent scopedComponent;

    public ScopedComponents(AppComponent appComponent, ApplicationComponent scopedComponent) {
        this.appComponent = appComponent;
        this.scopedComponent = scopedComponent;
    }
}
