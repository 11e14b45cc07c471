/*
 * Navigates to WebViewActivity with the tapped link's URL in the extras. The navigation runs on
 * the hosting activity, which is found from the view's context. That context counts as the host
 * when it is a BaseActivity itself, or a theme wrapper whose direct base context is one. Any other
 * context only logs an error.
 */
package webutil

import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.ContextThemeWrapper
import android.view.View
import app.logging.Logger
import app.navigation.AnimationType
import app.navigation.navigate
import app.ui.base.BaseActivity
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.ui.activity.WebViewActivity

/**
 * A [ClickableSpan] that opens the url of the wrapped [URLSpan] in a [WebViewActivity].
 */
class LinkClickableSpan(private val urlSpan: URLSpan?) : ClickableSpan() {

	override fun onClick(view: View) {

		// A null span or a span without a URL makes the tap do nothing.
		urlSpan?.url?.let { url ->
			Logger.debug("makeLinkClickable", "handling link $url")
			// BaseActivity is tested first because Android activities are themselves
			// ContextThemeWrapper subclasses. Only one level of base context is unwrapped.
			when (val context = view.context) {
				is BaseActivity -> {
					context.navigate(
						ActivityNavigationBuilder(
							WebViewActivity::class.java.name,
							AnimationType.HORIZONTAL,
							Bundle().apply {
								putString("com.lanrirel.guida.extras.url", url)
							},
							120
						)
					)
				}

				is ContextThemeWrapper -> {
					val baseContext: Context = context.baseContext
					if (baseContext is BaseActivity) {
						baseContext.navigate(
							ActivityNavigationBuilder(
								WebViewActivity::class.java.name,
								AnimationType.HORIZONTAL,
								Bundle().apply {
									putString("com.lanrirel.guida.extras.url", url)
								},
								120
							)
						)
					}
				}

				is androidx.appcompat.view.ContextThemeWrapper -> {
					// The AppCompat wrapper does not extend android.view.ContextThemeWrapper, so
					// it needs its own branch.
					val baseContext: Context = context.baseContext
					if (baseContext is BaseActivity) {
						baseContext.navigate(
							ActivityNavigationBuilder(
								WebViewActivity::class.java.name,
								AnimationType.HORIZONTAL,
								Bundle().apply {
									putString("com.lanrirel.guida.extras.url", url)
								},
								120
							)
						)
					}
				}

				else -> {
					// The exception is logged, not thrown, so a bad context never crashes the tap.
					IllegalStateException("contesto non valido! $context").let {
						Logger.error("makeLinkClickable", it)
					}
				}
			}
		}

	}

	override fun updateDrawState(ds: TextPaint) {
		super.updateDrawState(ds)
		// Removes the link underline while keeping the link colour that super applies.
		ds.isUnderlineText = false
	}

}
