/*
 * Binds a title row of four text views to String variables A to D. Each view is passed true for
 * visibility when its string is non-null and is filled through ViewBindings.bindRoleBadge. A goes
 * to mTextViewA with a null last argument, and B, C and D go to mTextViewB, mTextViewC and
 * mboundView4 with 1, 2 and 3. Each setter sets its own bit (A 0x1, D 0x2, C 0x4, B 0x8), and
 * executeBindings() refreshes only the views whose mask, that bit plus 0x10, is touched.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemTitleBinding2 extends TextFieldsBinding  {

    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 0x10.
     */
    public long dirtyFlags = -1L;
    /**
     * The view for text D; it is held here because the base class keeps only three text views.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemTitleBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots, all by tag: 0 the root, 1 to 3 the views for A to C, 4 the view for D.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0]);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        // Clears the binding tags on all five views once mapBindings has used them to fill the
        // slots.
        this.mboundView4.setTag(null);
        this.mTextViewA.setTag(null);
        this.mTextViewB.setTag(null);
        this.mTextViewC.setTag(null);
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textA = this.mTextA;
        java.lang.String textD = this.mTextD;
        java.lang.String textC = this.mTextC;
        java.lang.String textB = this.mTextB;
        // Each mask pairs one text's bit with 0x10: j0 for A, j2 for D, j1 for C and j for B.
        // Example: setTextC alone leaves the flags at 0x4, so only j1 is non-zero and just
        // mTextViewC is updated.
        long j0 = dirtyFlags & 0x11L;
        boolean textViewAJavaLangObjectNull = false;
        long j2 = dirtyFlags & 0x12L;
        boolean textViewDJavaLangObjectNull = false;
        long j1 = dirtyFlags & 0x14L;
        boolean textViewCJavaLangObjectNull = false;
        long j = dirtyFlags & 0x18L;
        boolean textViewBJavaLangObjectNull = false;

        if (j0 != 0) {
            // text shown only when present
            textViewAJavaLangObjectNull = (textA) != (null);
        }
        if (j2 != 0) {
            textViewDJavaLangObjectNull = (textD) != (null);
        }
        if (j1 != 0) {
            textViewCJavaLangObjectNull = (textC) != (null);
        }
        if (j != 0) {
            textViewBJavaLangObjectNull = (textB) != (null);
        }


        // For each view the visibility call runs before bindRoleBadge, and a null string still
        // reaches bindRoleBadge.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.setVisibleOrInvisible(this.mboundView4, textViewDJavaLangObjectNull);
            ViewBindings.bindRoleBadge(this.mboundView4, textD, 3);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindings.setVisibleOrInvisible(this.mTextViewA, textViewAJavaLangObjectNull);
            ViewBindings.bindRoleBadge(this.mTextViewA, textA, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setVisibleOrInvisible(this.mTextViewB, textViewBJavaLangObjectNull);
            ViewBindings.bindRoleBadge(this.mTextViewB, textB, 1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.setVisibleOrInvisible(this.mTextViewC, textViewCJavaLangObjectNull);
            ViewBindings.bindRoleBadge(this.mTextViewC, textC, 2);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the 0x10 left by invalidateAll() before the first pass.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        // Replaces all pending bits with 0x10, which every mask in executeBindings() includes, so the next pass
        // refreshes all four views.
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All four variables are plain strings, so there is nothing observed to report.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids run 16 to 19 for A to D, while the dirty bits run A 0x1, D 0x2, C 0x4, B
        // 0x8, so B and D sit in different positions in the two orders.
        if (16 == variableId) {
            setTextA((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setTextD((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setTextC((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setTextB((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTextA(String TextA) {
        // Each setter stores the value first, then sets its bit under the lock, then notifies and
        // asks for a rebind; the next pass reads the stored field.
        this.mTextA = TextA;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public final void setTextD(String TextD) {
        this.mTextD = TextD;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public final void setTextC(String TextC) {
        this.mTextC = TextC;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public final void setTextB(String TextB) {
        this.mTextB = TextB;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
