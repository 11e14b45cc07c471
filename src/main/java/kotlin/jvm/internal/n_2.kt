/*
 * Mutable property reference with no bound receiver, whose owner class comes from the c_2 cast on
 * owner. Reads delegate to c() and writes to f(), passing the receiver and value through
 * unchanged.
 */
package kotlin.jvm.internal

import reflection.ReflectedClass

public class n_2(owner: ReflectedClass, name: String, signature: String) : m_2(
    kotlin.jvm.internal.b_2.NO_RECEIVER,
    (owner as c_2).g(),
    name,
    signature,
    if (owner !is ReflectedClass) 1 else 0
) {

    @Suppress(names = ["UNCHECKED_CAST"])
    override fun get(receiver: Any?): Any? {
        return c().call(receiver)
    }

    @Suppress(names = ["UNCHECKED_CAST"])
    override fun j(receiver: Any?, value: Any?) {
        f().call(receiver, value)
    }
}
