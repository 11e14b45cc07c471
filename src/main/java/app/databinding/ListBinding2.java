/*
 * Binds a layout holding a RecyclerView to a TeamsViewModel and fills the list from the model's
 * teams LiveData. setListItem stores the model and sets bit 0x2, a change in the observed LiveData
 * sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings rebinds the list
 * when any of the three bits is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.teams.viewmodel.TeamsViewModel;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.lanrirel.guida.R;

public final class ListBinding2 extends RecyclerBinding {

    public long mDirtyFlags;

    public ListBinding2(Object bindingComponent, View root, ConstraintLayout mboundView0, RecyclerView list) {
        super(bindingComponent, root, mboundView0, list);
    }

    public ListBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots with no include or id map: slot 0 is the root layout and slot 1 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) bindings[1]).setTag(null);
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
        TeamsViewModel listItem = this.listItem;
        List teamsValue = null;

        // Mask 7 covers all three bits. Example: a new TeamsViewModel sets 0x2, so its teams
        // LiveData is registered under local id 0 and its current list is read; a null model
        // registers null and sends a null list.
        if ((dirtyFlags & 7L) != 0) {

            LiveData teams = null;
            if (listItem != null) {
                teams = listItem.getTeams();
            }

            // Registering under id 0 routes later value changes of this LiveData to onFieldChange
            // with localFieldId 0, which sets bit 0x1.
            updateLiveDataRegistration(0, teams);


            if (teams != null) {
                teamsValue = (List) teams.getValue();
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            ViewBindings.setItems(this.list, teamsValue, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (31 == variableId) {
            setListItem((TeamsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setListItem(TeamsViewModel listItem) {
        this.listItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0 is ever registered, so any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData teams = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
