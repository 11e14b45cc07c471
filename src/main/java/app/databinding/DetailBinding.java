/*
 * Abstract base for a detail screen that holds eight text views, three image views, a MotionLayout
 * and an included TextFieldsBinding header. It also declares thirteen String fields that line up
 * by name with thirteen abstract setters. What each setter does with its value, and which view
 * shows it, is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView dateView;

    public final AppCompatImageView leftImage;

    public final AppCompatImageView middleImage;

    public final AppCompatImageView rightImage;

    public final MotionLayout motionLayout;

    public final AppCompatTextView priceView;

    public final AppCompatTextView nameView;

    public final AppCompatTextView countView;

    public final AppCompatTextView statusView;

    /**
     * Binding of the included header layout, kept as a binding rather than a plain view, so that
     * its own view fields can be reached through it.
     */
    public final TextFieldsBinding header;

    /**
     * The String fields from here down have no initializer, so each one is null until something
     * assigns it.
     */
    public String mCategoryText;

    public String mCodeText;

    public String mNoteText;

    public String mAuthorText;

    public String mStatusText;

    public String mDateText;

    public String mPriceText;

    public String mNameText;

    public String mCountText;

    public String mTypeText;

    public String mDescriptionText;

    public String mTitleText;

    public String mSubtitleText;

    public DetailBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView descriptionView, AppCompatTextView dateView, AppCompatImageView leftImage, AppCompatImageView middleImage, AppCompatImageView rightImage, MotionLayout motionLayout, AppCompatTextView priceView, AppCompatTextView nameView, AppCompatTextView countView, AppCompatTextView statusView, TextFieldsBinding header) {
        // The 1 reserves a single observed slot for subclasses.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.dateView = dateView;
        this.leftImage = leftImage;
        this.middleImage = middleImage;
        this.rightImage = rightImage;
        this.motionLayout = motionLayout;
        this.priceView = priceView;
        this.nameView = nameView;
        this.countView = countView;
        this.statusView = statusView;
        this.header = header;
    }

    /**
     * The setters pair one for one with the String fields above, from setCategory to setSubtitle.
     */
    public abstract void setCategory(String category);

    public abstract void setCode(String code);

    public abstract void setNote(String note);

    public abstract void setAuthor(String author);

    public abstract void setStatus(String status);

    public abstract void setDate(String date);

    public abstract void setPrice(String price);

    public abstract void setName(String name);

    public abstract void setCount(String count);

    public abstract void setType(String type);

    public abstract void setDescription(String description);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
