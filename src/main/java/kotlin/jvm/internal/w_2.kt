/*
 * Base for property references. Flag bit 2 marks a synthetic Java property, which stands in for
 * its own computed reflection and refuses getReflected, and flag bit 1 goes to b_2 as a boolean.
 * Equality compares owner, name, signature and bound receiver. hashCode leaves out the receiver,
 * so equal references still hash alike.
 */
package kotlin.jvm.internal

import reflection.ReflectedCallable
import reflection.ReflectedProperty

public abstract class w_2 : b_2, ReflectedProperty {
    @JvmField
    val a: Boolean

    constructor() {
        a = false
    }

    constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : super(receiver, owner, name, signature, (flags and 1) == 1) {
        // Example: flags 3 sets this to true and passes true for bit 1; flags 1 sets it false.
        a = (flags and 2) == 2
    }

    final override fun compute(): ReflectedCallable {
        return if (a) this else super.compute() as ReflectedCallable
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is w_2) {
            return (
                (getOwner() == other.getOwner()) &&
                (getName() == other.getName()) &&
                (getSignature() == other.getSignature()) &&
                (getBoundReceiver() == other.getBoundReceiver())
            )
        } else if (other is ReflectedProperty) {
            // Any other ReflectedProperty is compared with the computed reflection, not with the
            // fields.
            return (other == compute()) as Boolean
        }
        return false
    }

    final override fun hashCode(): Int {
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode()
    }

    final override fun getReflected(): ReflectedProperty {
        if (a) {
            throw UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties")
        } else {
            return super.getReflected() as ReflectedProperty
        }
    }

    final override fun toString(): String {
        val computed: ReflectedCallable = compute()
        // The computed reflection's own text is preferred; the fallback string appears only when
        // compute returned this reference.
        if (computed !== this) {
            return computed.toString()
        }
        return "property " + getName() + " (Kotlin reflection is not available)"
    }
}
