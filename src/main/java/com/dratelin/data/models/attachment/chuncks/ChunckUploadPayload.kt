package com.dratelin.data.models.attachment.chuncks

/** Finishes an S3 multipart upload: its key, its upload id and the ETag of each part, by part index. */
data class ChunckUploadPayload(
    val key: String?,
    val uploadId: String?,
    val parts: MutableMap<Int, String>
) {
    /**
     * E.g. parts {1: "a", 2: "b"} gives key, uploadId, parts[1]=a, parts[2]=b.
     */
    fun toMap(): Map<String, Any?> = mutableMapOf<String, Any?>("key" to key, "uploadId" to uploadId).apply {
        parts.forEach { (index, eTag) -> put("parts[$index]", eTag) }
    }
}
