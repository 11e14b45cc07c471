/*
 * Abstract binding base for an included toolbar layout, holding the Toolbar and its title and
 * subtitle strings; subclasses implement the title, subtitle and argument-less nav icon setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {
  public String mSubtitleText;

  public String mTitleText;

  public final Toolbar toolbar;

  public ToolbarBinding4(Object _bindingComponent, View _root, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }

  public abstract void setNavIcon();

  public abstract void setSubtitle(String subtitleText);

  public abstract void setTitle(String titleText);
}
