package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

/**
 * Binding for a card whose container includes the same button layout twice, with a title and a
 * divider beside it.
 */
public final class ActionButtonsBinding extends TwoItemBinding {

    public static final y0.i_2.d_2 sIncludes = new y0.i_2.d_2(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        y0.i_2.d_2 includedLayouts = sIncludes;
        // The view in slot 1 includes that button layout into slots 2 and 3. Together with the
        // root card (0), the title (4) and the divider (5), this gives the 6 slots requested
        // below.
        includedLayouts.a(1, new int[]{2, 3}
                , new int[]{R.layout._btn_top_image_bottom_text_big, R.layout._btn_top_image_bottom_text_big},
                new String[]{"_btn_top_image_bottom_text_big", "_btn_top_image_bottom_text_big"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_title, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    /**
     * Starts with every bit set. The b0() call in the constructor then narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    public ActionButtonsBinding(y0.d_2 bindingComponent, View root) {
        this(bindingComponent, root, y0.i_2.d0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private ActionButtonsBinding(y0.d_2 bindingComponent, View root, Object[] bindings) {
        // Panels come from slots 3 and 2 and the container from slot 1. Title and divider are
        // found by id but not kept.
        super(bindingComponent, root
                , (DrawableTextBinding) bindings[3]
                , (DrawableTextBinding) bindings[2]
                , (ConstraintLayout) bindings[1]);
        if (this.firstPanel != null) {
            this.firstPanel.k = this;
        }
        if (this.secondPanel != null) {
            this.secondPanel.k = this;
        }
        container.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void U() {
        long dirtyFlags;
        // Reading and clearing under the lock means a flag raised during this pass is kept for the
        // next one rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only b0() sets 0x4, so the fixed icons and strings are applied after a reset and not on
        // 0x1 or 0x2 changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstPanel.setDrawable(com.google.android.gms.internal.measurement.v4_2.f(e.getContext(), R.drawable.ic_dashboard_mylists));
            this.firstPanel.setText(e.getResources().getString(R.string.completed_list));
            this.secondPanel.setDrawable(com.google.android.gms.internal.measurement.v4_2.f(e.getContext(), R.drawable.ic_cp_clipboard));
            this.secondPanel.setText(e.getResources().getString(R.string.copy_to_clipboard));
        }
        // Both panels get W() on every pass, whatever the flags.
        this.secondPanel.W();
        this.firstPanel.W();
    }

    @Override
    public final boolean Z() {
        // Own flags are checked under the lock first, then each panel in turn.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondPanel.Z()) {
            return true;
        }
        if (this.firstPanel.Z()) {
            return true;
        }
        return false;
    }

    @Override
    public final void b0() {
        synchronized (this) {
            // A reset also resets both panels before j0().
            this.dirtyFlags = 0x4L;
        }
        this.secondPanel.b0();
        this.firstPanel.b0();
        j0();
    }

    @Override
    public final boolean e0(int sourceId, int fieldId, Object object) {
        // Source 0 goes to onChangeActions and source 1 with field 0 sets 0x2. Every other source
        // or field is ignored.
        if (sourceId != 0) {
            if (sourceId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        return onChangeActions(fieldId);
    }

    @Override
    public final void l0(androidx.lifecycle.y_2 lifecycleOwner) {
        // The panels receive the same lifecycle owner as this binding.
        super.l0(lifecycleOwner);
        this.secondPanel.l0(lifecycleOwner);
        this.firstPanel.l0(lifecycleOwner);
    }

    @Override
    public final boolean m0(int variableId, Object variable) {
        return true;
    }

    public final boolean onChangeActions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
