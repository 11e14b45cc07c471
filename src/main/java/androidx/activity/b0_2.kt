/*
 * Top-level helpers: describeError turns a throwable's cause chain into a log-ready string for
 * logError and logWarning. Alongside it are null-aware compare and equals, fragment navigation
 * guards that hand a tagged builder to the host activity, and a small JSON writer for string maps.
 */
@file:JvmName("b0_2")

package androidx.activity

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import app.ui.base.AdsBaseActivity
import app.ui.base.BaseFragment
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import java.net.UnknownHostException
import org.json.JSONObject
import app.navigation.AppNavigation

/**
 * Returns a cleaner "content" of what th error is.
 */
fun describeError(funcName: String, t: Throwable?): String {
    // Walks t and its causes. If none is an UnknownHostException, the full stack trace of the
    // original t is used, not that of the last cause.
    var targetNow = t
    var readableCauseE: String? = null
    while (targetNow != null) {
        if (targetNow is UnknownHostException) {
            readableCauseE = "UnknownHostException (no network)"
            break
        }
        targetNow = targetNow.cause

        if (targetNow == null) {
            // Trims leading and trailing characters at or below space, and turns each tab into
            // four spaces.
            readableCauseE = Log.getStackTraceString(t).trim { it <= ' ' }.replace("\t", "    ")
            break
        }
    }
    var result = funcName
    // With a null t the loop never runs, so only funcName comes back. Otherwise each line is
    // indented two spaces, e.g. "load\n  UnknownHostException (no network)\n".
    if (!TextUtils.isEmpty(readableCauseE)) {
        result += "\n  "
        result += readableCauseE!!.replace("\n", "\n  ")
        result += '\n'
    }
    return result
}

val Fragment.appContext: Context?
    get() {
        return this.context?.applicationContext
    }

/**
 * Compares two nullable values, ordering null before any other value.
 */
fun compareNullable(o1: Comparable<Any?>?, o2: Comparable<Any?>?): Int {
    return if (o1 === o2) {
        0
    } else if (o1 == null) {
        -1
    } else if (o2 == null) {
        1
    } else {
        (o1).compareTo(o2)
    }
}

/**
 * Logs an error together with a readable description of the throwable.
 */
fun logError(tag: String, text: String, exception: Throwable?) {
    Log.e(tag, describeError(text, exception))
}

/**
 * True for the same reference or when o1 equals o2; a null o1 against a non-null o2 gives false.
 */
fun equalsNullable(o1: Any?, o2: Any?): Boolean {
    if (o1 === o2) {
        return true
    } else if (o1 == null ||  o1 != o2) {
        return false
    } else {
        return true
    }
}

val Int.isActive: Boolean
    get() = this == 1 || this == 2


fun BaseFragment.navigateFromFragment(navBuilder: ActivityNavigationBuilder) {
    // Unless the fragment is added, not detached and not being removed, the builder is silently
    // dropped.
    if (isAdded && !isDetached && !isRemoving) {
        val activity = activity
        if (activity is AdsBaseActivity) {
            // The fragment's tag rides on the builder; a host that is not an AdsBaseActivity also
            // drops the request.
            navBuilder.fragmentTag = fragmentTag
            activity.navigateWithInterstitial(navBuilder)
        }
    }
}

/**
 * Same guards as navigateFromFragment, but any AppCompatActivity host works and the builder goes
 * to AppNavigation.navigate with no interstitial.
 */
fun BaseFragment.navigateFromActivity(navBuilder: ActivityNavigationBuilder) {
    if (isAdded && !isDetached && !isRemoving) {
        val activity = activity
        if (activity is androidx.appcompat.app.AppCompatActivity) {
            navBuilder.fragmentTag = fragmentTag
            AppNavigation.navigate(activity, navBuilder)
        }
    }
}

fun logWarning(tag: String, text: String, exception: Throwable?) {

    Log.w(tag, describeError(text, exception))
}

/**
 * Dump the HashMap<String,String> into a json representation
 */
fun appendJsonMap(b: StringBuilder, data:HashMap<String, String>) {

    b.append("{")
    // A comma precedes every entry but the first. Entries follow HashMap iteration order, and an
    // empty map yields {}.
    var isFirst = true
    for (key in data.keys) {
        if (!isFirst) b.append(",")
        val value = data[key]
        b.append(JSONObject.quote(key)).append(":")
        if (value == null) b.append("null")
        else b.append(JSONObject.quote(value))
        isFirst = false
    }
    b.append("}")
}
