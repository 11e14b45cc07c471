/*
 * Abstract data-binding base that holds one image view and an ArticleBlock.Image item, and passes
 * 0 to the superclass because it observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.article.blocks.ArticleBlock;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding
{
    public final AppCompatImageView imageView;
    public ArticleBlock.Image item2;
    
    public AvatarBinding(final Object o, final View view, final AppCompatImageView imageView) {
        super(o, view, 0);
        this.imageView = imageView;
    }
}
