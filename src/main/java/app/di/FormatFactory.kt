package app.di

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** Weekday, day and month name; kind is kept from the caller and not read. */
class FormatFactory(val kind: Int) : () -> DateFormat {
    override fun invoke(): DateFormat = SimpleDateFormat("EEEE dd MMMM", Locale.getDefault())
}
