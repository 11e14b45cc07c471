package app.ratings

/**
 * Holds the ratings source the DI sets; its users cast repository to the type they read.
 */
class RatingRepositoryHolder {
    var repository: Any? = null
}
