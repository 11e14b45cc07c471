package time

import app.di2.FormUtils
import java.util.Date

/*
 * The article mappers' names for the lazy date formats' factories (app.di2.ArticleDateFormats), in
 * the order they make them.
 */

typealias DisplayFormatFactory = app.di2.ArticleTypeAdapter

typealias ParserFormatFactory = app.di2.ParserFactory

typealias DayFormatFactory = app.di2.ArticleAdapter

typealias HourFormatFactory = app.di2.DateAdapter

typealias MonthFormatFactory = app.di2.SourceAdapter

typealias YearFormatFactory = app.di2.FallbackAdapter

/**
 * The date an article shows: short date and short time in the default locale.
 */
object TimeUtils {
    fun formatDate(date: Date): String = FormUtils.formatDateTime(date)
}
