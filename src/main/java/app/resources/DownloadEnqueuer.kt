/*
 * Turns a DownloadResource into a DownloadManager request and enqueues it. The URL comes from
 * converting the resource's type with documentsResourcesService, while the title and file name
 * come from the string resources it names.
 */
package app.resources

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import api.service.StringConverter

class DownloadEnqueuer(val context: Context, val documentsResourcesService: StringConverter) {

    fun enqueueDownload(downloadManager: DownloadManager, resource: DownloadResource) {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs()
        // With extension "pdf" and a file-name string "report", the file is "report.pdf"; a null
        // extension leaves the bare name.
        val fileName = resource.extension?.let { "${context.getString(resource.filenameResource)}.$it" } ?: context.getString(resource.filenameResource)
        val requestBuilder = DownloadManager.Request(Uri.parse(documentsResourcesService.convert(resource.type)))
            .setTitle(context.getString(resource.titleResource))
            .setNotificationVisibility(resource.notificationVisibility)
            .setAllowedOverMetered(resource.allowedOverMetered)
            .setAllowedOverRoaming(resource.allowedOverRoaming)
        // From Android 10 the file goes into the app's own external Downloads folder; earlier
        // versions use the public one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestBuilder.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
        } else {
            requestBuilder.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        downloadManager.enqueue(requestBuilder)
    }
}
