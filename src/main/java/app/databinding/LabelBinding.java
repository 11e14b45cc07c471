/*
 * Abstract holder for a single label text view, plus an ArticleBlock.Paragraph callback field for
 * subclasses to use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.article.blocks.ArticleBlock;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public ArticleBlock.Paragraph mCallback;

    public final AppCompatTextView label;

    public LabelBinding(Object _bindingComponent, View _root,
            AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}
