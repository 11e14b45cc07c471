/*
 * Declares the shape of a two-text binding: two text views fixed at construction, the two strings
 * they show, and abstract setters for those strings that subclasses must supply.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public String titleText;
    public String subtitleText;

    public TitleSubtitleBinding(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // Passes 0 as the observed-field count, so nothing is tracked for changes at this level.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String titleText);

    public abstract void setSubtitle(String subtitleText);
}
