/*
 * Swaps the arguments to compareValues, so roles sort in reverse natural order: "P", "D", "C",
 * "A".
 */
package app.lists.share

import app.melrivex.shared.SharedPlayer

// Orders players by classic role, descending.
class RoleComparator : Comparator<SharedPlayer> {
    override fun compare(a: SharedPlayer, b: SharedPlayer): Int {
        val roleA = a.classicRole
        val roleB = b.classicRole
        return compareValues(roleB, roleA)
    }
}
