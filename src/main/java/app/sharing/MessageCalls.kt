package app.sharing

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.j0_2

/**
 * Shows message as a toast for duration (Toast.LENGTH_SHORT or LENGTH_LONG). The last argument is
 * not used.
 */
fun j0_2.n(duration: Int, context: Context, message: String, unused: Boolean) {
    Toast.makeText(context, message, duration).show()
}
