/*
 * Function objects for LiveData.map: one yields an article's title, or "" when the article or
 * title is null; the other reads a fixed string resource.
 */
package app.articles2

import android.content.Context
import app.pitch.ArticleDescriptor
import com.lanrirel.guida.R

class ArticleTitleMapper : (ArticleDescriptor) -> String {

    override fun invoke(descriptor: ArticleDescriptor): String = descriptor.article?.title ?: ""
}

class FvmAscLabelMapper : (Context) -> String {

    override fun invoke(context: Context): String = context.getString(R.string.soccer_player_filter_fvm_asc)
}
