package numbers

import app.di2.FormUtils

/** Formats a player's number for a list row: whole values without decimals, e.g. 12f as "12". */
object DecimalFormatter {
    @JvmStatic
    fun format(value: Float): String = FormUtils.formatNumber(value)
}
