package com.lanrirel.guida.ui.features.dynamiclink.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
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

    /** A VIEW intent on a link the stand-in holds no pending dynamic link for: the screen finishes, opening nothing. */
    @Test
    fun finishesWithoutAPendingLink() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/news/12"))
        val controller = Robolectric.buildActivity(HandleDynamicLinkActivity::class.java, intent).setup()
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(controller.get().isFinishing)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
