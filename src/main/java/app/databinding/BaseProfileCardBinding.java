/*
 * Base for a profile card with an avatar, an icon and four text views, bound to one
 * ArticleBlock.Social item. It only stores the views handed in by a subclass, and no setter for
 * mItem is declared here.
 */
package app.databinding;

import android.view.View;

import com.lanrirel.guida.ui.customview.CircleImageView;

import app.article.blocks.ArticleBlock;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProfileCardBinding extends ViewDataBinding {

    public ArticleBlock.Social mItem;
    public final com.lanrirel.guida.ui.customview.CircleImageView mAvatar;
    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final androidx.appcompat.widget.AppCompatTextView mName;
    public final androidx.appcompat.widget.AppCompatTextView mSubtitle;
    public final androidx.appcompat.widget.AppCompatTextView mDetail;
    public final androidx.appcompat.widget.AppCompatTextView mFooter;

    public BaseProfileCardBinding(Object _bindingComponent, View _root, CircleImageView mAvatar, androidx.appcompat.widget.AppCompatImageView mIcon, androidx.appcompat.widget.AppCompatTextView mName, androidx.appcompat.widget.AppCompatTextView mSubtitle, androidx.appcompat.widget.AppCompatTextView mDetail, androidx.appcompat.widget.AppCompatTextView mFooter) {
        // Zero observable slots, so nothing on mItem is watched for changes.
        super(_bindingComponent, _root, 0);
        this.mAvatar = mAvatar;
        this.mIcon = mIcon;
        this.mName = mName;
        this.mSubtitle = mSubtitle;
        this.mDetail = mDetail;
        this.mFooter = mFooter;
    }
}
