/*
 * Binds a radio group with three buttons. The private constructor maps four slots and passes only
 * the group at slot 0 to the superclass. It then clears the group's tag, tags the root with this
 * binding and calls invalidateAll(), which sets 0x2 and requests a rebind that executeBindings()
 * turns back to 0. Variable id 31 is reported as handled but never stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import com.lanrirel.guida.R;
import androidx.databinding.DataBindingComponent;

/**
 * Has no bound values. executeBindings() only clears the flags and onFieldChange ignores every change.
 */
public final class PermissionSettingsBinding extends RadioGroupBinding {

    /**
     * Slots 1 to 3 hold the three buttons; the group itself takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBySettings, 1);
        sViewsWithIds.put(R.id.btnAlways, 2);
        sViewsWithIds.put(R.id.btnNever, 3);
    }

    /**
     * Stays at the Java default of 0 until the private constructor sets -1, after which
     * invalidateAll() leaves 0x2.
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
        // Id 31 returns true without keeping the value; any other id returns false.
        if (31 == variableId) {
            return true;
        }
        return false;
    }

    /**
     * Left empty, so a call changes neither the group nor the flags.
     */
    @Override
    public final void updateSelection() {}

    /**
     * Only passes the group to the superclass. Called on its own, it leaves dirtyFlags at 0,
     * clears no tag and does not tag the root.
     */
    public PermissionSettingsBinding(Object bindingComponent
            , View root, RadioGroup view) {
        super(bindingComponent, root
                , view);
    }

    public PermissionSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PermissionSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three radio buttons (1 to 3) are found by id; only the group reaches the binding.
        this(bindingComponent, root, (RadioGroup) bindings[0]);
        // This -1 is overwritten right away by invalidateAll(), which sets 0x2.
        this.dirtyFlags = -1L;
        this.radioGroup.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
