package androidx.appcompat.app

import android.content.Context
import android.widget.Toast

/**
 * The app's own message helper, under the name its callers import: shows a message as a toast.
 */
class j0_2 {

    fun m(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
