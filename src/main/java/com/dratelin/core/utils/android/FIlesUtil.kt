package com.dratelin.core.utils.android

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * File helpers.
 */
object FIlesUtil {

    /**
     * The file system path behind [uri]: the path of a file uri, or the data column of a content
     * uri; null when neither is known.
     */
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A file uri gives its path without a query.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        @Suppress("DEPRECATION")
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        // A null cursor gives null, and use closes the cursor. getColumnIndexOrThrow throws
        // IllegalArgumentException when the provider lacks the column.
        return context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
        }
    }
}
