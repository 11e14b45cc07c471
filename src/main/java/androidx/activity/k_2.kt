/*
 * Runs a deferred task chosen by kind against target, which must have the type that kind expects.
 */
package androidx.activity

import androidx.emoji2.text.g_2
import androidx.fragment.app.Fragment

class k_2(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 ->
                (target as j_2.j_3).let {
                    val runnable = it.b
                    if (runnable != null) {
                        runnable.run()
                        // Clearing b after it runs means a repeat run does nothing.
                        it.b = null
                    }
                }
            1 -> (target as g_2.b_2).c()
            // Hands d to r0.f.b, then drops the fragment's reference to it.
            2 -> (target as Fragment).let { it.r0.f.b(it.d); it.d = null }
            else -> {
                // This task always fails with a NullPointerException.
                target as a2.l_2
                throw NullPointerException()
            }
        }
    }
}
