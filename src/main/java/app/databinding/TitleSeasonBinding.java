/*
 * Binding for a layout with a title, a season text and an animation view, of which only the root
 * ConstraintLayout and the season text are passed to the base. It declares no variables, and its
 * binding pass only clears the dirty flags, so it writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanrirel.guida.R;

public final class TitleSeasonBinding extends ConstraintTextBinding {
    /**
     * Id-only slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.tv_title, 1);
        viewIdIndexes.put(R.id.tv_season, 2);
        viewIdIndexes.put(R.id.animation_view, 3);
    }

    /**
     * Pass-through constructor with no tagging or invalidation.
     */
    public TitleSeasonBinding(Object bindingComponent, View view, ConstraintLayout layout, AppCompatTextView textView) {
        super(bindingComponent, view, layout, textView);
    }

    public TitleSeasonBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private TitleSeasonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The season text (index 2) is kept; the title (1) and the animation (3) are only found by id.
        this(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // All bits set, then narrowed to 1 by invalidateAll.
        this.dirtyFlags = -1L;
        this.constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags; there are no expressions to evaluate.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
