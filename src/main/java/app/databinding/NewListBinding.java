/*
 * Binds a card layout that holds a title, a text input and a done button, but no model. The
 * constructor passes the button, edit text and input layout to the base class. executeBindings has
 * nothing to write and only clears the flag that invalidateAll sets, so hasPendingBindings is true
 * only between an invalidation and the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrirel.guida.R;

public final class NewListBinding extends InputBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Only bit 1 is used, set by invalidateAll. The constructor's -1 is replaced by it before the
     * first pass.
     */
    public long dirtyFlags;

    static {
        // Slots 1 to 5 are found by id and slot 0 is the root card, giving six slots for
        // mapBindings.
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.textview_title, 2);
        viewIds.put(R.id.til_newlist, 3);
        viewIds.put(R.id.tiet_newlist, 4);
        viewIds.put(R.id.btn_done, 5);
    }

    public NewListBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, null, viewIds));
    }

    private NewListBinding(DataBindingComponent component, View view, Object[] objs) {
        // Slot 5 is the button, 4 the edit text and 3 the input layout. The order of arguments
        // here differs from the slot order.
        super(view, (MaterialButton) objs[5], (TextInputEditText) objs[4], (TextInputLayout) objs[3], component);
        this.dirtyFlags = -1L;
        MaterialButton btnDone = (MaterialButton) objs[5];
        ConstraintLayout container = (ConstraintLayout) objs[1];
        AppCompatTextView textViewTitle = (AppCompatTextView) objs[2];
        CardView rootView = (CardView) objs[0];
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true, and nothing is stored or marked dirty.
        return true;
    }
}
