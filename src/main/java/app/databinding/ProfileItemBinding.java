/*
 * Binds an ArticleBlock.Social, passed under variable id 6 and kept in mHandler, to a card with an
 * avatar, a badge, a logo and four text views. setVariable sets bit 0x1 and invalidateAll() sets
 * 0x2. executeBindings() snapshots and clears the flags and copies the item's fields into locals.
 * When either bit is set, it loads the three images, shows or hides the badge and sets the four
 * texts. Nothing is observed, so onFieldChange never marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.lanrirel.guida.R;
import com.lanrirel.guida.ui.customview.CircleImageView;

import app.article.blocks.ArticleBlock;
import webutil.ViewBindings;

public final class ProfileItemBinding extends ProfileBinding {

    /**
     * Slots 8 and 9 are filled by id for the title and the divider, which no field keeps.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    /**
     * Bits: 0x1 handler set by setVariable, 0x2 refresh from invalidateAll(). Mask 3 covers both.
     */
    public long dirtyFlags = -1;
    public ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the card root, 1 to 7 are the bound views, and 8 and 9 come from the id
        // table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CircleImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]);
        // The tags were needed only for mapping, so they are cleared on every bound view and on
        // the card.
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.logo.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.emailView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts empty, so a null item passes null texts and URLs, logoRes 0 and
        // hasBadge false to the views.
        ArticleBlock.Social social = this.mHandler;
        boolean hasBadge = false;
        String avatarUrl = null;
        String subtitle = null;
        String email = null;
        String name = null;
        int logoRes = 0;
        String price = null;
        String badgeUrl = null;
        if ((3 & dirtyFlags) != 0) {
            if (social != null) {
                avatarUrl = social.avatar;
                subtitle = social.getSubtitle();
                email = social.email;
                name = social.name;
                logoRes = social.logoRes;
                price = social.price;
                badgeUrl = social.badgeUrl;
            }
            // Example: an item whose badgeUrl is null gives hasBadge false, so the badge view is
            // set gone, while loadImage still runs on it with a null URL and its placeholder.
            if (badgeUrl != null) {
                hasBadge = true;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            ViewBindings.loadImage(this.avatar, avatarUrl, R.drawable.background_circle_white);
            ViewBindings.setVisibleOrGone(this.badge, hasBadge);
            ViewBindings.loadImage(this.badge, badgeUrl, R.drawable.ic_placeholder_media);
            // The logo comes only from the resource id; no URL is passed for it.
            ViewBindings.loadImage(this.logo, null, logoRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, price);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 6 is handled. The cast throws ClassCastException for another type; null is
        // accepted.
        if (6 == variableId) {
            this.mHandler = (ArticleBlock.Social) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            // Notifies property 6 on this binding, then queues the pass that sees bit 0x1.
            this.notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        return false;
    }
}
