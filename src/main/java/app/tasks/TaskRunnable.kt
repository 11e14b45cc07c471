/*
 * Runs one of five deferred actions chosen by kind, casting target and argument to the types that
 * action expects, so each kind must be paired with matching values or run throws on the cast.
 * Kinds 0 to 3 call into app and library objects: kind 1 notifies table observers under a lock,
 * and kind 2 calls owner.a() once its command has run. Every other kind goes to OguryWrapper.a.
 */
package app.tasks

import android.graphics.Typeface
import com.ogury.mobileads.internal.OguryWrapper
import com.ogury.sdk.OguryConfiguration
import app.list.r_2
import y5.e_2

class TaskRunnable(val target: Any?, val kind: Int, val argument: Any?) : Runnable {

    override fun run() {
        when(kind) {
            0 -> {
                (target as g0.g_2.e_2).d(argument as Typeface)
            }
            1 -> {
                val database = target as androidx.room.e_2
                val tables = argument as Array<String>
                val tracker = database.b
                // One copy of the table names is made before the loop, and that same copy goes to
                // every wrapper, so the caller's array is never handed to them.
                val copy = tables.copyOf()
                // The loop runs under tracker.k's own monitor, so writers that also lock it cannot
                // change the map while it is being iterated; observers of type e_2$a are skipped.
                synchronized(tracker.k) {
                    val it = tracker.k.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        val observer = entry.key
                        val wrapper = entry.value
                        if (observer !is androidx.room.`e_2$a`) {
                            wrapper.b(copy)
                        }
                    }
                }
            }
            2 -> {
                val command = target as Runnable
                val owner = argument as a2.u_2
                try {
                    command.run()
                } finally {
                    owner.a()
                }
            }
            3 -> {
                val storeParam = target as r_2.a_2
                val item = argument as e_2
                synchronized(item) {

                }
                storeParam.b.g(item)
            }
            else -> {
                OguryWrapper.a(target as OguryConfiguration,
                               argument as () -> Unit)
            }
        }
    }

}
