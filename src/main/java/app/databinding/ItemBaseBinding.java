/*
 * Base binding that holds a video article block in mItem and lets each subclass choose its number
 * of observed local-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.article.blocks.ArticleBlock;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public ArticleBlock.SkyVideo mItem;

    public ItemBaseBinding ( Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
