/*
 * Abstract binding base holding a back button, a MotionLayout and a news text view, plus the
 * string to show in mText; it observes no fields, and subclasses implement setText to store the
 * string.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsItemBinding4 extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final MotionLayout motionLayout;

  public final AppCompatTextView newsText;

  public String mText;

  public NewsItemBinding4(Object _bindingComponent, View _root,
      AppCompatImageView backButton, MotionLayout motionLayout, AppCompatTextView newsText) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.motionLayout = motionLayout;
    this.newsText = newsText;
  }

  public abstract void setText(String text);
}
