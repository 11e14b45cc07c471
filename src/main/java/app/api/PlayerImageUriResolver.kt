/*
 * Builds player image URLs: encode uses the medium base and decode the small base, each followed
 * by the source and ".png". For example, "42" gives the base followed by "42.png".
 */
package app.api

import app.repository.RemoteConfigRepository
import api.service.StringCodec

class PlayerImageUriResolver(
    val config: RemoteConfigRepository
) : StringCodec {
    override fun encode(source: String): String {
        return (((config.remoteConfig.getString("uri_resources_calciatori_medium")) + source + ".png"))
    }

    override fun decode(source: String): String {
        return (((config.remoteConfig.getString("uri_resources_calciatori_small")) + source + ".png"))
    }
}
