/*
 * Renders a paragraph article block's text as HTML in a single label. setVariable stores the block
 * under id 6 in the inherited mCallback field and marks bit 0x1. executeBindings reads the text
 * and passes it to ViewBindings.setHtmlText, or passes null when no block is set. Nothing inside
 * the block is observed, so text changes show only after the block is set again or all bindings
 * are invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.article.blocks.ArticleBlock;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.lanrirel.guida.R;

public final class TextOnlyBinding extends LabelBinding {

    public long mDirtyFlags;

    public TextOnlyBinding(Object bindingComponent, View root, AppCompatTextView boundView0) {
        super(bindingComponent, root, boundView0);
    }

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the label is both the root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatTextView) bindings[0]);
        // Set after the chained constructor so that all bits are pending; invalidateAll then
        // narrows the flags to 0x2.
        mDirtyFlags = -1L;
        ((AppCompatTextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings () {
        long dirtyFlags;
        synchronized ( this ) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleBlock.Paragraph blk       = this.mCallback;

        String        blkText                    = null;
        // 0x3 = 0x1 (block set) | 0x2 (full rebind).
        if ((dirtyFlags & 0x3L) != 0) {

            if (blk != null) {
                // read blk.text
                blkText = blk.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setHtmlText(this.label, blkText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll () {
        synchronized ( this ) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public final boolean setVariable ( int variableId, Object variable ) {
        boolean variableSet;
        // 6 is the only accepted variable id; others return false and leave the flags unchanged.
        if (6 == variableId) {
            this.mCallback = ( ArticleBlock.Paragraph ) variable;
            synchronized ( this ) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
