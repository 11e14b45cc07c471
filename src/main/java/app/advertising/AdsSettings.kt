package app.advertising

import app.preferences.ConfigPreferences
import app.repository.RemoteConfigRepository

/**
 * What the ads manager needs to build its ads: the config preferences (where the interstitial page
 * count is kept) and the remote config (where the interstitial frequency comes from).
 */
class AdsSettings(val preferences: ConfigPreferences, val remoteConfig: RemoteConfigRepository)
