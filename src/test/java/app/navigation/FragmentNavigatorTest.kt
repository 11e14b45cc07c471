/*
 * Drives FragmentNavigator on a FragmentActivity whose whole content is one FrameLayout. It
 * replaces that container's fragment, opens a detail with arguments on the back stack, gets back
 * the fragment already under a tag, and pops back to the first. Fragment transactions are
 * committed later rather than at once, so after each step the main looper is idled before the
 * manager is queried.
 */
package app.navigation

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentNavigatorTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The list fragment is later found under R.id.framelayout, so this container is where
            // the navigator's replace must land.
            setContentView(FrameLayout(this).apply { id = R.id.framelayout })
        }
    }

    class ListFragment : Fragment()

    class DetailFragment : Fragment()

    @Test
    fun replacesTheContainerThenOpensADetailOverItOnTheBackStack() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager

        /**
         * The fourth argument is false here and true for the detail below, and the back stack ends
         * with exactly one entry.
         */
        FragmentNavigator.replaceFragment(activity, manager,
            FragmentNavigationBuilder(ListFragment::class.java.name, "FRA_List", null, false))
        /**
         * Idling runs the pending commit so that findFragmentById sees the replaced fragment.
         */
        shadowOf(Looper.getMainLooper()).idle()
        val list = manager.findFragmentById(R.id.framelayout)
        assertTrue(list is ListFragment)

        val args = Bundle().apply { putLong("com.lanrirel.guida.extras.id", 3L) }
        FragmentNavigator.navigate(activity, manager,
            FragmentNavigationBuilder(DetailFragment::class.java.name, "FRA_Detail", args, true,
                animationType = AnimationType.NONE))
        shadowOf(Looper.getMainLooper()).idle()
        val detail = manager.findFragmentByTag("FRA_Detail")!!
        assertEquals(3L, detail.requireArguments().getLong("com.lanrirel.guida.extras.id"))
        /**
         * Only the detail's transaction is on the back stack.
         */
        assertEquals(1, manager.backStackEntryCount)

        // A fragment already present under the tag is returned instead of a second copy.
        val again = FragmentNavigator.openFragment(activity, manager,
            FragmentNavigationBuilder(DetailFragment::class.java.name, "FRA_Detail"), true, null)
        assertSame(detail, again)

        /**
         * Popping the detail's entry reverses its transaction, so the same list instance is back
         * in the container rather than a new one.
         */
        manager.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(list, manager.findFragmentById(R.id.framelayout))
    }
}
