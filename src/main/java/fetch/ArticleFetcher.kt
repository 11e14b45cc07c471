package fetch

import adloader.callback.AdLoadCallback

/**
 * The DI's name for the articles use case it builds from the article sources and the string
 * transformer: AdLoadCallback's two-argument form.
 */
typealias ArticleFetcher = AdLoadCallback
