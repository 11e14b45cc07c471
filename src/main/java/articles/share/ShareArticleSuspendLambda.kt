package articles.share

import android.net.Uri
import app.article.blocks.ArticleBlock
import app.result.FetchResult
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlin.coroutines.suspendCoroutine

/**
 * Suspend until a short dynamic link for the article described by [header] is built.
 *
 * @param header the [ArticleBlock.Header] object to share.
 */
suspend fun shareArticle(header: ArticleBlock.Header): FetchResult<String> = suspendCoroutine { continuation ->
    FirebaseDynamicLinks.getInstance().createDynamicLink()
        .setLink(Uri.parse("https://site.example/news/${header.path}"))
        .setDomainUriPrefix("https://links.example")
        .setIosParameters(DynamicLink.IosParameters.Builder("com.example.app-ios").build())
        .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
        .setSocialMetaTagParameters(
            DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle(header.title)
                .setDescription(header.description)
                .setImageUrl(Uri.parse(header.image))
                .build()
        )
        .buildShortDynamicLink()
        .addOnSuccessListener { result ->
            continuation.resumeWith(Result.success(FetchResult.Success(result.shortLink.toString())))
        }
        .addOnFailureListener { failure ->
            continuation.resumeWith(Result.success(FetchResult.Failure(exception = failure)))
        }
}
