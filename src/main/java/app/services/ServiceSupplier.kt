/*
 * ValueSupplier whose get reads an object through a class-level field of one of several classes
 * chosen by kind, casts it and returns one value from it. Kinds 6, 7 and 9 read from the same
 * source. Any kind outside 6 to 11, including the 1 set by the no-argument constructor, takes the
 * final branch.
 */
package app.services

import com.google.android.gms.internal.measurement.cc_2
import com.google.android.gms.internal.measurement.dc_2
import com.google.android.gms.internal.measurement.ec_2
import com.google.android.gms.internal.measurement.ha_2
import com.google.android.gms.internal.measurement.ia_2
import com.google.android.gms.internal.measurement.jc_2
import com.google.android.gms.internal.measurement.kc_2
import com.google.android.gms.internal.measurement.sc_2
import com.google.android.gms.internal.measurement.vc_2
import com.google.android.gms.internal.measurement.zb_2
import suppliers.ValueSupplier

class ServiceSupplier(val kind: Int) : ValueSupplier {

    constructor() : this(1)

    override fun get(): Any {
        return when (kind) {
            6 -> (ia_2.b.get() as ha_2).C().toInt()
            7 -> (ia_2.b.get() as ha_2).h()
            8 -> (ec_2.b.get() as dc_2).f().toInt()
            9 -> (ia_2.b.get() as ha_2).y0()
            10 -> (zb_2.b.get() as cc_2).zza()
            11 -> (sc_2.b.get() as vc_2).f()
            else -> (kc_2.b.get() as jc_2).g()
        }
    }

    companion object {
        @JvmField
        var instance: ServiceSupplier? = null
    }
}
