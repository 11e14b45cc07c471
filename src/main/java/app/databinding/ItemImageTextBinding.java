/*
 * Shows a PitchSoccerPlayer as an image and a name. The image string goes to the left image view
 * through ViewBindings.loadImage, together with a drawable resource, and the name goes to the
 * right text view. setVariable stores the player in the inherited data field and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings applies both values when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrirel.guida.R;

import app.pitch.PitchSoccerPlayer;
import webutil.ViewBindings;

public final class ItemImageTextBinding extends BaseTwoViewBinding {

    public long mDirtyFlags = -1L;

    public ItemImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root layout, index 1 the image and index 2 the
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inherited leftView and rightView are cast back to these widget types wherever they
        // are used.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((AppCompatImageView) this.leftView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.rightView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings stay null when no player is set, and those nulls are handed to the image
        // and text setters.
        String data_name = null;
        PitchSoccerPlayer data = (PitchSoccerPlayer) this.data;
        String data_image = null;

        // Mask 3 covers bit 1 (player set) and bit 2 (full rebind). For example, after only
        // setVariable, 1 & 3 = 1.
        if ((dirtyFlags & 3) != 0) {
                if (data != null) {
                    // read data.image
                    data_image = data.getImage();
                    // read data.name
                    data_name = data.getName();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.loadImage((AppCompatImageView) this.leftView, data_image, R.drawable.ic_no_campioncino_big);
            TextViewBindingAdapter.setText((AppCompatTextView) this.rightView, data_name);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the id of the data variable; any other id returns false.
        if (6 == variableId) {
            this.data = (PitchSoccerPlayer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no change is ever reported.
        return false;
    }
}
