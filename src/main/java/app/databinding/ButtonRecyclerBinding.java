/*
 * Abstract binding for a button, a text label, an icon, a constraint root and a recycler, driven
 * by a lists view model. A concrete subclass supplies setViewModel and the rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import mylists.viewmodel.MyListsViewModel;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public MyListsViewModel mViewModel;

    public final MaterialButton button;
    public final AppCompatTextView entity;
    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final RecyclerView recycler;

    public ButtonRecyclerBinding ( Object _bindingComponent, View _root, MaterialButton button, AppCompatTextView entity, AppCompatImageView icon, ConstraintLayout root, RecyclerView recycler ) {

        // Two local-field slots, so a subclass may register observables only at indices 0 and 1.
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.entity = entity;
        this.icon = icon;
        this.root = root;
        this.recycler = recycler;
    }

    public abstract void setViewModel ( MyListsViewModel viewModel );
}
