package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.list2.ListItem;

/**
 * Base for a row led by a square image. item has no setter here; the subclass stores it in
 * setVariable and keeps its other views itself.
 */
public abstract class ImageLabelViewBinding extends ViewDataBinding {
    public ListItem item;
    public final View squareView;

    public ImageLabelViewBinding(Object _bindingComponent, View _root, AppCompatImageView squareView) {
        // Zero local field slots: the item is a plain value.
        super(_bindingComponent, _root, 0);
        this.squareView = squareView;
    }
}
