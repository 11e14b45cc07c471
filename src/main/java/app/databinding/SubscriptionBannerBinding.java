/*
 * Binds a premium view model to a banner card and chooses which of its two buttons is shown from
 * the view model's premium state. setViewModel stores the model and flags bit 0x2. Each
 * executeBindings pass then rereads premiumState, registers it as LiveData at local field 0, and
 * passes the unboxed value to the two buttons. When that LiveData emits, onFieldChange sets bit
 * 0x1 and the next pass repeats the read. Thirteen views are mapped by id, but only the two
 * buttons are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;

import premium.GoPremiumViewModel;
import webutil.ViewBindings;

public final class SubscriptionBannerBinding extends CardBaseBinding {
    /**
     * Maps view ids to binding slots 3 to 15. Slots 0 to 2, the root layout and the two buttons,
     * come from binding tags instead.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.container, 3);
        viewIdToIndex.put(R.id.iv_close, 4);
        viewIdToIndex.put(R.id.title, 5);
        viewIdToIndex.put(R.id.iv_star, 6);
        viewIdToIndex.put(R.id.subtitle, 7);
        viewIdToIndex.put(R.id.iv_remove_banner, 8);
        viewIdToIndex.put(R.id.tv_normal_price, 9);
        viewIdToIndex.put(R.id.tv_year_label, 10);
        viewIdToIndex.put(R.id.tv_first_year_label, 11);
        viewIdToIndex.put(R.id.tv_special_price, 12);
        viewIdToIndex.put(R.id.tv_original_price, 13);
        viewIdToIndex.put(R.id.divider, 14);
        viewIdToIndex.put(R.id.info, 15);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to 0x4 during construction.
     */
    public long mDirtyFlags = -1L;

    public SubscriptionBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots in all: the three tagged views plus the thirteen mapped by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdToIndex));
    }
    private SubscriptionBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order handed to the base class is not view order; for example, slot 15 goes
        // third and slot 4 fourth.
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (AppCompatTextView) bindings[15]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            );
        final ConstraintLayout containerLayout;
        containerLayout = (ConstraintLayout) bindings[3];
        final AppCompatImageView dividerView;
        dividerView = (AppCompatImageView) bindings[14];
        final AppCompatImageView removeBannerIcon;
        removeBannerIcon = (AppCompatImageView) bindings[8];
        final AppCompatImageView starIcon;
        starIcon = (AppCompatImageView) bindings[6];
        final AppCompatTextView subtitleView;
        subtitleView = (AppCompatTextView) bindings[7];
        final AppCompatTextView titleView;
        titleView = (AppCompatTextView) bindings[5];
        // Only the tagged views in slots 0 to 2 have binding tags to clear.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the views are held, because it schedules a pass that reads the buttons.
        invalidateAll();
    }

    /**
     * Bit 0x4 marks a full rebind. executeBindings' mask 0x7 includes it, so the first pass reads everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 31 is accepted; any other id returns false and changes nothing.
        if (31 == variableId) {
            setViewModel((GoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(GoPremiumViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that variable 31 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so every other local id reports no change.
                return onChangeViewModelPremiumState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPremiumState(androidx.lifecycle.LiveData viewModelPremiumState, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId != 0) {
            // Other field ids report no change, so no rebind is scheduled for them.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoPremiumViewModel viewModel = this.viewModel;
        boolean notViewModelPremiumStateGetValue = false;
        // Any of bits 0x1, 0x2 and 0x4 leads to the same read, because both buttons depend on the
        // one premium value.
        long changedFlags = dirtyFlags & 0x7L;
        boolean viewModelPremiumStateGetValue;

        if (changedFlags != 0) {
                androidx.lifecycle.LiveData viewModelPremiumState;
                // A null view model leaves the LiveData null, and registering null at local field
                // 0 below drops the earlier observation.
                if (viewModel != null) {
                    // read viewModel.premiumState
                    viewModelPremiumState = viewModel.getPremiumState();
                } else {
                    viewModelPremiumState = null;
                }
                // Local field id 0 here must match case 0 in onFieldChange, which sends changes to
                // onChangeViewModelPremiumState.
                updateLiveDataRegistration(0, viewModelPremiumState);

                // read viewModel.premiumState.getValue(), a missing value counts as false
                viewModelPremiumStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPremiumState != null ? (Boolean) viewModelPremiumState.getValue() : null);
                // Example: a value of true gives true above and false here. A null LiveData or a
                // null value gives false above and true here.
                notViewModelPremiumStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelPremiumStateGetValue);
        } else {
                viewModelPremiumStateGetValue = false;
        }
        if (changedFlags != 0) {
            // Each button gets its own flag: the primary button gets true while premium is false
            // or missing, and the secondary button gets true while it is true.
            ViewBindings.setVisibleOrGone(this.primaryButton, notViewModelPremiumStateGetValue);
            ViewBindings.setVisibleOrGone(this.secondaryButton, viewModelPremiumStateGetValue);
        }
    }
}
