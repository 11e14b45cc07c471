package pitch

/**
 * The pitch drawables, one per display width class.
 */
enum class PitchConfig {
    CONFIG_1440,
    CONFIG_1080,
    CONFIG_768;

    companion object {
        /**
         * Widths from 1440 px take the 1440 drawable, widths above 768 px the 1080 one, the rest
         * the 768 one.
         */
        fun getBy(screenWidth: Int): PitchConfig = when {
            screenWidth >= 1440 -> CONFIG_1440
            screenWidth > 768 -> CONFIG_1080
            else -> CONFIG_768
        }
    }
}
