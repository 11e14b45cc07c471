package ui.goalkeepersgrid

/**
 * Combines a screen's trigger value with its content: the content, once both have a value.
 */
class ComputeFunction : (Any?, Any?) -> Any? {

    override fun invoke(trigger: Any?, content: Any?): Any? = content
}
