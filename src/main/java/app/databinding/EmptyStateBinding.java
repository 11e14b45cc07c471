package app.databinding;

import android.view.View;

import app.melrivex.items.AddSkillRecyclableView;

/**
 * Binds no views. U only clears pending.
 */
public final class EmptyStateBinding extends BaseViewBinding
{
    public long pending;
    
    public EmptyStateBinding(final Object o, final View view, final View view2) {
        super(o, view, view2);
    }
    
    @Override
    public final void U() {
        synchronized (this) {
            this.pending = 0L;
        }
    }
    
    @Override
    public final boolean Z() {
        synchronized (this) {
            return this.pending != 0L;
        }
    }
    
    @Override
    public final void b0() {
        synchronized (this) {
            this.pending = 2L;
        }
        this.j0();
    }
    
    @Override
    public final boolean e0(final int n, final int n2, final Object o) {
        return false;
    }
    
    @Override
    public final boolean m0(final int n, final Object o) {
        // Storing viewModel sets no pending bit and triggers no rebind. Id 15 is the only one
        // accepted.
        if (15 == n) {
            this.viewModel = (AddSkillRecyclableView) o;
            return true;
        }
        return false;
    }
}
