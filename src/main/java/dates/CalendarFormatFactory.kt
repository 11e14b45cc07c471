package dates

/**
 * The article mappers' name for the weekday date format's factory.
 */
typealias CalendarFormatFactory = app.di.ImageAdapter
