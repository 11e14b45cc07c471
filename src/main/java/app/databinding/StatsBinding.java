/*
 * Base binding for a player detail and statistics screen backed by a SoccerPlayerDetailViewModel.
 * It only stores references to its parts. These are eight nested bindings for included layouts, a
 * bar chart, a button and two floating action buttons, a progress bar, a rating bar, two
 * RecyclerViews and many text labels. A concrete subclass supplies these from its mapped views and
 * implements setViewModel. Thirteen local slots are reserved for observing changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.soccerplayer.SoccerPlayerDetailViewModel;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    /**
     * Gives a setViewModel implementation a place to store the model. Nothing in this class reads
     * it.
     */
    public SoccerPlayerDetailViewModel mViewModel;
    /**
     * The fields typed TitleSubtitleBinding, TitleSubtitleBinding4, ConstraintBinding and
     * DetailBinding hold nested binding objects, not views. Their views are reached through each
     * binding's own fields.
     */
    public final TitleSubtitleBinding4 headerLayout;
    public final TitleSubtitleBinding leftPanel;
    public final TitleSubtitleBinding rightPanel;
    /**
     * BarChart from the MPAndroidChart library. Nothing in this class configures its data or
     * appearance.
     */
    public final BarChart chart;
    public final MaterialButton actionButton;
    /**
     * Two separate floating action buttons alongside the single MaterialButton held in
     * actionButton.
     */
    public final FloatingActionButton addFab;
    public final FloatingActionButton shareFab;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final TitleSubtitleBinding4 summaryHeader;
    public final ConstraintBinding detailsPanel;
    public final TitleSubtitleBinding4 footerLayout;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView valueLabel;
    public final AppCompatTextView statusLabel;
    public final DetailBinding ratingSection;
    public final AppCompatTextView captionLabel;
    public final AppCompatTextView hintLabel;
    public final TitleSubtitleBinding4 sectionFooter;
    public final AppCompatRatingBar ratingBar;
    /**
     * Two independent lists. Each needs its own adapter and layout manager before it can show
     * items.
     */
    public final RecyclerView listView;
    public final RecyclerView secondaryList;
    public final AppCompatTextView scoreLabel;
    public final AppCompatTextView rankLabel;
    public final AppCompatTextView pointsLabel;
    public final AppCompatTextView bonusLabel;
    public final AppCompatTextView totalLabel;
    public final AppCompatTextView averageLabel;
    public final AppCompatTextView countLabel;
    public final AppCompatTextView noteLabel;

    public StatsBinding(Object _bindingComponent, View _root, TitleSubtitleBinding4 headerLayout, TitleSubtitleBinding leftPanel, TitleSubtitleBinding rightPanel, BarChart chart, MaterialButton actionButton, FloatingActionButton addFab, FloatingActionButton shareFab, ConstraintLayout container, ProgressBar progressBar, TitleSubtitleBinding4 summaryHeader, ConstraintBinding detailsPanel, TitleSubtitleBinding4 footerLayout, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, AppCompatTextView valueLabel, AppCompatTextView statusLabel, DetailBinding ratingSection, AppCompatTextView captionLabel, AppCompatTextView hintLabel, TitleSubtitleBinding4 sectionFooter, AppCompatRatingBar ratingBar, RecyclerView listView, RecyclerView secondaryList, AppCompatTextView scoreLabel, AppCompatTextView rankLabel, AppCompatTextView pointsLabel, AppCompatTextView bonusLabel, AppCompatTextView totalLabel, AppCompatTextView averageLabel, AppCompatTextView countLabel, AppCompatTextView noteLabel) {
        // 13 must match the number of local field slots a subclass handles in onFieldChange. The sibling
        // bindings pass 1, 2 and 3 and handle exactly that many ids, so here ids 0 to 12 are
        // expected.
        super(_bindingComponent, _root, 13);
        this.headerLayout = headerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.chart = chart;
        this.actionButton = actionButton;
        this.addFab = addFab;
        this.shareFab = shareFab;
        this.container = container;
        this.progressBar = progressBar;
        this.summaryHeader = summaryHeader;
        this.detailsPanel = detailsPanel;
        this.footerLayout = footerLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.statusLabel = statusLabel;
        this.ratingSection = ratingSection;
        this.captionLabel = captionLabel;
        this.hintLabel = hintLabel;
        this.sectionFooter = sectionFooter;
        this.ratingBar = ratingBar;
        this.listView = listView;
        this.secondaryList = secondaryList;
        this.scoreLabel = scoreLabel;
        this.rankLabel = rankLabel;
        this.pointsLabel = pointsLabel;
        this.bonusLabel = bonusLabel;
        this.totalLabel = totalLabel;
        this.averageLabel = averageLabel;
        this.countLabel = countLabel;
        this.noteLabel = noteLabel;
    }

    /**
     * Abstract. The concrete binding decides how the model reaches the views, for example by
     * storing it in mViewModel and scheduling a rebind, as TeamHeaderBinding does for its own
     * model.
     */
    public abstract void setViewModel(SoccerPlayerDetailViewModel viewModel);
}
