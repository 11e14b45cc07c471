/*
 * Describes one pitch drawable: its full pixel size, the green area's width and four margins, and
 * its resource id.
 */
package pitch

data class PitchImageSpecs(
        val fullWidth: Int,
        val fullHeight: Int,
        val greenAreaWidth: Int,
        val greenAreaMarginStart: Int,
        val greenAreaMarginTop: Int,
        val greenAreaMarginEnd: Int,
        val greenAreaMarginBottom: Int,
        val picthResourceId: Int
)
