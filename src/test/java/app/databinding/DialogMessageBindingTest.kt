/*
 * Checks that inflating the alert dialog layout through DataBindingUtil gives a
 * DialogMessageBinding whose fields are the layout's views. It also checks that the binding is
 * stored on the root under R.id.dataBinding, with the plain tag left null, and that
 * executePendingBindings leaves nothing pending.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.lanrirel.guida.R
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The alert dialog's layout, inflated through DataBindingUtil as the dialog does: the library hands it to
 * the app's DataBinderMapperImpl, which binds `layout/dialogfragment_alert_0` to DialogMessageBinding.
 */
@RunWith(RobolectricTestRunner::class)
class DialogMessageBindingTest {

    @Test
    fun bindsTheAlertLayoutsViewsBySlot() {
        // Wrapping the context in AppTheme lets the layout's theme attributes resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // No parent and attachToParent false make the layout's root the binding's root.
        val binding = DataBindingUtil.inflate<DialogMessageBinding>(
            LayoutInflater.from(context), R.layout.dialogfragment_alert, null, false)
        val root = binding.root

        // The superclass takes central (7), left (4), right (5), message (3), title (2).
        assertSame(root.findViewById<View>(R.id.button_central), binding.firstButton)
        assertSame(root.findViewById<View>(R.id.button_left), binding.secondButton)
        assertSame(root.findViewById<View>(R.id.button_right), binding.thirdButton)
        // The field names do not follow the views: titleView holds textview_message and
        // subtitleView holds textview_title.
        assertSame(root.findViewById<View>(R.id.textview_message), binding.titleView)
        assertSame(root.findViewById<View>(R.id.textview_title), binding.subtitleView)
        assertSame(root, binding.root)
        // DataBindingUtil.getBinding finds the binding through this tag, as the other tests do
        // with fragment views.
        assertSame(binding, root.getTag(R.id.dataBinding))
        assertNull(root.tag)

        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
