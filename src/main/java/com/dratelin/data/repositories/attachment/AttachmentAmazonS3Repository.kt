/*
 * Declares a suspend upload of a request body to a given URL, tagged, returning a bodiless
 * Retrofit response.
 */
package com.dratelin.data.repositories.attachment

import okhttp3.RequestBody

import retrofit2.Response

interface AttachmentAmazonS3Repository {

    suspend fun s3Upload(tag: String, url: String, requestBody: RequestBody): Response<Void>
}
