/*
 * Declares the title and subtitle text views and their string values, with abstract setters that
 * leave to subclasses how a value reaches its view. No local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding4 extends ViewDataBinding {

    public TitleSubtitleBinding4(final Object bindingComponent, final View root,
                                 final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public String title;
    public String subtitle;

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);

}
