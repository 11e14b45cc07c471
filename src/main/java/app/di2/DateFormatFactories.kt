package app.di2

import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The date formats the article mappers make lazily, one factory each, in the order they are made:
 * ISO date-time, the backend's date-time (the parser), hour, day, weekday, long date, ISO date.
 * ImageAdapter (app.di) makes the weekday one. The Int is the factory's place in its group.
 */

class ArticleTypeAdapter : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
}

/**
 * Backend timestamps use a space separator.
 */
class ParserFactory(val kind: Int) : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
}

class ArticleAdapter : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("HH:mm", Locale.getDefault())
}

class DateAdapter : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
}

class SourceAdapter : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
}

class FallbackAdapter(val kind: Int) : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
}
