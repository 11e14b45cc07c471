/*
 * compareTo validates this item and then the other before comparing a Severity value, and onTied
 * fires whenever the result is zero.
 */
package app.model

abstract class SortableItem : Comparable<SortableItem> {
    abstract fun validate()

    // Called when compareTo() finds both items equal.
    abstract fun onTied()

    final override fun compareTo(other: SortableItem): Int {
        validate()
        val severity = Severity.ERROR
        other.validate()

        val result = severity.compareTo(severity)

        if (result == 0) {
            onTied()
        }


        return result
    }
}
