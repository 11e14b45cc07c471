/*
 * Holds a toolbar's title, subtitle and navigation icon as LiveData for data binding, with the
 * icon starting as the back arrow.
 */
package app.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.lanrirel.guida.R

class ToolbarState(
    private val context: Context
) {

    val title = MutableLiveData<String>()

    val subtitle = MutableLiveData<String>()

    /**
     * iconTeamBottom below is this same LiveData object, so a value set through either name shows
     * up in both.
     */
    val icon = MutableLiveData<Drawable?>(ContextCompat.getDrawable(context, R.drawable.ic_arrow_back))

    /**
     * The icon, under the name the my-lists toolbar's binding reads as a field.
     */
    @JvmField
    val iconTeamBottom: MutableLiveData<Drawable?> = icon

    fun setTitle(@StringRes titleRes: Int) {
        // Resolves the string through the context on each call, using the context's current
        // configuration.
        title.value = context.getString(titleRes)
    }

}
