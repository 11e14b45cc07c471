/*
 * Binds a TeamDoubtRecyclableView to two images and two text lines. setVariable stores the model
 * and marks it dirty, requestRebind schedules a pass, and executeBindings reads four getters and
 * pushes the values to the views. mDirtyFlags is the state these methods share: invalidateAll and
 * setVariable set bits under the instance lock, and executeBindings takes the bits and clears
 * them. Player A's name goes to the title and B's to the subtitle, with image A on the left and
 * image B on the right.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.team.items.TeamDoubtRecyclableView;
import com.lanrirel.guida.R;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ArrowsBinding extends ImageTextBindingBase {

    /**
     * Maps the arrows image id to slot 5 of the mapBindings array. That slot is found by id rather
     * than by a binding tag, and it is not kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_arrows, 5);
    }

    public ArrowsBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 is the ConstraintLayout root, 1 to 4 are the bound views and 5 is
        // the arrows image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ArrowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The tags are cleared once mapBindings has located the views.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Storing the binding under R.id.dataBinding lets the framework find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to -1. invalidateAll replaces that
        // with 0x2, so the first pass is a full rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false and leaves the model and
        // flags untouched.
        if (15 == variableId) {
            this.mModel = (TeamDoubtRecyclableView) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSoccerPlayerAName = null;
        String modelImageB = null;
        String modelImageA = null;
        String modelSoccerPlayerBName = null;
        TeamDoubtRecyclableView model = mModel;

        // Mask 0x3 matches either a model change (bit 0) or a full rebind (bit 1). With a null
        // model all four values stay null, and the views are bound with nulls and the placeholder
        // resource.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelSoccerPlayerAName = model.getSoccerPlayerAName();
                modelImageB = model.getImageB();
                modelImageA = model.getImageA();
                modelSoccerPlayerBName = model.getSoccerPlayerBName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.ivLeft, modelImageA, R.drawable.ic_no_campioncino_big);
            ViewBindings.loadImage(this.ivRight, modelImageB, R.drawable.ic_no_campioncino_big);
            TextViewBindingAdapter.setText(this.tvSubtitle, modelSoccerPlayerBName);
            TextViewBindingAdapter.setText(this.tvTitle, modelSoccerPlayerAName);
        }
    }

    // bit 0: model changed; bit 1: full rebind
    public long mDirtyFlags = -1L;
}
