/*
 * Gives a view's size and position on the pitch; the short constructor sets width and margins to
 * zero, to be assigned later.
 */
package pitch

data class PlaceholderOnPitchPositioning(
        val viewId: Int,
        var width: Int,
        val height: Int,
        var marginStart: Int,
        var marginTop: Int
) {
    constructor(viewId: Int, height: Int) :
            this(viewId, 0, height, 0, 0)
}
