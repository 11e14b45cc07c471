/*
 * Base for a card binding with three text views, a root layout and four String variables, A to D,
 * whose abstract setters a subclass implements. Only the views are fixed here; which view each
 * string reaches is left to the subclass.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailCardBinding extends ViewDataBinding {

    public String mTextC;
    public String mTextA;
    /**
     * mTextD has no matching view field in this class.
     */
    public String mTextD;
    public String mTextB;
    public final androidx.appcompat.widget.AppCompatTextView mTextViewA;
    public final androidx.appcompat.widget.AppCompatTextView mTextViewB;
    public final androidx.appcompat.widget.AppCompatTextView mTextViewC;
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public abstract void setTextC(String TextC);
    public abstract void setTextA(String TextA);
    public abstract void setTextD(String TextD);
    public abstract void setTextB(String TextB);

    public BaseDetailCardBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView mTextViewA, androidx.appcompat.widget.AppCompatTextView mTextViewB, androidx.appcompat.widget.AppCompatTextView mTextViewC, androidx.constraintlayout.widget.ConstraintLayout mRoot) {
        // Zero observable slots: none of the four variables is LiveData.
        super(_bindingComponent, _root, 0);
        this.mTextViewA = mTextViewA;
        this.mTextViewB = mTextViewB;
        this.mTextViewC = mTextViewC;
        this.mRoot = mRoot;
    }
}
