/*
 * Binds a player view model to a card that has an image and three text views. The views show the
 * current and previous values as text, and the name. setVariable stores the model and flags bit
 * 0x1, and invalidateAll flags 0x2. Either bit makes executeBindings read all four fields and set
 * all four views. The icon with id iv_updated_to is mapped but not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.lanrirel.guida.R;

import app.team.player.SoccerPlayerUpdatedView;
import webutil.ViewBindings;

public final class UpdatedCardBinding extends ItemBaseBinding2 {
    /**
     * Only one view needs an id lookup; slots 0 to 4 come from binding tags.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.iv_updated_to, 5);
    }

    public long mDirtyFlags = -1L;

    public UpdatedCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root card, the four bound views and the id-mapped icon.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }
    private UpdatedCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to the base class in order: the image, then the three text views.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        final AppCompatImageView updatedToIcon;
        updatedToIcon = (AppCompatImageView) bindings[5];
        // Clears the binding tags on the five tagged views now that they are held.
        this.logoView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.scoreView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the views are held, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and 0x1 a new view model; executeBindings' mask 0x3 covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false and leaves the flags unchanged.
        if (15 == variableId) {
            this.viewModel = (SoccerPlayerUpdatedView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags out under the lock keeps changes made during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        SoccerPlayerUpdatedView viewModel = this.viewModel;
        String viewModelImage = null;
        long changedFlags = dirtyFlags & 0x3L;
        String viewModelName;
        String viewModelPreviousFVMInt2String;
        String viewModelCurrentFVMInt2String;

        if (changedFlags != 0) {
                int viewModelPreviousFVM;
                int viewModelCurrentFVM;
                // With a null view model both values fall back to 0 and the name and image to
                // null, so the two value texts become "0" and "0" and the name is cleared.
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                    // read viewModel.previousFVM
                    viewModelPreviousFVM = viewModel.previousFVM;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.currentFVM
                    viewModelCurrentFVM = viewModel.currentFVM;
                } else {
                    viewModelPreviousFVM = 0;
                    viewModelName = null;
                    viewModelCurrentFVM = 0;
                }

                // read viewModel.previousFVM + ""
                viewModelPreviousFVMInt2String = String.valueOf(viewModelPreviousFVM);

                // read viewModel.currentFVM + ""
                viewModelCurrentFVMInt2String = String.valueOf(viewModelCurrentFVM);
        } else {
                viewModelPreviousFVMInt2String = null;
                viewModelName = null;
                viewModelCurrentFVMInt2String = null;
        }
        if (changedFlags != 0) {
            // Passes the image string, which is null when the view model is null, together with a
            // drawable resource id.
            ViewBindings.loadImage(this.logoView, viewModelImage, R.drawable.ic_no_campioncino_big);
            AppCompatTextView nameView = this.nameView;
            // Both value views receive the same FALSE as their highlight argument.
            Boolean highlight = Boolean.FALSE;
            // nameView receives the current value and scoreView the previous one. For a currentFVM
            // of 7 and a previousFVM of 5 they get "7" and "5".
            ViewBindings.bindTextWithHighlight(nameView, viewModelCurrentFVMInt2String, highlight);
            ViewBindings.bindTextWithHighlight(this.scoreView, viewModelPreviousFVMInt2String, highlight);
            // detailView receives the view model's name, or null when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelName);
        }
    }
}
