/*
 * Binds a header view model's title, subtitle and icon onto a card layout that has two text views.
 * The constructor maps the tagged views, registers itself on the root and calls invalidateAll.
 * setVariable stores a new view model and flags it, and executeBindings later applies whatever the
 * flags mark. Every read and write of the flags happens inside a synchronized block on this
 * binding, so a flag set while a pass runs is kept for the next pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.lanrirel.guida.R;

import goalkeepers.GoalkeepersHeaderRecyclableView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardTextBinding extends HeaderBaseBinding {

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. Starting with every bit set keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the flags.
     */
    public long mDirtyFlags = -1L;

    public CardTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the view tags: slot 0 is the card, and slots 2 and 1
        // are handed to the base class in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        // Clears the tags that marked these views for mapBindings, since the mapped references are
        // already held.
        this.containerView.setTag(null);
        ((AppCompatTextView) this.labelView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes last because it schedules a pass that reads the views assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass rather than binding here, so several changes can
        // share one pass.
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
        // Only id 15 is accepted; any other id returns false without touching the view model or
        // the flags.
        if (15 == variableId) {
            this.viewModel = (GoalkeepersHeaderRecyclableView) variable;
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
            mDirtyFlags = 0;
        }
        GoalkeepersHeaderRecyclableView viewModel = (GoalkeepersHeaderRecyclableView) this.viewModel;
        // Either bit leads to the same full read, because every view depends on the single view
        // model.
        long changedFlags = dirtyFlags & 0x3L;
        String viewModelTitle;
        Drawable viewModelIcon;
        String viewModelSubtitle;

        // With a null view model all three values stay null, so both texts are cleared and any
        // start drawable is removed.
        if (changedFlags != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
        } else {
                    viewModelTitle = null;
                    viewModelIcon = null;
                    viewModelSubtitle = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.containerView, viewModelTitle);
            TextViewBindingAdapter.setText((AppCompatTextView) this.labelView, viewModelSubtitle);
            // put the icon at the start of the label, keeping its other drawables
            AppCompatTextView label = (AppCompatTextView) this.labelView;
            if (viewModelIcon != null) {
                // setCompoundDrawablesRelative uses the drawable's bounds as given, so they are
                // set to the icon's intrinsic size first.
                viewModelIcon.setBounds(0, 0, viewModelIcon.getIntrinsicWidth(), viewModelIcon.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = label.getCompoundDrawablesRelative();
            // The relative order is start, top, end, bottom, so slots 1 to 3 keep the label's
            // current top, end and bottom drawables.
            label.setCompoundDrawablesRelative(viewModelIcon, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
        }
    }
}
