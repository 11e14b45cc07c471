/*
 * Holds an icon, title and two extra views of a card layout for concrete subclasses. Three
 * constructors accept different widget types for the divider and highlight slots, and each stores
 * them in View fields so one class serves several layouts.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.lanrirel.guida.ui.customview.CustomToggleButton;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding2 extends ViewDataBinding {

    /**
     * Not final and not set by any constructor here, so it stays null until something assigns it.
     */
    public Object viewModel;
    public final AppCompatImageView icon;
    public final View divider;
    public final View highlight;
    public final AppCompatTextView title;

    /**
     * Variant where divider and highlight are both image views.
     */
    public CardImageBinding2(Object bindingComponentImpl, View view, AppCompatImageView icon, AppCompatImageView divider, AppCompatImageView highlight, AppCompatTextView title) {
        super(bindingComponentImpl, view, 0);
        this.icon = icon;
        this.divider = divider;
        this.highlight = highlight;
        this.title = title;
    }

    /**
     * Variant where divider is a CustomToggleButton and highlight a text view, both kept as plain
     * View.
     */
    public CardImageBinding2(Object bindingComponentImpl, View view, AppCompatImageView icon, AppCompatTextView title, CustomToggleButton divider, AppCompatTextView highlight) {
        super(bindingComponentImpl, view, 0);
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.highlight = highlight;
    }

    /**
     * Variant where the divider slot holds the CardView wrapping the card.
     */
    public CardImageBinding2(Object bindingComponentImpl, View view, CardView divider, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView highlight) {
        super(bindingComponentImpl, view, 0);
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.highlight = highlight;
    }

}
