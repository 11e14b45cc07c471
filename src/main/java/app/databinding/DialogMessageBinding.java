/*
 * Binds the message dialog layout, a card with a title, a message and three buttons, and has no
 * variables: the constructor maps the views once and hands the buttons and texts to
 * BottomActionsBinding, so a bind pass has nothing to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogMessageBinding extends BottomActionsBinding {
    public long dirtyFlags;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root CardView,
     * which has no id entry, and the container (1) and guideline_end (6) slots are mapped but kept
     * in no field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        sViewsWithIds.put(R.id.textview_title, 2);
        sViewsWithIds.put(R.id.textview_message, 3);
        sViewsWithIds.put(R.id.button_left, 4);
        sViewsWithIds.put(R.id.button_right, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.button_central, 7);
    }

    public DialogMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the body
    private DialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass gets the central, left and right buttons, then the message and the title,
        // which is not their slot order.
        super(bindingComponent, root,
                (MaterialButton) views[7],
                (MaterialButton) views[4],
                (MaterialButton) views[5],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[2]);
        this.dirtyFlags = -1L;
        ((CardView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        return true;
    }
}
