/*
 * Puts the uri_resources_documenti remote-config value in front of the source, so "a.pdf" becomes
 * that base followed by "a.pdf".
 */
package app.api

import api.service.StringConverter
import app.repository.RemoteConfigRepository

class DocumentUriResolver(
    val config: RemoteConfigRepository
) : StringConverter {
    override fun convert(source: String): String {
        return (((config.remoteConfig.getString("uri_resources_documenti")) + source))
    }
}
