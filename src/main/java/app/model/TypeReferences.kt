/*
 * Holds one shared anonymous vl.a_2.a_3 subclass instance typed with em.l_2.
 */
package app.model

import em.l_2

object TypeReferences {
    @JvmField
    val typeReference: vl.a_2.a_3<l_2> = object : vl.a_2.a_3<l_2>() {}
}
