/*
 * Holds the log tag that HandleDynamicLinkContinuation logs its messages under.
 */
package dynamiclink

class HandleDynamicLinkUseCase {
    val tag: String = "UC_HandleDynamicLink"
}
