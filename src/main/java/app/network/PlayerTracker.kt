/*
 * YouTube player listener that copies some player callbacks into public fields: a buffering flag,
 * the last video id, the float reported through onVideoDuration and a PlayerError value.
 */
package app.network

import app.youtube.AbstractYouTubePlayerListener
import app.youtube.player.PlayerError
import app.youtube.player.PlayerState
import app.youtube.player.YouTubePlayer

class PlayerTracker : AbstractYouTubePlayerListener() {
    var isPlaying = false
    var isBuffering = false
    var playbackQuality: PlayerError? = null
    var videoId: String? = null
    var currentSecond = 0f

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerState
    ) {
        // Ordinal 3 sets the flag, ordinals 2 and 4 clear it, other states leave it as it is
        when (state.ordinal) {
            2, 4 -> isBuffering = false
            3 -> isBuffering = true
        }
    }

    override fun onVideoDuration(
        youTubePlayer: YouTubePlayer,
        second: Float
    ) {
        // The duration value is kept in currentSecond exactly as reported, with no conversion.
        this.currentSecond = second
    }

    override fun onVideoId(
        youTubePlayer: YouTubePlayer,
        videoId: String
    ) {
        this.videoId = videoId
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlayerError
    ) {
        // Only HTML_5_PLAYER is stored. Any other value leaves playbackQuality unchanged, so once
        // it is set it stays set.
        if (playbackRate == PlayerError.HTML_5_PLAYER) {
            this.playbackQuality = playbackRate
        }
    }
}
