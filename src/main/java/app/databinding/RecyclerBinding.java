/*
 * Holds a root ConstraintLayout and a RecyclerView for a team list. A TeamsViewModel is set
 * through setListItem in a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.teams.viewmodel.TeamsViewModel;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Not final; filled through setListItem.
     */
    public TeamsViewModel listItem;
    public final ConstraintLayout root;
    public final RecyclerView list;

    public abstract void setListItem(final TeamsViewModel listItem);

    public RecyclerBinding(final Object bindingComponentImpl, final View view, final ConstraintLayout constraintLayout, final RecyclerView recyclerView) {
        // One observable-field slot is reserved for the subclass's registration.
        super(bindingComponentImpl, view, 1);
        this.root = constraintLayout;
        this.list = recyclerView;
    }

}
