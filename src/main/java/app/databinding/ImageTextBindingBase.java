/*
 * Holds two image views and two text views for a subclass, such as ArrowsBinding, that fills them
 * from mModel in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.team.items.TeamDoubtRecyclableView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    /**
     * This field is not final and starts null. ArrowsBinding's setVariable replaces it with each
     * new model.
     */
    public TeamDoubtRecyclableView mModel;

    public ImageTextBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivLeft,
            AppCompatImageView ivRight,
            AppCompatTextView tvSubtitle,
            AppCompatTextView tvTitle) {
        // There are zero local slots, so nothing observable is registered and onFieldChange has
        // nothing to handle.
        super(_bindingComponent, _root, 0);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
