/*
 * Builds article and video resource URIs by putting a remote-config base string in front of the
 * given source. Each call reads the current config value, so a fetched update applies to the next
 * call.
 */
package app.api

import api.service.StringTransformer
import app.repository.RemoteConfigRepository

class ArticleUriResolver(
    val config: RemoteConfigRepository
) : StringTransformer {
    override fun transform(source: String): String {
        return (((config.remoteConfig.getString("uri_resources_articoli_medium")) + source))
    }

    override fun transformAlt(source: String): String {
        return ((config.remoteConfig.getString("sky_video_resource_host")) + source)
    }


    override fun transformAlt2(source: String): String {
        return ((config.remoteConfig.getString("uri_resources_articoli_big")) + source)
    }

}
