package app.di2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * Initializers of the lazy date formats (the same seven, in the same order, as ArticleDescriptorMapper's).
 */

/** Backend timestamps with a T separator. */
class DateFormatFactory : () -> DateFormat {
    override fun invoke(): DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
}

/** Backend timestamps; kind is kept from the caller and not read. */
class DateParserFactory(val kind: Int) : () -> DateFormat {
    override fun invoke(): DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
}

/** Hours and minutes. */
class TimeFormatFactory : () -> DateFormat {
    override fun invoke(): DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
}

/** Day, month and year. */
class DayFormatFactory : () -> DateFormat {
    override fun invoke(): DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
}

/** Long date with the month name and year. */
class MonthFormatFactory : () -> DateFormat {
    override fun invoke(): DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
}

/** Plain date; kind is kept from the caller and not read. */
class DateTimeFormatFactory(val kind: Int) : () -> DateFormat {
    override fun invoke(): DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
}
