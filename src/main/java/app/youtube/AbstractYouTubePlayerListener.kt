/*
 * Adapts YouTubePlayerListener so that every event is ignored unless a subclass overrides it. Five
 * events are marked final, so subclasses can never handle them.
 */
package app.youtube

import player.PlaybackQuality
import player.PlayerError
import player.PlaybackRate
import player.PlayerState
import player.YouTubePlayer

// No-op implementation of every callback; subclasses override only the open ones they need.
abstract class AbstractYouTubePlayerListener : YouTubePlayerListener
{
    // Because this is final, subclasses can never receive API changes through this listener.
    final override fun onApiChange(youTubePlayer: YouTubePlayer) {}
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}
    // This is final and empty, so player errors never reach a subclass and are dropped.
    final override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {}
    final override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {}
    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {}
    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {}
    // Being final, the duration callback here and the loaded-fraction callback below always do
    // nothing.
    final override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
    final override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}
}
