/*
 * Lets the Back key step back through the web view's history before the dialog handles it. When
 * the key is released and history exists, it goes back and consumes the event. In every other case
 * it returns false, so default handling proceeds.
 */
package app.dialogs

import android.content.DialogInterface
import android.view.KeyEvent
import com.lanrirel.guida.ui.dialogfragment.WebViewDialogFragment

class WebViewBackKeyListener(private val fragment: WebViewDialogFragment) : DialogInterface.OnKeyListener {
   override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
       if (keyCode == KeyEvent.KEYCODE_BACK) {
           if (event!!.action == KeyEvent.ACTION_UP) {
               if (fragment.binding.webView.canGoBack()) {
                   fragment.binding.webView.goBack()
                   return true
               }
           }
       }
       return false
   }
}
