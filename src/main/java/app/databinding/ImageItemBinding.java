/*
 * Binds one image view, the layout root, to a TeamInfographicRecyclableView passed under variable
 * id 15. setVariable stores the item in chipState, sets bit 0x1 and requests a rebind, and
 * invalidateAll() sets 0x2. When either bit is set, executeBindings() reads the image URL and
 * checked state and applies both to the view. No observable sources are registered, so
 * onFieldChange never marks the binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanrirel.guida.R;
import infographic.TeamInfographicRecyclableView;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageItemBinding extends ChipItemBinding {

    /**
     * Starts at -1, and the constructor's invalidateAll() narrows it to 0x2. Bit 0x1 comes only
     * from setVariable.
     */
    public long dirtyFlags = -1;
    public final AppCompatImageView iconView;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, the root view itself, with no includes or id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // the views are mapped once and handed over here
    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.iconView = (AppCompatImageView) bindings[0];
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TeamInfographicRecyclableView infographicViewRef = (TeamInfographicRecyclableView) this.chipState;
        String imageUrl = null;
        boolean isSelected = false;
        // With a null item, the URL stays null and the selection stays false, and the view is
        // still updated with those values. For example, after setVariable(15, null) the 0x1 bit
        // makes the view take a null image and an unselected background.
        if ((3 & dirtyFlags) != 0 && infographicViewRef != null) {
            imageUrl = infographicViewRef.getImage();
            isSelected = infographicViewRef.getChecked();
        }
        if ((3 & dirtyFlags) != 0) {
            ViewBindings.bindImageBackground(this.iconView, isSelected, Boolean.FALSE);
            ViewBindings.loadImage(this.iconView, imageUrl, null);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            // The cast throws ClassCastException for any other type under id 15; null is accepted.
            this.chipState = (TeamInfographicRecyclableView) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            // Notifies property 15 on this binding, then queues the pass that sees bit 0x1.
            this.notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        // Any id other than 15 is left unhandled.
        return false;
    }
}
