/*
 * Runs one of six posted actions, picked by the integer code and applied to target after casting
 * it to the type that action expects; a target of another type fails with ClassCastException.
 * Action 0 recreates an activity that is not finishing. On API 28 and later it calls the platform
 * recreate directly. Below 28 it tries recreateLegacy first. That helper registers lifecycle
 * callbacks, posts a LaunchRunnable on the shared handler, relaunches the activity and then always
 * posts a FinishRunnable.
 */
package activity

import android.app.Activity
import android.os.Build
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.ogury.cm.choiceManager.ClientConsentImpl
import kotlin.jvm.functions.Function0

/**
 * Runs one of several posted actions on [target], chosen by [action].
 */
class ActivityTask(val action: Int, val target: Any) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone and nothing is recreated.
                if (activity.isFinishing) {
                    return
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else if (!recreateLegacy(activity)) {
                    activity.recreate()
                }
            }
            1 -> {
                androidx.appcompat.app.k_2.c(target)
                // Always fails: this action has no outer instance
                throw NullPointerException()
            }
            2 -> (target as CarouselLayoutManager).d1()
            3 -> {
                val settleTask = target as SideSheetBehavior.c_2
                settleTask.b = false
                val behavior = settleTask.`this$0`
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.h()) {
                    settleTask.a(settleTask.a)
                } else if (behavior.h == 2) {
                    behavior.x(settleTask.a)
                }
            }
            4 -> ClientConsentImpl.b(target as Function0<Unit>)
            else -> (target as rd.i_2).a.a()
        }
    }

    private fun recreateLegacy(activity: Activity): Boolean {
        // Below API 28 the activity is relaunched through its activity thread; on 26/27 by a reflective relaunch request
        val sdk = Build.VERSION.SDK_INT
        // Only API 26 and 27 need the reflective relaunch method. Other pre-28 levels call
        // activity.recreate while the callbacks are registered.
        val isOreo = sdk == 26 || sdk == 27
        val relaunchMethod = Suppress.RELAUNCH_ACTIVITY_METHOD
        if (isOreo && relaunchMethod == null) {
            return false
        }
        // At least one of the two stop-activity members must be present, or the legacy path is not
        // attempted.
        if (Suppress.STOP_ACTIVITY_METHOD == null && Suppress.STOP_ACTIVITY_ALT_METHOD == null) {
            return false
        }
        return try {
            // A missing token or activity thread returns false before any callbacks are
            // registered, so nothing has to be undone.
            val tokenObj = Suppress.ACTIVITY_TOKEN_GETTER.get(activity) ?: return false
            val activityThread =
                Suppress.ACTIVITY_THREAD_GETTER.get(activity) ?: return false
            val application = activity.application
            val callbacks = Suppress.LifecycleCallbacks(activity)
            // The callbacks are registered before the relaunch so they are in place when it
            // happens.
            application.registerActivityLifecycleCallbacks(callbacks)
            val handler = Suppress.handler
            handler.post(LaunchRunnable(callbacks, tokenObj))
            try {
                if (isOreo) {
                    relaunchMethod!!.invoke(
                        activityThread,
                        tokenObj,
                        null,
                        null,
                        0,
                        false,
                        null,
                        null,
                        false,
                        false
                    )
                } else activity.recreate()
            } finally {
                // Posted in finally, so the FinishRunnable runs with the same application and
                // callbacks even if the relaunch throws.
                handler.post(FinishRunnable(application, callbacks))
            }
            true
        } catch (ignored: Throwable) {
            false
        }
    }

}
