/*
 * Holds the views of a summary row: four text labels, a separator and three slot views, plus a
 * ListItem to display. It reserves no local slots, so nothing here is observed for changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.list2.ListItem;

import androidx.databinding.ViewDataBinding;

// Shared by two layouts: one puts text views in the leading, middle and trailing slots, the other image views.
public abstract class SummaryItemBinding extends ViewDataBinding {
    public ListItem mItem;
    /**
     * Typed as View because one constructor fills these slots with text views and the other with
     * image views. Callers must check the real type before casting.
     */
    public final View leadingView;
    public final View separator;
    public final View middleView;
    public final View trailingView;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;

    /**
     * Text-view variant. Its parameter order differs from the image variant: labels come first and
     * the slot views last, so positional arguments cannot be swapped between the two.
     */
    public SummaryItemBinding(Object _bindingComponent, View _root, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, View separator, AppCompatTextView fourthLabel, AppCompatTextView leadingView, AppCompatTextView middleView, AppCompatTextView trailingView) {
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.separator = separator;
        this.fourthLabel = fourthLabel;
        this.leadingView = leadingView;
        this.middleView = middleView;
        this.trailingView = trailingView;
    }

    /**
     * Image-view variant, with the slot views first and the four labels last.
     */
    public SummaryItemBinding(Object _bindingComponent, View _root, AppCompatImageView leadingView, View separator, AppCompatImageView middleView, AppCompatImageView trailingView, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
        super(_bindingComponent, _root, 0);
        this.leadingView = leadingView;
        this.separator = separator;
        this.middleView = middleView;
        this.trailingView = trailingView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}
