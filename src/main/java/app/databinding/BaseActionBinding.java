/*
 * Abstract data-binding base for a layout with an action button, an icon view, a name text and a
 * value text. A subclass hands the four views to the constructor and implements the four abstract
 * setters. The public non-final fields hold the bound icon, label, name and value.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class BaseActionBinding extends ViewDataBinding {
    public String value;
    public String label;
    public String name;
    public Drawable icon;
    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView valueView;

    public abstract void setIcon(Drawable Icon);

    public abstract void setLabel(String label);

    public abstract void setName(String name);

    public abstract void setValue(String value);

    public BaseActionBinding(Object bindingComponent, View root, MaterialButton actionButton2, AppCompatImageView iconView2, AppCompatTextView nameView2, AppCompatTextView valueView2) {
        // The 0 passed to ViewDataBinding is the count of observable local fields, so this layout
        // registers none.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton2;
        this.iconView = iconView2;
        this.nameView = nameView2;
        this.valueView = valueView2;
    }
}
