/*
 * Bundles an Android Context with an ArrayUtils repository.
 */
package app.articles.mapping

import android.content.Context
import util.ArrayUtils

class ArticleMapperDependencies(val context: Context,
                                val repository: ArrayUtils) {
}
