/*
 * Writes downloads into the shared Downloads collection through the content resolver, on Android
 * 10 and later. saveFile creates a MediaStore row for the name, folder and MIME type. writeToDisk
 * then streams the data into that row's URI and returns the same URI. getFileUri looks up an
 * existing row by display name and folder, and checkIfExist is true exactly when that lookup finds
 * one.
 */
package com.dratelin.storage

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.annotation.RequiresApi
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Saves downloaded files to the shared Downloads collection (Download/Dratelin) through
 * [MediaStore], which needs no storage permission from Android Q on.
 */
@RequiresApi(29)
class StorageImpl(private val context: Context) : Storage {

    private val contentResolver by lazy {
        context.contentResolver
    }

    override fun saveFile(fileName: String, inputStream: InputStream, showToast: Boolean): Uri {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, getRelativePath())
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(fileName))
        // A null insert result means no row was created. The save then fails with IOException
        // before any of the input is read.
        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("Failed to create $fileName")
        return writeToDisk(inputStream, uri, showToast)
    }

    @Throws(IOException::class)
    override fun writeToDisk(inputStream: InputStream, uri: Uri, showToast: Boolean): Uri {
        val outputStream = contentResolver.openOutputStream(uri)
            ?: throw IOException("Failed to open $uri")
        // use closes both the input and the output, whether the copy finishes or throws.
        inputStream.use { input ->
            outputStream.use { output -> input.copyTo(output, Storage.BUFFER_SIZE) }
        }
        if (showToast) {
            // Posting to the main looper lets the toast be shown even when this is called from a
            // background thread without a Looper.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, context.getString(R.string.toast_saved_successfully), Toast.LENGTH_LONG).show()
            }
        }
        return uri
    }

    override fun checkIfExist(fileName: String): Boolean {
        return getFileUri(fileName) != null
    }

    override fun getFileUri(fileName: String): Uri? {
        val projection = arrayOf(MediaStore.MediaColumns._ID)
        val selection = MediaStore.MediaColumns.DISPLAY_NAME + "=? AND " +
                MediaStore.MediaColumns.RELATIVE_PATH + "=?"
        // These fill the two ? placeholders in order, using the same folder string that saveFile
        // stores.
        val selectionArgs = arrayOf(fileName, getRelativePath())
        contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
                }
            }
        return null
    }

    /**
     * Returns true without checking anything.
     */
    override fun canProceedWithDownload() = true

    /**
     * The folder under the shared Downloads, as MediaStore stores it (with a trailing separator).
     */
    private fun getRelativePath(): String {
        return Environment.DIRECTORY_DOWNLOADS + File.separator + Storage.APP_FOLDER_NAME + File.separator
    }

    private fun getMimeType(fileName: String): String? {
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole name
        // is used: "a.tar.gz" gives "gz" and "readme" gives "readme".
        val extension = fileName.substring(fileName.lastIndexOf('.') + 1)
        // An extension MimeTypeMap does not know gives null, and saveFile then stores a null MIME
        // type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}
