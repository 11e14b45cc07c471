package melrivex

import android.view.View
import androidx.appcompat.widget.SearchView

/**
 * A tap anywhere on the search field opens it for typing.
 */
internal class SearchClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        (v as SearchView).isIconified = false
    }
}
