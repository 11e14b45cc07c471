/*
 * Runs one of several actions picked by the integer kind given at construction, casting target to
 * the type that branch expects, so a kind paired with the wrong target fails with
 * ClassCastException. Kind 1 sets a layer's progress while holding a semaphore. Kind 2 and every
 * value above 2 make one call on their target.
 */
package app.db

import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.e0_2
import com.airbnb.lottie.k0

class CallbackRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                target as QueryInterceptorDatabase
                throw NullPointerException()
            }
            1 -> {
                val drawable = target as e0_2
                val semaphore = drawable.Z
                val layer = drawable.p
                if (layer != null) {
                    // The flag makes the finally block release only a permit that was actually
                    // taken, so an interrupt during acquire skips the update and leaves the permit
                    // count unchanged.
                    var acquired = false
                    try {
                        semaphore.acquire()
                        acquired = true
                        layer.setProgress(drawable.b.c())
                        if (e0_2.t0 && drawable.X) {
                            // The main-thread Handler and its runnable are created on the first
                            // run that needs them and reused on later posts.
                            if (drawable.p0 == null) {
                                drawable.p0 = Handler(Looper.getMainLooper())
                                drawable.q0 = androidx.activity.m_2(3, drawable)
                            }
                            drawable.p0.post(drawable.q0)
                        }
                    } catch (ex: InterruptedException) {
                        // Ignore.
                    } finally {
                        if (acquired) semaphore.release()
                    }
                }
            }
            2 -> {
                (target as k0).d()
            }
            else -> {
                (target as com.google.android.exoplayer2.ui.c_2).c()
            }
        }
    }
}
