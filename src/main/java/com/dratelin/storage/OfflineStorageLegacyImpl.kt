/*
 * Stores offline videos as AES-encrypted files in the public Movies/Dratelin_Offline folder and
 * hands them out through a FileProvider. saveFile builds the target path with getPath, which
 * creates the folder when missing. encrypt then writes the ciphertext, registers the path with
 * MediaStore and shows a Toast on the UI thread. checkIfExist and getFileUri resolve the same
 * path, so they find what saveFile wrote under the same name. canProceedWithDownload gates
 * downloads on the write-external-storage permission.
 */
package com.dratelin.storage

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.dratelin.core.utils.android.SystemIntents
import com.dratelin.storage.OfflineStorage.Companion.APP_OFFLINE_FOLDER_NAME
import com.dratelin.storage.OfflineStorage.Companion.ENCRYPT_DECRYPT_PASSWORD
import com.dratelin.storage.OfflineStorage.Companion.KEY_SIZE
import com.dratelin.storage.OfflineStorage.Companion.TRANSFORMATION
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.SecretKeySpec

/**
 * This class saves the video files to external memory.
 */
internal class OfflineStorageLegacyImpl(private val context: Activity) : OfflineStorage {

    /**
     * The returned Uri is a FileProvider content Uri. Null means encryption or the MediaStore
     * insert threw.
     */
    override fun saveFile(fileName: String?, inputStream: InputStream): Uri? {
        return encrypt(inputStream, getPath(fileName), ENCRYPT_DECRYPT_PASSWORD)
    }

    /**
     * Return the path of the file based on the [fileName].
     */
    private fun getPath(fileName: String?): String {
        val mimeType = getMimeType(fileName)
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        val file = dir.absolutePath + File.separator + APP_OFFLINE_FOLDER_NAME
        val folder = File(file)
        if (!folder.exists()) {
            // mkdir creates only the final folder inside the public Movies directory.
            folder.mkdir()
        }
        // "clip.mp4" gives <Movies>/Dratelin_Offline/clip.mp4, and a null name is appended as the
        // text "null".
        return file + File.separator + fileName
    }

    /**
     * Get mimetype based on file extension.
     */
    private fun getMimeType(fileName: String?): String? {
        // Text after the last dot, or the whole name when there is no dot. A null name gives a
        // null extension and so a null mime type.
        val extension = fileName?.substring(fileName.lastIndexOf('.') + 1)
        val myMime = MimeTypeMap.getSingleton()
        return myMime.getMimeTypeFromExtension(extension)
    }

    /**
     * Encrypt the video stream and add the file to [MediaStore] as an image.
     */
    private fun encrypt(inputStream: InputStream, path: String, password: String): Uri? {
        // The FileOutputStream is opened before the try, so a missing folder or denied access
        // throws to the caller instead of returning null.
        val file = File(path)
        val outputStream = FileOutputStream(file)
        run {
            try {
                val key = password.toByteArray()
                val sha = MessageDigest.getInstance("SHA1")
                val hash = sha.digest(key)
                val key128 = Arrays.copyOf(hash, KEY_SIZE)
                val secretKeySpec = SecretKeySpec(key128, TRANSFORMATION)
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)

                val cos = CipherOutputStream(outputStream, cipher)
                val bytesIn = ByteArray(Storage.BUFFER_SIZE)
                var read: Int
                while (inputStream.read(bytesIn).also { read = it } != -1) {
                    cos.write(bytesIn, 0, read)
                }
                cos.flush()
                cos.close()

                // The MediaStore row is added only after the ciphertext is fully written and
                // closed, so it points at a complete file.
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                values.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(file.nameWithoutExtension))
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                // runOnUiThread lets the Toast be shown even when encrypt runs on a worker thread.
                context.runOnUiThread {
                    Toast.makeText(context, context.getString(com.dratelin.storage.R.string.toast_saved_successfully), Toast.LENGTH_LONG).show()
                }
            } catch (e: Throwable) {
                inputStream.close()
                outputStream.close()
                return null
            }
        }

        // The authority is the package name plus ".files_provider". getUriForFile throws if no
        // provider with that authority covers this path.
        return FileProvider.getUriForFile(context, "${context.packageName}.files_provider", file)
    }

    /**
     * Goes through getPath, so this check also creates the offline folder when it is missing.
     */
    override fun checkIfExist(fileName: String?): Boolean {
        val file = File(getPath(fileName))
        return file.exists()
    }

    /**
     * Return the [FileProvider] uri of the file with the given [fileName].
     */
    override fun getFileUri(fileName: String?): Uri? {
        // Builds the Uri from the path alone, without checking that the file exists.
        val file = File(getPath(fileName))
        return FileProvider.getUriForFile(context, "${context.packageName}.files_provider", file)
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it either shows a dialog
     * whose positive button opens the app settings, or requests the permission with
     * REQUEST_CODE_PERMISSION. Both of those cases return false, so the caller must try again
     * after the user responds.
     */
    override fun canProceedWithDownload(): Boolean {
        var proceed = false

        val permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        when {
            permissionCheck == PackageManager.PERMISSION_GRANTED -> proceed = true
            ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) -> AlertDialog.Builder(context)
                .setTitle(R.string.title_storage_permission)
                .setMessage(R.string.message_storage_permission)
                .setPositiveButton(R.string.allow) { _, _ -> SystemIntents.startAppSettingsIntent(context) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            else -> ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_PERMISSION)
        }
        return proceed
    }

    override fun isMemorySizeAvailableAndroid(
        downloadBytes: Long?,
        isExternalMemory: Boolean
    ): Boolean {
        // Same rule as the scoped implementation: available blocks times block size must exceed
        // downloadBytes. A null size or any error gives false.
        var is_available: Boolean
        try {
            val statFs: StatFs?
            val availableSize: Long
            if (isExternalMemory) {
                statFs = StatFs(Environment.getExternalStorageDirectory().path)
                availableSize = statFs.availableBlocks.toLong() * statFs.blockSize
            } else {
                statFs = StatFs(Environment.getDataDirectory().path)
                availableSize = statFs.availableBlocks.toLong() * statFs.blockSize
            }
            is_available = availableSize > downloadBytes!!
        } catch (e: Exception) {
            is_available = false
            e.printStackTrace()
        }

        return is_available
    }

    private companion object {
        @Deprecated("")
        private const val REQUEST_CODE_PERMISSION = 10
    }
}
