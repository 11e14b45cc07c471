package app.databinding;

import android.view.View;

import ui.TeamMelriVexViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a TeamMelriVexViewModel layout with an icon, a list, a title and a toolbar.
 * Subclasses implement setViewModel. The views are final and assigned once here.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {

    public TeamMelriVexViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final androidx.recyclerview.widget.RecyclerView mRecycler;
    public final androidx.appcompat.widget.AppCompatTextView mTitle;
    public final androidx.appcompat.widget.Toolbar mToolbar;

    public abstract void setViewModel(TeamMelriVexViewModel ViewModel);

    public BaseToolbarBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView mIcon, androidx.recyclerview.widget.RecyclerView mRecycler, androidx.appcompat.widget.AppCompatTextView mTitle, androidx.appcompat.widget.Toolbar mToolbar) {
        super(_bindingComponent, _root, 5);
        this.mIcon = mIcon;
        this.mRecycler = mRecycler;
        this.mTitle = mTitle;
        this.mToolbar = mToolbar;
    }
}
