package com.dratelin.storage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.dratelin.core.utils.android.SystemIntents
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Saves downloaded files to the public Downloads/Dratelin folder (before Android Q), which needs
 * the external storage write permission; files are handed out through the app's FileProvider.
 */
class StorageLegacyImpl(private val context: Context) : Storage {

    override fun saveFile(fileName: String, inputStream: InputStream, showToast: Boolean): Uri {
        return writeToDisk(inputStream, Uri.fromFile(getFile(fileName)), showToast)
    }

    @Throws(IOException::class)
    override fun writeToDisk(inputStream: InputStream, uri: Uri, showToast: Boolean): Uri {
        // A URI without a path fails here, before the input is read. FileOutputStream overwrites a
        // file that already exists.
        val file = File(uri.path ?: throw IOException("Not a file: $uri"))
        inputStream.use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output, Storage.BUFFER_SIZE) }
        }
        if (showToast) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, context.getString(R.string.toast_saved_successfully), Toast.LENGTH_LONG).show()
            }
        }
        // The authority is the package name plus ".files_provider". getUriForFile throws
        // IllegalArgumentException if the file lies outside the paths configured for that
        // authority.
        return FileProvider.getUriForFile(context, "${context.packageName}.files_provider", file)
    }

    override fun checkIfExist(fileName: String): Boolean {
        // getFile creates the app folder when it is missing, so even this check can create it.
        return getFile(fileName).exists()
    }

    override fun getFileUri(fileName: String): Uri? {
        val file = getFile(fileName)
        return if (file.exists()) {
            FileProvider.getUriForFile(context, "${context.packageName}.files_provider", file)
        } else {
            null
        }
    }

    override fun canProceedWithDownload(): Boolean {
        val permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // Without an activity (the application-wide instance) the permission can only be checked.
        val activity = context as? Activity ?: return false
        // This is true when the user has denied the permission before, without blocking further
        // prompts. In that case the dialog sends the user to the app settings; otherwise the
        // system prompt is shown.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.title_storage_permission)
                .setMessage(R.string.message_storage_permission)
                .setPositiveButton(R.string.allow) { _, _ -> SystemIntents.startAppSettingsIntent(activity) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            // The answer arrives in the activity's onRequestPermissionsResult, carrying this
            // request code.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_PERMISSION)
        }
        // Returns false in both branches, so the download has to be started again once the
        // permission is granted.
        return false
    }

    /**
     * The file with the given [fileName] inside the app folder of the public Downloads.
     */
    private fun getFile(fileName: String): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val folder = File(dir, Storage.APP_FOLDER_NAME)
        if (!folder.exists()) {
            // If mkdirs cannot create the folder, FileOutputStream later throws
            // FileNotFoundException.
            folder.mkdirs()
        }
        return File(folder, fileName)
    }

    private companion object {
        const val REQUEST_CODE_PERMISSION = 10
    }
}
