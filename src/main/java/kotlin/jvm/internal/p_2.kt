/*
 * Classifier wrapping a plain Java Class. Equality and hash depend only on that class, and
 * toString notes that Kotlin reflection is unavailable.
 */
package kotlin.jvm.internal

public class p_2(name: String, jClass: Class<*>) : c_2 {

    @JvmField
    public val a: Class<*> = jClass

    override fun equals(other: Any?): Boolean {
        return other is p_2 && a == other.a
    }

    override fun g(): Class<*> {
        return a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        return a.toString() + " (Kotlin reflection is not available)"
    }
}
