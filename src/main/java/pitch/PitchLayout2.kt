/*
 * Works out, once at construction, how the pitch image and its green playing area fit the current
 * screen width. It reads the display width and picks one of three preset image specs through
 * `PitchConfig.getBy`. When the screen is narrower than the image, it scales height, green width
 * and margins down by the same ratio. When the screen is wider, it keeps the image size and shifts
 * the green area right by half the extra width. Player spacing comes straight from dimension
 * resources. All results are read-only properties fixed in `init`.
 */
package pitch

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.lanrirel.guida.R

class PitchLayout2 internal constructor(context: Context) {
    val horizontalDistance = context.resources.getDimensionPixelSize(R.dimen.pitch_horizontal_distance_between_players)
    val verticalDistance = context.resources.getDimensionPixelSize(R.dimen.pitch_vertical_distance_between_players)
    val specs: PitchImageSpecs
    val pitchHeight: Int
    val scale: Double
    val greenAreaWidth: Int
    val greenAreaMarginStart: Int
    val greenAreaMarginTop: Int

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val screenWidth = displayMetrics.widthPixels
        val config = PitchConfig.getBy(screenWidth)
        // Used as an expression without else, this when compiles only while these three branches
        // cover every `PitchConfig` value. A new value needs its own branch here.
        specs = when (config) {
            PitchConfig.CONFIG_1440 ->
                PitchImageSpecs(
                        1440,
                        1964,
                        1236,
                        103,
                        160,
                        103,
                        181,
                        R.drawable.campo_1440
                )

            PitchConfig.CONFIG_1080 ->
                PitchImageSpecs(
                        1080,
                        1473,
                        927,
                        78,
                        120,
                        78,
                        136,
                        R.drawable.campo_1080
                )

            PitchConfig.CONFIG_768 ->
                PitchImageSpecs(
                        768,
                        1047,
                        659,
                        55,
                        85,
                        55,
                        97,
                        R.drawable.campo_768
                )
        }

        val defaultPitchWidth = specs.fullWidth
        val defaultPitchHeight = specs.fullHeight
        val defaultGreenAreaWidth = specs.greenAreaWidth
        val defaultGreenAreaMarginStart = specs.greenAreaMarginStart
        val defaultGreenAreaMarginTop = specs.greenAreaMarginTop
        // For example, a 1000 px screen with the 1080 spec gives 1000 / 1080 ≈ 0.926; a screen as
        // wide as the image or wider keeps 1.0, so nothing is scaled up.
        scale =
                if (screenWidth < defaultPitchWidth)
                    screenWidth.toDouble() / defaultPitchWidth
                else 1.0

        if (screenWidth < defaultPitchWidth) {
            // The multiplication comes before the integer division to keep precision: 1000 * 1473
            // / 1080 = 1363. The scaled values below truncate, for example 927 * 0.926 gives 858.
            pitchHeight = screenWidth * defaultPitchHeight / defaultPitchWidth
            val scaledGreenAreaWidth = (defaultGreenAreaWidth * scale).toInt()
            val scaledGreenAreaMarginStart = (defaultGreenAreaMarginStart * scale).toInt()
            val scaledGreenAreaMarginTop = (defaultGreenAreaMarginTop * scale).toInt()
            greenAreaWidth = scaledGreenAreaWidth
            greenAreaMarginStart = scaledGreenAreaMarginStart
            greenAreaMarginTop = scaledGreenAreaMarginTop
        } else if (screenWidth == defaultPitchWidth) {
            pitchHeight = defaultPitchHeight
            greenAreaWidth = defaultGreenAreaWidth
            greenAreaMarginStart = defaultGreenAreaMarginStart
            greenAreaMarginTop = defaultGreenAreaMarginTop
        } else {
            pitchHeight = defaultPitchHeight
            greenAreaWidth = defaultGreenAreaWidth
            // The extra width is split evenly to centre the green area. For example, a 1200 px
            // screen with the 1080 spec gives 78 + 120 / 2 = 138.
            greenAreaMarginStart = defaultGreenAreaMarginStart + (screenWidth - defaultPitchWidth) / 2
            greenAreaMarginTop = defaultGreenAreaMarginTop
        }
    }
}
