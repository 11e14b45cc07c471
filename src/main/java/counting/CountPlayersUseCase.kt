package counting

/**
 * Holds the players source the filter dialog counts on; the DI sets repository and its users cast
 * it to the type they read.
 */
class CountPlayersUseCase {
    var repository: Any? = null
}
