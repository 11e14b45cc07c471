/*
 * Shared PROGRESS_DIALOG progress event, routed to EventDispatcher's progress stream.
 */
package event

object ProgressDialogEvent : ProgressEvent(ProgressType.PROGRESS_DIALOG)
