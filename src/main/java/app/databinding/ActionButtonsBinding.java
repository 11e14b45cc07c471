/*
 * Binds a card holding two included icon-and-text panels inside a container, and gives each panel
 * a fixed drawable and string. The constructor maps the views once, links both panels as contained
 * bindings and calls invalidateAll(). That call sets bit 0x4, invalidates both panels and requests
 * a rebind. executeBindings() then applies the fixed resources when 0x4 is set and passes the pass
 * on to the panels. onFieldChange and onChangeActions only record bits 0x1 and 0x2 under the lock.
 * setLifecycleOwner and hasPendingBindings reach into both panels as well as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ActionButtonsBinding extends TwoItemBinding {

    /**
     * Six binding slots in all. Slot 0 is the card root, slot 1 is the container whose two
     * included panel layouts fill slots 2 and 3, and slots 4 and 5 come from the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts includedLayouts = sIncludes;
        // Both includes use the same layout, so the two panels differ only in the drawable and
        // text that executeBindings() sets on them.
        includedLayouts.setIncludes(1, new String[]{"_btn_top_image_bottom_text_big", "_btn_top_image_bottom_text_big"}
                , new int[]{2, 3},
                new int[]{R.layout._btn_top_image_bottom_text_big, R.layout._btn_top_image_bottom_text_big});
        // The title and divider are found by id so that mapBindings fills slots 4 and 5, but no
        // field keeps either view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_title, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor then narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the six slots that the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (DrawableTextBinding) bindings[3]
                , (DrawableTextBinding) bindings[2]
                , (ConstraintLayout) bindings[1]);
        // Each panel is attached as a contained binding, so a rebind that a panel requests is
        // routed through this binding.
        if (this.firstPanel != null) {
            setContainedBinding(this.firstPanel);
        }
        if (this.secondPanel != null) {
            setContainedBinding(this.secondPanel);
        }
        // The tags were needed only for mapping and are cleared here. The root instead stores this
        // binding under R.id.dataBinding so the binding can be found from the view.
        container.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass with 0x4 set, so the panels get their icons and strings on that
        // pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change recorded while this pass
        // runs leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll() sets 0x4, so the fixed icons and strings are applied after a reset and not on
        // 0x1 or 0x2 changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstPanel.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dashboard_mylists));
            this.firstPanel.setText(getRoot().getResources().getString(R.string.completed_list));
            this.secondPanel.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_cp_clipboard));
            this.secondPanel.setText(getRoot().getResources().getString(R.string.copy_to_clipboard));
        }
        // Both panels get executePendingBindings() on every pass, whatever the flags.
        executeBindingsOn(this.secondPanel);
        executeBindingsOn(this.firstPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or either panel still has work; the panels are
        // checked outside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondPanel.hasPendingBindings()) {
            return true;
        }
        if (this.firstPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A reset also resets both panels before requestRebind().
            this.dirtyFlags = 0x4L;
        }
        this.secondPanel.invalidateAll();
        this.firstPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int fieldId) {
        // Source 0 goes to onChangeActions, which sets 0x1. Source 1 sets 0x2 for field 0. Any
        // other source or field returns false.
        if (sourceId != 0) {
            if (sourceId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        return onChangeActions(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The panels receive the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondPanel.setLifecycleOwner(lifecycleOwner);
        this.firstPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything; executeBindings() reads
        // no variable.
        return true;
    }

    /**
     * Field 0 sets 0x1 and is reported as handled; other fields return false.
     */
    public final boolean onChangeActions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
