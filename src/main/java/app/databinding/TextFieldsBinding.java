/*
 * Abstract binding with four string variables and three text views in a constraint root;
 * subclasses implement the four setters and decide which strings reach which views. No local
 * fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding extends ViewDataBinding {

    public String mTextA;
    public String mTextB;
    public String mTextC;
    public String mTextD;

    public final AppCompatTextView mTextViewA;
    public final AppCompatTextView mTextViewB;
    public final AppCompatTextView mTextViewC;

    public final ConstraintLayout mRoot;

    public TextFieldsBinding ( Object _bindingComponent, View _root, AppCompatTextView textViewA,
        AppCompatTextView textViewB, AppCompatTextView textViewC, ConstraintLayout root ) {

        super(_bindingComponent, _root, 0);
        this.mTextViewA = textViewA;
        this.mTextViewB = textViewB;
        this.mTextViewC = textViewC;
        this.mRoot = root;
    }

    public abstract void setTextA ( String textA );

    public abstract void setTextB ( String textB );

    public abstract void setTextC ( String textC );

    public abstract void setTextD ( String textD );
}
