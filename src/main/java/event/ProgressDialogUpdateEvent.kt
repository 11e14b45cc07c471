/*
 * Shared PROGRESS_DIALOG update event, routed to EventDispatcher's progress stream.
 */
package event

object ProgressDialogUpdateEvent : ProgressUpdateEvent(ProgressType.PROGRESS_DIALOG)
