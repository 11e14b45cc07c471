/*
 * Abstract binding for a list-selection layout with a button, a recycler view and two text views,
 * tied to a SoccerPlayerListsViewModel; ListSelectBinding supplies the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.melrivex.dialog.SoccerPlayerListsViewModel;

public abstract class SelectListsBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView, createListView;
    public SoccerPlayerListsViewModel mViewModel;

    public SelectListsBinding(Object _bindingComponent, View _root, MaterialButton button, RecyclerView recyclerView, AppCompatTextView titleView, AppCompatTextView createListView) {
        // One observable slot, which ListSelectBinding uses for the lists LiveData.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.createListView = createListView;
    }

    /**
     * The shown implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(SoccerPlayerListsViewModel ViewModel);
}
