package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.lanrirel.guida.R;

import goalkeepers.GoalkeepersHeader;

/**
 * Binds a GoalkeepersHeader to a card: title to containerView, and subtitle to labelView with the
 * icon at the label's start.
 */
public final class CardTextBinding extends HeaderBaseBinding {

    public long mDirtyFlags = -1L;

    public CardTextBinding(y0.d_2 bindingComponent, View root) {
        // Three slots and no id map, so every view is read by position.
        this(bindingComponent, root, y0.i_2.d0(bindingComponent, root, 3, null, null));
    }
    private CardTextBinding(y0.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        this.containerView.setTag(null);
        ((AppCompatTextView) this.labelView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void b0() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and 0x1 a new view model; U's mask 0x3 covers both.
                mDirtyFlags = 0x2L;
        }
        j0();
    }

    @Override
    public final boolean Z() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is stored; other ids return false.
        if (15 == variableId) {
            this.mViewModel = (GoalkeepersHeader) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            s(15);
            j0();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no change is ever claimed.
        return false;
    }

    @Override
    public final void U() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalkeepersHeader viewModel = (GoalkeepersHeader) this.mViewModel;
        long changedFlags = dirtyFlags & 0x3L;
        String viewModelTitle;
        Drawable viewModelIcon;
        String viewModelSubtitle;

        // A null view model clears title, subtitle and icon rather than keeping the old values.
        if (changedFlags != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
        } else {
                    viewModelTitle = null;
                    viewModelIcon = null;
                    viewModelSubtitle = null;
        }
        if (changedFlags != 0) {
            z0.b_2.a(this.containerView, viewModelTitle);
            z0.b_2.a((AppCompatTextView) this.labelView, viewModelSubtitle);
            // put the icon at the start of the label, keeping its other drawables
            AppCompatTextView label = (AppCompatTextView) this.labelView;
            if (viewModelIcon != null) {
                // setCompoundDrawablesRelative draws with the drawable's own bounds; without this
                // the icon would have zero size.
                viewModelIcon.setBounds(0, 0, viewModelIcon.getIntrinsicWidth(), viewModelIcon.getIntrinsicHeight());
            }
            // Slots 1 to 3 are top, end and bottom; only the start slot is replaced, and a null
            // icon removes it.
            Drawable[] compoundDrawablesRelative = label.getCompoundDrawablesRelative();
            label.setCompoundDrawablesRelative(viewModelIcon, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
        }
    }
}
