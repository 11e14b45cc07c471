/*
 * Base for a header binding that keeps one title text view and an mItem variable of type
 * SkillRecyclableView, with no observable slots reserved.
 */
package app.databinding;

import android.view.View;

import app.melrivex.items.SkillRecyclableView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {

    public SkillRecyclableView mItem;
    public final androidx.appcompat.widget.AppCompatTextView mTitle;

    public BaseHeaderBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView mTitle) {
        super(_bindingComponent, _root, 0);
        this.mTitle = mTitle;
    }
}
