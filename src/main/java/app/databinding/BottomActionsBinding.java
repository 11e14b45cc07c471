/*
 * Abstract view holder for a layout with three material buttons and a title and subtitle text
 * view; the concrete binding supplies the views once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;

public abstract class BottomActionsBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public BottomActionsBinding(Object bindingComponent, View root, MaterialButton firstButton,
                                MaterialButton secondButton, MaterialButton thirdButton, AppCompatTextView titleView,
                                AppCompatTextView subtitleView) {
        // Zero local observable fields, so this base class tracks no LiveData or observable
        // sources.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
