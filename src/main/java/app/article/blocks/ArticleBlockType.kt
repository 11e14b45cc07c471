package app.article.blocks

import app.articles.SocialNetwork

/**
 * The kind of an article content row, read from its "type" string; social kinds name their network.
 */
enum class ArticleBlockType(val value: String, val socialNetwork: SocialNetwork = SocialNetwork.NA) {
    PARAGRAPH("paragraph"),
    IMAGE("image"),
    SKY_VIDEO("sky-video"),
    SOCIAL_TWITTER("twitter", SocialNetwork.TWITTER),
    SOCIAL_INSTAGRAM("instagram", SocialNetwork.INSTAGRAM),
    SOCIAL_YOUTUBE("youtube", SocialNetwork.YOUTUBE),
    SOCIAL_TIKTOK("tiktok"),
    SOCIAL_FACEBOOK("facebook", SocialNetwork.FACEBOOK),
    AD_IMAGE("ad-image");

    /**
     * The network whose account and links the block points at (ArticleDetailFragment reads it as provider.type).
     */
    val type: SocialNetwork get() = socialNetwork
    val provider: SocialNetwork get() = socialNetwork

    companion object {
        /**
         * Null for a type string that names no kind, so such rows are dropped.
         */
        fun getType(value: String): ArticleBlockType? = values().firstOrNull { it.value == value }
    }
}
