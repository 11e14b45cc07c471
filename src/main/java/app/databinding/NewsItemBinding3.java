/*
 * Binds an article list row to an ArticleListItem and shows its image, date and title. setVariable
 * with id 15 stores the item and sets bit 0x1, invalidateAll sets 0x2, and executeBindings reads
 * the three getters and writes the results to the views when either bit is set. Nothing is
 * observed, so onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import articles.ArticleListItem;

import com.lanrirel.guida.R;

import androidx.databinding.DataBindingComponent;
import webutil.ViewBindings;

public final class NewsItemBinding3 extends ImageTextBinding {

    public long mDirtyFlags = -1L;

    public NewsItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots with no id map: slot 0 is the card and slot 1 the icon, and slots 3 and 2 go
        // to the base class in that order as the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private NewsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        label.setTag(null);
        ((AppCompatTextView) divider).setTag(null);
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
        if (15 == variableId) {
            this.mViewModel = (ArticleListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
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
        ArticleListItem viewModel = (ArticleListItem) this.mViewModel;
        String viewModelImageUrl = null;
        String viewModelDate = null;
        String viewModelTitle = null;

        // Mask 0x3 covers a new item and a full invalidation; with a null item every value stays
        // null and is still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelDate = viewModel.getDate();
                viewModelTitle = viewModel.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.icon, viewModelImageUrl, R.drawable.ic_news_placeholder);
            // The date is written to label and the title to divider.
            TextViewBindingAdapter.setText(this.label, viewModelDate);
            TextViewBindingAdapter.setText((AppCompatTextView) this.divider, viewModelTitle);
        }
    }
}
