package app.resources

import android.app.DownloadManager

/**
 * The resource fields are string resource ids. A null extension means the filename is used without
 * a suffix.
 */
data class DownloadResource(
    val titleResource: Int,
    val type: String,
    val filenameResource: Int,
    val extension: String?,
    val notificationVisibility: Int = DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
    val allowedOverMetered : Boolean = true,
    val allowedOverRoaming: Boolean = true
) {

    /**
     * The same resource under the names the download dialogs give its first four fields.
     */
    constructor(titleRes: Int, fileName: String, fileNameRes: Int, extension: String?) :
        this(titleRes, fileName, fileNameRes, extension, DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
}
