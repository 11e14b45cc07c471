/*
 * Abstract holder for the views of a detail row, made up of text views and two separator views,
 * plus the ListInfoViewModel they display. A subclass implements setViewModel and the binding
 * logic. The constructor only stores the views it is given, so a subclass must pass them in the
 * declared parameter order, since every text view shares one type and a swap would not fail to
 * compile.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import app.melrivex.dialog.ListInfoViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
    /**
     * Set through a subclass's setViewModel; this class never reads it.
     */
    public ListInfoViewModel mViewModel;

    public final AppCompatTextView dateText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView priceText;

    /**
     * The two separators are held as plain Views; no text is bound to them.
     */
    public final View divider;

    public final View dividerBottom;

    public final AppCompatTextView statusText;

    public final AppCompatTextView countText;

    public final AppCompatTextView actionText;

    public final AppCompatTextView secondaryText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView noteText;

    public ItemDetailBinding(Object _bindingComponent, View _root,
            AppCompatTextView dateText, AppCompatTextView subtitleText,
            AppCompatTextView priceText, View divider, View dividerBottom,
            AppCompatTextView statusText, AppCompatTextView countText,
            AppCompatTextView actionText, AppCompatTextView secondaryText,
            AppCompatTextView footerText, AppCompatTextView labelText,
            AppCompatTextView valueText, AppCompatTextView noteText) {
        // One observable local field is reserved, so a subclass can track one observable under
        // local field id 0.
        super(_bindingComponent, _root, 1);
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.statusText = statusText;
        this.countText = countText;
        this.actionText = actionText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    public abstract void setViewModel(ListInfoViewModel viewModel);
}
