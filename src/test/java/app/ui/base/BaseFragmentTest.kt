package app.ui.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import com.lanrirel.guida.R
import event.Event
import event.EventDispatcher
import event.EventObserver
import event.EventSource
import event.ValueEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webutil.AnalyticsTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseFragmentTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    class ScreenViewModel : ViewModel(), EventSource {
        val bus = EventDispatcher()
        override fun observe(owner: LifecycleOwner, observer: EventObserver<*>) = bus.observe(owner, observer)
    }

    class ScreenFragment : BaseFragment() {
        override val viewModel = ScreenViewModel()
        val handled = mutableListOf<Any?>()
        override val fragmentTag = "FRG_Screen"
        override fun handleEvent(event: Event<*>): Boolean {
            handled += event.getContentIfNotHandled()
            return true
        }
    }

    @Test
    fun logsItsScreenAndHandsItsViewModelsEventsToHandleEvent() {
        val screens = mutableListOf<String>()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ScreenFragment().apply {
            analyticsManager = AnalyticsTracker(object : EventLogger {
                override fun logEvent(event: String, params: Bundle?) { screens += event }
            })
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, "FRG_Screen").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // With a tag, the tag is the analytics name.
        assertEquals(listOf("screen_FRG_Screen"), screens)

        fragment.viewModel.bus.dispatch(ValueEvent("players"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("players"), fragment.handled)
    }
}
