/*
 * Binds an ArticleBlock.Social to a card row of three images and four texts: avatar, left and
 * right icons, title, subtitle, detail and footer. setVariable stores the block in the inherited
 * item field and sets bit 0, and invalidateAll sets bit 1. executeBindings consumes both bits and
 * copies fields and getters into the views. The avatar and left icon load from URLs with
 * placeholder drawables, while the right icon takes only a drawable resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.article.blocks.ArticleBlock;
import com.lanrirel.guida.R;
import com.lanrirel.guida.ui.customview.CircleImageView;
import webutil.ViewBindings;

public final class PlayItemBinding extends ProfileHeaderBinding {

    /**
     * The play icon, title and divider ids occupy slots 8 to 10. They are located but not passed
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    public PlayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: 0 is the CardView root, 1 to 7 are the bound views found by tag,
        // and 8 to 10 are the views found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PlayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the superclass parameter order: the avatar is slot 2, the
        // left icon slot 1 and the footer slot 7.
        super(bindingComponent, root, (CircleImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5]);
        this.avatarView.setTag(null);
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.footerView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing leaves only the full-rebind bit. Mask 0x3 in executeBindings covers
            // both bits, so no model refresh is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This binding accepts id 6, while the sibling item bindings use 15. Passing 15 here
        // returns false and binds nothing.
        if (6 == variableId) {
            this.item = (ArticleBlock.Social) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a bit set by setVariable after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelAvatarUrl = null;
        String modelTitle = null;
        String modelSubtitle = null;
        String modelLeftIconUrl = null;
        String modelFooter = null;
        // Stays 0 when the model is null, so the right icon is then loaded with resource 0.
        int drawableGetModelRightIconRes1 = 0;
        ArticleBlock.Social model = this.item;
        String modelDetail = null;

        // Reads avatarUrl, detail, rightIconRes, footer and leftIconUrl as public fields, and only
        // title and subtitle through getters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelAvatarUrl = model.avatarUrl;
                modelDetail = model.detail;
                modelSubtitle = model.getSubtitle();
                modelTitle = model.getTitle();
                drawableGetModelRightIconRes1 = model.rightIconRes;
                modelFooter = model.footer;
                modelLeftIconUrl = model.leftIconUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.avatarView, modelAvatarUrl, R.drawable.background_circle_white);
            ViewBindings.loadImage(this.leftIconView, modelLeftIconUrl, R.drawable.ic_placeholder_media);
            // The URL argument is always null here. The icon comes from rightIconRes, passed in
            // the position where the other calls pass a placeholder.
            ViewBindings.loadImage(this.rightIconView, null, drawableGetModelRightIconRes1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, modelFooter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, modelDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }

    // bit 0: model changed; bit 1: full rebind
    public long mDirtyFlags = -1L;
}
