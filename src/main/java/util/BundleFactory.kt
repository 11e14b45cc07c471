package util

import android.os.Bundle

/**
 * Arguments bundles that start with one long value; callers put the rest in with apply.
 */
object BundleFactory {

    @JvmStatic
    fun create(key: String, value: Long): Bundle = Bundle().apply { putLong(key, value) }

    @JvmStatic
    fun ofLong(key: String, value: Long): Bundle = create(key, value)
}
