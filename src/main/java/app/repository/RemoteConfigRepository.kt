/*
 * Wraps Firebase Remote Config behind a suspending get that caches its last result and republishes
 * it through LiveData. A fetch downloads values on the main dispatcher and then activates them.
 * Only when both steps succeed are the season id, maintenance flag and minimum version checked, on
 * the IO dispatcher. The host and key checks run whether or not the fetch succeeded, so they judge
 * whatever values are active or the XML defaults.
 */
package app.repository

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import app.preferences.ConfigPreferences
import app.di2.FormUtils
import app.maintenance.AppStatus
import app.result.FetchResult
import app.result.FetchResult.Failure
import app.result.FetchResult.Success
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lanrirel.guida.GuidaApplication
import com.lanrirel.guida.R
import fetch.FetchError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Fetches, activates and caches the Firebase Remote Config values and checks them
 * for a new season, maintenance, a forced update and mandatory data.
 */
class RemoteConfigRepository(private val appPreference: ConfigPreferences) {
  val logTag = "REPO_RemoteConfig"
  private val minFetchInterval: Long
  val remoteConfig: FirebaseRemoteConfig
  /**
   * Holds the last result, failures included, so a cached Failure keeps being returned until
   * forceUpdate is passed.
   */
  var latestConfig: FetchResult<*>? = null
  val configLiveData = MutableLiveData<FetchResult<*>>()

  init {
    // 30 minutes gives 1800 seconds, used both as the settings interval and in the explicit fetch
    // call.
    minFetchInterval = TimeUnit.MINUTES.toSeconds(30)
    remoteConfig = Firebase.remoteConfig.apply {
      setConfigSettingsAsync(remoteConfigSettings { this.minimumFetchIntervalInSeconds = minFetchInterval })
      setDefaultsAsync(R.xml.remote_config_defaults)
    }
  }

  private suspend fun fetch(tag: String, activity: AppCompatActivity): FetchResult<*> {
    val done = fetchCompleted(tag, activity)
    return withContext(Dispatchers.IO) {
      // season, maintenance and version checks run only on freshly activated values
      if (done) {
        // -1 marks that no season id has been stored yet.
        val oldSeasonId = appPreference.preferences.preferences.getLong("s_id", -1L)
        // On the first run the id is stored without reporting a new season.
        if (oldSeasonId == -1L) {
          appPreference.putValue(remoteConfig.getLong("id_stagione"), "s_id", true)
        } else if (oldSeasonId != remoteConfig.getLong("id_stagione")) {
          Logger.debug(logTag, "season id changed")
          // The new id is saved before returning, so NEW_SEASON is reported only once for each
          // change.
          appPreference.putValue(remoteConfig.getLong("id_stagione"), "s_id", true)
          return@withContext Failure(AppStatus.NEW_SEASON)
        }

        // Maintenance is checked before the version, so it takes precedence over a forced update.
        if (remoteConfig.getBoolean("maintenance")) return@withContext Failure(AppStatus.MAINTENANCE)

        // 43 is the version code of this build
        if (43 < remoteConfig.getLong("min_version").toInt()) return@withContext Failure(AppStatus.FORCE_UPDATE)
      }

      // Reached also when fetch or activation failed, and then checks the previously active or
      // default values.
      if (remoteConfig.getString("uri_services").isEmpty()) {
        val msg = GuidaApplication.instance.applicationContext.getString(
          R.string.error_mandatory_data,
          "web service host"
        )
        return@withContext Failure(FetchError(AppStatus.MANDATORY_DATA_MISSING.value, msg))
      }

      if (remoteConfig.getString("app_key").isEmpty()) {
        val msg = GuidaApplication.instance.applicationContext.getString(R.string.error_mandatory_data, "appKey")
        return@withContext Failure(FetchError(AppStatus.MANDATORY_DATA_MISSING.value, msg))
      }

      // All checks passed; there is no payload.
      return@withContext Success(null)
    }
  }

  /**
   * Returns true only when both fetch and activation succeed. The activate callback is bridged
   * into the coroutine with suspendCoroutine.
   */
  private suspend fun fetchCompleted(tag: String, activity: AppCompatActivity): Boolean {
    val success = successfulFetch(activity, tag)
    // activate the fetched values only if the fetch succeeded
    if (!success) {
      return false
    }
    return suspendCoroutine<Boolean> { continuation ->
      remoteConfig.activate().addOnCompleteListener {
        continuation.resume(it.isSuccessful)
      }
    }
  }

  private suspend fun successfulFetch(activity: AppCompatActivity, tag: String): Boolean {
    // Suspends until the fetch listener resumes the continuation with the task's success.
    val done = withContext(Dispatchers.Main) {
      suspendCoroutine<Boolean> { continuation ->
        remoteConfig.fetch(minFetchInterval).addOnCompleteListener { task ->
          if (task.isSuccessful) {
            Logger.debug(logTag, "fetch invoked by $tag completed successfully")
            continuation.resume(true)
          } else {
            Logger.debug(logTag, "fetch invoked by $tag completed with error: ${task.exception?.message}")
            continuation.resume(false)
          }
        }
      }
    }
    return done
  }

  suspend fun get(tag: String, activity: AppCompatActivity, forceUpdate: Boolean): FetchResult<*> {

    if (latestConfig != null && !forceUpdate) {
      Logger.debug(logTag, "load invoked by $tag, no fetch required!")
      return latestConfig!!
    } else {
      latestConfig = fetch(tag, activity)
      // Setting value directly is allowed only on the main thread; postValue covers other threads.
      if (FormUtils.isMainThread()) {
        configLiveData.value = latestConfig as FetchResult<*>
      } else {
        configLiveData.postValue(latestConfig as FetchResult<*>)
      }
      return latestConfig!!
    }
  }

}
