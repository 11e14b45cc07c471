/*
 * Wraps three unrelated callbacks in one Function1, so a single class can be passed wherever a
 * function value is expected. Kind 0 hands a LongSparseArray to
 * ListRelationsDaoImpl.fetchListRelationship. Kind 1 turns a list of articles into feed items for
 * FeedBuilder. Any other kind switches the player repository's LiveData onto a filtered source.
 * Each branch casts both target and the invoke argument, so a kind paired with the wrong types
 * throws ClassCastException.
 */
package app.database.dao

import androidx.collection.LongSparseArray
import androidx.lifecycle.switchMap
import cards.ArticleCardItem
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.Article
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import dates.CalendarFormatFactory
import feed.FeedBuilder
import headers.SectionHeaderItem
import app.logging.Logger
import players.SoccerPlayerFilterFunction
import time.DayFormatFactory
import time.DisplayFormatFactory
import time.HourFormatFactory
import time.MonthFormatFactory
import time.ParserFormatFactory
import time.TimeUtils
import time.YearFormatFactory
import usecase.GetSoccerPlayers
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/** Shared function object: [kind] selects which callback runs on [target]. */
class ArticleItemMapper(val kind: Int, val target: Any?) : Function1<Any?, Any?> {

  override fun invoke(o: Any?): Any? {
    when (kind) {
      0 -> {
        (target as ListRelationsDaoImpl).fetchListRelationship(o as LongSparseArray<*>)
        // Kind 0 works only through its side effect on target and returns Unit.
        return Unit
      }
      1 -> {
        val feed = target as FeedBuilder
        @Suppress("UNCHECKED_CAST")
        val listOfArticle = o as List<Article>
        // Cards and the header are added inside the loop, and this list is what the branch
        // returns.
        val items = ArrayList<Any>()
        lazy(DisplayFormatFactory())
        // Only this lazy is read. Its parser is created on the first access to value and then
        // reused for every article.
        val parserLazy = lazy(ParserFormatFactory(0))
        lazy(DayFormatFactory())
        lazy(HourFormatFactory())
        lazy(CalendarFormatFactory(1))
        lazy(MonthFormatFactory())
        lazy(YearFormatFactory(1))
        // Three articles give card 0 flagged as first, then the last_news header, then card 1 and
        // card 2. One article gives no header, and an empty list gives an empty result.
        listOfArticle.mapIndexed { index, article ->
          // a section header goes before the second article
          if (index == 1) {
            // The header text comes from feed.context, so FeedBuilder must hold a usable context.
            val string: String = feed.context.getString(R.string.last_news)
            items.add(SectionHeaderItem(string))
          }
          val id = article.id
          val title = article.title
          val thumbUrl = feed.urlBuilder.buildUrl(if (index == 0) article.thumb else article.thumb)
          val lastModificationDate = article.lastModificationDate
          val parser: DateFormat = parserLazy.value as SimpleDateFormat
          // A date that fails to parse is logged and replaced by the current time, so the card is
          // still shown.
          val date: Date = try {
            parser.parse(lastModificationDate)
          } catch (e: ParseException) {
            Logger.error("TimeUtils", "parsing " + lastModificationDate, e)
            Date()
          }
          val formattedDate = TimeUtils.formatDate(date)
          // The last argument is true only for the first article.
          items.add(ArticleCardItem(id, title, thumbUrl, formattedDate, index == 0))
        }
        return items
      }
      else -> {
        val getMelriVex = target as GetSoccerPlayers
        // A null filter throws NullPointerException at the !! below. Otherwise the returned
        // LiveData moves to a new source from SoccerPlayerFilterFunction each time the repository
        // LiveData emits.
        val filter = o as SoccerPlayerFilter?
        return getMelriVex.repository.liveData.switchMap(SoccerPlayerFilterFunction(getMelriVex, 1, filter!!))
      }
    }
  }
}
