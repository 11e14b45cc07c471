package androidx.appcompat.app

import android.content.Context
import android.widget.Toast
import app.melrivex.shared.ExportType
import app.repository.ListsRepositoryCache

/**
 * The app's own message helper, under the name its callers import: shows a message as a toast.
 * R8 merged into it the holder the DI builds for the view models ([a]): over a
 * ListsRepositoryCache it tells which tutorials are still to show ([k]) and marks one shown ([select]).
 */
class j0_2 {

    /** The value the DI hands a screen through this holder (a repository or a store). */
    /** What the DI set: a ListsRepositoryCache for the tutorial flags, or a repository. */
    var a: Any? = null

    fun m(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /** Shows a message as a toast of the given length (Toast.LENGTH_SHORT or LENGTH_LONG). */
    fun n(duration: Int, context: Context, message: String, cancelPrevious: Boolean) {
        Toast.makeText(context, message, duration).show()
    }

    /** Of [types], the ones whose tutorial has not been shown yet, in the given order. */
    fun k(vararg types: ExportType): List<ExportType> =
        types.filter { (a as ListsRepositoryCache).listDao.isEnabled(it) }

    /** Marks the tutorial of [type] as shown. */
    fun select(type: ExportType) {
        (a as ListsRepositoryCache).listDao.disable(type)
    }
}
