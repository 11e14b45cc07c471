package share

import app.articles2.ShareRequest
import app.result.FetchResult
import articles.share.shareArticle

/**
 * Makes the link that shares an article. Without a request there is nothing to share.
 */
class ShareRepository {

    suspend fun shareArticle(request: ShareRequest?): FetchResult<String> =
        if (request != null) articles.share.shareArticle(request) else FetchResult.Failure()
}
