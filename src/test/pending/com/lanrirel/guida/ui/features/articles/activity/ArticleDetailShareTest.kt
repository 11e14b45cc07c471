// Pending: the main looper never goes idle once the article's blocks show (an endless vsync/animation loop under
// idleFor, seen in jstack: ShadowDisplayEventReceiver.scheduleVsync); the detail and share path is unchecked past that.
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
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.ArticleBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSystemClock
import org.xmlpull.v1.XmlPullParser
import stubs.server.ContentServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ArticleDetailShareTest {
    private lateinit var server: ContentServer

    /** The stand-in on a free port (helpers run side by side); the app's config defaults point at it. */
    @Before
    fun start() {
        server = ContentServer.load(port = 0).start()
        App.appComponent.remoteConfigRepository.get()
        val xml = RuntimeEnvironment.getApplication().resources.getXml(R.xml.remote_config_defaults)
        val values = mutableMapOf<String, Any>()
        var tag: String? = null
        var key = ""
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50)
    }

    @Test
    fun theNewsListFillsFromTheServersArticles() {
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_NewsList")!!
        val binding = DataBindingUtil.getBinding<ListLayoutBinding>(fragment.requireView())!!
        val adapter = binding.list.adapter as ItemAdapter
        val titles = (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? ArticleListItem)?.title }
        assertEquals(listOf("Le probabili della 3a giornata", "Aste: i consigli per il centrocampo"), titles)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the list, as the user does: a tap on the first article opens its blocks; its share button shares it. */
    @Test
    fun anArticleOpensFromTheListWithItsBlocksAndSharesItsLink() {
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java).setup().get()
        idle()
        val list = DataBindingUtil.getBinding<ListLayoutBinding>(
            activity.supportFragmentManager.findFragmentByTag("FRA_NewsList")!!.requireView())!!.list
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        val detail = activity.supportFragmentManager.findFragmentByTag("FRA_ArticleDetail")!!
        val article = DataBindingUtil.getBinding<ArticleBinding>(detail.requireView())!!.articleView
        val shown = texts(article)
        assertTrue(shown.toString(), "Le probabili della 3a giornata" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("Ecco le scelte dei tecnici") })
        assertTrue(shown.toString(), shown.any { it.startsWith("Attenzione ai ballottaggi") })

        article.shareButton!!.performClick()
        idle()
        val chooser = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Le probabili della 3a giornata\nhttps://site.example/news/"))
    }
}
