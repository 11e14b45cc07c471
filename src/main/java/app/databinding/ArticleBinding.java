/*
 * Abstract binding that holds an article layout view, an included item binding and a
 * NewsDetailViewModel; subclasses do the binding work and must implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.articles2.NewsDetailViewModel;

import com.lanrirel.guida.ui.customview.ArticleViewLayout;

public abstract class ArticleBinding extends ViewDataBinding {
    public final NewsItemBinding4 articleContent;
    public final ArticleViewLayout articleView;
    public NewsDetailViewModel mViewModel;

    public ArticleBinding(Object _bindingComponent, View _root, ArticleViewLayout articleView, NewsItemBinding4 articleContent) {
        // The 3 reserves three observable slots, which subclasses fill through the base class.
        super(_bindingComponent, _root, 3);
        this.articleView = articleView;
        this.articleContent = articleContent;
    }

    public abstract void setViewModel(NewsDetailViewModel ViewModel);
}
