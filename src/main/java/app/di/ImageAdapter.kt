package app.di

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One of the article mappers' lazy date formats (see app.di2's DateFormatFactories): the weekday
 * with day and month.
 */
class ImageAdapter(val kind: Int) : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("EEEE dd MMMM", Locale.getDefault())
}
