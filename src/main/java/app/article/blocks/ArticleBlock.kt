package app.article.blocks

import blocks.SocialType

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
    ) : ArticleBlock() {
        /**
         * The path of the article's page in a shared link, its id.
         */
        val path: String get() = id.toString()
        val description: String get() = subtitle
        val image: String get() = imageUrl
    }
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
    ) : ArticleBlock() {
        /**
         * The mapper's names: the post text (network), the network icon, the "via" line (mainText),
         * the author (person, nickname, profileImageUrl), the date (text), the post link (videoUrl),
         * the media id (mediaShareType), the media type, url and preview, and the media size.
         */
        constructor(
            type: ArticleBlockType, network: String, networkIconId: Int, mainText: String, person: String,
            nickname: String?, profileImageUrl: String?, text: String, videoUrl: String?, mediaShareType: String?,
            vdMediaType: MediaType, videoOriginalUrl: String?, videoIconImageUrl: String?, w: Int, h: Int
        ) : this(type, network, networkIconId, mainText, person, nickname, text, videoIconImageUrl,
            profileImageUrl, videoUrl, mediaShareType, vdMediaType, videoOriginalUrl, w, h)

        val provider: ArticleBlockType get() = articleContentType
        val video: ArticleBlockType get() = articleContentType
        val username: String? get() = authorUsername
        val kind: MediaType get() = mediaType
        val text: String get() = title
        val imageUrl: String? get() = bigImageUrl
        val link: String? get() = postLink
        val videoId: String? get() = mediaId
        val videoUrl: String? get() = mediaUrl

        /*
         * The names the four social layouts' bindings read (MediaItemBinding, PlayItemBinding,
         * ProfileCardBinding, ProfileItemBinding), over the post's own values: the author's name,
         * username and picture, the date, the "via" line, the network icon and the preview image.
         * The post text goes to tv_title (DispatchRunnable).
         */
        val subtitle: String? get() = authorUsername
        @JvmField val author: String = authorDisplayName
        @JvmField val name: String = authorDisplayName
        @JvmField val header: String = authorDisplayName
        @JvmField val subheader: String? = authorUsername
        @JvmField val description: String = modificationDate
        @JvmField val detail: String = modificationDate
        @JvmField val body: String = modificationDate
        @JvmField val email: String = modificationDate
        @JvmField val footer: String = socialName
        @JvmField val price: String = socialName
        @JvmField val avatarUrl: String? = authorImageUrl
        @JvmField val avatar: String? = authorImageUrl
        @JvmField val leftIconUrl: String? = bigImageUrl
        @JvmField val badgeUrl: String? = bigImageUrl
        @JvmField val rightIconRes: Int = socialImageResourceId
        @JvmField val iconRes: Int = socialImageResourceId
        @JvmField val logoRes: Int = socialImageResourceId

        /**
         * A post with no picture or video of its own opens its link.
         */
        val socialType: SocialType
            get() = when (mediaType) {
                MediaType.VIDEO -> SocialType.VIDEO
                MediaType.IMAGE -> SocialType.IMAGE
                MediaType.EXTERNAL -> SocialType.LINK
            }
    }
    data class SkyVideo(
        val url: String
    ) : ArticleBlock()
}
