package app.ui.theme

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Reads a colour resource with the context's theme. */
object ThemeColors {
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
