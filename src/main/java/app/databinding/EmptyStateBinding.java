/*
 * Binds an empty-state layout whose root is a single text view. It accepts an
 * AddSkillRecyclableView variable, but executeBindings only clears the pending mask and writes
 * nothing to the view.
 */
package app.databinding;

import android.view.View;

import app.melrivex.items.AddSkillRecyclableView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.lanrirel.guida.R;

public final class EmptyStateBinding extends BaseViewBinding
{
    public long pending;
    
    public EmptyStateBinding(final Object o, final View view, final View view2) {
        super(o, view, view2);
    }

    public EmptyStateBinding(final DataBindingComponent bindingComponent, final View view) {
        // One slot: the root is the text view itself.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private EmptyStateBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The text view in slot 0 is also the view handed on to the superclass.
        this(bindingComponent, view, (AppCompatTextView) bindings[0]);
        this.pending = -1L;
        this.mRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pending = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pending != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes hasPendingBindings report true until the next executeBindings clears
            // it.
            this.pending = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 15 only stores the model: no pending bit is set and no rebind is requested.
        if (15 == n) {
            this.mViewModel = (AddSkillRecyclableView) o;
            return true;
        }
        return false;
    }
}
