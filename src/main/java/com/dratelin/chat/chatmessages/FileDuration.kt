package com.dratelin.chat.chatmessages

import android.media.MediaMetadataRetriever
import java.io.File

/**
 * The play length of an audio or video file in milliseconds; 0 when it can't be read.
 */
internal fun File.getDuration(): Long = try {
    MediaMetadataRetriever().run {
        setDataSource(absolutePath)
        // A missing or non-numeric duration gives 0, the same as an unreadable file.
        val duration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        release()
        duration
    }
} catch (exception: Exception) {
    0L
}
