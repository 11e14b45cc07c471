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
import app.list2.ItemAdapter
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
    private fun idleUntil(done: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (done()) return
            Thread.sleep(100)
        }
    }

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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val article by lazy { DataBindingUtil.getBinding<ArticleBinding>(
            activity.supportFragmentManager.findFragmentByTag("FRA_ArticleDetail")!!.requireView())!!.articleView }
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
        idleUntil { chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Le probabili della 3a giornata\nhttps://site.example/news/"))
    }
}
