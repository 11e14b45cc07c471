/*
 * Turns stored articles into dashboard news items, and a nullable player filter into the result of
 * a filtered-players query. Each article's last-modification string is parsed with a date parser
 * built once per call and reformatted for display. Each item is paired with a thumbnail passed
 * through the ad callback's adapter.
 */
package app.articles.mapping

import adloader.callback.AdLoadCallback
import api.service.StringTransformer
import app.logging.Logger
import app.di2.FormUtils
import app.di2.ArticleTypeAdapter
import app.di2.ParserFactory
import app.di2.ArticleAdapter
import app.di2.DateAdapter
import app.di2.SourceAdapter
import app.di2.FallbackAdapter
import app.di.ImageAdapter
import queries.FilteredPlayersQuery
import app.melrivex.usecase.MelriVexDependencies
import com.lanrirel.guida.data.local.database.entity.Article
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import dashboard.DashboardNewsItem
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ArticleListMapper {

    fun map(callback: AdLoadCallback, articles: List<Article>): List<Any> {
        return if (articles.isEmpty()) {
            // An empty article list yields a single bare Any placeholder instead of an empty list.
            listOf(Any())
        } else {
            // Only the parser is read below; the other formats are created but left unused
            lazy(ArticleTypeAdapter())
            // Lazy, so the parser is built on the first article and then shared by every article
            // in this call.
            val parser: Lazy<DateFormat> = lazy(ParserFactory(0))
            lazy(ArticleAdapter())
            lazy(DateAdapter())
            lazy(ImageAdapter(1))
            lazy(SourceAdapter())
            lazy(FallbackAdapter(1))

            val listMapper = { articles: List<Article> ->
                articles.map { article ->
                    val lastModificationDate = article.lastModificationDate
                    // On a ParseException the error is logged and the current time is used, so the
                    // item is kept and shows as now.
                    val date: Date = try {
                        parser.value.parse(lastModificationDate)
                    } catch (e: ParseException) {
                        Logger.error("TimeUtils", "parsing " + lastModificationDate, e)
                        Date()
                    }
                    DashboardNewsItem(
                        id = article.id,
                        title = article.title,
                        date = FormUtils.formatDateTime(date),
                        image = (callback.adapter as StringTransformer).transformAlt2(input = article.thumb)
                    )
                }
            }
            listMapper(articles)
        }
    }

    /**
     * A null filter gives null; otherwise the query's result is returned.
     */
    fun map(getMelriVex: MelriVexDependencies, filter: SoccerPlayerFilter?) =
        if (filter != null) {
            FilteredPlayersQuery(1, getMelriVex)(filter)
        } else {
            null
        }
}
