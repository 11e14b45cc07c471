/*
 * Holds the views of a filter layout: four ListSectionBinding sections, each paired with a
 * RangeBar, plus min and max labels, a result count, two toggles and an apply button. A concrete
 * subclass receives a MelriVexFilterViewModel through setOptions and binds it to these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;

import app.melrivex.dialog.MelriVexFilterViewModel;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBinding extends ViewDataBinding {

    /**
     * Not final; assigned through the subclass's setOptions rather than the constructor.
     */
    public MelriVexFilterViewModel options;
    public final MaterialButton applyButton;
    public final ListSectionBinding ageFilter;
    public final RangeBar ageBar;
    public final AppCompatTextView minLabel;
    public final AppCompatTextView maxLabel;
    public final ListSectionBinding priceFilter;
    public final RangeBar priceBar;
    public final AppCompatTextView resultCount;
    public final ListSectionBinding ratingFilter;
    public final RangeBar ratingBar;
    public final AppCompatToggleButton sortToggle;
    public final ListSectionBinding distanceFilter;
    public final RangeBar distanceBar;
    public final AppCompatToggleButton favToggle;

    /**
     * Implemented by the subclass, which is expected to store the model here and schedule a
     * rebind.
     */
    public abstract void setOptions(final MelriVexFilterViewModel options);

    /**
     * Parameter order differs from the field order (distance comes before price and rating), so
     * callers must pass arguments by this signature.
     */
    public FilterBinding(final Object bindingComponentImp, final View root, final MaterialButton applyButton, final ListSectionBinding ageFilter, final ListSectionBinding distanceFilter, final ListSectionBinding priceFilter, final ListSectionBinding ratingFilter, final RangeBar ageBar, final RangeBar distanceBar, final RangeBar priceBar, final RangeBar ratingBar, final AppCompatTextView minLabel, final AppCompatToggleButton sortToggle, final AppCompatToggleButton favToggle, final AppCompatTextView maxLabel, final AppCompatTextView resultCount) {
        // The 10 reserves ten observable-field slots for the subclass's onFieldChange
        // registrations.
        super(bindingComponentImp, root, 10);
        this.applyButton = applyButton;
        this.ageFilter = ageFilter;
        this.distanceFilter = distanceFilter;
        this.priceFilter = priceFilter;
        this.ratingFilter = ratingFilter;
        this.ageBar = ageBar;
        this.distanceBar = distanceBar;
        this.priceBar = priceBar;
        this.ratingBar = ratingBar;
        this.minLabel = minLabel;
        this.sortToggle = sortToggle;
        this.favToggle = favToggle;
        this.maxLabel = maxLabel;
        this.resultCount = resultCount;
    }
}
