/*
 * Unbound reference to the dataStore property whose getter takes a Context, with only the owner
 * class varying.
 */
package kotlin.jvm.internal

class v_2 : u_2 {
    constructor(clazz: Class<*>) : super(
        kotlin.jvm.internal.b_2.NO_RECEIVER,
        clazz,
        "dataStore",
        "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
        0
    )

}
