/*
 * Abstract binding base for a layout with a home list, an away list, a count text and an included
 * TripleItemBinding header, bound to a DashboardViewModel through the abstract setRosterData.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.DashboardViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoListBinding extends ViewDataBinding {
    public final RecyclerView awayList;
    public final AppCompatTextView countView;
    public final TripleItemBinding header;
    public final RecyclerView homeList;
    public DashboardViewModel rosterData;

    public abstract void setRosterData(DashboardViewModel RosterData);

    public BaseTwoListBinding(Object bindingComponent, View root, TripleItemBinding header2, RecyclerView homeList2, RecyclerView awayList2, AppCompatTextView countView2) {
        // Three observable local field slots are left for the subclass to register.
        super(bindingComponent, root, 3);
        this.header = header2;
        this.homeList = homeList2;
        this.awayList = awayList2;
        this.countView = countView2;
    }
}
