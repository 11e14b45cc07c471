/*
 * Binds a TitleInfo's two string resource ids into two text views of an ImageTextBinding layout.
 * setVariable with id 15 stores the model and marks bit 1, and invalidateAll marks bit 2.
 * executeBindings writes both texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import app.melrivex.shared.TitleInfo;
import androidx.databinding.DataBindingComponent;

public final class TitleSubtitleBinding3 extends ImageTextBinding {
    /**
     * Only divider1 is found by id, in slot 3; slots 1 and 2 are the tagged texts.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.divider1, 3);
    }

    public TitleSubtitleBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private TitleSubtitleBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 3 goes to the base as the image, and slots 2 and 1 as the two texts.
        super(bindingComponent, view, (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        // All bits set until invalidateAll narrows them to 2.
        dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.label.setTag(null);
        ((AppCompatTextView) this.divider).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 is the only variable; the cast throws ClassCastException if the object is not a
        // TitleInfo.
        if (15 == variableId) {
            this.mViewModel = (TitleInfo) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        int detailsTitle;
        int detailsSubtitle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleInfo titleInfo = (TitleInfo) this.mViewModel;
        // Mask 3 is bit 1 (new model) or bit 2 (invalidation); with a null model both ids stay 0.
        if ((dirtyFlags & 3) == 0 || titleInfo == null) {
            detailsSubtitle = 0;
            detailsTitle = 0;
        } else {
            // titleRes goes to label and descriptionRes to the view held in divider, read from the
            // model as it stands when the pass runs.
            detailsSubtitle = titleInfo.titleRes;
            detailsTitle = titleInfo.descriptionRes;
        }
        // Both texts are set together, so a new model rewrites both even if only one id differs.
        if ((dirtyFlags & 3) != 0) {
            this.label.setText(detailsSubtitle);
            ((AppCompatTextView) this.divider).setText(detailsTitle);
        }
    }
}
