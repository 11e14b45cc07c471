/*
 * Binds an ArticleBlock.Social into a card: an avatar loaded from its image URL, an icon from its
 * resource id, and four text views for header, subheader, body and footer. setVariable with id 6
 * stores the item and sets bit 0x1, while invalidateAll sets 0x2. executeBindings rewrites all six
 * views when either bit is set, using null strings, a null URL and icon resource 0 when no item is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.lanrirel.guida.R;
import com.lanrirel.guida.ui.customview.CircleImageView;

import app.article.blocks.ArticleBlock;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * ProfileCardBinding accesses the views of its layout through data binding.
 * The root View is tagged with this instance.
 */
@SuppressWarnings("all")
public final class ProfileCardBinding extends BaseProfileCardBinding {

   /**
    * Lets mapBindings place the title at slot 7 and the divider at slot 8.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   /**
    * Bits: 0x1 social replaced, 0x2 full rebind. Starts at -1 until invalidateAll sets 0x2.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.tv_title, 7);
      viewIdMap.put(R.id.divider, 8);
   }

   public ProfileCardBinding(DataBindingComponent component, View rootView) {
      // Nine slots: 0 is the card root, 1 the avatar, 2 the icon, 3 to 6 the four text views, and
      // 7 and 8 come from viewIdMap.
      this(component, rootView, ViewDataBinding
         .mapBindings(component, rootView, 9, null, viewIdMap));
   }

   private ProfileCardBinding(DataBindingComponent component, View rootView, Object[] bindings) {
      // The divider (8) and the title (7) are found by id but not kept.
      super(component, rootView, (CircleImageView) bindings[1], (AppCompatImageView) bindings[2],
         (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3],
         (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
      this.mAvatar.setTag(null);
      this.mIcon.setTag(null);
      ((CardView) bindings[0]).setTag(null);
      this.mFooter.setTag(null);
      this.mName.setTag(null);
      this.mDetail.setTag(null);
      this.mSubtitle.setTag(null);
      rootView.setTag(R.id.dataBinding, this);
      // Narrows the initial -1 to 0x2, so the first pass writes every view.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (ProfileCardBinding.this) {
         return dirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 0x2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object observable,
                           final int fieldId) {
      boolean result;
      // Nothing is observed, so a change to a Social field after binding shows only after
      // setVariable or invalidateAll.
      switch (localFieldId) {
         default:
            result = false;
      }
      return result;
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variableValue) {
      boolean handled;
      if (6 == variableId) {
         // The cast throws ClassCastException for another type, and null is accepted.
         this.mItem = (ArticleBlock.Social) variableValue;
         synchronized (this) {
            dirtyFlags = this.dirtyFlags | 0x1;
         }
         this.notifyPropertyChanged(6);
         this.requestRebind();
         handled = true;
      }
      else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void executeBindings() {
      final long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      final ArticleBlock.Social social = this.mItem;
      // Mask 3 covers item replaced (0x1) and full rebind (0x2). Every view is rewritten together,
      // because all of them come from the one item.
      final long socialFlags = 3 & flags;
      String body = null;
      String header = null;
      String footer = null;
      String subheader = null;
      // Stays 0 when no item is bound, and is passed unchanged to loadImage for the icon.
      int iconRes = 0;
      String imageUrl = null;
      if (socialFlags != 0L && social != null) {
         body = social.body;
         header = social.header;
         footer = social.footer;
         subheader = social.subheader;
         iconRes = social.iconRes;
         imageUrl = social.getImageUrl();
      }
      if (socialFlags != 0L) {
         // The avatar gets the URL with background_circle_white as its resource argument. The icon
         // gets a null URL and the item's resource id, so it depends only on iconRes.
         ViewBindings.loadImage(this.mAvatar, imageUrl, R.drawable.background_circle_white);
         ViewBindings.loadImage(this.mIcon, (String) null, iconRes);
         TextViewBindingAdapter.setText(this.mFooter, footer);
         TextViewBindingAdapter.setText(this.mName, header);
         TextViewBindingAdapter.setText(this.mDetail, body);
         TextViewBindingAdapter.setText(this.mSubtitle, subheader);
      }
   }

} // END OF CLASS
