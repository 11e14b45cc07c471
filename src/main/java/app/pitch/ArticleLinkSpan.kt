/*
 * Link span that ignores its own clicks and draws its text in the article layout's highlight
 * color, without underline.
 */
package app.pitch

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lanrirel.guida.ui.customview.ArticleViewLayout

class ArticleLinkSpan(private val articleLayout: ArticleViewLayout) : ClickableSpan() {

    override fun onClick(view: View) = Unit

    override fun updateDrawState(ds: TextPaint) = ds.run {

        color = articleLayout.highlightColor
        isUnderlineText = false

    }

}
