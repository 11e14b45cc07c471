package app.databinding;

import android.view.View;

/**
 * Holds three included action bindings. The 3 passed to the base matches local field ids 0 to 2,
 * which DashboardItemsBindingImpl.onFieldChange handles.
 */
public abstract class TripleItemBinding extends androidx.databinding.ViewDataBinding {

    public final BaseActionBinding firstItem;
    public final BaseActionBinding secondItem;
    public final BaseActionBinding thirdItem;

    public TripleItemBinding(Object _bindingComponent, View _root
        , BaseActionBinding firstItem
        , BaseActionBinding secondItem
        , BaseActionBinding thirdItem
    ) {
        super(_bindingComponent, _root, 3);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
}
