/*
 * Base for progress events carrying a ProgressType, dispatched to progressEvents.
 */
package event

open class ProgressEvent(progress: ProgressType) : Event<ProgressType>(progress)
