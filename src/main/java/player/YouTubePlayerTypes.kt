package player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

/*
 * The YouTube player library's player and constants (com.pierfrancescosoffritti.androidyoutubeplayer:core),
 * under the names app.youtube's listeners import.
 */

typealias YouTubePlayer = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

typealias PlaybackQuality = PlayerConstants.PlaybackQuality

typealias PlaybackRate = PlayerConstants.PlaybackRate

typealias PlayerError = PlayerConstants.PlayerError

typealias PlayerState = PlayerConstants.PlayerState
