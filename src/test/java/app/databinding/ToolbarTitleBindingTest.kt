package app.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.lanrirel.guida.R
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The toolbar every screen includes: its layout inflated through DataBindingUtil, which hands it to the
 * app's DataBinderMapperImpl (`layout/_layout_toolbar_0`), then fed a title and a subtitle as the
 * including bindings do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToolbarTitleBindingTest {

    @Test
    fun bindsTheToolbarAndWritesTitleAndSubtitle() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ToolbarTitleBinding>(
            LayoutInflater.from(context), R.layout._layout_toolbar, null, false)
        val root = binding.root
        assertSame(root, binding.toolbar)
        assertSame(binding, root.getTag(R.id.dataBinding))
        assertNull(root.tag)

        binding.setTitle("Squadre")
        binding.setSubtitle("Serie A")
        binding.executePendingBindings()
        assertEquals("Squadre", binding.toolbar.title)
        assertEquals("Serie A", binding.toolbar.subtitle)

        // A new title alone leaves the subtitle as it was.
        binding.setTitle("Rose")
        binding.executePendingBindings()
        assertEquals("Rose", binding.toolbar.title)
        assertEquals("Serie A", binding.toolbar.subtitle)
        assertFalse(binding.hasPendingBindings())
    }
}
