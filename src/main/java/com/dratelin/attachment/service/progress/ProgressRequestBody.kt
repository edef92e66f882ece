package com.dratelin.attachment.service.progress

import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A part file sent as a request body; while writing it reports the percent sent of part [index]
 * of file [fileNumber].
 */
class ProgressRequestBody(
    private val fileNumber: Int,
    private val index: String,
    private val file: File,
    private val contentType: String,
    private val listener: UploadCallbacks
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(fileNumber: Int, index: String, percentage: Int)
        fun onError()
        fun onFinish()
    }

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    /**
     * Must equal the number of bytes writeTo sends, so the file must not change between the two
     * calls.
     */
    override fun contentLength(): Long = file.length()

    /**
     * Progress is scaled to 0 to 99. For example, 1,024 of 4,096 bytes gives 1024 * 99 / 4096 =
     * 24. An empty file is never read into the loop, so it reports nothing.
     */
    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        // Each read of up to 2,048 bytes triggers one progress callback.
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var sent = 0L
        FileInputStream(file).use { input ->
            var read = input.read(buffer)
            while (read != -1) {
                sink.write(buffer, 0, read)
                sent += read
                // 99 until the server answers: the watchdog leaves parts at 99 alone.
                listener.onProgressUpdate(fileNumber, index, if (total == 0L) 99 else (sent * 99 / total).toInt())
                read = input.read(buffer)
            }
        }
    }

    private companion object {
        const val DEFAULT_BUFFER_SIZE = 2048
    }
}
