/*
 * Shows a SkyVideo item in a WebView that is the binding's root. setVariable stores the item under
 * id 6 and sets bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings
 * enables DOM storage and JavaScript, loads the item's url and installs a UrlOpeningWebViewClient.
 */
package app.databinding

import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.article.blocks.ArticleBlock.SkyVideo
import com.lanrirel.guida.R
import webutil.UrlOpeningWebViewClient

/**
 * All bits set; the invalidateAll call in init narrows it to 2.
 */
private const val INTERNAL_dirtyFlags = -0x1L

/** [app.article.blocks.ArticleBlock.SkyVideo] component. */
class WebViewBinding(component: DataBindingComponent?, view: View) :
    ItemBaseBinding(component, view, 0) {

    private var dirtyFlags: Long = INTERNAL_dirtyFlags

    /** WebView that renders the [app.article.blocks.ArticleBlock.SkyVideo]. */
    val webView: WebView

    init {
        // One slot, the root view itself, which is cast to WebView.
        val bindings = ViewDataBinding.mapBindings(
            component, view, 1, null, null
        )
        webView = bindings[0] as WebView
        webView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item = this.mItem
        // A null item, or neither bit set, gives a null url, which reaches loadUrl through
        // orEmpty.
        val url = if (dirtyFlags and 0x3L != 0L && item != null) item.url else null
        if (dirtyFlags and 0x3L != 0L) {
            val view = webView
            view.settings.domStorageEnabled = true
            view.settings.javaScriptEnabled = true
            view.loadUrl(url.orEmpty())
            // A new client instance is assigned on each pass that reloads.
            view.webViewClient = UrlOpeningWebViewClient()
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        this.requestRebind()
    }

    override fun onFieldChange(id: Int, object_: Any?, flag: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            mItem = variable as SkyVideo?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(6)
            requestRebind()
            return true
        }
        return false
    }

}
