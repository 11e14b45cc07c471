package app.article.blocks

import app.articles.SocialNetwork

/**
 * Where a social block's video comes from (YouTube gets its own player), as DispatchRunnable names it.
 */
typealias VideoProvider = SocialNetwork
