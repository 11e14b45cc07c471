package app.navigation

import android.app.Activity
import android.content.Intent
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder

/**
 * Starts the activity an [ActivityNavigationBuilder] describes: its class (or its own intent), the
 * bundle as extras, the flags, a result request when requestCode is not negative, and the
 * animation, which the started activity reads back to close with the matching one.
 */
object AppNavigation {

    const val EXTRA_ANIMATION = "com.lanrirel.guida.extras.animation"

    fun navigate(activity: Activity, builder: ActivityNavigationBuilder) {
        val intent = builder.intent ?: Intent().setClassName(activity, builder.className!!)
        builder.bundle?.let { intent.putExtras(it) }
        intent.addFlags(builder.flags)
        intent.putExtra(EXTRA_ANIMATION, builder.animation.name)
        if (builder.requestCode >= 0) {
            activity.startActivityForResult(intent, builder.requestCode)
        } else {
            activity.startActivity(intent)
        }
        val (enterAnimation, exitAnimation) = builder.animation.open
        if (enterAnimation != -1 || exitAnimation != -1) {
            activity.overridePendingTransition(enterAnimation, exitAnimation)
        }
    }
}

fun Activity.navigate(builder: ActivityNavigationBuilder) = AppNavigation.navigate(this, builder)
