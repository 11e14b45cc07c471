package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import app.melrivex.shared.MelriVexHeaderRecyclableView;

/**
 * Shows a MelriVexHeaderRecyclableView's dataLabel in a single text view.
 */
public final class SecondarySingleTextBinding extends ChipItemBinding2 {

    public long dirtyFlags = -1;
    public final AppCompatTextView titleView;

    public SecondarySingleTextBinding(y0.d_2 bindingComponent, View root) {
        // 2 slots: the root ConstraintLayout (0) and the text view (1).
        this(bindingComponent, root, y0.i_2.d0(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and handed over here
    private SecondarySingleTextBinding(y0.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void U() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // chipModel must hold this header type or null. A ChipModel passed under the same id 15
        // throws ClassCastException in m0.
        MelriVexHeaderRecyclableView item = (MelriVexHeaderRecyclableView) this.chipModel;
        String label = null;
        // Mask 3 is 0x1 (item set) or 0x2 (reset). A null item clears the label.
        if ((3 & dirtyFlags) != 0 && item != null) {
            label = item.dataLabel;
        }
        if ((3 & dirtyFlags) != 0) {
            z0.b_2.a(this.titleView, label);
        }
    }

    @Override
    public final boolean Z() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        this.j0();
    }

    @Override
    public final boolean e0(int sourceId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean m0(int variableId, Object variable) {
        // The cast fails at set time for any other type, before the flag is raised.
        if (15 == variableId) {
            this.chipModel = (MelriVexHeaderRecyclableView) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            this.s(15);
            j0();
            return true;
        }
        return false;
    }
}
