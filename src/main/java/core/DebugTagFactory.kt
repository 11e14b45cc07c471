package core

/**
 * Builds the tag a view model is known by in debug output.
 */
class DebugTagFactory(private val owner: Any) {

    fun build(): String = owner::class.java.simpleName
}
