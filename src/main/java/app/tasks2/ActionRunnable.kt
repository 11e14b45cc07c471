/*
 * Holds a navigation target and a weakly held activity, and opens the target on that activity when
 * run. Because the reference is weak, a queued navigation does not keep a finished activity alive.
 */
package app.tasks2

import androidx.appcompat.app.AppCompatActivity
import app.navigation.AppNavigation
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import java.lang.ref.WeakReference

class ActionRunnable : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    constructor(activity: AppCompatActivity, builder: ActivityNavigationBuilder?) {
        this.kind = 7
        this.target = builder
        this.payload = WeakReference(activity)
    }

    constructor(target: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Takes payload before target, the reverse of the constructor above; either way the caller
     * picks the kind.
     */
    constructor(payload: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Whatever the kind, this expects payload to be a WeakReference and target a builder. If the
     * activity has been collected, nothing happens.
     */
    override fun run() {
        // Navigation (kind 7); kinds 0-6, Play services measurement code that R8 merged into this
        // class, are kept in MeasurementActionRunnable.
        val activity = (payload as WeakReference<*>).get() as AppCompatActivity?
        if (activity != null) {
            AppNavigation.navigate(activity, target as ActivityNavigationBuilder)
        }
    }
}
