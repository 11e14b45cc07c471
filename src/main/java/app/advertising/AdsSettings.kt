package app.advertising

import app.preferences.ConfigPreferences
import app.repository.RemoteConfigRepository

/**
 * What the ads manager reads its settings from: the config preferences and remote config.
 */
class AdsSettings(val preferences: ConfigPreferences, val remoteConfig: RemoteConfigRepository)
