package com.lanrirel.guida.ui.features.articles.activity

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.ListLayoutBinding
import app.list2.ItemAdapter
import articles.ArticleListItem
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.lanrirel.guida.App
import com.lanrirel.guida.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.xmlpull.v1.XmlPullParser
import stubs.server.ContentServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ArticlesActivityTest {
    private lateinit var server: ContentServer

    /** The stand-in on a free port (helpers run side by side); the app's config defaults point at it. */
    @Before
    fun start() {
        server = ContentServer.load(port = 0).start()
        // Fetching the repository first lets it set its own defaults, which the setDefaultsAsync
        // call below then replaces.
        App.appComponent.remoteConfigRepository.get()
        val xml = RuntimeEnvironment.getApplication().resources.getXml(R.xml.remote_config_defaults)
        val values = mutableMapOf<String, Any>()
        var tag: String? = null
        var key = ""
        // tag remembers the element that is open, and a key's text is held until the value that
        // follows it. Each value is stored under the last key seen, with ":" DEFAULT_PORT "/"
        // becoming ":" port "/" of the running server.
        while (xml.next() != XmlPullParser.END_DOCUMENT) when (xml.eventType) {
            XmlPullParser.START_TAG -> tag = xml.name
            XmlPullParser.END_TAG -> tag = null
            XmlPullParser.TEXT -> if (tag == "key") key = xml.text
                else if (tag == "value") values[key] = xml.text.replace(":${ContentServer.DEFAULT_PORT}/", ":${server.port}/")
        }
        Firebase.remoteConfig.setDefaultsAsync(values)
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper while the app's background work talks to the stand-in. */
    private fun idle() = repeat(20) {
        // Twenty rounds of 500 ms looper time with 50 ms real sleeps: ten seconds of the app's
        // clock and about one second of wall time per call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50)
    }

    @Test
    fun theNewsListFillsFromTheServersArticles() {
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_NewsList")!!
        val binding = DataBindingUtil.getBinding<ListLayoutBinding>(fragment.requireView())!!
        val adapter = binding.list.adapter as ItemAdapter
        // The sync runs on real threads: under load it can take longer than one idle() round.
        repeat(4) { if (adapter.itemCount == 0) idle() }
        // Only ArticleListItem rows give titles; any other kind of item in the adapter is skipped.
        val titles = (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? ArticleListItem)?.title }
        // The two titles must appear in exactly this order, with nothing else in between.
        assertEquals(listOf("Le probabili della 3a giornata", "Aste: i consigli per il centrocampo"), titles)
    }
}
