/*
 * Abstract base for chip bindings that holds the ListItem state a subclass such as
 * ChipCountBinding binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.list2.ListItem;

public abstract class ChipItemBinding extends ViewDataBinding {

    public ListItem chipState;

    public ChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
