package app.di2

/*
 * ArticleListMapper's names for the lazy date formats' factories (DateFormatFactories.kt), in the
 * order it makes them.
 */

typealias ArticleTypeAdapter = DateFormatFactory

typealias ParserFactory = DateParserFactory

typealias ArticleAdapter = TimeFormatFactory

typealias DateAdapter = DayFormatFactory

typealias SourceAdapter = MonthFormatFactory

typealias FallbackAdapter = DateTimeFormatFactory
