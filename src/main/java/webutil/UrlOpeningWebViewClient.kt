/*
 * Sends each navigation request from the WebView to an external ACTION_VIEW intent.
 */
package webutil

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOpeningWebViewClient : WebViewClient() {

	override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
		val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
		try {
			view.context.startActivity(i, null)
		} catch (e: ActivityNotFoundException) {
		}
		// Returning true stops the WebView from loading the URL, even when no activity handled it.
		return true
	}

}
