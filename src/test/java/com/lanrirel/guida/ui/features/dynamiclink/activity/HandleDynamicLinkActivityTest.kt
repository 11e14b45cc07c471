package com.lanrirel.guida.ui.features.dynamiclink.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ArticleBinding
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.ui.features.articles.activity.ArticlesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HandleDynamicLinkActivityTest {
    private val server = FromDashboard.startServer()

    @After
    fun stop() = server.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A VIEW intent on a link to an article (/news/{id}): the article screen opens on that article, and this screen finishes. */
    @Test
    fun aLinkToAnArticleOpensTheArticle() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/news/1"))
        val controller = Robolectric.buildActivity(HandleDynamicLinkActivity::class.java, intent).setup()
        // the link is read off the main thread; the screen gives up after 4 s of its clock
        repeat(30) {
            // Stops as soon as the screen finishes; at most 30 rounds of 100 ms looper time, 3 s
            // in all, which stays below the 4 s after which the screen gives up.
            if (controller.get().isFinishing) return@repeat
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(controller.get().isFinishing)
        // The start is read from this screen's own shadow.
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ArticlesActivity::class.java.name, started.component!!.className)
        assertEquals(1L, started.getLongExtra("com.lanrirel.guida.extras.id", 0L))

        // The started intent goes to a new ArticlesActivity, as the system would hand it over, to
        // check that the id really opens that article.
        val articles = Robolectric.buildActivity(ArticlesActivity::class.java, started).setup().get()
        fun shown() = texts(DataBindingUtil.getBinding<ArticleBinding>(
            articles.supportFragmentManager.findFragmentByTag("FRA_ArticleDetail")!!.requireView())!!.articleView)
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Returns early once the detail fragment has a view that shows the title; otherwise
            // the assertion after the loop prints what was shown.
            if (articles.supportFragmentManager.findFragmentByTag("FRA_ArticleDetail")?.view != null && "Le probabili della 3a giornata" in shown()) return
            Thread.sleep(100)
        }
        assertTrue(shown().toString(), "Le probabili della 3a giornata" in shown())
    }

    /** A link to anything but an article (another path, one segment too many, an id that is no number), or no link at all: the screen finishes, opening nothing. */
    @Test
    fun otherLinksFinishOpeningNothing() {
        for (link in listOf("https://example.invalid/teams/3", "https://example.invalid/news/1/extra", "https://example.invalid/news/abc", null)) {
            // A null link gives an intent with no data URI.
            val intent = Intent(Intent.ACTION_VIEW, link?.let(Uri::parse))
            val controller = Robolectric.buildActivity(HandleDynamicLinkActivity::class.java, intent).setup()
            // A fixed ten rounds, since there is no start to wait for: one second of looper time
            // and about one of real time.
            repeat(10) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // The link is the assertion message, so a failure names its case; for the case without
            // a link the message is null.
            assertTrue(link, controller.get().isFinishing)
            assertNull(link, shadowOf(controller.get()).nextStartedActivity)
        }
    }
}
