/*
 * TypeClassifier that also exposes its backing Java Class through g().
 */
package kotlin.jvm.internal

import reflection.TypeClassifier

public interface c_2 : TypeClassifier {

    public fun g(): Class<*>
}
