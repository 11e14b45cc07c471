/*
 * Abstract binding for a layout with an action button and a text label. A concrete subclass
 * supplies the DownloadMantraViewModel through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialogs.DownloadMantraViewModel;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding
{
    public final MaterialButton actionButton;
    public final AppCompatTextView label;
    public DownloadMantraViewModel item;
    
    public ButtonBinding(final Object o, final View view, final MaterialButton actionButton, final AppCompatTextView label) {
        // One observed local field slot is reserved in the superclass for the subclass to use.
        super(o, view, 1);
        this.actionButton = actionButton;
        this.label = label;
    }
    
    public abstract void setItem(final DownloadMantraViewModel p0);
}
