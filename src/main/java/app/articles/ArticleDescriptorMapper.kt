/*
 * Turns a stored article and its content rows into an ArticleDescriptor made of display blocks.
 * ArticleDescriptorMapper is called as a function. It emits a header block built from the article,
 * then one block per content row whose type it recognises, in row order, and finally a fallback
 * sky video block when no row produced one. Image and social rows decode their JSON config through
 * a Moshi adapter; a decode failure is logged and gives a reduced block or none, and never stops
 * the mapping. URLs pass through the string transformer in ArticleDependencies, and dates go
 * through parseDate, which does not throw on bad text.
 */
package app.articles

import app.article.blocks.ArticleBlock
import app.article.blocks.ArticleBlockType
import app.di2.FormUtils
import app.logging.Logger
import app.pitch.ArticleDescriptor
import app.relations.ArticleAndContents
import com.lanrirel.guida.R
import com.lanrirel.guida.data.remote.model.ArticleConfigJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The id given here, not one read from the row, becomes the header block's id.
 */
class ArticleDescriptorMapper(
    private val dependencies: ArticleDependencies,
    private val articleId: Long
) : (ArticleAndContents?) -> ArticleDescriptor {

    override fun invoke(articleAndContents: ArticleAndContents?): ArticleDescriptor {
        // A missing article gives a descriptor with a null article and no blocks, so neither the
        // header nor the fallback video is produced.
        if (articleAndContents == null) return ArticleDescriptor(null, emptyList())

        val blockList = mutableListOf<ArticleBlock>()

        // Formatters are created lazily; only the backend one is read here
        lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()) }
        val backendDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
        val hourDateFormat by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }
        val dayDateFormat by lazy { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) }
        lazy { SimpleDateFormat("EEEE dd MMMM", Locale.getDefault()) }
        lazy { SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()) }
        lazy { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }

        // parse main content
        val (article, articleContentList) = articleAndContents
        // The header is always the first block. Its date is parsed with the backend format, so
        // text that does not match yyyy-MM-dd HH:mm:ss is passed on as the current date.
        val blockHeader = ArticleBlock.Header(
            id = articleId,
            title = article.title,
            subtitle = article.subtitle,
            authorName = article.authorName,
            modificationDate = FormUtils.formatDateTime(parseDate(article.lastModificationDate, backendDateFormat)),
            imageUrl = dependencies.articlesResourcesService.transformAlt2(article.thumb)
        )
        blockList.add(blockHeader)

        // One adapter serves every config row of this call, and it is built again on each invoke.
        val jsonConfigAdapter = ArticleConfigJsonAdapter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        var hasSkyVideo = false
        // A row is dropped without a block when ArticleBlockType.getType does not recognise its
        // type string, or when its branch below yields null.
        articleContentList.forEach { content ->
            val articleBlock = ArticleBlockType.getType(content.type)?.let { type ->
                when (type) {
                    ArticleBlockType.PARAGRAPH -> {
                        ArticleBlock.Paragraph(content.content)
                    }
                    ArticleBlockType.IMAGE -> {
                        // Without a config the image gets width and height 0. The same happens
                        // when the config fails to parse or has no media size.
                        if (content.config == null) {
                            ArticleBlock.Image(
                                dependencies.articlesResourcesService.transform(content.content),
                                0,
                                0
                            )
                        } else {
                            val articleConfig =
                                try {
                                    jsonConfigAdapter.fromJson(content.config)
                                } catch (ex: Exception) {
                                    Logger.error("ArticleContentDescriptor", ex)
                                    null
                                }
                            if (articleConfig != null) ArticleBlock.Image(
                                dependencies.articlesResourcesService.transform(content.content),
                                articleConfig.meta?.media?.width ?: 0,
                                articleConfig.meta?.media?.height ?: 0
                            )
                            else ArticleBlock.Image(
                                dependencies.articlesResourcesService.transform(content.content),
                                0, 0
                            )
                        }
                    }
                    ArticleBlockType.SKY_VIDEO -> {
                        ArticleBlock.SkyVideo(
                            dependencies.articlesResourcesService.transformAlt(content.content),
                        )
                    }
                    ArticleBlockType.SOCIAL_TWITTER,
                    ArticleBlockType.SOCIAL_INSTAGRAM,
                    ArticleBlockType.SOCIAL_YOUTUBE,
                    ArticleBlockType.SOCIAL_TIKTOK,
                    ArticleBlockType.SOCIAL_FACEBOOK -> {
                        // A social row needs a parsed config with meta; otherwise it becomes null
                        // and is skipped.
                        val config = try {
                            jsonConfigAdapter.fromJson(content.config)
                        } catch (ex: Exception) {
                            Logger.error("ArticleContentDescriptor", ex)
                            null
                        }
                        if (config != null && config.meta != null) {
                            val socialMeta = config.meta
                            // Each network maps to its icon, and NA gets a plain white circle
                            // background.
                            val bgResource = when (type.socialNetwork) {
                                SocialNetwork.NA -> R.drawable.background_circle_white
                                SocialNetwork.TWITTER -> R.drawable.ic_twitter
                                SocialNetwork.INSTAGRAM -> R.drawable.ic_instagram
                                SocialNetwork.FACEBOOK -> R.drawable.ic_facebook
                                SocialNetwork.YOUTUBE -> R.drawable.ic_youtube
                            }
                            // The text field carries the post date, parsed with the backend format
                            // and then formatted, or an empty string when the meta has no date. A
                            // missing author name or media title also becomes an empty string, and
                            // a missing media size becomes 0.
                            ArticleBlock.Social(
                                type = type,
                                network = socialMeta.media.title ?: "",
                                networkIconId = bgResource,
                                mainText = dependencies.context.getString(
                                    R.string.article_content_via_socialname,
                                    type.socialNetwork.name.capitalized()
                                ),
                                person = socialMeta.author?.displayName ?: "",
                                nickname = socialMeta.author?.userName,
                                profileImageUrl = socialMeta.author?.image,
                                text = socialMeta.date?.let { FormUtils.formatDateTime(parseDate(it, backendDateFormat)) } ?: "",
                                videoUrl = socialMeta.url,
                                mediaShareType = config.mediaId,
                                vdMediaType = socialMeta.media.mediaType,
                                videoOriginalUrl = socialMeta.media.url,
                                videoIconImageUrl = socialMeta.media.previewUrl(),
                                w = socialMeta.media.width ?: 0,
                                h = socialMeta.media.height ?: 0,
                            )
                        } else null
                    }
                    // Ad images always get the fixed size 600 by 819, whatever the row's config
                    // holds.
                    ArticleBlockType.AD_IMAGE -> {
                        ArticleBlock.Image(
                            dependencies.articlesResourcesService.transform(content.content),
                            600, 819
                        )
                    }
                    else -> null
                }
            }
            if (articleBlock != null) {
                blockList.add(articleBlock)
                // Detection checks the raw type string rather than the enum, and counts only a row
                // that produced a block.
                if (content.type == "sky-video") hasSkyVideo = true
            }
        }
        // When no row produced a sky video, one is appended as the last block. It uses the id
        // stored under fallback_sky_video_id in remote config, transformed the same way as row
        // videos.
        if (!hasSkyVideo) {
            val fallbackSkyVideo = ArticleBlock.SkyVideo(
                dependencies.articlesResourcesService.transformAlt(
                    dependencies.remoteConfigRepository.remoteConfig.getString("fallback_sky_video_id")
                )
            )
            blockList.add(fallbackSkyVideo)
        }
        return ArticleDescriptor(article, blockList)
    }

    // Falls back to the current date when the text can't be parsed
    private fun parseDate(dateToParse: String, parser: DateFormat): Date {
        return try {
            parser.parse(dateToParse)
        } catch (e: ParseException) {
            Logger.error("TimeUtils", "parsing $dateToParse", e)
            Date()
        }
    }

}

/**
 * The article and its content rows, for destructuring.
 */
operator fun ArticleAndContents.component1() = article
operator fun ArticleAndContents.component2() = contents
