/*
 * Callback contract for player events, where each method receives the YouTubePlayer that raised
 * the event along with its payload.
 */
package app.youtube

import player.PlaybackQuality
import player.PlayerError
import player.PlaybackRate
import player.PlayerState
import player.YouTubePlayer

interface YouTubePlayerListener
{
    fun onApiChange(youTubePlayer: YouTubePlayer)
    // second is a Float, so positions can be fractional.
    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)
    fun onError(youTubePlayer: YouTubePlayer, error: PlayerError)
    fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality)
    fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate)
    // onReady takes no payload besides the player itself.
    fun onReady(youTubePlayer: YouTubePlayer)
    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState)
    fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float)
    fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String)
    fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float)
}
