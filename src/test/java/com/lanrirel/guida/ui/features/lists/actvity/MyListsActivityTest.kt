/*
 * Builds MyListsActivity directly from an intent shaped like the dashboard's. It then idles the
 * main looper through three seconds of simulated time and checks that the lists fragment is
 * resumed and holds a RecyclerView with an adapter. findRecycler walks the view tree depth-first
 * and returns the first RecyclerView it meets, or null if there is none.
 */
package com.lanrirel.guida.ui.features.lists.actvity

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.mylists.MyListsFragment
import app.navigation.AppNavigation
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyListsActivityTest {

    /** Opened as the dashboard's "your lists" item does: the activity by name with the FADE animation. */
    @Test
    fun showsTheListsFragmentWithItsRecycler() {
        // A BindException leaves server null and the test goes on without starting its own server.
        // The finally block stops a server only if one was started here.
        val server = try { ContentServer.load().start() } catch (e: java.net.BindException) { null }
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent().setClassName(app, MyListsActivity::class.java.name)
                .putExtra(AppNavigation.EXTRA_ANIMATION, "FADE")
            val activity = Robolectric.buildActivity(MyListsActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_MyLists") as MyListsFragment
            assertTrue(fragment.isResumed)
            val recycler = fragment.requireView().findViewWithTag<RecyclerView>(null) ?: findRecycler(fragment.requireView())
            // The !! fails the test when no RecyclerView is found anywhere under the fragment's
            // view.
            assertNotNull(recycler!!.adapter)
        } finally { server?.stop() }
    }

    /**
     * A ViewGroup's children are tried in order and the first non-null result wins, so a recycler
     * nested in an earlier child is found before a later sibling.
     */
    private fun findRecycler(v: android.view.View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it)) }
        else -> null
    }
}
