/*
 * Abstract base holding an icon, a label and a divider, plus a ListItem field that has no setter
 * here; it observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.list2.ListItem;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    /**
     * Typed as View because the two constructors accept the divider either as a text view or as an
     * image view, in different argument positions.
     */
    public final View divider;

    public final AppCompatTextView label;

    public ListItem mViewModel;

    public ImageTextBinding(Object _bindingComponent, View _root, AppCompatImageView icon, AppCompatTextView label, AppCompatTextView divider) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
        this.divider = divider;
    }

    public ImageTextBinding(Object _bindingComponent, View _root, AppCompatImageView icon, AppCompatImageView divider, AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.divider = divider;
        this.label = label;
    }
}
