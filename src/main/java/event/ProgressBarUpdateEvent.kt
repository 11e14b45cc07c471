/*
 * Shared PROGRESS_BAR update event, routed to EventDispatcher's progress stream.
 */
package event

object ProgressBarUpdateEvent : ProgressUpdateEvent(ProgressType.PROGRESS_BAR)
