/*
 * Concrete binding for the zoom layout: it maps the root, the zoomable image and the close button
 * into fields but binds no data, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrirel.guida.R;
import com.lanrirel.guida.ui.customview.TouchImageView;

public final class ZoomImageBinding extends ImageCloseBinding {

    public long mDirtyFlags = -1L;

    public ZoomImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root, index 1 the image and index 2 the close
        // button; the last two are found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ZoomImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the close button first and the image second, so index 2 is passed
        // before index 1.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (TouchImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // A single bit is enough because nothing is bound; it only makes hasPendingBindings
            // return true until the first pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so nothing can report a change.
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }

}
