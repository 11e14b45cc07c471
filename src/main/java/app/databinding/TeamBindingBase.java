/*
 * Holds a logo, four text views (name, city, stadium, coach) and an ArticleBlock.Social model slot
 * for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.article.blocks.ArticleBlock;

public abstract class TeamBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView tvCity;
    public final AppCompatTextView tvCoach;
    public final AppCompatTextView tvName;
    public final AppCompatImageView ivLogo;
    public final AppCompatTextView tvStadium;
    public ArticleBlock.Social mModel;

    /**
     * The logo comes first, then name, city, stadium and coach. The assignments below are in a
     * different order, but each field takes its matching argument.
     */
    public TeamBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivLogo,
            AppCompatTextView tvName,
            AppCompatTextView tvCity,
            AppCompatTextView tvStadium,
            AppCompatTextView tvCoach) {
        // There are zero local slots, so no observable registrations are made.
        super(_bindingComponent, _root, 0);
        this.tvCity = tvCity;
        this.tvCoach = tvCoach;
        this.tvName = tvName;
        this.ivLogo = ivLogo;
        this.tvStadium = tvStadium;
    }
}
