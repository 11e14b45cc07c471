/*
 * Handles the back key for a bottom sheet's dialog, reporting a cancel before it dismisses the
 * sheet.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent
import app.logging.Logger

class BackKeyListener(val fragment: BaseBottomSheetFragment) : DialogInterface.OnKeyListener {

    override fun onKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP keeps one back press from cancelling twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            Logger.debug(fragment.screenName, "onCancel")
            fragment.listener?.get()?.onCancel()
            fragment.dismissSafely()
            return true
        }
        return false
    }
}
