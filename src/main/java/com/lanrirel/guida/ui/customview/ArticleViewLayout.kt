package com.lanrirel.guida.ui.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.view.children
import blocks.BlocDescriptor
import com.lanrirel.guida.R
import app.db.DispatchRunnable
import widget.AnimationRunnable
import app.pitch.ArticleDescriptor
import app.pitch.ShowOnLayoutListener
import java.util.regex.Pattern

/**
 * Questa classe permette di renderizzare e visualizzare l'articolo
 */
class ArticleViewLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val hashtagPattern = Pattern.compile("([@#][\\w\\d]+)")
    val highlightColor = Color.parseColor("#33b5e5")
    var callback: ArticleCallback? = null

    /**
     * The callback, under the name the block click listeners read it.
     */
    val listener: ArticleCallback?
        get() = callback
    var shareButton: View? = null
    var progressShare: View? = null
    @Suppress("PropertyName")
    private var _position = 0
    private var articleDescriptor: ArticleDescriptor? = null
    val loadRunnable = DispatchRunnable(3, this)
    internal val layoutChangeListener = ShowOnLayoutListener()
    val animationRunnable = AnimationRunnable(0, this)

    /**
     * The next block to add; the load runnable adds one block per run and advances it.
     */
    var position: Int
        get() = _position
        set(value) {
            _position = value
        }

    /**
     * The article being loaded; set by setArticleDescriptor before any load runs.
     */
    val currentArticleDescriptor: ArticleDescriptor
        get() = articleDescriptor!!

    /**
     * The header's share button, as the load runnable sets it.
     */
    var shareButtonCS: View?
        get() = shareButton
        set(value) {
            shareButton = value
        }

    /**
     * Clean-Up
     */
    override fun onDetachedFromWindow() {
        // Cancel a pending load first, so it cannot run and add views while the layout is leaving
        // the window.
        removeCallbacks(loadRunnable)

        // Each child may carry the shared layout listener and an animator stored under
        // tag_animator; both are released here.
        for (childAt in children) {
            childAt.removeOnLayoutChangeListener(layoutChangeListener)

            (childAt.getTag(R.id.tag_animator) as? ViewPropertyAnimator)?.cancel()
        }

        // Each WebView stops loading and is removed from this layout before being destroyed.
        children.filter { it is WebView }.toList()
                .forEach {
                    val webView = it as WebView

                    webView.stopLoading()

                    removeView(webView)
                    webView.removeAllViews()
                    webView.destroy()
                }

        super.onDetachedFromWindow()
    }

    /**
     * Caricare l'articolo.
     *
     * @see [ArticleDescriptor]
     */
    fun setArticleDescriptor(descriptor: ArticleDescriptor) {
        // Reset delle viste
        for (childAt in children.toList()) {
            childAt.removeOnLayoutChangeListener(layoutChangeListener)

            (childAt.getTag(R.id.tag_animator) as? ViewPropertyAnimator)?.cancel()

            if (childAt is WebView) {
                childAt.stopLoading()

                removeView(childAt)
                childAt.removeAllViews()
                childAt.destroy()
            }
        }
        removeAllViews()

        // Annullare il caricamento in corso
        removeCallbacks(loadRunnable)

        articleDescriptor = descriptor

        // Loading restarts from position zero for the new descriptor; the posted load runs after
        // the views are cleared.
        _position = 0

        // Caricare l'articolo
        post(loadRunnable)
    }

    interface ArticleCallback {

        /**
         * Notifica il click su un elemento dell'articolo.
         */
        fun onTagClick(blockDescriptor: BlocDescriptor, position: Int)

        fun onLinkClicked(blockDescriptor: BlocDescriptor, position: Int) = onTagClick(blockDescriptor, position)

    }

}
