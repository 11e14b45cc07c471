package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import selnetec.MelriVexViewModel;

/**
 * Base for a list with a label, bound to a MelriVexViewModel. The 1 passed up reserves one
 * observable slot for subclasses to register.
 */
public abstract class RecyclerLabelBinding extends ViewDataBinding {
    public final AppCompatTextView labelView;
    public final RecyclerView recyclerView;
    public MelriVexViewModel mViewModel;

    public RecyclerLabelBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.labelView = labelView;
    }

    public abstract void setViewModel(MelriVexViewModel ViewModel);
}
