package com.lanrirel.baseui.delegate

import android.app.Activity
import app.navigation.AnimationType
import app.navigation.AppNavigation
import kotlin.reflect.KProperty

/**
 * The (enter, exit) animations an activity closes with: the close pair of the AnimationType it was
 * started with, or (-1, -1) when it was not started through AppNavigation.
 */
class AnimationDelegate {

    operator fun getValue(thisRef: Activity, property: KProperty<*>): Pair<Int, Int> =
        thisRef.intent?.getStringExtra(AppNavigation.EXTRA_ANIMATION)
            ?.let { AnimationType.valueOf(it).close } ?: (-1 to -1)
}
