package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;

import y0.DataBindingComponent;
import y0.ViewDataBinding;

public final class DialogMessageBinding extends BottomActionsBinding {
    public long dirtyFlags;
    /**
     * Maps view ids to slots 1 to 7; slot 0 is the CardView root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id_2.container, 1);
        sViewsWithIds.put(R.id_2.textview_title, 2);
        sViewsWithIds.put(R.id_2.textview_message, 3);
        sViewsWithIds.put(R.id_2.button_left, 4);
        sViewsWithIds.put(R.id_2.button_right, 5);
        sViewsWithIds.put(R.id_2.guideline_end, 6);
        sViewsWithIds.put(R.id_2.button_central, 7);
    }

    public DialogMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.d0(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the body
    private DialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass order, not slot order: central button (7), left (4),
        // right (5), message (3), title (2).
        super(bindingComponent, root,
                (MaterialButton) views[7],
                (MaterialButton) views[4],
                (MaterialButton) views[5],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[2]);
        this.dirtyFlags = -1L;
        ((CardView) views[0]).setTag(null);
        root.setTag(R.id_2.dataBinding, this);
        this.b0();
    }

    @Override
    public final void U() {
        // No variables are bound, so a pass only clears the flags. The single bit set by b0 just
        // makes Z report pending work until the next pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean Z() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        j0();
    }

    @Override
    public final boolean e0(int i, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean m0(int n, Object object) {
        return true;
    }
}
