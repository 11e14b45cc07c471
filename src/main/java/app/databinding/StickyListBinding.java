/*
 * Binds a match-day screen made of a fast scroller, an image, a subtitle and a recycler, fed by
 * two LiveData values from a view model. setViewModel sets bit 0x4, and each observed LiveData
 * change sets its own bit through onFieldChange: 0x1 for match days, 0x2 for titles.
 * executeBindings re-reads only the sources whose bits are dirty, registers them again as
 * observers and pushes their values to the views. When titles is true, the image and subtitle are
 * visible and the scroller is not; when titles is false or null, the reverse holds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.baseui.adapter.recyclerview.sticky.BaseRecyclerViewFastScroller;
import com.lanrirel.guida.R;

import ui.matchday.MatchDayViewModel;
import webutil.ViewBindings;

import java.util.List;

public final class StickyListBinding extends ListScrollBinding {

    /**
     * Starts all-ones, so work is pending until the constructor's invalidateAll narrows the flags
     * to 0x8.
     */
    public long mDirtyFlags = -1;
    public final AppCompatTextView subtitleView;

    public StickyListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, all tagged views; no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private StickyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BaseRecyclerViewFastScroller) bindings[4], (AppCompatImageView) bindings[1],
            (ConstraintLayout) bindings[0], (RecyclerView) bindings[3]);
        scroller.setTag(null);
        imageView.setTag(null);
        // The superclass does not take the subtitle view, so it is assigned here from slot 2.
        this.subtitleView = (AppCompatTextView) bindings[2];
        this.subtitleView.setTag(null);
        container.setTag(null);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings () {
        long dirtyFlags;
        synchronized ( this ) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchDayViewModel viewModel = this.mViewModel;
        boolean      booleanValueOf                           = false;
        List         items                                    = null;
        boolean      viewModelMatchDayTitlesBooleanValueOfNot = false;
        LiveData<?>  matchDays                                = null;
        LiveData<?>  matchDayTitles                           = null;
        Boolean      viewModelMatchDayTitlesGetValue          = null;

        // 0xf is every bit: 0x1 match days, 0x2 titles, 0x4 view model, 0x8 full rebind.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8, so match days are re-read when their LiveData fires, when the
            // view model changes or when everything is invalidated; a titles-only change (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.matchDays
                    matchDays = viewModel.getMatchDays();
                }
                // Registers slot 0 again on each pass, so a new view model's LiveData is observed
                // in place of the old one; a null source clears the slot.
                updateLiveDataRegistration(0, matchDays);


                if (matchDays != null) {
                    // read viewModel.matchDays.getValue()
                    items = (List) matchDays.getValue();
                }
            }

            // 0xe = 0x2|0x4|0x8, the titles counterpart of the match-days mask.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.matchDayTitles
                    matchDayTitles = viewModel.getMatchDayTitles();
                }
                updateLiveDataRegistration(1, matchDayTitles);


                if (matchDayTitles != null) {
                    // read viewModel.matchDayTitles.getValue()
                    viewModelMatchDayTitlesGetValue = (Boolean) matchDayTitles.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matchDayTitles.getValue())
                viewModelMatchDayTitlesBooleanValueOfNot = ViewDataBinding.safeUnbox(viewModelMatchDayTitlesGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matchDayTitles.getValue()))
                booleanValueOf = ViewDataBinding.safeUnbox(!viewModelMatchDayTitlesBooleanValueOfNot);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.setVisibleOrInvisible(this.scroller, booleanValueOf);
            ViewBindings.setVisibleOrInvisible(this.imageView, viewModelMatchDayTitlesBooleanValueOfNot);
            ViewBindings.setVisibleOrInvisible(this.subtitleView, viewModelMatchDayTitlesBooleanValueOfNot);
        }
        // Bit 0x8 comes only from invalidateAll, so this image call runs on a full rebind and not
        // on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.loadImage( this.imageView,  null, 2131231239 );
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // items is null when the view model, its LiveData or the LiveData's value is null.
            ViewBindings.setItems( this.recyclerView,  items,  null );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll () {
        synchronized ( this ) {
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        // Slot indices match the registrations in executeBindings: 0 is match days, 1 is titles.
        switch ( localFieldId ) {
            case 0 :
                return onChangeMatchDays(fieldId);
            case 1 :
                // Only fieldId 0 marks titles dirty; any other id returns false and requests no
                // rebind.
                if (fieldId == 0) {
                    synchronized ( this ) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeMatchDays (int fieldId) {
        if (fieldId == 0) {
            synchronized ( this ) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable ( int variableId, Object variable ) {
        boolean variableSet;
        // 31 is the view-model variable id; any other id is rejected with false.
        if (31 == variableId) {
            setViewModel(( MatchDayViewModel ) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel ( MatchDayViewModel ViewModel ) {
        this.mViewModel = ViewModel;
        synchronized ( this ) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
