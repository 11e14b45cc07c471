package app.navigation

/**
 * Provides a title.
 */
interface TitleProvider {
    /**
     * Must return a non-null String.
     */
    val title: String

}
