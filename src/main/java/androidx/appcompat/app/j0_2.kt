package androidx.appcompat.app

import android.content.Context
import android.widget.Toast

/**
 * The app's own message helper, under the name its callers import: shows a message as a toast.
 */
class j0_2 {

    /** The value the DI hands a screen through this holder (a repository or a store). */
    var a: Any? = null

    fun m(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
