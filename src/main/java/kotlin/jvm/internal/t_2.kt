/*
 * Property reference with no bound receiver. One constructor casts the classifier to c_2 to get
 * its Class and sets flags to 1 when it is not a ReflectedClass. The other takes the Class
 * directly with flags 0. get passes the object to c().call.
 */
package kotlin.jvm.internal

import reflection.ReflectedClass
import reflection.TypeClassifier

open class t_2 : s_2 {
    constructor(classifier: TypeClassifier, name: String, signature: String) : super(
        kotlin.jvm.internal.b_2.NO_RECEIVER,
        (classifier as c_2).g(),
        name,
        signature,
        if (classifier !is ReflectedClass) 1 else 0
    )
    override fun get(obj: Any?): Any? {
        return c().call(obj)
    }

    constructor(clazz: Class<*>, name: String, signature: String) : super(
        kotlin.jvm.internal.b_2.NO_RECEIVER,
        clazz,
        name,
        signature,
        0
    )

}
