package com.lanrirel.youtube

import android.os.Bundle
import android.view.View
import com.lanrirel.guida.R
import databinding.YouTubePlayerBinding
import androidx.appcompat.app.AppCompatActivity

/***
 * Activity con il lettore YouTube
 */
class YouTubePlayerActivity : AppCompatActivity() {

    var videoId : String? = null
    lateinit var binding : YouTubePlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The inflated binding provides both the content view and the player view used below.
        binding = y0.i_2.a0(layoutInflater, R.layout.activity_youtubeplayer, null) as YouTubePlayerBinding
        setContentView(binding.e)

        // L'id del video da visualizzare può essere passato come extras
        videoId = intent.getStringExtra("extras.videoId")

        // The ready callback reads videoId, so the extra must be present by then or the callback
        // throws.
        binding.youtubePlayerView.b.`getWebViewYouTubePlayer$core_release`().b(object : sd.a_2() {
                override fun g(youTubePlayer: rd.e_2) {
                    // Carica e riproduce il video dall'inizio
                    youTubePlayer.d(videoId!!, 0f)
                }
            })

        // Registra il player sul lifecycle dell'activity
        lifecycle.a(binding.youtubePlayerView)

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.youtubePlayerView.a()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once in onCreate, so full screen is restored when
        // returning to the activity.
        binding.youtubePlayerView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

}
