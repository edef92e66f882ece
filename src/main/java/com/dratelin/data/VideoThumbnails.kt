package com.dratelin.data

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

/**
 * A frame of the local video at [path] (its first key frame), used as the video's thumbnail.
 */
fun generateThumbnailFromLocalVideo(context: Context?, path: String?): Bitmap {
    val retriever = MediaMetadataRetriever()
    try {
        // A content: URI is opened through the context's resolver; any other text is read as a
        // file path.
        if (context != null && path?.startsWith("content:") == true) {
            retriever.setDataSource(context, Uri.parse(path))
        } else {
            retriever.setDataSource(path)
        }
        return retriever.frameAtTime ?: throw IllegalArgumentException("No frame in $path")
    } finally {
        // Frees the retriever's native resources even when setDataSource or frame extraction
        // throws.
        retriever.release()
    }
}
