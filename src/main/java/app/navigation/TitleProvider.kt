package app.navigation

/**
 * Provides a title.
 */
interface TitleProvider {
    /**
     * Must return a non-null String.
     */
    fun getTitle(): String

}
