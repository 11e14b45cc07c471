/*
 * Holds the icon, title and card view references of a card item plus an untyped data slot, and
 * tells the superclass there are no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    /**
     * The three constructors differ only in argument order and each stores the same three views.
     * cardView is typed View so it can take either a CardView or an AppCompatTextView.
     */
    public ItemCardBinding(final Object bindingComponent, final View root,
                           final AppCompatImageView iconView, final AppCompatTextView titleView, final AppCompatTextView cardView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.cardView = cardView;
    }

    public ItemCardBinding(final Object bindingComponent, final View root,
                           final CardView cardView, final AppCompatImageView iconView, final AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public ItemCardBinding(final Object bindingComponent, final View root,
                           final AppCompatTextView titleView, final AppCompatTextView cardView, final AppCompatImageView iconView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.cardView = cardView;
        this.iconView = iconView;
    }

    /**
     * An untyped slot that no code in this document reads or writes.
     */
    public Object data;

    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final View cardView;
}
