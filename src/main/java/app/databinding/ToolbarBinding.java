/*
 * Abstract holder for a Toolbar and its title text view, plus the SingleTeamViewModel that a
 * subclass binds into them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import ui.teams.viewmodel.SingleTeamViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public SingleTeamViewModel mViewModel;

    public final Toolbar toolbar;

    public final AppCompatTextView titleText;

    public ToolbarBinding(Object _bindingComponent, View _root,
            Toolbar toolbar, AppCompatTextView titleText) {
        // Three observable local fields are reserved for the subclass's tracked observables.
        super(_bindingComponent, _root, 3);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SingleTeamViewModel viewModel);
}
