package guide.push

/**
 * The push topics the user can switch on or off. The key names the flag in the "pn" preferences,
 * the topic and the notification channel alike.
 */
enum class NotificationType(val key: String, val defaultValue: Boolean) {
    News("news", true),
    Update("update", true);

    val channelId: String
        get() = key
}
