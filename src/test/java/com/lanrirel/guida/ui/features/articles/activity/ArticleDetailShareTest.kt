package com.lanrirel.guida.ui.features.articles.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ArticleBinding
import app.databinding.ListLayoutBinding
import app.article.blocks.ArticleBlock
import app.article.blocks.MediaType
import android.graphics.Rect
import androidx.core.view.children
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.activity.ShowImageActivity
import com.lanrirel.guida.ui.activity.WebViewActivity
import com.lanrirel.youtube.YouTubePlayerActivity
import com.lanrirel.exoplayer.activity.ExoPlayerActivity
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.lanrirel.guida.FromDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ArticleDetailShareTest {
    private val server = FromDashboard.startServer()

    @After
    fun stop() = server.stop()

    /** Bounded idling (the detail posts a block every 200 ms) until [done] holds, with real time for the app's IO. */
    private fun idleUntil(times: Int = 60, done: () -> Boolean) {
        // Each round moves the paused main looper on by 500 ms, returns at once if [done] holds,
        // and only then sleeps 100 ms of real time. After [times] rounds it falls through without
        // failing, leaving the assertions that follow to report.
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /**
     * Gathers the text of every TextView under [view], depth first in child order; a view that is
     * neither a TextView nor a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the list, as the user does: a tap on the first article opens its blocks; its share button shares its link. */
    @Test
    fun anArticleOpensFromTheListWithItsBlocksAndSharesItsLink() {
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java).setup().get()
        val list = DataBindingUtil.getBinding<ListLayoutBinding>(
            activity.supportFragmentManager.findFragmentByTag("FRA_NewsList")!!.requireView())!!.list
        idleUntil { list.adapter!!.itemCount > 0 }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // A RecyclerView creates no item views until it is measured and laid out; with an
        // unbounded height it lays out every item at 1080 px wide, so position 0 has a view holder
        // to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Lazy, so the binding is looked up only after the detail fragment has a view; the
        // condition below checks for that view before it touches article.
        val article by lazy { DataBindingUtil.getBinding<ArticleBinding>(
            activity.supportFragmentManager.findFragmentByTag("FRA_ArticleDetail")!!.requireView())!!.articleView }
        // Waits until the detail fragment's view exists and holds at least four block views.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("FRA_ArticleDetail")?.view != null && article.childCount >= 4 }
        val shown = texts(article)
        assertTrue(shown.toString(), "Le probabili della 3a giornata" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("Ecco le scelte dei tecnici") })
        assertTrue(shown.toString(), shown.any { it.startsWith("Attenzione ai ballottaggi") })

        // The system's share sheet, which the app checks resolves before starting it.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ChooserActivity" } })
        article.shareButton!!.performClick()
        var chooser: Intent? = null
        // The assignment inside the condition keeps the intent that ended the wait, because
        // nextStartedActivity removes what it returns.
        idleUntil { chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser carries the real send intent in EXTRA_INTENT.
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the article's title, a newline, and then the article's link under the
        // site's /news/ path.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Le probabili della 3a giornata\nhttps://site.example/news/"))
    }

    /** As a push message (or a /news/{id} link) opens it: the detail of that id straight away. */
    private fun openById(id: Long) = Robolectric.buildActivity(ArticlesActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ArticlesActivity::class.java)
            .putExtra("com.lanrirel.guida.extras.id", id)
            .putExtra("com.lanrirel.guida.extras.startedFromExterApp", true)).setup().get()

    /**
     * Null until the detail fragment's view exists, so callers can poll it inside idleUntil
     * without failing.
     */
    private fun articleView(activity: ArticlesActivity) = activity.supportFragmentManager.findFragmentByTag("FRA_ArticleDetail")
        ?.view?.let { DataBindingUtil.getBinding<ArticleBinding>(it)!!.articleView }

    /** The activity started by a tap on [view]. */
    private fun tapStarts(activity: ArticlesActivity, view: View): Intent {
        view.performClick()
        var started: Intent? = null
        // The started intent is polled from both the activity's shadow and the application's, and
        // the first non-null one ends the wait.
        idleUntil { started = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        return started!!
    }

    /** Opened by id, the article shows its blocks one under another, on screen; a tap on its image opens the image screen with the image's URL. */
    @Test
    fun anArticleOpenedByIdShowsItsImageFullScreenOnATap() {
        val activity = openById(1L)
        // Only shown children count, because the layout checks below are about what is on screen.
        idleUntil { (articleView(activity)?.children?.count { it.isShown } ?: 0) >= 4 }
        val article = articleView(activity)!!
        // Each pair of neighbouring shown blocks must span the article's full width and stack
        // without overlap, with b starting at or below a's bottom.
        article.children.filter { it.isShown }.toList().zipWithNext { a, b -> assertTrue("${a.bottom} > ${b.top}", a.width == article.width && b.top >= a.bottom) }
        // The second block must be at least partly visible on screen.
        assertTrue(article.getChildAt(1).getGlobalVisibleRect(Rect()))
        // A block's view is found by the ArticleBlock stored on it under tag_article_content, not
        // by its position.
        val image = (0 until article.childCount).map { article.getChildAt(it) }
            .first { it.getTag(R.id.tag_article_content) is ArticleBlock.Image }
        val started = tapStarts(activity, image)
        assertEquals(ShowImageActivity::class.java.name, started.component!!.className)
        val url = started.getStringExtra("com.lanrirel.guida.extras.url")!!
        assertTrue(url, url.startsWith("http://127.0.0.1:${server.port}/") && url.endsWith("1-campo.jpg"))
        // Setting up the image screen checks that it starts from this intent without failing.
        Robolectric.buildActivity(ShowImageActivity::class.java, started).setup()
    }

    /** An id that no stored article has shows an empty article rather than failing. */
    @Test
    fun anUnknownArticleIdShowsNoBlocks() {
        val activity = openById(999L)
        // Idles all ten rounds, because nothing signals that loading is over, so that a late block
        // would still have time to appear.
        idleUntil(10) { false }
        // The detail view exists but holds no block views.
        assertEquals(0, articleView(activity)!!.childCount)
    }

    /** A social post's title links out: with no app of the network installed, the in-app web view opens its link. */
    @Test
    fun aSocialPostsTitleOpensItsLinkInTheWebView() {
        val activity = openById(2L)
        idleUntil { (articleView(activity)?.childCount ?: 0) >= 3 }
        val article = articleView(activity)!!
        // Only children that contain a tv_title qualify; the first whose title is tagged with a
        // Social block is tapped.
        val title = (0 until article.childCount).mapNotNull { article.getChildAt(it).findViewById<View>(R.id.tv_title) }
            .first { it.getTag(R.id.tag_article_content) is ArticleBlock.Social }
        val started = tapStarts(activity, title)
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1:8089/social/1", started.getStringExtra("com.lanrirel.guida.extras.url"))
        Robolectric.buildActivity(WebViewActivity::class.java, started).setup()
        // A few rounds let the web view screen run its start-up before the test ends.
        idleUntil(5) { false }
    }

    /** A YouTube post's picture opens the YouTube player with the video's id. */
    @Test
    fun aYouTubePostOpensTheYouTubePlayer() {
        val activity = openById(2L)
        idleUntil { (articleView(activity)?.childCount ?: 0) >= 4 }
        val article = articleView(activity)!!
        // Any Social block with a video id qualifies here; the next test instead looks for video
        // id 3.
        val picture = (0 until article.childCount).mapNotNull { article.getChildAt(it).findViewById<View>(R.id.iv_big_image) }
            .first { (it.getTag(R.id.tag_article_content) as? ArticleBlock.Social)?.videoId != null }
        val started = tapStarts(activity, picture)
        assertEquals(YouTubePlayerActivity::class.java.name, started.component!!.className)
        // The player reads the id under extras.videoId, a key without the package prefix that the
        // app's other extras carry.
        assertEquals("vid-centrocampo", started.getStringExtra("extras.videoId"))
        Robolectric.buildActivity(YouTubePlayerActivity::class.java, started).setup()
        idleUntil(5) { false }
    }

    /** Another network's video post opens the app's video player with the video's URL. */
    @Test
    fun anotherNetworksVideoOpensTheVideoPlayer() {
        val activity = openById(2L)
        idleUntil { (articleView(activity)?.childCount ?: 0) >= 5 }
        val article = articleView(activity)!!
        val picture = (0 until article.childCount).mapNotNull { article.getChildAt(it).findViewById<View>(R.id.iv_big_image) }
            .first { (it.getTag(R.id.tag_article_content) as? ArticleBlock.Social)?.videoId == "3" }
        // For this network the intent carries the video file's URL rather than its id.
        val started = tapStarts(activity, picture)
        assertEquals(ExoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1:8089/video/2.mp4", started.getStringExtra("extras.url"))
        val screen = Robolectric.buildActivity(ExoPlayerActivity::class.java, started).setup()
        idleUntil(5) { false }
        // Leaving the player at 5 s and coming back resumes it there.
        fun player() = screen.get().findViewById<StyledPlayerView>(R.id.player_view)!!.player!!
        player().seekTo(5000)
        // Pause, stop and start take the same activity instance through the background and back;
        // the 5000 ms position must survive.
        screen.pause().stop().start()
        assertEquals(5000L, player().currentPosition)
    }

    /** A social post's photo opens the image screen with the photo's URL. */
    @Test
    fun aSocialPostsPhotoOpensTheImageViewer() {
        val activity = openById(2L)
        idleUntil { (articleView(activity)?.childCount ?: 0) >= 6 }
        val article = articleView(activity)!!
        // children is a lazy sequence; mapNotNull keeps the views that contain an iv_big_image,
        // and the first of them tagged with an IMAGE social block is the photo.
        val photo = article.children.mapNotNull { it.findViewById<View>(R.id.iv_big_image) }
            .first { (it.getTag(R.id.tag_article_content) as? ArticleBlock.Social)?.kind == MediaType.IMAGE }
        val started = tapStarts(activity, photo)
        assertEquals(ShowImageActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1:8089/social/4.jpg", started.getStringExtra("com.lanrirel.guida.extras.url"))
    }
}
