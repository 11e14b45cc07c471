package notification

/**
 * What a push message opens when tapped: an article, or a link inside or outside the app.
 */
enum class Category {
    Article,
    InternalLink,
    ExternalLink;

    companion object {
        /** The category a message's "category" value names (case and underscores ignored); Article if none. */
        fun from(value: String): Category =
            values().firstOrNull { it.name.equals(value.replace("_", ""), ignoreCase = true) } ?: Article
    }
}
