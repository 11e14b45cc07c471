/*
 * Hands OpenSharedListActivity a VIEW intent on a temporary list file and checks that it passes
 * the list on to MelriVexActivity and finishes.
 */
package com.lanrirel.guida.ui.features.opensharedlist.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OpenSharedListActivityTest {

    /** A VIEW intent on a shared list file, as the manifest's filter takes it: the list is saved and opens in the player list. */
    @Test
    fun savesTheSharedListAndOpensItInThePlayerList() {
        val file = File.createTempFile("list", ".fclist").apply {
            // The JSON carries the list's name, which must come back as the started screen's
            // toolbar title.
            writeText("""{"name":"Top","date":1700000000000,"playersId":[1,2]}""")
        }
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/fclist")
        val controller = Robolectric.buildActivity(OpenSharedListActivity::class.java, intent).setup()
        // Twenty rounds of 100 ms real sleep plus 100 ms of looper time give work off the main
        // looper about two seconds to finish, which idling alone would not advance.
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MelriVexActivity::class.java.name, started.component!!.className)
        // getParcelableExtra returns null when nothing is stored under this key, and the !! then
        // fails.
        val mode = started.getParcelableExtra<MelriVexActivity.OpenMode>("com.lanrirel.guida.extras.openMode")!!
        assertEquals("Top", mode.toolBarTitle)
        assertTrue(controller.get().isFinishing)
    }
}
