/*
 * Binds a title string and a subtitle string to a single Toolbar. setTitle and setSubtitle store
 * the text, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings takes and clears the
 * bits under the lock and pushes only the changed text to the Toolbar. After invalidateAll sets
 * 0x8, it pushes both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.lanrirel.guida.R;

public final class ToolbarTitleBinding
        extends ToolbarBinding4 {

    public long dirtyFlags;

    public ToolbarTitleBinding(Object bindingComponent, View root, Toolbar toolbar) {
        // Leaves the dirty flags at 0 and does not call invalidateAll, unlike the constructor
        // below.
        super(bindingComponent, root, toolbar);
    }

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root) {
        // One view: the root toolbar at 0.
        this(bindingComponent, root, (Toolbar) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Assigned after the chained call, then narrowed to 0x8 by invalidateAll.
        this.dirtyFlags = -1L;
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitleText;
        java.lang.String subtitle = mSubtitleText;
        // 0xa is subtitle plus invalidate, and 0x9 is title plus invalidate. Example: setSubtitle
        // sets 0x2, so only the Toolbar's setSubtitle runs; a null string clears the subtitle.
        if ((dirtyFlags & 0xaL) != 0) {
            toolbar.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 29 and 26 go through the setters, so they mark dirty and notify exactly as direct
        // calls do.
        if (29 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (26 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (12 == variableId) {
            Drawable navIcon = (Drawable) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setNavIcon() {
        // The navigation icon is not bound by this layout.
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitleText = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies id 26, the same id that setVariable routes to setSubtitle, so observers of that
        // property learn of the change.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitleText = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
}
