/*
 * Maps a Context to the yellow-cards filter label, reading the string resource on every call.
 */
package app.melrivex.items

import android.content.Context
import com.lanrirel.guida.R

class YellowCardsLabelMapper : Function1<Context, String> {
    override fun invoke(context: Context): String {
        return context.getString(R.string.soccer_player_filter_yellowcards)
    }
}
