/*
 * Binds a section row: a title text, a list of ListItem entries and a nullable selected flag that
 * decides the container's visibility. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose mask matches. Nothing is observed, so values reach the views only through
 * these setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrirel.guida.R;
import java.util.List;
import app.list2.ListItem;
import webutil.ViewBindings;

public final class ExpandableItemBinding extends ListSectionBinding {

    public ExpandableItemBinding(DataBindingComponent bindingComponent, View view) {
        // With no id map, all three slots are filled from the layout's binding tags: the container
        // at 0, the title at 1 and the list at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ExpandableItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[1], (RecyclerView) bindings[2], bindingComponent);
        this.titleView.setTag(null);
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[0];
        this.container = constraintLayout5;
        this.container.setTag(null);
        this.listView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // State fields.
    public final ConstraintLayout container;

    // Values fields.
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Caches values to local fields.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String localTitle = this.title;
        final List<ListItem> localItems = this.items;
        final Boolean localSelected = this.selected;

        // A missing selection value counts as selected.
        boolean defaultSelected = true;
        boolean visible = false;
        boolean hasSelected;

        // Example: with selected set to null, hasSelected is false, so defaultSelected (true) is
        // used and visible becomes true. With Boolean.FALSE, visible becomes false.
        if ((dirtyFlags & 0xcL) != 0) {

            hasSelected = localSelected != null;

            if ((dirtyFlags & 0xcL) != 0) {
                if (hasSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

        } else {
            hasSelected = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            visible = ViewDataBinding.safeUnbox(hasSelected ? localSelected.booleanValue() : defaultSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, localTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility is rewritten only when selected changed or on a full invalidation, so a
            // change to title or items alone leaves it as it was.
            ViewBindings.setVisibleOrGone(this.container, visible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the list reference exactly as setItems stored it, including null.
            ViewBindings.setItems(this.listView, localItems, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object localFieldObj, final int fieldId) {

        // This class registers no LiveData or observable field, so every field change is reported
        // as not handled.
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {

        boolean variableSet = true;
        if (7 == variableId) {

            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {

            setItems((java.util.List<ListItem>) variable);
        }
        else if (4 == variableId) {

            // Selected has no setter of its own, so this branch does the same store, flag, notify
            // and rebind steps inline with bit 0x4.
            this.selected = (java.lang.Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void setTitle( final String localTitle) {

        this.title = localTitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setItems( final java.util.List<ListItem> localItems) {

        this.items = localItems;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
