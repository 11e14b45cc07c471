/*
 * Maps the views of a note-entry card and passes the done button and note input layout to the
 * parent. The binding sets no view values: executeBindings only clears the dirty flags that
 * invalidateAll set during construction.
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

import app.melrivex.dialog.CreateNoteViewModel;

public final class NoteEditBinding extends ButtonInputBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are looked up by id; slot 0 is the root CardView.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.textview_title, 2);
        sViewsWithIds.put(R.id.note, 3);
        sViewsWithIds.put(R.id.et_note, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values depend on the flags, so a pass consists of clearing them.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work from the invalidateAll call in the constructor until the first pass clears it.
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A fixed 2, so the next hasPendingBindings call reports true until executeBindings
            // runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int id, final Object obj) {
        boolean hasSet = true;

        // Id 31 returns true after obj is cast to CreateNoteViewModel, so an object of another
        // type throws ClassCastException. Other ids return false.
        if (31 == id) {
            CreateNoteViewModel viewModel = (CreateNoteViewModel) obj;
        }
        else {
            hasSet = false;
        }
        return hasSet;
    }

    public NoteEditBinding(final androidx.databinding.DataBindingComponent bindingComponentImp, final View root) {
        // Six slots: the root CardView plus the five views listed in sViewsWithIds.
        this(bindingComponentImp, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponentImp, root, 6, null, sViewsWithIds));
    }

    private NoteEditBinding(final androidx.databinding.DataBindingComponent bindingComponentImp, final View root, final Object[] bindings) {
        // This parent constructor takes the root view first and the binding component last.
        super(root, (MaterialButton) bindings[5], (TextInputLayout) bindings[3], bindingComponentImp);
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        TextInputEditText noteInput = (TextInputEditText) bindings[4];
        AppCompatTextView titleView = (AppCompatTextView) bindings[2];
        // invalidateAll below replaces this with 2.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
