/*
 * Abstract binding base that holds one radio group reference and leaves updateSelection to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

public abstract class RadioGroupBinding extends androidx.databinding.ViewDataBinding {

    public final RadioGroup radioGroup;

    public RadioGroupBinding(Object _bindingComponent, View _root
        , RadioGroup radioGroup
    ) {
        // Zero local fields, so nothing in this base is observed for changes.
        super(_bindingComponent, _root, 0);
        this.radioGroup = radioGroup;
    }
    public abstract void updateSelection();
}
