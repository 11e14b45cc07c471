package com.google.android.gms.internal.ads

import app.list2.ListItem
import app.melrivex.items.RoleClassicRecyclableView
import app.melrivex.items.RoleMantraRecyclableView
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter

/**
 * The player filter's role rows (the app's own lambda group, kept under the minifier's name its
 * users import; [kind] names the lambda the DI asked for). [e] builds the classic role rows, [f]
 * the Mantra ones, each row checked when the filter holds that role.
 */
class im2(val kind: Int) {

    companion object {

        private val CLASSIC_ROLES = listOf("P", "D", "C", "A")

        private val MANTRA_ROLES = listOf("Por", "Dc", "Dd", "Ds", "E", "M", "C", "T", "W", "A", "Pc")

        @JvmStatic
        fun e(filter: SoccerPlayerFilter): List<ListItem> =
            CLASSIC_ROLES.map { RoleClassicRecyclableView(it, it in filter.roleClassicList) }

        @JvmStatic
        fun f(filter: SoccerPlayerFilter): List<ListItem> =
            MANTRA_ROLES.map { RoleMantraRecyclableView(it, it in filter.roleMantraList) }
    }
}
