package app.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.lanrirel.guida.App
import com.lanrirel.guida.FromDashboard
import stubs.server.ContentServer
import java.io.File

/**
 * The graph's remote config sets its defaults once, when built; then every default (the app's own, from
 * its XML) stays, with the content server's URLs on this server's port.
 */
fun pointTheGraphAt(server: ContentServer) {
    FromDashboard.freshProcess()
    App.appComponent.remoteConfigRepository.get()
    val xml = File("src/main/res/xml/remote_config_defaults.xml").readText()
    Firebase.remoteConfig.setDefaultsAsync(Regex("<key>(.*?)</key>\\s*<value>(.*?)</value>").findAll(xml).associate {
        it.groupValues[1] to it.groupValues[2].replace(":${ContentServer.DEFAULT_PORT}/", ":${server.port}/")
    })
}
