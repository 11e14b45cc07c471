/*
 * Abstract base for a layout that holds a MaterialButton and a text view bound to a
 * DownloadInfographicViewModel; DownloadBinding implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialogs.DownloadInfographicViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final MaterialButton button;

    public final AppCompatTextView text;

    public DownloadInfographicViewModel mViewModel;

    public ButtonTextBinding(Object _bindingComponent, View _root, MaterialButton button, AppCompatTextView text) {
        // The 1 reserves one observed slot, slot 0, which DownloadBinding uses for the view
        // model's result LiveData.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.text = text;
    }

    public abstract void setViewModel(DownloadInfographicViewModel viewModel);
}
