/*
 * Produces a value chosen by kind from target when invoked. Kind 1 asks the service factory for a
 * TeamsApi, and any kind above 2 is treated as a SettingsFragment.
 */
package androidx.activity

import api.service.TeamsApi
import app.data.remote.TeamsRemoteDataSource
import app.settings.SettingsFragment
import matchdays.MatchDaysFragment

class e_2(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> j_2.h(target as j_2)
            1 -> (target as TeamsRemoteDataSource).serviceFactory.a(TeamsApi::class.java) as TeamsApi
            2 -> (target as MatchDaysFragment).e0()
            else -> (target as SettingsFragment).e0()
        }
}
