package databinding

import android.graphics.drawable.Drawable
import app.databinding.ToolbarBinding4
import app.databinding.WebViewBinding2

/**
 * The binding of dialogfragment_webview (DataBinderMapperImpl makes a ToolbarWebViewBinding).
 */
typealias WebviewBinding = WebViewBinding2

/**
 * Sets the navigation icon of the included toolbar's Toolbar.
 */
fun ToolbarBinding4.setNavigationIcon(icon: Drawable?) = toolbar.setNavigationIcon(icon)
