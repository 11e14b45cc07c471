package pitch

/**
 * A line-up module: [code] as the server sends it ("433"), and the players of each line on the
 * pitch from the goalkeeper up.
 */
enum class ModuleType(val code: String, vararg val playersPerLine: Int) {
    _343("343", 1, 3, 4, 3),
    _352("352", 1, 3, 5, 2),
    _433("433", 1, 4, 3, 3),
    _442("442", 1, 4, 4, 2),
    _451("451", 1, 4, 5, 1),
    _532("532", 1, 5, 3, 2),
    _541("541", 1, 5, 4, 1),
    _4222("4222", 1, 4, 2, 2, 2);

    /**
     * The number of lines, goalkeeper included.
     */
    val lineCount: Int
        get() = playersPerLine.size
}
