/*
 * Binds an ArticleListItem's image URL and title to a news card. The parent holds the image and
 * card views, and this class keeps the title view. setVariable and invalidateAll set dirty bits
 * and request a rebind. executeBindings takes the flags under the lock and, when any relevant bit
 * is set, loads the image and sets the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import webutil.ViewBindings;
import articles.ArticleListItem;

public final class NewsItemBinding2 extends BaseTwoViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Kept here because the parent constructor only receives the image view and the card.
     */
    public final AppCompatTextView titleView;

    static {
        sViewsWithIds = new SparseIntArray();
        // The CardView at slot 3 is the only view found by id; slots 0 to 2 come from layout tags.
        sViewsWithIds.put(R.id.root, 3);
    }

    public NewsItemBinding2(final androidx.databinding.DataBindingComponent bindingComponentImp, final View root) {
        this(bindingComponentImp, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponentImp, root, 4, null, sViewsWithIds));
    }

    private NewsItemBinding2(final androidx.databinding.DataBindingComponent bindingComponentImp, final View root, final Object[] bindings) {
        super(bindingComponentImp, root, (AppCompatImageView) bindings[1], (CardView) bindings[3]);
        // invalidateAll below replaces this with 2 before any pass runs.
        this.mDirtyFlags = -1L;
        ((AppCompatImageView) this.leftView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long globalDirty;
        synchronized (this) {
            globalDirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleListItem data = (ArticleListItem) this.data;
        // 3 covers bit 1, set in setVariable for new data, and bit 2, set by invalidateAll for a full rebind. After invalidateAll
        // alone, 2 & 3 = 2, so everything is bound.
        long cond = globalDirty & 3L;
        String imageUrl;
        String title;
        if (cond != 0 && data != null) {
            // read data.imageUrl
            imageUrl = data.getImageUrl();
            // read data.title
            title = data.getTitle();
        } else {
            // These nulls are passed on when there is no data, so the image falls back to the
            // placeholder drawable and the title is cleared.
            imageUrl = null;
            title = null;
        }

        if (cond != 0) {
            // leftView is cast because the parent field is not declared with this image view type.
            ViewBindings.loadImage((AppCompatImageView) leftView, imageUrl, R.drawable.ic_news_placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean setVariable or invalidateAll has changed something that no pass
            // has consumed yet.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, which is fine since bit 2 already forces the full
            // bind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No LiveData or observable fields are registered here, so changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int id, final Object obj) {
        boolean hasSet = true;

        // Only id 15 is accepted. The data is stored before bit 1 is set so the pass scheduled by
        // requestRebind reads it.
        if (15 == id) {
            data = (ArticleListItem) obj;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            // Returning false lets the caller know the variable belongs to a different binding.
            hasSet = false;
        }
        return hasSet;
    }

}
