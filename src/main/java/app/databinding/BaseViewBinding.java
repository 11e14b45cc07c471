/*
 * Base for bindings that hold a list-item model and one view handed in by the subclass as mRoot;
 * it has no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.list2.ListItem;

public abstract class BaseViewBinding extends ViewDataBinding {

    public ListItem mViewModel;
    public final View mRoot;

    public BaseViewBinding ( Object _bindingComponent, View _root, View _viewRoot) {
        super(_bindingComponent, _root, 0);
        this.mRoot = _viewRoot;
    }
}
