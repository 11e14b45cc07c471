/*
 * Puts remote-config team base strings in front of the source: lock uses uri_resources_squadre and
 * unlock uses uri_resources_squadre_ico, both read again on every call.
 */
package app.api

import api.service.StringCipher
import app.repository.RemoteConfigRepository

class SquadUriResolver(
    val config: RemoteConfigRepository
) : StringCipher {
    override fun lock(source: String): String {
        return (((config.remoteConfig.getString("uri_resources_squadre")) + source))
    }

    override fun unlock(source: String): String {
        return ((config.remoteConfig.getString("uri_resources_squadre_ico")) + source)
    }
}
