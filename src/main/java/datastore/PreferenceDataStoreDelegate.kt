/*
 * Property delegate that builds a single e1.b_2 the first time it is read and returns that same
 * object on every later read. It uses double-checked locking on lock together with the volatile
 * instance field. The build takes the application context, the migrations from produceMigrations,
 * a PreferencesFileProvider bound to this delegate, and serializer, or a default c1.a_2 when
 * serializer is null.
 */
package datastore

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function1
import kotlin.reflect.KProperty

class PreferenceDataStoreDelegate(
    val name: String,
    val serializer: c1.b_2<e1.d_2>?,
    val produceMigrations: Function1<Context, List<b1.c_2<e1.d_2>>>,
    val scope: CoroutineScope
) {

    val lock = Any()
    /**
     * Volatile so the read outside the lock sees an instance only after it is fully built.
     */
    @Volatile var instance: e1.b_2? = null

    operator fun getValue(thisRef: Context, property: KProperty<*>): e1.b_2 = instance ?: synchronized(lock) {
        // Checked again inside the lock, so when several callers arrive at the same time only the
        // first one builds the instance.
        if (instance == null) {
            // The application context is used instead of thisRef, so the shared instance does not
            // keep a reference to the calling context.
            val applicationContext = thisRef.applicationContext
            val migrations = produceMigrations(applicationContext)
            val fileProducer = e1.c_2(PreferencesFileProvider(context = applicationContext, holder = this))
            val corruptionHandler = serializer ?: c1.a_2<e1.d_2>()
            val initTasks = a1.a_2.y(b1.d_2(migrations, null))
            instance = e1.b_2(b1.p_2(fileProducer, initTasks, corruptionHandler, scope))
        }
        instance!!
    }

}
