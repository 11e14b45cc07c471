/*
 * Runs one of several deferred actions chosen by kind, casting target to the type that kind
 * expects, so a mismatched pair fails with ClassCastException when run. Kinds 5, 6 and any other
 * unlisted value fall to the k6_2 branch.
 */
package androidx.activity

import androidx.appcompat.widget.k1_2
import com.ogury.cm.util.async.MainThreadScheduler
import com.ogury.ed.internal.k6_2
import java.util.concurrent.Executor

class d_2(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as j_2).invalidateMenu()
            1 -> (target as k1_2).c(false)
            2 -> (target as androidx.room.e_2).let { it.b.d(it.observer) }
            3 -> (target as androidx.room.f_2).let {
                val isActive = it.c > 0
                // Submits t only when q flips from false to true and c is positive; n picks the
                // transaction executor over the query executor.
                if (it.q.compareAndSet(false, true) && isActive) {
                    val executor: Executor = if (it.n) {
                        it.l.internalTransactionExecutor
                    } else {
                        it.l.internalQueryExecutor
                    }
                    executor.execute(it.t)
                }
            }
            4 -> (target as com.google.android.exoplayer2.b0_2).c()
            7 -> MainThreadScheduler.a(target as Function0<Unit>)
            else -> k6_2.a(target as k6_2)
        }
    }
}
