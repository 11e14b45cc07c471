/*
 * Binds a media card to an ArticleBlock.Social. setVariable stores the model and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then loads
 * the model's image with a media placeholder and writes four of its strings into the card's text
 * views. The model is not observed, so later changes inside it appear only after setVariable or
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.article.blocks.ArticleBlock;
import com.lanrirel.guida.R;
import webutil.ViewBindings;

public final class MediaItemBinding extends TeamBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is a new model and bit 2 a full invalidation. The -1 set in the constructor is
     * replaced by 2 in invalidateAll.
     */
    public long dirtyFlags;

    static {
        // Slots 6 to 9 are found by id. Slots 1 to 5 are the tagged views the model is bound into,
        // and slot 0 is the root card, giving ten slots in all.
        viewIds.put(R.id.iv_play, 6);
        viewIds.put(R.id.tv_title, 7);
        viewIds.put(R.id.divider, 8);
        viewIds.put(R.id.iv_social, 9);
    }

    public MediaItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 10, null, viewIds));
    }

    private MediaItemBinding(DataBindingComponent component, View view, Object[] objs) {
        // The base receives slot 1 as the image and slots 5, 2, 4 and 3 as text views. The fields
        // it fills are the ones cleared of tags and bound below.
        super(component, view, (AppCompatImageView) objs[1], (AppCompatTextView) objs[5], (AppCompatTextView) objs[2], (AppCompatTextView) objs[4], (AppCompatTextView) objs[3]);
        this.dirtyFlags = -1L;
        AppCompatImageView divider = (AppCompatImageView) objs[8];
        AppCompatImageView ivLogo = (AppCompatImageView) objs[1];
        AppCompatImageView ivPlay = (AppCompatImageView) objs[6];
        AppCompatImageView ivSocial = (AppCompatImageView) objs[9];
        AppCompatTextView tvName = (AppCompatTextView) objs[5];
        AppCompatTextView tvCity = (AppCompatTextView) objs[2];
        AppCompatTextView tvStadium = (AppCompatTextView) objs[4];
        AppCompatTextView tvTitle = (AppCompatTextView) objs[7];
        // The binding tags are removed once the views are resolved, so they are not matched again.
        this.ivLogo.setTag(null);
        CardView rootView = (CardView) objs[0];
        rootView.setTag(null);
        this.tvName.setTag(null);
        this.tvCity.setTag(null);
        this.tvStadium.setTag(null);
        this.tvCoach.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String imageUrl;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticleBlock.Social model = this.mModel;
        String authorName = null;
        String authorCity = null;
        String articleTitle = null;
        String mediaTitle = null;
        imageUrl = null;
        // With a null model, every string and the URL stay null. The texts are then set to null
        // and the image gets a null URL with the placeholder resource.
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                mediaTitle = model.getTitle();
                authorCity = model.getSubtitle();
                authorName = model.author;
                articleTitle = model.description;
                imageUrl = model.getImageUrl();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The text views receive, in order, the author, the subtitle, the title and the
            // description. tvStadium shows the title and tvCoach the description.
            ViewBindings.loadImage(this.ivLogo, imageUrl, R.drawable.ic_placeholder_media);
            TextViewBindingAdapter.setText(tvName, authorName);
            TextViewBindingAdapter.setText(tvCity, authorCity);
            TextViewBindingAdapter.setText(tvStadium, mediaTitle);
            TextViewBindingAdapter.setText(this.tvCoach, articleTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; any other id returns false and changes nothing.
        if (6 != variableId) {
            return false;
        }
        this.mModel = (ArticleBlock.Social) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
