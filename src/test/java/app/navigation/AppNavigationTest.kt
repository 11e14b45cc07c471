/*
 * Checks that an activity navigation described by an ActivityNavigationBuilder starts the named
 * activity with the builder's request code, extras and flags, and sets the enter and exit
 * animation pair for its type. It also checks that the started activity receives the reverse pair
 * for its own closing. Each test reads what the plain host started from Robolectric's shadow. It
 * then builds the target from that same intent, so the target sees exactly what navigation put
 * there. One test navigates through the host's navigate call and the other through
 * AppNavigation.navigate with the builder's defaults.
 */
package app.navigation

import android.app.Application
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanrirel.baseui.delegate.AnimationDelegate
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppNavigationTest {

    /**
     * Its closing pair comes from AnimationDelegate once the activity is built from the started
     * intent, and the tests compare it with the pair its finish should use.
     */
    class TargetActivity : Activity() {
        val closing by AnimationDelegate()
    }

    @Test
    fun opensTheDescribedActivityAndItClosesWithTheReverseAnimation() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The long stored under this key must reach the started intent unchanged, 7 here.
        val extras = Bundle().apply { putLong("com.lanrirel.guida.extras.id", 7L) }

        host.navigate(ActivityNavigationBuilder(
            TargetActivity::class.java.name, AnimationType.HORIZONTAL, extras, 120, Intent.FLAG_ACTIVITY_CLEAR_TOP))

        // This shadow call also returns starts made without a result, so the requestCode shows
        // which way the activity was started.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(120, started.requestCode)
        assertEquals(TargetActivity::class.java.name, started.intent.component!!.className)
        assertEquals(7L, started.intent.getLongExtra("com.lanrirel.guida.extras.id", 0L))
        // Only the CLEAR_TOP bit is tested, so any other flags navigation adds do not fail the
        // check.
        assertTrue(started.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals(R.anim.slide_in_from_right, shadowOf(host).pendingTransitionEnterAnimationResourceId)
        assertEquals(R.anim.slide_out_to_left, shadowOf(host).pendingTransitionExitAnimationResourceId)

        val target = Robolectric.buildActivity(TargetActivity::class.java, started.intent).setup().get()
        // HORIZONTAL opens by sliding in from the right and out to the left, so the closing pair
        // is the mirror: in from the left, out to the right.
        assertEquals(R.anim.slide_in_from_left to R.anim.slide_out_to_right, target.closing)
    }

    @Test
    fun withoutRequestCodeStartsPlainlyAndDefaultKeepsTheSystemTransitions() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        AppNavigation.navigate(host, ActivityNavigationBuilder(TargetActivity::class.java.name, AnimationType.DEFAULT))

        val started = shadowOf(host).nextStartedActivityForResult
        // With no request code given, the start is recorded with -1, a plain start rather than one
        // for a result.
        assertEquals(-1, started.requestCode)
        assertEquals(TargetActivity::class.java.name, started.intent.component!!.className)
        // -1 means no pending transition was set, so DEFAULT leaves the system animations, and the
        // target's closing pair is -1 to -1 as well.
        assertEquals(-1, shadowOf(host).pendingTransitionEnterAnimationResourceId)
        val target = Robolectric.buildActivity(TargetActivity::class.java, started.intent).setup().get()
        assertEquals(-1 to -1, target.closing)
    }
}
