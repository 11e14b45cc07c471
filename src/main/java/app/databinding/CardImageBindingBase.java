/*
 * Base for a card with an image view and a text view that exposes each view and setter under two
 * sets of names. headerIcon and cardTitle point at the same view objects as mImageView and
 * mTextView. The four plain setters forward to the abstract card setters, so a call through either
 * name reaches one subclass implementation.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBindingBase extends ViewDataBinding {

    public String mLabel;
    public Boolean mChecked;
    public android.graphics.drawable.Drawable mDrawable;
    public int mIconTint;
    public int mIconRes;
    public final androidx.appcompat.widget.AppCompatImageView mImageView;
    public final androidx.appcompat.widget.AppCompatTextView mTextView;

    public abstract void setLabel(String Label);
    public abstract void setChecked(Boolean Checked);
    public abstract void setIconTint(int IconTint);
    public abstract void setIconRes(int IconRes);
    public abstract void setDrawable(android.graphics.drawable.Drawable Drawable);

    // The views and variables under the names CardImageBinding uses.
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;
    public final androidx.appcompat.widget.AppCompatTextView cardTitle;
    /**
     * These variable fields are separate from mDrawable, mLabel and the others above; nothing in
     * this class copies values between the two sets.
     */
    public android.graphics.drawable.Drawable headerIconDrawable;
    public int cardBackgroundColor;
    public String cardTitleText;
    public Boolean shouldBeHighlighted;
    public int labelTextColor;
    public abstract void setCardBackgroundColor(int color);
    public abstract void setLabelTextColor(int color);
    public abstract void setShouldBeHighlighted(Boolean value);
    public abstract void setHeaderIcon(android.graphics.drawable.Drawable drawable);
    public abstract void setCardTitle(String title);

    // The setters SwipeItemBinding calls on its buttons.
    public void setBackgroundColor(int color) { setCardBackgroundColor(color); }
    public void setTextColor(int color) { setLabelTextColor(color); }
    public void setIcon(android.graphics.drawable.Drawable icon) { setHeaderIcon(icon); }
    public void setText(String text) { setCardTitle(text); }

    public CardImageBindingBase(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView mImageView, androidx.appcompat.widget.AppCompatTextView mTextView) {
        super(_bindingComponent, _root, 0);
        this.mImageView = mImageView;
        this.mTextView = mTextView;
        // Assigned from the same constructor arguments, so both names hold the same view instance.
        this.headerIcon = mImageView;
        this.cardTitle = mTextView;
    }
}
