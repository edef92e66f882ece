/*
 * Implements offline storage on top of the app's private files and MediaStore video rows. saveFile
 * copies the stream unchanged into the private files directory and returns a file Uri, and
 * checkIfExist looks in that same directory. getFileUri instead queries MediaStore videos by title
 * and builds a content Uri from the row id. saveVideo, through getContentValues and encrypt,
 * inserts a video row under the Movies folder and writes an AES-encrypted copy into it. Downloads
 * are always allowed, and free space is measured with StatFs on external or data storage.
 */
package com.dratelin.storage

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.dratelin.storage.OfflineStorage.Companion.APP_OFFLINE_FOLDER_NAME
import com.dratelin.storage.OfflineStorage.Companion.ENCRYPT_DECRYPT_PASSWORD
import com.dratelin.storage.OfflineStorage.Companion.KEY_SIZE
import com.dratelin.storage.OfflineStorage.Companion.TRANSFORMATION
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.SecretKeySpec

/**
 * The Activity supplies the content resolver, the private files directory, string resources and
 * the context for Toasts.
 */
internal class OfflineStorageImpl(private var context: Activity) : OfflineStorage {

    /**
     * Getting [ContentResolver] lazily.
     */
    private val contentResolver by lazy {
        // Resolved on first use, so constructing the class does not touch the resolver.
        context.contentResolver
    }

