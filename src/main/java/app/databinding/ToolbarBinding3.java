/*
 * Abstract binding base for a layout with a toolbar and title and subtitle text views. It holds a
 * team view model field and an abstract setSummary that takes the same type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import ui.teams.viewmodel.SingleTeamViewModel;

public abstract class ToolbarBinding3 extends androidx.databinding.ViewDataBinding {

    public SingleTeamViewModel mModel;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public ToolbarBinding3(Object _bindingComponent, View _root
        , Toolbar toolbar
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
    ) {
        // Reserves three local field ids for values a subclass observes.
        super(_bindingComponent, _root, 3);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setSummary(SingleTeamViewModel summary);
}
