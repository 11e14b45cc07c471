/*
 * Binds an ad-banner layout whose frame and banner container are found by id, with the banner held
 * as a view stub. It binds no data of its own, so a rebind clears the dirty flags and then hands
 * the work to the inflated stub's binding. The constructor chain maps three views, links the stub
 * to this binding, tags the root and requests a first full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanrirel.guida.R;

import app.articles2.NewsViewModel;
import android.view.ViewStub;
import androidx.databinding.DataBindingComponent;

public final class AdBannerBinding extends FrameBinding {
    /**
     * Maps view ids to slots in the array built by mapBindings: the frame goes to slot 1 and the
     * banner stub to slot 2, with slot 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
    public long                        mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.framelayout, 1);
        sViewsWithIds.put(R.id.container_adv_banner, 2);
    }

    @Override
    public final void executeBindings () {
        synchronized ( this ) {
            // No variable is read here, so clearing the flags is the whole of this binding's own
            // pass.
            mDirtyFlags = 0;
        }
        // getBinding returns null until the stub is inflated, so the nested pass runs only once
        // the banner layout exists.
        ViewDataBinding includeBinding = this.includeLayout.getBinding();
        if (includeBinding != null) {
            executeBindingsOn(includeBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll () {
        synchronized ( this ) {
            // Bit 0x2 is the full-rebind bit; apart from the all-ones start value, it is the only
            // bit this binding sets.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public final boolean setVariable ( int variableId, Object variable ) {
        boolean variableSet;
        // Id 31 is accepted and reported as set, but the body of setViewModel is empty, so the
        // value reaches no view.
        if (31 == variableId) {
            setViewModel(( NewsViewModel ) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel ( NewsViewModel ViewModel ) {}

    public AdBannerBinding(Object bindingComponent, View root, ConstraintLayout layout, ViewStubProxy includeLayout, FrameLayout frameLayout) {
        super(bindingComponent, root, layout, includeLayout, frameLayout);
    }

    public AdBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root by tag, the frame and the banner stub by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[2]), (FrameLayout) bindings[1]);
        // Starts with all bits set, so hasPendingBindings reports true until invalidateAll narrows
        // the flags to 0x2.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.includeLayout.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
