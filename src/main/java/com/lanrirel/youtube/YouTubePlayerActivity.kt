/*
 * Full-screen activity that plays one YouTube video whose id comes from the launching intent.
 * onCreate inflates the binding and registers a listener that loads the video from zero seconds
 * once the player is ready. It also adds the player view as a lifecycle observer. onDestroy
 * releases the view, and onResume sets the fullscreen UI flag again.
 */
package com.lanrirel.youtube

import android.os.Bundle
import android.view.View
import com.lanrirel.guida.R
import databinding.YouTubePlayerBinding
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/***
 * Activity con il lettore YouTube
 */
class YouTubePlayerActivity : AppCompatActivity() {

    /**
     * Null until onCreate reads the "extras.videoId" extra, and it stays null when the intent has
     * no such extra.
     */
    var videoId : String? = null
    lateinit var binding : YouTubePlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = YouTubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // L'id del video da visualizzare può essere passato come extras
        videoId = intent.getStringExtra("extras.videoId")

        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Carica e riproduce il video dall'inizio
                    youTubePlayer.loadVideo(videoId!!, 0f)
                }
            })

        // Registra il player sul lifecycle dell'activity
        lifecycle.addObserver(binding.youtubePlayerView)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player view once super.onDestroy has run.
        binding.youtubePlayerView.release()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set on every resume rather than once in onCreate, so it is applied again
        // each time the activity comes back to the foreground.
        binding.youtubePlayerView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

}
