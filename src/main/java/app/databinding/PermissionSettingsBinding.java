package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import com.lanrirel.guida.R;

/**
 * Has no bound values. executeBindings() only clears the flags and e0 ignores every change.
 */
public final class PermissionSettingsBinding extends RadioGroupBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBySettings, 1);
        sViewsWithIds.put(R.id.btnAlways, 2);
        sViewsWithIds.put(R.id.btnNever, 3);
    }

    /**
     * Starts at 0, unlike the other bindings, which start at -1.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 only marks the binding dirty. executeBindings() has nothing to apply.
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 31 is accepted but its value is not stored.
        if (31 == variableId) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel() {}

    public PermissionSettingsBinding(Object bindingComponent
            , View root, RadioGroup view) {
        super(bindingComponent, root
                , view);
    }
}
