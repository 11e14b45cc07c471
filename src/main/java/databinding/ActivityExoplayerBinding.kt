/*
 * View binding for the exoplayer activity layout, holding its root view and the player view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.lanrirel.guida.R

/**
 * The view binding of activity_exoplayer: the root and its player view.
 */
class ActivityExoplayerBinding private constructor(
    private val rootView: View,
    val playerView: StyledPlayerView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityExoplayerBinding {
            // Inflated with no parent, so the root's XML layout params are not applied until it is
            // attached.
            val root = inflater.inflate(R.layout.activity_exoplayer, null, false)
            // The !! makes inflate throw a NullPointerException if the layout has no player_view.
            return ActivityExoplayerBinding(root, root.findViewById<StyledPlayerView>(R.id.player_view)!!)
        }
    }
}
