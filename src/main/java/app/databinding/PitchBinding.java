/*
 * Abstract binding for a pitch screen: a PitchLayout, two RecyclerViews and three info text views.
 * It is bound to an InfographicViewModel that a concrete subclass sets through setFormation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.guida.ui.customview.PitchLayout;
import infographic2.InfographicViewModel;

public abstract class PitchBinding extends androidx.databinding.ViewDataBinding
{
    public final RecyclerView awayList;
    public final RecyclerView homeList;
    public final AppCompatTextView infoOne;
    public final AppCompatTextView infoThree;
    public final AppCompatTextView infoTwo;
    public final PitchLayout pitchView;
    public InfographicViewModel formation;
    
    public PitchBinding(final Object o, final View view, final PitchLayout pitchView, final RecyclerView homeList, final RecyclerView awayList, final AppCompatTextView infoOne, final AppCompatTextView infoTwo, final AppCompatTextView infoThree) {
        // Five observed local field slots are reserved in the superclass, for a subclass to
        // register its observables.
        super(o, view, 5);
        this.pitchView = pitchView;
        this.homeList = homeList;
        this.awayList = awayList;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.infoThree = infoThree;
    }
    
    public abstract void setFormation(final InfographicViewModel p0);
}
