/*
 * Base binding for one swipeable list row. It holds three included action-button bindings, a set
 * of text labels, an icon container and the MyListItem being shown. SwipeItemBinding passes in the
 * concrete views and fills the labels from mItemModel when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import mylists.MyListItem;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
    /**
     * Row model that SwipeItemBinding assigns in setVariable and reads in executeBindings. A null
     * model shows every count as "0" and shows no name and no date.
     */
    public MyListItem mItemModel;
    public final CardImageBindingBase deleteButton;
    public final CardImageBindingBase renameButton;
    public final CardImageBindingBase shareButton;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final FrameLayout iconContainer;
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView countLabel;
    public final AppCompatTextView priceLabel;
    public final AppCompatTextView noteLabel;
    public final AppCompatTextView extraLabel;

    public ActionButtonsBinding2(Object _bindingComponent, View _root, CardImageBindingBase deleteButton, CardImageBindingBase renameButton, CardImageBindingBase shareButton, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, FrameLayout iconContainer, AppCompatTextView dateLabel, AppCompatTextView countLabel, AppCompatTextView priceLabel, AppCompatTextView noteLabel, AppCompatTextView extraLabel) {
        // Reserves three observable local slots. SwipeItemBinding's onFieldChange maps ids 0, 1
        // and 2 to the delete, rename and share button bindings.
        super(_bindingComponent, _root, 3);
        this.deleteButton = deleteButton;
        this.renameButton = renameButton;
        this.shareButton = shareButton;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.iconContainer = iconContainer;
        this.dateLabel = dateLabel;
        this.countLabel = countLabel;
        this.priceLabel = priceLabel;
        this.noteLabel = noteLabel;
        this.extraLabel = extraLabel;
    }
}
