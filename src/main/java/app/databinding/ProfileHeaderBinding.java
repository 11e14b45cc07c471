/*
 * Abstract base holding a circular image, two image views and four text views for a social profile
 * header, plus an ArticleBlock.Social item field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanrirel.guida.ui.customview.CircleImageView;

import app.article.blocks.ArticleBlock;

public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding {

    public ArticleBlock.Social item;
    public final CircleImageView avatarView;
    public final AppCompatImageView leftIconView;
    public final AppCompatImageView rightIconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView footerView;

    public ProfileHeaderBinding(Object bindingComponent, View root, CircleImageView badgeView,
                                AppCompatImageView avatarIcon, AppCompatImageView badgeIcon, AppCompatTextView logoImage,
                                AppCompatTextView name, AppCompatTextView button, AppCompatTextView emailView) {
        // No local observable fields. Views are stored by position, so the parameter names differ
        // from the fields: badgeView fills avatarView, avatarIcon fills leftIconView, badgeIcon
        // fills rightIconView, logoImage fills titleView, name fills subtitleView, button fills
        // detailView and emailView fills footerView.
        super(bindingComponent, root, 0);
        this.avatarView = badgeView;
        this.leftIconView = avatarIcon;
        this.rightIconView = badgeIcon;
        this.titleView = logoImage;
        this.subtitleView = name;
        this.detailView = button;
        this.footerView = emailView;
    }
}
