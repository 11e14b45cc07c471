/*
 * Runs one of several actions picked by kind. Kind 1 closes an InputStream quietly, kind 2 tells
 * every network listener it is disconnected, and every kind above 2 adds the next block of an
 * article to an ArticleViewLayout. Each such run picks a layout for the block's type, inflates it
 * with data binding, wires click tags, text links and image aspect ratio, adds the view invisible
 * with the layout's change listener, advances position and posts loadRunnable after 200 ms. That
 * posted runnable repeats the cycle until position reaches the block count.
 */
package app.db

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.article.blocks.ArticleBlock
import app.article.blocks.MediaType
import app.article.blocks.VideoProvider
import app.network.NetworkMonitor
import app.pitch.ArticleLinkSpan
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.customview.ArticleViewLayout
import androidx.databinding.DataBindingUtil as DataBinderMapper
import com.google.common.io.Closeables as StreamUtils
import java.io.InputStream

class DispatchRunnable(val kind: Int, val payload: Any?) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                payload as androidx.sqlite.db.SupportSQLiteDatabase
                throw NullPointerException()
            }
            1 -> {
                // Guava's closeQuietly accepts a null stream and swallows the IOException from
                // close.
                StreamUtils.closeQuietly(payload as InputStream?)
            }
            2 -> {
                val networkMonitor = payload as NetworkMonitor

                networkMonitor.listeners.forEach {
                    it.onDisconnected()
                }
            }
            else -> {
                val articleViewLayout = payload as ArticleViewLayout

                // Position equal to the block count means every block is already added, so a late
                // run returns here instead of indexing past the end of the list.
                if (articleViewLayout.position == articleViewLayout.currentArticleDescriptor.articleContentDescriptors.size)
                    return

                val articleBlock = articleViewLayout.currentArticleDescriptor.articleContentDescriptors[articleViewLayout.position]

                val layoutInflater = LayoutInflater.from(articleViewLayout.context)

                // isRecyclable holds only for Header blocks and isRecyclableFlag only for Social
                // blocks; both steer which views are wired below.
                val isRecyclable = articleBlock is ArticleBlock.Header
                val isRecyclableFlag = articleBlock is ArticleBlock.Social


                // Social blocks choose by media kind, and VIDEO splits again on provider: YOUTUBE
                // gets its own layout, any other provider the generic video layout. Any other
                // block type ends with NoWhenBranchMatchedException.
                val itemLayout = when {
                    articleBlock is ArticleBlock.Header -> R.layout.item_aritcle_content_header
                    articleBlock is ArticleBlock.Paragraph -> R.layout.item_article_content_paragraph
                    articleBlock is ArticleBlock.Image -> R.layout.item_article_content_image
                    articleBlock is ArticleBlock.SkyVideo -> R.layout.item_article_content_skyvideo
                    articleBlock is ArticleBlock.Social -> {
                        when (articleBlock.kind) {
                            MediaType.IMAGE -> R.layout.item_article_content_social_image
                            MediaType.EXTERNAL -> R.layout.item_article_content_social
                            MediaType.VIDEO -> if (articleBlock.video.provider == VideoProvider.YOUTUBE)
                                R.layout.item_article_content_social_youtube
                            else R.layout.item_article_content_social_video
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // attachToParent is false so the root can be set up fully before it is added to
                // articleViewLayout further down.
                val binding = DataBinderMapper.inflate<androidx.databinding.ViewDataBinding>(layoutInflater, itemLayout, articleViewLayout, false)

                val recyclableIds = when {
                    isRecyclableFlag -> intArrayOf(R.id.iv_big_image, R.id.iv_author, R.id.tv_display_name, R.id.tv_username, R.id.tv_title)
                    isRecyclable -> intArrayOf(R.id.iv_share)
                    else -> null
                }

                // Each listed id that exists in the inflated layout gets the block stored under
                // tag_article_content and animationRunnable as its click listener; ids missing
                // from the layout are skipped.
                recyclableIds?.forEach { id ->
                    binding.root.findViewById<View>(id)?.let { v ->
                        v.setTag(R.id.tag_article_content, articleBlock)
                        v.setOnClickListener(articleViewLayout.animationRunnable)
                    }
                }

                if (isRecyclable) {
                    // special case header
                    articleViewLayout.shareButtonCS = binding.root.findViewById(R.id.iv_share)
                    articleViewLayout.progressShare = binding.root.findViewById(R.id.progress_bar)
                } else if (articleBlock is ArticleBlock.Paragraph) {
                    val textView = binding.root.findViewById<AppCompatTextView>(R.id.tv_text)!!
                    // Without LinkMovementMethod, clickable spans in the paragraph text would not
                    // react to taps.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                } else if (isRecyclableFlag) {
                    articleBlock as ArticleBlock.Social
                    if (articleBlock.kind == MediaType.IMAGE) {
                        val ivBigImage = binding.root.findViewById<AppCompatImageView>(R.id.iv_big_image)
                        // With both sizes positive, height 0 plus dimensionRatio lets
                        // ConstraintLayout size the image from its width: 1600 by 900 gives
                        // "1600:900", so a view 400 px wide becomes 225 px tall. A zero or
                        // negative size keeps the inflated height.
                        if (articleBlock.width > 0 && articleBlock.height > 0) {
                            ivBigImage?.let {
                                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.height = 0
                                layoutParams.dimensionRatio = "${articleBlock.width}:${articleBlock.height}"
                            }
                        }
                    }
                    articleBlock.text.let { s ->
                        if (articleBlock.text.isNotEmpty()) {
                            // Each match of hashtagPattern gets its own ArticleLinkSpan;
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edges
                            // outside it. Empty text skips this and leaves tv_title as inflated.
                            val m = articleViewLayout.hashtagPattern.matcher(s)
                            val spannable = SpannableString(s)
                            while (m.find()) {
                                spannable.setSpan(ArticleLinkSpan(articleViewLayout), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            val tvTitle = binding.root.findViewById<AppCompatTextView>(R.id.tv_title)!!
                            tvTitle.movementMethod = LinkMovementMethod.getInstance()
                            tvTitle.text = spannable
                        }
                    }
                } else if (articleBlock is ArticleBlock.Image) {
                    // Image blocks tag the whole root rather than child views, so a tap anywhere
                    // on the item reaches animationRunnable.
                    binding.root.setTag(R.id.tag_article_content, articleBlock)
                    binding.root.setOnClickListener(articleViewLayout.animationRunnable)

                    // Uses the same width:height ratio sizing as the social image above.
                    if (articleBlock.width > 0 && articleBlock.height > 0) {
                        val ivInside = binding.root.findViewById<AppCompatImageView>(R.id.iv)
                        ivInside?.let {
                            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.height = 0
                            layoutParams.dimensionRatio = "${articleBlock.width}:${articleBlock.height}"
                        }
                    }
                } else if (articleBlock is ArticleBlock.SkyVideo) {
                } else {
                    throw NoWhenBranchMatchedException()
                }

                // The block is bound only after the manual view setup above has finished.
                binding.setVariable(6, articleBlock)


                with(binding.root) {
                    // INVISIBLE, unlike GONE, still takes part in layout, so layoutChangeListener
                    // can fire once the view has been measured.
                    visibility = View.INVISIBLE
                    addOnLayoutChangeListener(articleViewLayout.layoutChangeListener)
                    articleViewLayout.addView(this)
                }

                // Position advances before the check, so with 3 blocks the runs at positions 0 and
                // 1 post another run, while the run at 2 raises position to 3 and posts nothing.
                articleViewLayout.position++

                if (articleViewLayout.position < articleViewLayout.currentArticleDescriptor.articleContentDescriptors.size)
                    articleViewLayout.postDelayed(articleViewLayout.loadRunnable, 200)

            }
        }
    }
}
