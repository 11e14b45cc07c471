/*
 * Abstract binding base for a screen with a PitchLayout, a RecyclerView and a Toolbar, bound to a
 * TeamShooterViewModel through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.guida.ui.customview.PitchLayout;

import ui.TeamShooterViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class BasePitchBinding extends ViewDataBinding {
    public TeamShooterViewModel pitchModel;
    public final PitchLayout pitchLayout;
    public final RecyclerView listView;
    public final Toolbar toolbar;

    public abstract void setPitchModel(TeamShooterViewModel PitchModel);

    public BasePitchBinding(Object bindingComponent, View root, PitchLayout pitchLayout2, RecyclerView listView2, Toolbar toolbar2) {
        // Seven observable local field slots are reserved for the subclass to register.
        super(bindingComponent, root, 7);
        this.pitchLayout = pitchLayout2;
        this.listView = listView2;
        this.toolbar = toolbar2;
    }
}
