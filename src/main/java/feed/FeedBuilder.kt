package feed

/**
 * The news feed's name for what it builds articles from: the context and the article services.
 */
typealias FeedBuilder = app.articles.ArticleDependencies
