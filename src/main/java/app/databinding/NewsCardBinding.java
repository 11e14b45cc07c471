/*
 * Binds a news card to a NewsCardItem and pushes its image URL, title and highlight into an image
 * view and two text views. setVariable with id 6 stores the item and sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings rewrites all three views when either bit is set. The item's fields
 * are read directly and are not observed, so later changes to them show only after another
 * setVariable call or an invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrirel.guida.R;

import androidx.databinding.DataBindingComponent;
import news.NewsCardItem;
import webutil.ViewBindings;

public final class NewsCardBinding extends CardImageBinding2 {

    /**
     * Only the card view is found by id, in slot 4; slots 1 to 3 hold the icon, title and
     * highlight views passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardnews, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public NewsCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NewsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        highlight.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Any other variable id returns false and leaves the flags unchanged.
        if (6 == variableId) {
            this.viewModel = (NewsCardItem) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsCardItem viewModel = (NewsCardItem) this.viewModel;
        String viewModelImageUrl = null;
        String viewModelTitle = null;
        String viewModelHighlight = null;

        // Mask 0x3 covers both bits; with a null item all three values stay null and are still
        // written, which clears both texts and hands loadImage a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl;
                viewModelTitle = viewModel.title;
                viewModelHighlight = viewModel.highlight;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.icon, viewModelImageUrl, R.drawable.ic_news_placeholder);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            TextViewBindingAdapter.setText((AppCompatTextView) this.highlight, viewModelHighlight);
        }
    }
}
