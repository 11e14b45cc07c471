package app.di

/**
 * ArticleListMapper's name for the weekday date format's factory.
 */
typealias ImageAdapter = FormatFactory
