/*
 * Binds a news screen: a RecyclerView list and an included toolbar binding, both fed from LiveData
 * reached through a NewsViewModel. setState raises bit 0x20, and executeBindings then reads the
 * news list and the toolbar manager's subtitle, icon and title LiveData, registers each in slots
 * 0, 2, 3 and 4, and pushes their values into the list and the toolbar, finishing with the toolbar
 * binding's own pass. Later emissions return through onFieldChange as one bit each, so only that
 * part is read again. Lifecycle owner, invalidation and pending checks are passed on to the
 * toolbar binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.guida.R;

import java.util.List;

import app.articles2.NewsViewModel;
import androidx.databinding.DataBindingComponent;

public final class ToolbarListBinding extends ListLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The layout has 3 bound views; the toolbar layout included in view 0, the root, becomes
    // binding index 2, built from R.layout._layout_toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    String[] includeLayouts = {"_layout_toolbar"};
    sIncludes.setIncludes(0,
      includeLayouts,
      new int[]{2},
      new int[]{R.layout._layout_toolbar});
  }

  /**
   * Only assigns views; used directly, it skips the tagging, the contained-binding link and
   * invalidateAll, leaving mDirtyFlags at 0.
   */
  public ToolbarListBinding(Object bindingComponent, View root, ConstraintLayout layout,
      RecyclerView list, ToolbarBinding4 toolbar) {
    super(bindingComponent, root, layout, list, toolbar);
  }

  public ToolbarListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root layout, 1 the list and 2 the included toolbar's binding, which
    // mapBindings creates from sIncludes.
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (ToolbarBinding4) bindings[2]);
    mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((RecyclerView) bindings[1]).setTag(null);
    // Links the toolbar binding as a child of this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    List stateNewsListGetValue = null;
    java.lang.String toolbarSubtitleGetValue = null;
    java.lang.String toolbarTitleGetValue = null;
    Drawable toolbarIconGetValue = null;
    NewsViewModel state = mState;
    LiveData stateNewsList = null;
    LiveData toolbarSubtitle = null;
    LiveData toolbarIcon = null;
    LiveData toolbarTitle = null;

    // Mask 125 is 0x1|0x4|0x8|0x10|0x20|0x40, every bit but the toolbar bit 0x2, so a change
    // reported for slot 1 alone reads nothing.
    long dirtyFlagsValue = dirtyFlags & 125;
    if (dirtyFlagsValue != 0) {


        // Each group mask is its own LiveData bit plus state 0x20 and invalidate 0x40: list 97,
        // subtitle 100, icon 104, title 112; e.g. a title emission sets 0x10, which only 112
        // contains, so just the title is read and pushed to the toolbar.
        if ((dirtyFlags & 97) != 0) {

                if (state != null) {
                    // read state.newsList
                    stateNewsList = state.getNewsList();
                }
            // Registering the current LiveData, or null when state is null, replaces the observer
            // in that slot, so a new state stops updates from the old one.
            updateLiveDataRegistration(0, stateNewsList);


            if (stateNewsList != null) {
                // read state.newsList.getValue()
                stateNewsListGetValue = (List) stateNewsList.getValue();
            }
        }
        if ((dirtyFlags & 100) != 0) {

                if (state != null) {
                    // read state.toolbarManager.subtitle
                    toolbarSubtitle = state.getToolbarManager().getSubtitle();
                }
            updateLiveDataRegistration(2, toolbarSubtitle);


            if (toolbarSubtitle != null) {
                // read state.toolbarManager.subtitle.getValue()
                toolbarSubtitleGetValue = (java.lang.String) toolbarSubtitle.getValue();
            }
        }
        if ((dirtyFlags & 104) != 0) {

                if (state != null) {
                    // read state.toolbarManager.icon
                    toolbarIcon = state.getToolbarManager().getIcon();
                }
            updateLiveDataRegistration(3, toolbarIcon);


            if (toolbarIcon != null) {
                // read state.toolbarManager.icon.getValue(); the value is not passed on
                toolbarIconGetValue = (Drawable) toolbarIcon.getValue();
            }
        }
        if ((dirtyFlags & 112) != 0) {

                if (state != null) {
                    // read state.toolbarManager.title
                    toolbarTitle = state.getToolbarManager().getTitle();
                }
            updateLiveDataRegistration(4, toolbarTitle);


            if (toolbarTitle != null) {
                // read state.toolbarManager.title.getValue()
                toolbarTitleGetValue = (java.lang.String) toolbarTitle.getValue();
            }
        }
    }
    // A null state passes a null list, title and subtitle on to the views.
    if ((dirtyFlags & 97) != 0) {
        webutil.ViewBindings.setItems(this.list, stateNewsListGetValue, null);
    }
    if ((dirtyFlags & 104) != 0) {
        this.toolbar.setNavIcon();
    }
    if ((dirtyFlags & 112) != 0) {
        this.toolbar.setTitle(toolbarTitleGetValue);
    }
    if ((dirtyFlags & 100) != 0) {
        this.toolbar.setSubtitle(toolbarSubtitleGetValue);
    }
    // batch finished
    executeBindingsOn(toolbar);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar binding also counts, so both must be bound before this
    // returns false.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 passes every group mask, so the next pass reads all four LiveData again; the
        // toolbar binding is invalidated too.
        mDirtyFlags = 64;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots: 0 news list, 2 subtitle, 3 icon, 4 title, and
    // 1 the toolbar; each handler raises its bit only for fieldId 0.
    switch (localFieldId) {
        case 0 :
            return onChangeStateNewsList(fieldId);
        case 1 :
            return onChangeToolbar(fieldId);
        case 2 :
            return onChangeStateToolbarManagerSubtitle(fieldId);
        case 3 :
            return onChangeStateToolbarManagerIcon(fieldId);
        case 4 :
            return onChangeStateToolbarManagerTitle((LiveData) object, fieldId);
    }
    return false;
  }
  // in the change handlers, fieldId 0 is BR._all
  public final boolean onChangeStateNewsList(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeToolbar(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeStateToolbarManagerSubtitle(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeStateToolbarManagerIcon(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeStateToolbarManagerTitle(LiveData StateToolbarManagerTitle, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same owner, so its own LiveData bindings are observed under the
    // same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (31 == variableId) {
      setState((NewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(NewsViewModel state) {
    this.mState = state;
    synchronized(this) {
        // Bit 0x20 is in all four group masks, so a new state reads and registers every LiveData
        // again.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): state.newsList
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): state.toolbarManager.subtitle
      flag 3 (0x8L): state.toolbarManager.icon
      flag 4 (0x10L): state.toolbarManager.title
      flag 5 (0x20L): state
      flag 6 (0x40L): null
    flag mapping end*/
}
