/*
 * Forwards a back-key release on a dialog to BaseDialogFragment.cancelDialog and consumes it; any
 * other key or action returns false for default handling.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener2(private val fragment: BaseDialogFragment) : DialogInterface.OnKeyListener {

   // Back key released cancels the dialog
   override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
      if (keyCode == 4) {
         if (event.action == 1) {
            fragment.cancelDialog()
            return true
         }
      }
      return false
   }
}
