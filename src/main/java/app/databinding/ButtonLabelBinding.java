/*
 * Abstract binding for a button with a text label, tied to a DownloadGridViewModel that a subclass
 * pushes into the two views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dialogs.DownloadGridViewModel;

public abstract class ButtonLabelBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatTextView labelView;
    public DownloadGridViewModel mViewModel;

    public ButtonLabelBinding(Object _bindingComponent, View _root, MaterialButton button, AppCompatTextView labelView) {
        // One observable slot, so a subclass can watch a single value of the view model.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.labelView = labelView;
    }

    public abstract void setViewModel(DownloadGridViewModel ViewModel);
}
