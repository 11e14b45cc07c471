/*
 * ReflectedType that also exposes a java.lang.reflect.Type through i().
 */
package kotlin.jvm.internal

import java.lang.reflect.Type
import reflection.ReflectedType

public interface k_2 : ReflectedType {

    public fun i(): Type
}
