package widget

import android.view.View
import blocks.BlocDescriptor
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.customview.ArticleViewLayout

/**
 * Click listener of ArticleViewLayout's blocks (kind 0): the tapped view carries its block under
 * tag_article_content, and the layout's callback gets the block with the id of the tapped view.
 */
class AnimationRunnable(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        val layout = target as ArticleViewLayout
        // A view without a block under the tag reports nothing.
        val block = v.getTag(R.id.tag_article_content) as? BlocDescriptor ?: return
        layout.callback?.onTagClick(block, v.id)
    }
}
