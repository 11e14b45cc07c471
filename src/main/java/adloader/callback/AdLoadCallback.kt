package adloader.callback

import api.service.StringTransformer
import app.repository.ArticleSources

/**
 * Holds three values that each user reads in its own way. The dashboard's carousel news gets the
 * article sources as listener and the string transformer as adapter.
 */
class AdLoadCallback {
    constructor(listener: Any?, adapter: Any?, adWrapper: Any?) {
        this.listener = listener
        this.adapter = adapter
        this.adWrapper = adWrapper
    }

    /**
     * Here adWrapper holds a fixed String, so only users that never cast adWrapper can be used
     * with this constructor.
     */
    constructor(articleSources: ArticleSources?, articlesResourcesService: StringTransformer) {
        this.listener = articleSources
        this.adapter = articlesResourcesService
        this.adWrapper = "UC_GetCarouselNews"
    }

    @JvmField
    val listener: Any?
    @JvmField
    val adapter: Any?
    @JvmField
    val adWrapper: Any?
}
