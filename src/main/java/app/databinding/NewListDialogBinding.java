/*
 * Binds a dialog layout that declares no variables. It maps six views by index and hands the
 * button and the text input layout to ButtonInputBinding. It keeps a single dirty bit:
 * construction sets it and schedules a rebind, and executeBindings only clears it. No field change
 * is ever observed, so the binding does nothing beyond locating its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrirel.guida.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NewListDialogBinding
    extends ButtonInputBinding
 {

    /**
     * Maps layout view ids to slot indexes in the array built by mapBindings. Slot 0 stays free
     * for the root CardView, which is why six slots are requested.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdsMap.put(R.id.container, 1);
        viewIdsMap.put(R.id.textview_title, 2);
        viewIdsMap.put(R.id.til_newlist, 3);
        viewIdsMap.put(R.id.tiet_newlist, 4);
        viewIdsMap.put(R.id.btn_done, 5);
    }

    public NewListDialogBinding(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
    }

    private NewListDialogBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(root,
            (MaterialButton) bindings[5],
            (TextInputLayout) bindings[3],
            bindingComponent
            );
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AppCompatTextView titleView = (AppCompatTextView) bindings[2];
        TextInputEditText newListInput = (TextInputEditText) bindings[4];
        ((CardView) bindings[0]).setTag(null);
        // Lets this binding be looked up again from the root view. invalidateAll then schedules
        // the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings report true until executeBindings clears it.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local slots are observed, so no change can mark this binding dirty.
        return false;
    }
}
