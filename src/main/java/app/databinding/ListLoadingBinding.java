/*
 * Abstract base holding a progress bar, a content layout and a recycler view for a loading list.
 * It also holds a PushSettingsViewModel that a subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.PushSettingsViewModel;

public abstract class ListLoadingBinding extends androidx.databinding.ViewDataBinding {

    public PushSettingsViewModel viewModel;
    public final ContentLoadingProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;

    public ListLoadingBinding(Object bindingComponent, View root, ContentLoadingProgressBar itemPb,
                              ConstraintLayout itemPb2, RecyclerView lstTeams) {
        // Two local observable fields are reserved. Views are stored by position, so parameter
        // itemPb2 fills contentLayout and lstTeams fills recyclerView.
        super(bindingComponent, root, 2);
        this.progressBar = itemPb;
        this.contentLayout = itemPb2;
        this.recyclerView = lstTeams;
    }

    public abstract void setViewModel(PushSettingsViewModel viewModel);
}
