/*
 * Turns a fetch result carrying share text into an Android share sheet for an article. On success
 * it joins the header's title and the fetched text into a plain-text send intent and wraps it in a
 * chooser. It starts the chooser only when `FormUtils` reports that something can handle it. On
 * failure it passes the result's message to the fragment's `backPressHelper` and logs any attached
 * exception. Both branches show the share button again and hide the share progress view. Both
 * branches do nothing at all while `fragment.isSharingBlocked` is true.
 */
package app.news

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.article.blocks.ArticleBlock
import app.di2.FormUtils
import app.result.FetchResult
import app.host.HostActivity
import app.logging.Logger
import com.lanrirel.guida.R

class ArticleShareObserver
internal constructor(private val fragment: ArticleDetailFragment, private val articleContentDescriptor: ArticleBlock.Header)
    : Observer<FetchResult<*>> {
    override fun onChanged(t: FetchResult<*>) {
        val response = t
        if (response is FetchResult.Success<*>) {
            if (!fragment.isSharingBlocked) {
                // The success value must be a String; any other type makes this cast throw.
                val result = response.value as String
                // For example, title "Derby" and text "abc" give "Derby", a newline, then "abc".
                val completeShareText = "${articleContentDescriptor.title}\n$result"
                var shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                shareIntent.putExtra(Intent.EXTRA_TEXT, completeShareText)
                val chooserTitle = fragment.getString(R.string.all_share_capitalized)
                // The chooser is a new Intent that holds this one as its target, so `NEW_TASK` has
                // to be set again on the chooser.
                shareIntent = Intent.createChooser(shareIntent, chooserTitle)
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // This cast throws if the fragment's host activity is not a `HostActivity`.
                if (FormUtils.canHandleIntent(fragment.requireActivity() as HostActivity, shareIntent)) {
                    fragment.context?.startActivity(shareIntent)
                }

                fragment.binding.articleView.shareButton?.visibility = View.VISIBLE
                fragment.binding.articleView.progressShare?.visibility = View.INVISIBLE
            }
        } else if (response is FetchResult.Failure) {
            if (!fragment.isSharingBlocked) {
                fragment.binding.articleView.shareButton?.visibility = View.VISIBLE
                fragment.binding.articleView.progressShare?.visibility = View.INVISIBLE
                fragment.backPressHelper.m(context = fragment.requireContext(),
                        message = response.message(fragment.requireActivity()))

                response.exception?.let {
                    Logger.error(tag = fragment.fragmentTag, message = "creating dynamic link url", t = it)
                }
            }
        }
    }
}