    /**
     * Copies inputStream into a private file named fileName, shows a success Toast and returns a
     * file Uri. On any Throwable while copying, both streams are closed and null is returned. On
     * success the input stream is left open for the caller.
     */
    override fun saveFile(fileName: String?, inputStream: InputStream): Uri? {
        run {
            // MODE_PRIVATE creates or truncates the file, so an earlier file with the same name is
            // overwritten. Opening happens outside the try, so a failure here propagates to the
            // caller instead of returning null.
            val fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            try {
                val buffer = ByteArray(Storage.BUFFER_SIZE)
                var bytesRead: Int
                // read returns -1 at end of stream. Each chunk writes only bytesRead bytes, so a
                // short final read does not write stale buffer bytes.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead)
                }
                fileOutputStream.flush()
                fileOutputStream.close()
                Toast.makeText(context, context.getString(com.dratelin.storage.R.string.toast_saved_successfully), Toast.LENGTH_LONG).show()
            } catch (e: Throwable) {
                inputStream.close()
                fileOutputStream?.close()
                return null
            }
        }
        // getFileStreamPath resolves the same name in the private files directory, so the Uri has
        // the file scheme.
        return context.getFileStreamPath(fileName).let {
            return@let Uri.fromFile(it)
        }
    }

    /**
     * Save the [fileName] to external memory.
     */
    private fun saveVideo(fileName: String, inputStream: InputStream): Uri? {
        // insert returns the new row's content Uri, and a null result throws at the non-null
        // assertion.
        val locUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val values = getContentValues(fileName)
        val uri = contentResolver.insert(locUri, values)!!
        return encrypt(inputStream, uri, ENCRYPT_DECRYPT_PASSWORD)
    }

    /**
     * Get [ContentValues] of the video to be saved.
     */
    private fun getContentValues(fileName: String): ContentValues {
        // The display name keeps the full fileName, including its extension.
        val mimeType = getMimeType(fileName)
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, getRelativePath(fileName))
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        return values
    }

    /**
     * Return the path relative to the media external path.
     */
    private fun getRelativePath(fileName: String): String {
        // The result ignores fileName, so every video goes to Movies/Dratelin_Offline relative to
        // the volume root.
        return Environment.DIRECTORY_MOVIES + File.separator + APP_OFFLINE_FOLDER_NAME
    }

    /**
     * Return the mime type of the [fileName], based on its extension.
     */
    private fun getMimeType(fileName: String?): String? {
        // Takes the text after the last dot: "clip.mp4" gives "mp4". With no dot, lastIndexOf is
        // -1 and the whole name is used. A null name gives a null extension, and unknown
        // extensions map to a null mime type.
        val extension = fileName?.substring(fileName.lastIndexOf('.') + 1)
        val myMime = MimeTypeMap.getSingleton()
        return myMime.getMimeTypeFromExtension(extension)
    }

    /**
     * Checks only the private directory written by saveFile, not the MediaStore rows that
     * getFileUri searches.
     */
    override fun checkIfExist(fileName: String?): Boolean {
        val internalFilePath = "${context.filesDir.absolutePath}/$fileName"
        val internalFile = File(internalFilePath)
        return internalFile.exists()
    }

    /**
     * Returns the content Uri of the first MediaStore video whose title equals fileName without
     * its extension. Returns null when nothing matches or the query throws.
     */
    override fun getFileUri(fileName: String?): Uri? {
        var fileUri: Uri? = null
        try {
            val cursor: Cursor? = contentResolver
                ?.query(
                    getUri(),
                    getProjection(),
                    getSelection(),
                    getSelectionArgs(fileName), null
                )

            cursor?.run {
                if (moveToFirst()) {
                    fileUri = getFileUriFrom(this)
                }
            }

            cursor?.close()
        } catch (e: Exception) {
            // The exception is swallowed, so any query failure yields null.
            e.message
        }
        return fileUri
    }

    /**
     * Get the uri of the offline files from [MediaStore].
     */
    private fun getUri(): Uri {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Get the projection param which specifies what data to retrieve from [MediaStore].
     */
    private fun getProjection(): Array<String> {
        return arrayOf(
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media._ID
        )
    }

    /**
     * Get the selection param which states what to specify the items to retrieve from [MediaStore].
     */
    private fun getSelection(): String {
        return MediaStore.Video.Media.TITLE + "=?"
    }

    /**
     * Get the selection args: the [fileName] without its extension.
     */
    private fun getSelectionArgs(fileName: String?): Array<String> {
        // Cuts at the last dot, so "clip.mp4" becomes "clip". A name without a dot makes
        // substring(0, -1) throw, which getFileUri catches. A null name becomes the text "null"
        // through toString.
        return arrayOf(
            fileName?.substring(
                0,
                fileName.lastIndexOf('.')
            ).toString()
        )
    }

    /**
     * Return the uri of the video to be played.
     */
    private fun getFileUriFrom(cursor: Cursor): Uri {
        val contentUri = "${getUri()}" + File.separator + cursor.getString(
            cursor.getColumnIndex(MediaStore.MediaColumns._ID)
        )
        return Uri.parse(contentUri)
    }

    /**
     * Encrypt the stream and write it to [locUri].
     */
    private fun encrypt(inputStream: InputStream, locUri: Uri, password: String): Uri? {
        // Streams the input through an AES CipherOutputStream into the resolver's output stream
        // for locUri. Returns locUri on success, or null after closing both streams on any
        // Throwable.
        run {
            val outputStream = contentResolver.openOutputStream(locUri)
            try {
                val key = password.toByteArray()
                val sha = MessageDigest.getInstance("SHA1")
                val hash = sha.digest(key)
                // A SHA-1 digest is 20 bytes, and copyOf keeps the first 16 of them, giving a
                // 128-bit AES key.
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
                // Closing the cipher stream writes the final cipher block and closes the
                // underlying output stream.
                cos.close()
                Toast.makeText(context, context.getString(com.dratelin.storage.R.string.toast_saved_successfully), Toast.LENGTH_LONG).show()
            } catch (e: Throwable) {
                inputStream.close()
                outputStream?.close()
                return null
            }
        }
        return locUri
    }

    /**
     * Always allows the download, and no permission is checked.
     */
    override fun canProceedWithDownload() = true

    override fun isMemorySizeAvailableAndroid(
        downloadBytes: Long?,
        isExternalMemory: Boolean
    ): Boolean {
        // Free bytes are available blocks times block size, so 1000 blocks of 4096 bytes give
        // 4,096,000. The download fits only if that value is strictly greater than downloadBytes.
        // A null downloadBytes throws at the assertion and, like any StatFs failure, is caught and
        // reported as false.
        var is_available: Boolean
        try {
            val statFs: StatFs?
            val availableSize: Long
            if (isExternalMemory) {
                statFs = StatFs(Environment.getExternalStorageDirectory().path)
                // Converting to Long before multiplying keeps the product from overflowing Int.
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
}
