package com.dratelin.data.models.attachment.chuncks

/** Which kind of file a part belongs to, so a failed part is retried the same way. */
enum class ChunkUploadingType { UPLOAD_S3_FILE, UPLOAD_SUB_S3_FILE, UPLOAD_S3_COVER_FILE, UPLOAD_S3_SUB_COVER_FILE }
