/*
 * Abstract binding for a title and a count shown in two text views; it holds the values as plain
 * fields and leaves setting them to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCountBinding extends ViewDataBinding {
    public final AppCompatTextView countView;
    public final AppCompatTextView titleView;
    public int count;
    public String title;

    public TitleCountBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView countView) {
        // No observable slots; values arrive only through the setters.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.countView = countView;
    }

    public abstract void setCount(int Count);

    public abstract void setTitle(String Title);
}
