package datastore

import android.content.Context
import kotlin.jvm.functions.Function1

/**
 * Function that ignores the given context.
 */
object ContextCallback : Function1<Context, Unit> { override fun invoke(context: Context) {} }
