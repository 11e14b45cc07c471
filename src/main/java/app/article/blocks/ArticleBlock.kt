package app.article.blocks

/**
 * Sealed, so an exhaustive when must cover Header, Paragraph, Image, Social and SkyVideo, or else
 * add an else branch.
 */
sealed class ArticleBlock {
    data class Header(
        val id: Long,
        val title: String,
        val subtitle: String,
        val authorName: String,
        val modificationDate: String,
        val imageUrl: String
    ) : ArticleBlock()
    data class Paragraph(val text: String): ArticleBlock()
    data class Image(
        val url: String,
        val width: Int,
        val height: Int,
    ): ArticleBlock()
    /**
     * Nullable fields may be absent for a given post, but width, height and mediaType are always
     * required.
     */
    data class Social(
        val articleContentType: ArticleBlockType,
        val title: String,
        val socialImageResourceId: Int,
        val socialName: String,
        val authorDisplayName: String,
        val authorUsername: String?,
        val modificationDate: String,
        val bigImageUrl: String?,
        val authorImageUrl: String?,
        val postLink: String?,
        val mediaId: String?,
        val mediaType: MediaType,
        val mediaUrl: String?,
        val width: Int,
        val height: Int
    ) : ArticleBlock()
    data class SkyVideo(
        val url: String
    ) : ArticleBlock()
}
