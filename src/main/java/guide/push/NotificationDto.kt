package guide.push

import notification.Category

/**
 * A push message's data payload: title and body, what a tap opens (an article by id, or a link)
 * and an optional image.
 */
data class NotificationDto(
    val title: String,
    val body: String,
    val categoryValue: String,
    val articleId: Long?,
    val link: String?,
    val imageUrl: String?
) {
    val category: Category = Category.from(categoryValue)

    /** Push messages are posted on the news channel. */
    val channelId: String = NotificationType.News.channelId
}
