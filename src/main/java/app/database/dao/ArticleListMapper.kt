/*
 * Has the same kind-switched Function1 shape as ArticleItemMapper, but with two branches. Kind 0
 * passes a LongSparseArray to RelationsDaoImpl.fetchRelationship and returns Unit. Every other
 * kind maps a list of articles to ArticleListItem rows for NewsListBuilder, formatting each
 * article's modification date along the way. The casts on target and on the argument throw
 * ClassCastException when kind and the types do not match.
 */
package app.database.dao

import androidx.collection.LongSparseArray
import articles.ArticleListItem
import com.google.android.gms.internal.play_billing.h4_2
import com.lanrirel.guida.data.local.database.entity.Article
import dates.CalendarFormatFactory
import images.ImageUrlBuilder
import app.logging.Logger
import news.NewsListBuilder
import time.DayFormatFactory
import time.DisplayFormatFactory
import time.HourFormatFactory
import time.MonthFormatFactory
import time.ParserFormatFactory
import time.TimeUtils
import time.YearFormatFactory
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/** Shared function object: [kind] selects which callback runs on [target]. */
class ArticleListMapper(val kind: Int, val target: Any?) : Function1<Any?, Any?> {

  override fun invoke(o: Any?): Any? {
    when (kind) {
      0 -> {
        (target as RelationsDaoImpl).fetchRelationship(o as LongSparseArray<*>)
        return Unit
      }
      else -> {
        val builder = target as NewsListBuilder
        @Suppress("UNCHECKED_CAST")
        val listOfArticle = o as List<Article>
        h4_2.g(DisplayFormatFactory())
        val parserLazy = h4_2.g(ParserFormatFactory(0))
        h4_2.g(DayFormatFactory())
        h4_2.g(HourFormatFactory())
        h4_2.g(CalendarFormatFactory(1))
        h4_2.g(MonthFormatFactory())
        h4_2.g(YearFormatFactory(1))
        // Produces one item per article in input order, with no header and no first-item flag; an
        // empty list gives an empty list.
        return listOfArticle.map { article ->
          val id = article.id
          val title = article.title
          val lastModificationDate = article.lastModificationDate
          val parser: DateFormat = parserLazy.value as SimpleDateFormat
          // Unparsable dates are logged and replaced by the current time instead of dropping the
          // row.
          val date: Date = try {
            parser.parse(lastModificationDate)
          } catch (e: ParseException) {
            Logger.error("TimeUtils", "parsing " + lastModificationDate, e)
            Date()
          }
          val formattedDate = TimeUtils.formatDate(date)
          // builder.urlBuilder must be an ImageUrlBuilder, or this cast throws.
          val thumbUrl = (builder.urlBuilder as ImageUrlBuilder).buildUrl(article.thumb)
          ArticleListItem(id, title, formattedDate, thumbUrl)
        }
      }
    }
  }
}
