package app.ui.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import com.lanrirel.guida.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webutil.AnalyticsTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDialogFragmentTest {

    class HostActivity : FragmentActivity(), BaseDialogFragment.DismissListener {
        var dismissed = 0
        override fun onDismiss() { dismissed++ }
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    class MessageDialog : BaseDialogFragment() {
        override val fragmentTag = "DFR_Message"
        override val viewModel: ViewModel? = null
        override fun bindViewModel(activity: FragmentActivity) {}
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "message" }
    }

    private fun showDialog(activity: HostActivity, screens: MutableList<String>): MessageDialog {
        val dialog = MessageDialog().apply {
            analyticsManager = AnalyticsTracker(object : EventLogger {
                override fun logEvent(event: String, params: Bundle?) { screens += event }
            })
        }
        dialog.show(activity.supportFragmentManager, "DFR_Message")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun showsLogsItsScreenAndClosesOnDismiss() {
        val screens = mutableListOf<String>()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        val dialog = showDialog(activity, screens)

        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(listOf("screen_DFR_Message"), screens)

        dialog.dismissSafely()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.findFragmentByTag("DFR_Message"))
    }

    @Test
    fun backKeyOnACancelableDialogTellsTheHostAndCloses() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val dialog = showDialog(activity, mutableListOf())

        val window = dialog.dialog!!
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.dismissed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("DFR_Message"))
    }

    @Test
    fun dismissSafelyAfterTheStateIsSavedStillCloses() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val dialog = showDialog(controller.get(), mutableListOf())
        controller.pause().stop()
        assertTrue(controller.get().supportFragmentManager.isStateSaved)

        // A plain dismiss() would throw here.
        dialog.dismissSafely()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("DFR_Message"))
    }
}
