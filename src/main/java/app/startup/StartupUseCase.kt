package app.startup

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.preferences.ConfigPreferences
import app.repository.RemoteConfigRepository
import app.resources.UpdateAppDataUseCase
import com.lanrirel.guida.data.remote.model.StateSetterGetter

/**
 * This is a relatively large use case whose purpose is to:
 * <ol>
 *   <li>Check the installed version code and the one stored within the App Preferences for comparison.
 *       <ul>
 *         <li>In case of mismatch:
 *           <ul>
 *             <li>Save the value of the new version code.</li>
 *             <li>Reset the soccer players state through usage of [StateSetterGetter] when the previous version code is 12 or lower.</li>
 *             <li>Logs the change by means of situation specific messages.</li>
 *           </ul>
 *         </li>
 *         <li>In case of match *do nothing*.</li>
 *       </ul>
 *   </li>
 *   <li>Retrieve remote config defaults/status.</li>
 *   <li>On success, run {@link UpdateAppDataUseCase}.</li>
 * </ol>
 *
 * @see StateSetterGetter.resetState
 * @see ConfigPreferences
 * @see UpdateAppDataUseCase
 */
class StartupUseCase(
  val context: Context, val appPreference: ConfigPreferences,
  val stateSetterGetter: StateSetterGetter, val resetUseCase: UpdateAppDataUseCase,
  val config: RemoteConfigRepository
) {

  suspend fun startUp(activity: AppCompatActivity) = StartupCoroutine(this, activity).run()
}
