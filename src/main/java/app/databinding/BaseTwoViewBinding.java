/*
 * Abstract binding base holding a left view, a right view and an untyped data field, with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoViewBinding extends ViewDataBinding {
    public Object data;
    public final View leftView;
    public final View rightView;

    public BaseTwoViewBinding(Object bindingComponent, View root, View leftView2, View rightView2) {
        super(bindingComponent, root, 0);
        this.leftView = leftView2;
        this.rightView = rightView2;
    }
}
