/*
 * Binds two strings, a title and a subtitle, to two text views. setTitle, setSubtitle or
 * setVariable (ids 7 and 30) stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then writes only the views whose bits are set. The bits are 0x1 title, 0x2
 * subtitle and 0x4 full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemTitleBinding extends TitleSubtitleBinding4 {
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no include or id tables: slot 0 is the root, slot 1 the subtitle view
        // and slot 2 the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than 7 and 30 return false; a value that is not a String fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setTitle((String) variable);
        } else {
            if (30 != variableId) {
                return false;
            }
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // 0x6 is subtitle with invalidate, and 0x5 is title with invalidate; after setSubtitle the
        // flags are 0x2, 0x2 & 0x5 is 0, so only the subtitle view is written.
        long dirtyFlags2 = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so the next pass writes both views.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
