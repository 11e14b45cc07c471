/*
 * Abstract binding for a button-and-title layout tied to a DownloadFixtureViewModel;
 * DownloadDialogBinding extends it and writes the view model's result text into titleView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dialogs.DownloadFixtureViewModel;

public abstract class ButtonTitleBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatTextView titleView;
    public DownloadFixtureViewModel mViewModel;

    public ButtonTitleBinding(Object _bindingComponent, View _root, MaterialButton button, AppCompatTextView titleView) {
        // One observable slot; DownloadDialogBinding uses slot 0 for the result LiveData.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.titleView = titleView;
    }

    public abstract void setViewModel(DownloadFixtureViewModel ViewModel);
}
