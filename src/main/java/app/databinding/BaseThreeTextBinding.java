/*
 * Abstract binding base that only holds three text views, handed in by a subclass in first,
 * second, third order; the 0 given to the superclass means no local fields are observed, and it
 * declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeTextBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public BaseThreeTextBinding(Object bindingComponent, View root, AppCompatTextView firstText2, AppCompatTextView secondText2, AppCompatTextView thirdText2) {
        super(bindingComponent, root, 0);
        this.firstText = firstText2;
        this.secondText = secondText2;
        this.thirdText = thirdText2;
    }
}
