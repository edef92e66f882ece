/*
 * Implements the S3 upload by handing the tag, URL and body straight to the remote DAO and
 * returning its response unchanged; the injected DAO is the only state it holds.
 */
package com.dratelin.data.repositories.attachment

import com.dratelin.data.daos.attachment.RemoteAttachmentAmazonS3Dao

import okhttp3.RequestBody

import retrofit2.Response

class AttachmentAmazonS3RepositoryImpl(private val remoteAttachmentAmazonS3Dao:RemoteAttachmentAmazonS3Dao):AttachmentAmazonS3Repository {



  override suspend fun s3Upload(tag:String,url: String, requestBody: RequestBody): Response<Void> {
    return remoteAttachmentAmazonS3Dao.s3Upload(tag,url, requestBody)
  }

}
