/*
 * Abstract binding base that keeps typed references to a profile layout's avatar, badge, logo and
 * four text views, plus a public handler field. It holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.article.blocks.ArticleBlock;
import com.lanrirel.guida.ui.customview.CircleImageView;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Not assigned in this class, so it stays null until something outside sets it.
     */
    public ArticleBlock.Social mHandler;
    public final CircleImageView avatar;
    public final AppCompatImageView badge;
    public final AppCompatImageView logo;
    public final AppCompatTextView nameView;
    public final AppCompatTextView emailView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView;

    public ProfileBinding(Object _bindingComponent, View _root
        , CircleImageView avatar
        , AppCompatImageView badge
        , AppCompatImageView logo
        , AppCompatTextView nameView
        , AppCompatTextView emailView
        , AppCompatTextView subtitleView
        , AppCompatTextView priceView
    ) {
        // Passes 0 local fields, so this layout observes no LiveData or observable fields by id.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.badge = badge;
        this.logo = logo;
        this.nameView = nameView;
        this.emailView = emailView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
}
