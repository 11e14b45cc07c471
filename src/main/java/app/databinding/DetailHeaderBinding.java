/*
 * Abstract binding for a team detail header with three icons, five text labels and a root view,
 * bound to a SingleTeamViewModel that a concrete subclass sets through setDetail. The constructor
 * only stores the views it is given and reserves one observed local field in the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ui.teams.viewmodel.SingleTeamViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding extends ViewDataBinding
{
    public final AppCompatImageView iconCenter;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelTwo;

    public final View rootView;
    public SingleTeamViewModel detail;
    
    /**
     * Parameters arrive as the left, center and right icons followed by labels one to five, which
     * differs from the order in which the fields are declared.
     */
    public DetailHeaderBinding(final Object o, final View view, final View rootView, final AppCompatImageView iconLeft, final AppCompatImageView iconCenter, final AppCompatImageView iconRight, final AppCompatTextView labelOne, final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final AppCompatTextView labelFour, final AppCompatTextView labelFive) {
        super(o, view, 1);
        this.rootView = rootView;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
    
    public abstract void setDetail(final SingleTeamViewModel p0);
}
