package app.navigation

import com.lanrirel.guida.R

/**
 * How a screen comes in. FragmentNavigator picks the fragment animations by ordinal, so the order
 * of the constants matters. For activities, [open] is applied when the screen is started and
 * [close] when it finishes; -1 keeps the system transition.
 */
enum class AnimationType(val open: Pair<Int, Int>, val close: Pair<Int, Int>) {
    NONE(0 to 0, 0 to 0),
    DEFAULT(-1 to -1, -1 to -1),
    HORIZONTAL(
        R.anim.slide_in_from_right to R.anim.slide_out_to_left,
        R.anim.slide_in_from_left to R.anim.slide_out_to_right),
    VERTICAL(
        R.anim.slide_in_from_bottom to R.anim.fade_out,
        R.anim.fade_in to R.anim.slide_out_to_bottom),
    FADE(R.anim.fade_in to R.anim.fade_out, R.anim.fade_in to R.anim.fade_out)
}
