/*
 * Base for progress update events carrying a ProgressType, sent to progressEvents.
 */
package event

open class ProgressUpdateEvent(command: ProgressType) : Event<ProgressType>(command)
