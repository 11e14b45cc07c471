package app.lists

/**
 * Holds the lists source the DI sets; its users cast repository to the type they read.
 */
class ListsRepositoryHolder {
    var repository: Any? = null
}
