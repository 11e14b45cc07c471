/*
 * Abstract binding for an icon beside a title in a constraint root, with a drawable and a string
 * as its variables, held in mDrawable and mText. Subclasses implement both setters and the rebind;
 * no local fields are observed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DrawableTextBinding extends ViewDataBinding {

    public Drawable mDrawable;
    public String mText;

    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final AppCompatTextView title;

    public DrawableTextBinding ( Object _bindingComponent, View _root, AppCompatImageView icon, ConstraintLayout root, AppCompatTextView title ) {

        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.root = root;
        this.title = title;
    }

    public abstract void setDrawable ( Drawable drawable );

    public abstract void setText ( String text );
}
