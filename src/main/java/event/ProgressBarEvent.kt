/*
 * Shared PROGRESS_BAR progress event, routed to EventDispatcher's progress stream.
 */
package event

object ProgressBarEvent : ProgressEvent(ProgressType.PROGRESS_BAR)
