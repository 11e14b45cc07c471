/*
 * Holds the views of a search screen: three buttons, a search field with a clear icon, two more
 * images, a results list and an empty-state text, plus a model slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import selnetec.MelriVexViewModel;

/**
 * Base for a player search screen bound to a MelriVexViewModel. Subclasses implement
 * setModel.
 */
public abstract class SearchBindingBase extends androidx.databinding.ViewDataBinding {

    public final MaterialButton buttonFirst;
    public final MaterialButton buttonSecond;
    public final MaterialButton buttonThird;
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivFirst;
    public final AppCompatImageView ivSecond;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final AppCompatTextView tvEmpty;
    /**
     * This field is not final and stays null until a subclass's setModel stores a view model.
     */
    public MelriVexViewModel mModel;

    /**
     * The arguments come in a different order from the fields: recyclerView precedes searchView
     * and ivSecond follows it. Callers must match this parameter list, not the field order.
     */
    public SearchBindingBase(Object _bindingComponent, View _root, MaterialButton buttonFirst,
            MaterialButton buttonSecond,
            MaterialButton buttonThird,
            AppCompatImageView ivClear,
            AppCompatImageView ivFirst,
            RecyclerView recyclerView,
            SearchView searchView,
            AppCompatImageView ivSecond,
            AppCompatTextView tvEmpty) {
        // Reserves five local slots for observable registrations made by subclasses.
        super(_bindingComponent, _root, 5);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.ivClear = ivClear;
        this.ivFirst = ivFirst;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.ivSecond = ivSecond;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setModel(MelriVexViewModel model);
}
