package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import selnetec.MelriVexViewModel;

/**
 * Base binding for a container with a ViewStub content area, a frame and an included toolbar,
 * bound to a MelriVexViewModel.
 */
public abstract class ContainerBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  /**
   * The stubbed content has no inflated view until the ViewStub is inflated.
   */
  public final ViewStubProxy contentLayout;

  public final FrameLayout frame;

  public final ToolbarBinding4 toolbar;

  public MelriVexViewModel mItems;

  public ContainerBinding(Object _bindingComponent, View _root,
      ConstraintLayout root,
      ViewStubProxy contentLayout, FrameLayout frame, ToolbarBinding4 toolbar) {
    // Four observed fields, so subclass local field ids must stay between 0 and 3.
    super(_bindingComponent, _root, 4);
    this.root = root;
    this.contentLayout = contentLayout;
    this.frame = frame;
    this.toolbar = toolbar;
  }

  public abstract void setItems(MelriVexViewModel items);
}
