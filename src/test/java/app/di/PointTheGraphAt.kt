package app.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.lanrirel.guida.App
import stubs.server.ContentServer

/** The graph's remote config sets its defaults once, when built; then the services host is this server. */
fun pointTheGraphAt(server: ContentServer) {
    App.appComponent.remoteConfigRepository.get()
    val config = Firebase.remoteConfig
    config.setDefaultsAsync(mapOf(
        "uri_services" to config.getString("uri_services").replace(":${ContentServer.DEFAULT_PORT}/", ":${server.port}/"),
        "app_key" to config.getString("app_key")))
}

