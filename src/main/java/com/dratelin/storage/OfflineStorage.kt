package com.dratelin.storage

import android.net.Uri
import java.io.InputStream

interface OfflineStorage {

    /** Return Uri inside offline folder, or null when the file could not be saved. **/
    fun saveFile(fileName: String?, inputStream: InputStream): Uri?

    fun checkIfExist(fileName: String?): Boolean

    /** Return Uri depending on available storage. **/
    fun getFileUri(fileName: String?): Uri?

    fun canProceedWithDownload(): Boolean

    fun isMemorySizeAvailableAndroid(downloadBytes: Long?, isExternalMemory: Boolean): Boolean

    companion object {
        const val BUFFER_SIZE = 4096

        const val ENCRYPT_DECRYPT_PASSWORD = "ENCRYPT_DECRYPT_PASSWORD_PLACEHOLDER"
        const val TRANSFORMATION = "AES"
        const val KEY_SIZE = 16

        const val APP_OFFLINE_FOLDER_NAME = "Dratelin_Offline"
    }
}
