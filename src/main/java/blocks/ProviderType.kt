package blocks

import app.articles.SocialNetwork

/**
 * The network a social block comes from, as ArticleDetailFragment names it.
 */
typealias ProviderType = SocialNetwork
