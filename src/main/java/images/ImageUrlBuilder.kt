package images

import api.service.StringTransformer

/**
 * The url of an article image, made from its thumb path the same way the dashboard news does.
 */
class ImageUrlBuilder(private val transformer: StringTransformer) {
    fun buildUrl(path: String): String = transformer.transformAlt2(path)
}
