package androidx.databinding;

/**
 * The app's data binding component, as the data binding compiler generates it for an app whose binding
 * adapters are all static: it has no members.
 */
public interface DataBindingComponent {
}
