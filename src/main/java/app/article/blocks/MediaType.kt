package app.article.blocks

/**
 * Kind of media a social block carries; value is the "type" string of the remote Media.
 * EXTERNAL is a post without a picture or a video of its own.
 */
enum class MediaType(val value: String) {
    IMAGE("image"),
    VIDEO("video"),
    EXTERNAL("external")
}
