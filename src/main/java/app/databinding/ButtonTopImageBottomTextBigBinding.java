/*
 * Binds a button layout that shows a drawable above a text. setDrawable and setText store the
 * value, set bit 0x1 or 0x2 and ask for a rebind. executeBindings() then applies only what
 * changed, and bit 0x4 from invalidateAll() forces both views. setVariable routes variable ids 5
 * and 28 to the same two setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.lanrirel.guida.R;

public final class ButtonTopImageBottomTextBigBinding extends DrawableTextBinding  {

    /**
     * Bits: 0x1 drawable, 0x2 text, 0x4 full invalidation.
     */
    public long dirtyFlags;

    /**
     * Takes the views directly; the private constructor below calls it and then clears the tags
     * and runs the first invalidation.
     */
    public ButtonTopImageBottomTextBigBinding(Object bindingComponent, View root, AppCompatImageView icon, ConstraintLayout root1, AppCompatTextView text) {
        super(bindingComponent, root,
            icon, root1, text);
    }

    public ButtonTopImageBottomTextBigBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by tag: 0 the root layout, 1 the icon, 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonTopImageBottomTextBigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // Set after the delegated constructor returns, then replaced with 0x4 by the
        // invalidateAll() call at the end.
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable drawable = this.mDrawable;
        java.lang.String text = this.mText;
        // Example: after setText alone the flags are 0x2; 0x2 & 0x5 is zero, so the icon is left
        // alone, while 0x2 & 0x6 is not, so only the text is rewritten.
        long j0 = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setImageDrawable(drawable);
        }
        if (j0 != 0) {
            TextViewBindingAdapter.setText(this.title, text);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (28 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDrawable(android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
