/*
 * Binding for a card layout whose three list texts are the only views it keeps, through
 * BaseThreeTextBinding. The constructor maps the view tree into nine slots, clears the root tag,
 * registers itself on the root and schedules a first bind. setVariable accepts id 31 only.
 * executeBindings just clears the dirty flags, so no view content is written from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import app.dialogs.DownloadListoneViewModel;
import androidx.databinding.DataBindingComponent;

public final class CardListBinding extends BaseThreeTextBinding {
    /**
     * Maps the ids of views that have no binding expression to slots 1 to 8; slot 0 is the root
     * CardView.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.container, 1);
        viewIdIndexes.put(R.id.iv_download, 2);
        viewIdIndexes.put(R.id.textview_title, 3);
        viewIdIndexes.put(R.id.tv_listone_1, 4);
        viewIdIndexes.put(R.id.divider1, 5);
        viewIdIndexes.put(R.id.tv_listone_2, 6);
        viewIdIndexes.put(R.id.divider2, 7);
        viewIdIndexes.put(R.id.tv_listone_3, 8);
    }

    public CardListBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a nine-element array, one entry per slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIdIndexes));
    }

    private CardListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The tv_listone views at slots 4, 6 and 8 become firstText, secondText and thirdText.
        super(bindingComponent, view, (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[8]);
        ConstraintLayout container = (ConstraintLayout) objArr[1];
        AppCompatImageView divider1 = (AppCompatImageView) objArr[5];
        AppCompatImageView divider2 = (AppCompatImageView) objArr[7];
        AppCompatImageView downloadIcon = (AppCompatImageView) objArr[2];
        AppCompatTextView titleView = (AppCompatTextView) objArr[3];
        // All bits set until invalidateAll below narrows them to 2.
        dirtyFlags = -1;
        ((CardView) objArr[0]).setTag(null);
        // Registers this object on the root so the library can find the binding from the view
        // later.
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
        // Any id other than 31 returns false, telling the caller the variable does not belong to
        // this layout.
        if (31 == variableId) {
            DownloadListoneViewModel viewModel = (DownloadListoneViewModel) variable;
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
