/*
 * Inflates the YouTube player layout with no parent and exposes its root and the player view found
 * inside it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lanrirel.guida.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The view binding of activity_youtubeplayer: the root and its YouTube player view.
 */
class YouTubePlayerBinding private constructor(
    private val rootView: View,
    val youtubePlayerView: YouTubePlayerView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): YouTubePlayerBinding {
            val root = inflater.inflate(R.layout.activity_youtubeplayer, null, false)
            // The not-null assertion throws during inflation if the layout has no view with this
            // id, rather than later when the view is used.
            return YouTubePlayerBinding(root, root.findViewById<YouTubePlayerView>(R.id.youtube_player_view)!!)
        }
    }
}
