/*
 * Base binding for a screen with a MotionLayout, an icon, a title and a RecyclerView, driven by a
 * SingleTeamViewModel. TeamHeaderBinding implements the setter and the rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.teams.viewmodel.SingleTeamViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class MotionListBinding extends ViewDataBinding {
    public SingleTeamViewModel mViewModel;
    public final AppCompatImageView icon;
    public final MotionLayout motionLayout;
    public final RecyclerView list;
    public final AppCompatTextView title;

    public MotionListBinding(Object _bindingComponent, View _root, AppCompatImageView icon, MotionLayout motionLayout, RecyclerView list, AppCompatTextView title) {
        // Two local slots, which TeamHeaderBinding fills with the view model's seasonTeam and team
        // LiveData as ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.icon = icon;
        this.motionLayout = motionLayout;
        this.list = list;
        this.title = title;
    }

    /**
     * Implementations store the model and schedule a rebind so the new value reaches the views.
     */
    public abstract void setViewModel(SingleTeamViewModel viewModel);
}
