package app.articles

/**
 * The social network of a social block; NA for blocks of no network (TikTok included).
 */
enum class SocialNetwork {
    NA,
    TWITTER,
    INSTAGRAM,
    FACEBOOK,
    YOUTUBE
}

/**
 * The name with only its first letter upper case ("TWITTER" gives "Twitter").
 */
fun String.capitalized(): String = lowercase().replaceFirstChar { it.uppercase() }
