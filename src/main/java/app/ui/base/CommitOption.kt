package app.ui.base

/**
 * How showFragment commits the transaction that adds a dialog.
 */
enum class CommitOption {
    COMMIT,
    COMMIT_NOW,
    COMMIT_ALLOWING_STATE_LOSS,
    COMMIT_NOW_ALLOWING_STATE_LOSS
}
