/*
 * Abstract binding base holding an icon view, a title text and a subtitle text, plus an
 * ArticleBlock.Header variable field that nothing here assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.article.blocks.ArticleBlock;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {
    public ArticleBlock.Header filterOption;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public BaseImageTextBinding(Object bindingComponent, View root, AppCompatImageView iconView2, AppCompatTextView titleView2, AppCompatTextView subtitleView2) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0);
        this.iconView = iconView2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
    }
}
