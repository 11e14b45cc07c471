package event

/**
 * Which progress view a progress event drives.
 */
enum class ProgressType {
    PROGRESS_BAR,
    PROGRESS_DIALOG
}
