package com.dratelin.storage

import android.net.Uri
import java.io.IOException
import java.io.InputStream

/**
 * Public api used to download files to app storage.
 */
interface Storage {

    /**
     * Save the [inputStream] with the given [fileName] to the default storage, and return the
     * content [Uri] of that file.
     */
    fun saveFile(fileName: String, inputStream: InputStream, showToast: Boolean): Uri

    /**
     * Write the [inputStream] to the given [uri].
     */
    @Throws(IOException::class)
    fun writeToDisk(inputStream: InputStream, uri: Uri, showToast: Boolean): Uri

    /**
     * Check if file by given [fileName] already exists.
     */
    fun checkIfExist(fileName: String): Boolean

    /**
     * return file uri inside storage folder
     */
    fun getFileUri(fileName: String): Uri?

    fun canProceedWithDownload(): Boolean

    /**
     * BUFFER_SIZE is the chunk size for every copy loop in this package, including the
     * OfflineStorage implementations, so each copy holds only 4 KiB regardless of file size.
     */
    companion object {
        /**
         * The buffer size used when transferring data.
         */
        const val BUFFER_SIZE = 4096

        /**
         * The name of the parent folder of downloaded files.
         */
        const val APP_FOLDER_NAME = "Dratelin"
    }
}
