/*
 * Abstract binding base for a screen with a RecyclerView list and an included toolbar binding
 * inside a ConstraintLayout, driven by a NewsViewModel held in mState; subclasses implement
 * setState to store it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.articles2.NewsViewModel;

public abstract class ListLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final RecyclerView list;

  public final ToolbarBinding4 toolbar;

  public NewsViewModel mState;

  public ListLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, RecyclerView list, ToolbarBinding4 toolbar) {
    // five observed fields: the news list, the toolbar and three toolbar LiveData
    super(_bindingComponent, _root, 5);
    this.root = root;
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setState(NewsViewModel state);
}
