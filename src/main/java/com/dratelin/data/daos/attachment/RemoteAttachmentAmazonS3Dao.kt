package com.dratelin.data.daos.attachment

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Tag
import retrofit2.http.Url

/** PUTs one part of a file to its presigned S3 URL; the part's ETag comes back in the headers. */
interface RemoteAttachmentAmazonS3Dao {

    @PUT
    suspend fun s3Upload(@Tag tag: String, @Url url: String, @Body requestBody: RequestBody): Response<Void>
}
