/*
 * Binds a match-day header row to a MatchDayHeaderItem held in data. setVariable stores the item
 * and sets bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the flags under
 * the lock and writes the item's date and title into two text views. The item is not observed, so
 * edits to it appear only after setVariable or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.matchday.items.MatchDayHeaderItem;
import com.lanrirel.guida.R;

public final class TextItemBinding extends ItemCardBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is a new item and bit 2 a full invalidation. The constructor's -1 is replaced by 2 in
     * invalidateAll.
     */
    public long dirtyFlags;

    static {
        // Slot 3 is found by id, slots 1 and 2 are tagged text views and slot 0 is the root,
        // giving four slots.
        viewIds.put(R.id.divider, 3);
    }

    public TextItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, viewIds));
    }

    private TextItemBinding(DataBindingComponent component, View view, Object[] objs) {
        // The base receives slot 2, then slot 1, then slot 3. The titleView and cardView fields it
        // fills are the two views cleared of tags and bound below.
        super(component, view, (AppCompatTextView) objs[2], (AppCompatTextView) objs[1], (AppCompatImageView) objs[3]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((AppCompatTextView) this.cardView).setTag(null);
        ConstraintLayout root = (ConstraintLayout) objs[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagMask;
        String date = null;
        String title = null;
        synchronized (this) {
            dirtyFlagMask = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MatchDayHeaderItem data = (MatchDayHeaderItem) this.data;
        // With a null item, both strings stay null and both text views are set to null.
        if ((dirtyFlagMask & 3) != 0) {
            String dateGetter;
            if (data != null) {
                dateGetter = data.date;
                title = data.title;
            } else {
                dateGetter = null;
            }
            date = dateGetter;
        }
        if ((dirtyFlagMask & 3) != 0) {
            // titleView receives the date and cardView the title.
            TextViewBindingAdapter.setText(TextItemBinding.this.titleView, date);
            TextViewBindingAdapter.setText((AppCompatTextView) TextItemBinding.this.cardView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 15 is accepted; any other id returns false and leaves data unchanged.
        if (15 != variableId) {
            return false;
        }
        this.data = (MatchDayHeaderItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }
}
