package blocks

/**
 * What tapping a social block's big image opens: a video, a link, or the image itself.
 */
enum class SocialType {
    VIDEO,
    LINK,
    IMAGE
}
