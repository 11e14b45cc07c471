/*
 * Holds one AppComponent reference, set at construction and never changed.
 */
package app.di;

public final class ModuleHolder {
    public final AppComponent appComponent;

    public ModuleHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
