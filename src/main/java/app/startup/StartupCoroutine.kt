/*
 * Runs startup on the default dispatcher. It migrates a legacy stored version code, compares the
 * stored code with the installed one and records any change, then fetches remote config. On
 * success it runs the reset use case. The returned value is that use case's result, the failed
 * config result, or FetchResult.Skipped if the job was cancelled between steps.
 */
package app.startup

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import app.di2.AppDispatchers
import app.logging.Logger
import app.preferences.ConfigPreferences
import app.result.FetchResult
import com.lanrirel.guida.data.remote.model.ServiceState
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class StartupCoroutine(private val useCase: StartupUseCase, private val params: AppCompatActivity) {

  suspend fun run() = withContext(AppDispatchers.defaultDispatcher) {

    val p = useCase.appPreference

    // Moves the legacy key into VERSION_CODE as a Long and deletes it, so this migration runs only
    // once.
    val vold = p[ConfigPreferences.VERSIONCODE_OLD]
    if (vold > 0) {
      val old = vold.toLong()
      p.putValue(old, ConfigPreferences.VERSION_CODE, true)
      p.remove(ConfigPreferences.VERSIONCODE_OLD)
    }

    val pdata = p[ConfigPreferences.VERSION_CODE]
    val pi = useCase.context.packageManager.getPackageInfo(useCase.context.packageName, 0)
    // longVersionCode exists from API 28 (P); older devices only offer the int versionCode.
    val v = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pi.longVersionCode else pi.versionCode.toLong()

    if (v != pdata) {

      // A stored 0 means no code was ever saved. Otherwise, a stored 12 with 15 installed resets
      // the soccer players state and then saves 15.
      if (pdata == 0L) {
        Logger.info("UC_Startup", "First installation detected")
      } else {
        Logger.info("UC_Startup", "New version code detected...previous one was $pdata")
        // previous versions up to 12 need the soccer players state reset
        if (pdata <= 12)
          useCase.stateSetterGetter.resetState(ServiceState.SOCCER_PLAYERS)
      }

      p.putValue(v, ConfigPreferences.VERSION_CODE, true)
    }

    // Returns Skipped once cancelled, so neither the config fetch nor the reset runs for an
    // abandoned startup.
    coroutineContext[Job]?.run {
      if (!isActive) return@withContext FetchResult.Skipped
    }
    val res = useCase.config.get("UC_Startup", params, true)

    coroutineContext[Job]?.run {
      if (!isActive) return@withContext FetchResult.Skipped
    }
    if (res is FetchResult.Success) {
      useCase.resetUseCase()
    } else {
      res
    }
  }
}
