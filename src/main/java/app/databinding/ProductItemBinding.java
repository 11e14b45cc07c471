/*
 * Abstract binding base for a row with a ConstraintLayout, an arrow image, a subtitle text view
 * and a name text view, plus the name, icon resource and subtitle values to bind; it observes no
 * fields, and subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView arrowIcon;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView nameView;

  public String mName;

  /**
   * An int, so it is 0 until set.
   */
  public int mIconRes;

  public String mSubtitle;

  public ProductItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, AppCompatImageView arrowIcon, AppCompatTextView subtitleView,
      AppCompatTextView nameView) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.arrowIcon = arrowIcon;
    this.subtitleView = subtitleView;
    this.nameView = nameView;
  }

  public abstract void setName(String name);

  public abstract void setIconRes(int iconRes);

  public abstract void setSubtitle(String subtitle);
}
