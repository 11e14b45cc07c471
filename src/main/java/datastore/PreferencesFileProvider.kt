/*
 * Returns the file datastore/<name>.preferences_pb under the app's files directory, taking name
 * from the delegate. For example, the name "settings" gives
 * filesDir/datastore/settings.preferences_pb.
 */
package datastore

import android.content.Context
import java.io.File
import kotlin.jvm.functions.Function0

/**
 * Provider for the preferences file.
 */
class PreferencesFileProvider(val context: Context, val holder: PreferenceDataStoreDelegate) : Function0<File> {
    override fun invoke(): File {
        val fileName = "${holder.name}.preferences_pb"
        return File(context.applicationContext.filesDir, "datastore/$fileName")
    }
}
