/*
 * Plays one media URL full screen with ExoPlayer, set up from intent extras read in onCreate. The
 * player is built on start or resume and released on pause or stop, split on API level 23.
 * releasePlayer stores the position, window index and playWhenReady, so the next initializePlayer
 * resumes where playback left off.
 */
package com.lanrirel.exoplayer.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import databinding.ActivityExoplayerBinding

class ExoPlayerActivity : AppCompatActivity() {
    private var player: ExoPlayer? = null

    private lateinit var binding: ActivityExoplayerBinding

    private var playbackPosition: Long? = 0
    private var playWhenReady = true
    private var windowIndex: Int = 0
    private var url: String? = null
    private var loop = false
    private var useController: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExoplayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        url = this.intent.getStringExtra("extras.url")
        loop = this.intent.getBooleanExtra("extras.loop", false)
        useController = this.intent.getBooleanExtra("extras.useController", true)
    }

    fun initializePlayer() {
        player = ExoPlayer.Builder(this).build()

        // Agregar un MediaSource
        val uri = Uri.parse(url)

        player?.run {
            val mediaItem = MediaItem.fromUri(uri)

            playWhenReady = this@ExoPlayerActivity.playWhenReady // start playback as soon as the media source is ready to play
            repeatMode  = if (loop) Player.REPEAT_MODE_ALL // without this video view will not loop
            else Player.REPEAT_MODE_OFF
            // seekTo runs before setMediaItem, and passing false there keeps that seek instead of
            // resetting to the start; e.g. a release at 12000 ms makes the rebuilt player begin at
            // 12000 ms.
            seekTo(windowIndex, playbackPosition ?: 0)
            setMediaItem(mediaItem, false)
            prepare()
        }
        binding.playerView.player = player
        binding.playerView.useController = useController
    }

    public override fun onStart() {
        super.onStart()
        // Above API 23 the player lives from onStart to onStop; at 23 and below it lives from
        // onResume to onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    public override fun onResume() {
        super.onResume()
        binding.playerView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        // The null check also builds a player on newer APIs when none exists at resume time.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
        }
    }

    public override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        player?.run {
            playbackPosition = currentPosition
            windowIndex = currentWindowIndex
            this@ExoPlayerActivity.playWhenReady = playWhenReady
            release()
            // Clearing the reference lets the null check in onResume build a new player.
            player = null
        }
    }
}
