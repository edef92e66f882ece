/*
 * Sends attachment files and their covers in chunks to per-chunk upload links, confirms the parts
 * with the attachment API, and reports progress and outcome through LiveData. A caller starts one
 * of the four upload methods per chunk. Each one records the chunk in listOfChunksStatus and sends
 * it in a coroutine, with a ProgressRequestBody that reports back through onProgressUpdate. On
 * success it collects the part's ETag until every part is in, and then a complete* method sends
 * the ETag map. Failed chunks are marked ERROR, and a repeating checker on handlerChecker resends
 * them or gives up after too many counted failures. A separate one-minute watchdog, restarted by
 * every progress report, cancels chunk calls that stop reporting.
 */
package com.dratelin.attachment.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratelin.attachment.service.progress.ProgressRequestBody
import com.dratelin.core.utils.android.isNetworkAvailable
import com.dratelin.data.models.attachment.chuncks.AttachmentPayload
import com.dratelin.data.models.attachment.chuncks.ChunckUploadPayload
import com.dratelin.data.models.attachment.chuncks.ChunkStatus
import com.dratelin.data.models.attachment.chuncks.ChunkStatusPayload
import com.dratelin.data.models.attachment.chuncks.ChunkUploadingType
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.qualifiers.AmazonS3
import com.dratelin.data.repositories.attachment.AttachmentAmazonS3Repository
import com.dratelin.data.repositories.attachment.AttachmentRepository
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Invocation

/**
 * Serves as the coroutine scope for every upload and completion call, and as the callback object
 * handed to each ProgressRequestBody. Its maps, counter and timers are shared by all chunks of the
 * current upload, and resetData is what clears them between uploads.
 */
class UploadServiceBusinessHandler(
    @AmazonS3 private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val attachmentRepository: AttachmentRepository,
    private val attachmentAmazonS3Repository: AttachmentAmazonS3Repository
) : CoroutineScope, ProgressRequestBody.UploadCallbacks {

    /**
     * Number of chunks in the upload now running; every upload call overwrites it with its
     * noOfLinks. The checker waits until listOfChunksStatus has this many entries, and
     * onProgressUpdate uses it to size a fresh progress map.
     */
    private var currentNoOfLinks: Int = 0

    companion object {
        /**
         * Period in milliseconds of the retry checker, so a failed chunk waits up to about ten
         * seconds before it is resent.
         */
        private const val HANDLER_CHECKER_DELAY_TIME = 10000L
        /**
         * Quiet period the progress watchdog waits after the last progress report before it
         * cancels stalled chunk calls.
         */
        private const val HANDLER_PROGRESS_CHECKER_DELAY_TIME = 60000L//60000L = 1 minute
        private const val IMAGE_TYPE = "image/png"
        private const val IMAGE_FILE_NAME_KEY = "image.png"
        private const val FILE_KEY = "file"
        private const val COVER_KEY = "cover"
    }

    private val _notifyErrorUploadingUploadLiveData = MutableLiveData<String>()
    val notifyErrorUploadingUploadLiveData: LiveData<String> = _notifyErrorUploadingUploadLiveData

    private val _notifyErrorAPIUploadLiveData = MutableLiveData<String>()
    val notifyErrorAPIUploadLiveData: LiveData<String> = _notifyErrorAPIUploadLiveData

    /**
     * Per-chunk upload percentages of the current file. resetData sets it to null, which makes the
     * next onProgressUpdate build a fresh map.
     */
    private val _notifyPercentageUploadLiveData = MutableLiveData<ProgressData?>()
    val notifyPercentageUploadLiveData: LiveData<ProgressData?> = _notifyPercentageUploadLiveData

    /**
     * Gets true only after the main file's parts are confirmed and uploadTheTherestOfData has sent
     * the attachment data.
     */
    private val _notifyCompleteSuccessUploadLiveData = MutableLiveData<Boolean>()
    val notifyCompleteSuccessUploadLiveData: LiveData<Boolean> = _notifyCompleteSuccessUploadLiveData

    /**
     * Gets the error message of a failed completion call, a failed attachment upload, or a chunk
     * that ran out of retries. The value is null when neither the error nor its cause has a
     * message.
     */
    private val _notifyCompleteFailedUploadLiveData = MutableLiveData<String?>()
    val notifyCompleteFailedUploadLiveData: LiveData<String?> = _notifyCompleteFailedUploadLiveData

    /**
     * Carries the Intent given to uploadSubS3File back to observers once that sub file's parts are
     * confirmed.
     */
    private val _notifyContinueSubFileChunksUploadLiveData = MutableLiveData<Intent>()
    val notifyContinueSubFileChunksUploadLiveData: LiveData<Intent> =
        _notifyContinueSubFileChunksUploadLiveData

    /**
     * Carries the Intent given to uploadS3SubCoverFile back to observers once that sub cover's
     * parts are confirmed.
     */
    private val _notifyContinueSubCoverChunksUploadLiveData = MutableLiveData<Intent>()
    val notifyContinueSubCoverChunksUploadLiveData: LiveData<Intent> =
        _notifyContinueSubCoverChunksUploadLiveData

    /**
     * Carries the Intent given to uploadS3CoverFile back to observers once the cover's parts are
     * confirmed.
     */
    private val _notifyBackFromFinishCoverLiveData = MutableLiveData<Intent>()
    val notifyBackFromFinishCoverLiveData: LiveData<Intent> =
        _notifyBackFromFinishCoverLiveData

    /**
     * ETags of finished parts, keyed by part index. File and sub file parts go into the first map
     * and cover and sub cover parts into the second, so the part count of one never completes the
     * other. Once the map is full, it is passed as the parts of the completion payload.
     */
    var listOfETagsManyTask: MutableMap<Int, String> = mutableMapOf()
    var listOfETagsManyCoversTask: MutableMap<Int, String> = mutableMapOf()
    /**
     * Latest state of each chunk, keyed by its numeric index and holding every argument needed to
     * resend it. The checker reads it to find chunks in ERROR and replays the matching upload
     * method.
     */
    var listOfChunksStatus: MutableMap<Int, ChunkStatusPayload> = mutableMapOf()


    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * the checker and its rescheduling run on that thread.
     */
    private val handlerChecker = Handler()
    private val handlerRunnable = getRunnableChecker()

    /**
     * onProgressUpdate removes and reposts this timer's runnable on each report, so it fires only
     * after a full quiet period with no progress.
     */
    private val handlerProgressChecker = Handler()
    private val handlerProgressRunnable = getProgressRunnableChecker()


    /**
     * Parent of every coroutine launched here. Once cancelJob has cancelled it, launch on this
     * scope runs nothing, so a new Job has to be assigned before uploads can run again.
     */
    var job: Job = Job()
    /**
     * Uses the IO dispatcher, so repository calls and file deletes run off the main thread, which
     * is why LiveData is updated with postValue.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Stops both timers and every running upload and completion coroutine.
     */
    fun cancelJob() {
        println("cancelJob")
        cancelHandlers()
        job.cancel()
    }

    /**
     * Stops only the two timers; coroutines already in flight keep running.
     */
    fun cancelHandlers(){
        cancelHandlerChecker()
        cancelHandlerProgressChecker()
    }

    /**
     * Removes only pending posts. A check that is already running still reschedules itself at its
     * end unless it gave up.
     */
    fun cancelHandlerChecker() {
        handlerChecker.removeCallbacks(handlerRunnable)
    }

    /**
     * Schedules a single check; the runnable keeps the loop going by reposting itself after each
     * pass.
     */
    fun runHandlerChecker() {
        handlerChecker.postDelayed(handlerRunnable, HANDLER_CHECKER_DELAY_TIME)
    }

    fun cancelHandlerProgressChecker() {
        handlerProgressChecker.removeCallbacks(handlerProgressRunnable)
    }

    /**
     * Arms the watchdog once. Unlike the checker it does not repost itself, so it stays off until
     * the next progress report.
     */
    fun runHandlerProgressChecker() {
        handlerProgressChecker.postDelayed(handlerProgressRunnable,
            HANDLER_PROGRESS_CHECKER_DELAY_TIME
        )
    }

    /**
     * Prepares for a new upload: it stops the timers, clears the progress, zeroes the chunk count,
     * assigns fresh ETag and status maps, and then starts the checker again.
     */
    fun resetData() {
        cancelHandlers()
        _notifyPercentageUploadLiveData.postValue(null)
        currentNoOfLinks = 0
        listOfETagsManyTask = mutableMapOf()
        listOfETagsManyCoversTask = mutableMapOf()
        listOfChunksStatus = mutableMapOf()
        // The checker is restarted here because cancelHandlers above removed it; the watchdog
        // stays off until progress arrives.
        runHandlerChecker()
        println("resetData")
    }

    /**
     * Starts the retry checker at construction. This block must stay below the handler fields,
     * because property initializers and init blocks run in source order and handlerRunnable would
     * otherwise still be null.
     */
    init {
        runHandlerChecker()
    }

    /**
     * Confirms a cover's parts with the attachment API, for both the multi-part and single-part
     * cases. On success it posts the given Intent to notifyBackFromFinishCoverLiveData; on failure
     * it posts the error message to the failure channel.
     */
    fun completeCoverChunksUpload(
        payload: ChunckUploadPayload,
        attachmentPayload: AttachmentPayload,
        listOfCoverLinks: List<String>,
        intent: Intent
    ) {
        launch {
            val resource = try {
                val resources =
                    attachmentRepository.completeChunk(
                        payload.toMap()
                    )

                // A response that is not marked success still counts as success when its message
                // is exactly "No Results". Only success == true passes, so a null success fails
                // this check.
                if (resources.success != true && resources.message != "No Results") {
                    Resource.Error(
                        NetworkException.Business(
                            resources.message,
                            resources.code
                        )
                    )
                } else {
                    Resource.Success(resources)
                }
            } catch (exception: Exception) {
                // Any exception from the call becomes an Error resource instead of escaping, so
                // the coroutine always reaches the result branch below.
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                _notifyBackFromFinishCoverLiveData.postValue(intent)
            } else {
                // The cast holds because the try expression above yields only Success or Error.
                val e = resource as Resource.Error<*>
                _notifyCompleteFailedUploadLiveData
                    .postValue(e.error.message ?: e.error.cause?.message)
            }
        }
    }

    /**
     * Follows the same confirmation flow as completeCoverChunksUpload, except that success posts
     * the Intent to notifyContinueSubCoverChunksUploadLiveData.
     */
    fun completeSubCoverChunksUpload(
        payload: ChunckUploadPayload,
        attachmentPayload: AttachmentPayload,
        listOfCoverLinks: List<String>,
        intent: Intent
    ) {
        launch {
            val resource = try {
                val resources =
                    attachmentRepository.completeChunk(
                        payload.toMap()
                    )

                if (resources.success != true && resources.message != "No Results") {
                    Resource.Error(
                        NetworkException.Business(
                            resources.message,
                            resources.code
                        )
                    )
                } else {
                    Resource.Success(resources)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                _notifyContinueSubCoverChunksUploadLiveData.postValue(intent)
            } else {
                val e = resource as Resource.Error<*>
                _notifyCompleteFailedUploadLiveData
                    .postValue(e.error.message ?: e.error.cause?.message)
            }
        }
    }

    /**
     * Confirms the main file's parts and, on success, goes on to send the attachment data through
     * uploadTheTherestOfData. Only that second step posts to the success LiveData.
     */
    fun completeFileChunksUpload(
        payload: ChunckUploadPayload,
        attachmentPayload: AttachmentPayload,
        listOfLinks: List<String>,
        filePath: String?,
        contentType: String?
    ) {
        println("completeChunksUpload")
        launch {
            val resource = try {
                val resources =
                    attachmentRepository.completeChunk(
                        payload.toMap()
                    )

                if (resources.success != true && resources.message != "No Results") {
                    Resource.Error(
                        NetworkException.Business(
                            resources.message,
                            resources.code
                        )
                    )
                } else {
                    Resource.Success(resources)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                println("completeChunksUpload success")
                // The attachment data is sent only after the parts are confirmed, never in
                // parallel with the confirmation.
                uploadTheTherestOfData(attachmentPayload)
            } else {
                val e = resource as Resource.Error<*>
                _notifyCompleteFailedUploadLiveData
                    .postValue(e.error.message ?: e.error.cause?.message)
            }
        }
    }

    /**
     * Confirms a sub file's parts like completeFileChunksUpload, but on success it posts the
     * Intent to notifyContinueSubFileChunksUploadLiveData and sends no attachment data.
     */
    fun completeSubFileChunksUpload(
        fileNumber: Int,
        index: String,
        payload: ChunckUploadPayload,
        attachmentPayload: AttachmentPayload,
        listOfLinks: List<String>,
        filePath: String?,
        contentType: String?,
        intent: Intent
    ) {
        launch {
            val resource = try {
                val resources =
                    attachmentRepository.completeChunk(
                        payload.toMap()
                    )

                if (resources.success != true && resources.message != "No Results") {
                    Resource.Error(
                        NetworkException.Business(
                            resources.message,
                            resources.code
                        )
                    )
                } else {
                    Resource.Success(resources)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                _notifyContinueSubFileChunksUploadLiveData.postValue(intent)
            } else {
                val e = resource as Resource.Error<*>
                _notifyCompleteFailedUploadLiveData
                    .postValue(e.error.message ?: e.error.cause?.message)
            }
        }
    }

    /**
     * Last step of the main file flow: sends attachmentPayload.attachmentData to the attachment
     * API, then posts true on success or the error message on failure.
     */
    private fun uploadTheTherestOfData(
        attachmentPayload: AttachmentPayload
    ) {
        launch {
            val resource = try {
                val resources = attachmentRepository.uploadAttachment(attachmentPayload.attachmentData)

                // The same rule as the completion calls applies here: a "No Results" message is
                // accepted as success.
                if (resources.success != true && resources.message != "No Results") {
                    Resource.Error(
                        NetworkException.Business(
                            resources.message,
                            resources.code
                        )
                    )
                } else {
                    Resource.Success(resources)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                println("uploadTheTherestOfData")
                _notifyCompleteSuccessUploadLiveData.postValue(true)
            } else {
                println("uploadTheTherestOfData")
                val e = resource as Resource.Error<*>
                _notifyCompleteFailedUploadLiveData
                    .postValue(e.error.message ?: e.error.cause?.message)
            }
        }
    }

    /**
     * Puts the ETag of a finished part and tells whether it was the last of noOfLinks; parts finish
     * on several IO threads, so the put and the count are done under the map's lock.
     */
    private fun putETag(eTags: MutableMap<Int, String>, index: String, eTag: String?, noOfLinks: Int) =
        synchronized(eTags) {
            eTags.put(index.toInt(), eTag ?: "")
            eTags.size == noOfLinks
        }

    /**
     * Counts a failure against a chunk only while the network is available, so failures while
     * offline leave the retry budget untouched. Example: a stored counter of 3 becomes 4 when
     * online and stays 3 when offline; a chunk with no stored entry counts as 0.
     */
    private fun getIncreasedErrorCounter(index: Int): Int {
        println("isOnline ${isNetworkAvailable(context)}")

        return if (isNetworkAvailable(context)) {
            1 + (this@UploadServiceBusinessHandler.listOfChunksStatus[index]?.errorCounter ?: 0)
        } else {
            this@UploadServiceBusinessHandler.listOfChunksStatus[index]?.errorCounter ?: 0
        }
    }

    /**
     * Sends one chunk of the main file to linkUrl. On success it stores the part's ETag, then
     * calls completeFileChunksUpload after the last of noOfLinks parts, or at once when
     * hasManyLinks is not true. On failure it zeroes the chunk's progress and marks it ERROR for
     * the checker to resend.
     */
    fun uploadS3File(
        fileNumber: Int,
        index: String,
        linkUrl: String,
        chunkFile: File,
        contentType: String?,
        key: String?,
        uploadId: String?,
        attachmentPayload: AttachmentPayload,
        hasManyLinks: Boolean?,
        noOfLinks: Int,
        listOfLinks: List<String>
    ) {
        println("uploadS3File error run $linkUrl")
        // Every chunk call overwrites the shared count, so all chunks of one upload are expected
        // to pass the same noOfLinks.
        currentNoOfLinks = noOfLinks
        // Records the chunk as CALLING before the request starts, keeping the earlier error
        // counter so retries add up. If index is not numeric, index.toInt() throws
        // NumberFormatException here, in the caller's thread, before any coroutine starts.
        this@UploadServiceBusinessHandler.listOfChunksStatus.put(
            index.toInt(),
            ChunkStatusPayload(
                ChunkUploadingType.UPLOAD_S3_FILE,
                chunkStatus = ChunkStatus.CALLING,
                errorCounter = this@UploadServiceBusinessHandler.listOfChunksStatus[index.toInt()]?.errorCounter ?: 0,
                fileNumber = fileNumber,
                index = index,
                linkUrl = linkUrl,
                chunkFile = chunkFile,
                contentType = contentType,
                key = key,
                uploadId = uploadId,
                attachmentPayload = attachmentPayload,
                hasManyLinks = hasManyLinks,
                noOfLinks = noOfLinks,
                listOfLinks = listOfLinks
            )
        )
        launch {
            val resource = try {
                // This object is passed as the body's UploadCallbacks, which is how
                // onProgressUpdate receives this chunk's progress.
                val fileBody = ProgressRequestBody(
                    fileNumber,
                    index,
                    chunkFile,
                    contentType ?: "",
                    this@UploadServiceBusinessHandler
                )

                // The watchdog finds a chunk's calls by comparing the first argument of their
                // Retrofit Invocation with the chunk index. That only works while index reaches
                // the underlying service call in that first position.
                val resources = attachmentAmazonS3Repository.s3Upload(index, linkUrl, fileBody)
                Resource.Success(resources)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // Marks the chunk SUCCESS with its counter kept, so the checker no longer picks it for
            // a resend.
            if (resource.isSuccess()) {
                this@UploadServiceBusinessHandler.listOfChunksStatus.put(
                    index.toInt(),
                    ChunkStatusPayload(
                        ChunkUploadingType.UPLOAD_S3_FILE,
                        chunkStatus = ChunkStatus.SUCCESS,
                        errorCounter = this@UploadServiceBusinessHandler.listOfChunksStatus[index.toInt()]?.errorCounter ?: 0,
                        fileNumber = fileNumber,
                        index = index,
                        linkUrl = linkUrl,
                        chunkFile = chunkFile,
                        contentType = contentType,
                        key = key,
                        uploadId = uploadId,
                        attachmentPayload = attachmentPayload,
                        hasManyLinks = hasManyLinks,
                        noOfLinks = noOfLinks,
                        listOfLinks = listOfLinks
                    )
                )
                // The success value is cast to a Retrofit Response to read its headers. A null
                // element gives null headers, so the part is stored with an empty ETag.
                val e = (resource.element() as retrofit2.Response<*>?)
                val headers = e?.headers()
                if (hasManyLinks == true) {
                    println("listOfETagsManyTaskBefore ${this@UploadServiceBusinessHandler.listOfETagsManyTask.size}")

                    // Example with noOfLinks = 3: parts 2 and 0 finish first and leave the size at
                    // 2; part 1 then brings it to 3, and only that call sees true. A resent part
                    // that succeeds again overwrites its own key and does not add to the size.
                    val isLastETag = putETag(this@UploadServiceBusinessHandler.listOfETagsManyTask, index, headers?.get("ETag"), noOfLinks)

                    println("listOfETagsManyTaskAfter ${this@UploadServiceBusinessHandler.listOfETagsManyTask.size}")

                    println("listOfETagsManyTask ${this@UploadServiceBusinessHandler.listOfETagsManyTask}")

                    // Only the coroutine that adds the final part builds the completion payload,
                    // so completion is requested once per full set.
                    if (isLastETag) {
                        val payload =
                            ChunckUploadPayload(
                                key,
                                uploadId,
                                this@UploadServiceBusinessHandler.listOfETagsManyTask
                            )

                        println("payloadCHunks $payload")

                        completeFileChunksUpload(
                            payload,
                            attachmentPayload,
                            listOfLinks,
                            null,
                            contentType
                        )
                    }
                } else {
                    // Single-part upload: the one ETag is sent under part number 0, and the shared
                    // map is left untouched.
                    val payload =
                        ChunckUploadPayload(
                            key,
                            uploadId,
                            mutableMapOf(0 to (headers?.get("ETag") ?: ""))
                        )
                    completeFileChunksUpload(
                        payload,
                        attachmentPayload,
                        listOfLinks,
                        null,
                        contentType
                    )
                }
                // The chunk file is deleted only after success; a failed chunk keeps its file so
                // the checker can send it again.
                if (chunkFile.exists())
                    chunkFile.delete()
            } else {
                // Resets this chunk's percentage to 0 and, like every progress report, restarts
                // the watchdog timer.
                onProgressUpdate(fileNumber, index, 0)
                println(
                    "uploadS3File error $index _ $fileNumber : ${(resource as Resource.Error<*>)
                        .error.cause?.message}"
                )
                println("uploadS3File error $linkUrl")
                // The ERROR entry is written later on the main thread. Until then the chunk stays
                // CALLING and the checker leaves it alone.
                setErrorChunksStatus(
                    ChunkUploadingType.UPLOAD_S3_FILE,
                    fileNumber,
                    index,
                    linkUrl,
                    chunkFile,
                    contentType,
                    key,
                    uploadId,
                    attachmentPayload,
                    hasManyLinks,
                    noOfLinks,
                    listOfLinks,
                    resource = resource
                )
            }
        }
    }

    /**
     * Sends one chunk of a sub file the same way as uploadS3File and stores its ETags in the same
     * file map. Completion goes through completeSubFileChunksUpload, and the Intent is kept in the
     * chunk status so a resend can pass it again.
     */
    fun uploadSubS3File(
        fileNumber: Int,
        index: String,
        linkUrl: String,
        chunkFile: File,
        contentType: String?,
        key: String?,
        uploadId: String?,
        attachmentPayload: AttachmentPayload,
        hasManyLinks: Boolean?,
        noOfLinks: Int,
        listOfLinks: List<String>,
        intent: Intent
    ) {
        currentNoOfLinks = noOfLinks
        println("upload sub S3File error run $linkUrl")
        this@UploadServiceBusinessHandler.listOfChunksStatus.put(
            index.toInt(),
            ChunkStatusPayload(
                ChunkUploadingType.UPLOAD_SUB_S3_FILE,
                chunkStatus = ChunkStatus.CALLING,
                errorCounter = this@UploadServiceBusinessHandler.listOfChunksStatus[index.toInt()]?.errorCounter ?: 0,
                fileNumber = fileNumber,
                index = index,
                linkUrl = linkUrl,
                chunkFile = chunkFile,
                contentType = contentType,
                key = key,
                uploadId = uploadId,
                attachmentPayload = attachmentPayload,
                hasManyLinks = hasManyLinks,
                noOfLinks = noOfLinks,
                listOfLinks = listOfLinks,
                intent = intent
            )
        )
        launch {
            val resource = try {
                val fileBody = ProgressRequestBody(
                    fileNumber,
                    index,
                    chunkFile,
                    contentType ?: "",
                    this@UploadServiceBusinessHandler
                )

                val resources = attachmentAmazonS3Repository.s3Upload(index, linkUrl, fileBody)
                Resource.Success(resources)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                this@UploadServiceBusinessHandler.listOfChunksStatus.put(
                    index.toInt(),
                    ChunkStatusPayload(
                        ChunkUploadingType.UPLOAD_SUB_S3_FILE,
                        chunkStatus = ChunkStatus.SUCCESS,
                        errorCounter = this@UploadServiceBusinessHandler.listOfChunksStatus[index.toInt()]?.errorCounter ?: 0,
                        fileNumber = fileNumber,
                        index = index,
                        linkUrl = linkUrl,
                        chunkFile = chunkFile,
                        contentType = contentType,
                        key = key,
                        uploadId = uploadId,
                        attachmentPayload = attachmentPayload,
                        hasManyLinks = hasManyLinks,
                        noOfLinks = noOfLinks,
                        listOfLinks = listOfLinks,
                        intent = intent
                    )
                )
                val e = (resource.element() as retrofit2.Response<*>?)
                val headers = e?.headers()
                if (hasManyLinks == true) {
                    if (putETag(this@UploadServiceBusinessHandler.listOfETagsManyTask, index, headers?.get("ETag"), noOfLinks)) {
                        val payload =
                            ChunckUploadPayload(
                                key,
                                uploadId,
                                this@UploadServiceBusinessHandler.listOfETagsManyTask
                            )
                        completeSubFileChunksUpload(
                            fileNumber,
                            index,
                            payload,
                            attachmentPayload,
                            listOfLinks,
                            null,
                            contentType,
                            intent
                        )
                    }
                } else {
                    val payload =
                        ChunckUploadPayload(
                            key,
                            uploadId,
                            mutableMapOf(0 to (headers?.get("ETag") ?: ""))
                        )
                    completeSubFileChunksUpload(
                        fileNumber,
                        index,
                        payload,
                        attachmentPayload,
                        listOfLinks,
                        null,
                        contentType,
                        intent
                    )
                }
                if (chunkFile.exists())
                    chunkFile.delete()
            } else {
                onProgressUpdate(fileNumber, index, 0)
                println(
                    "upload sub S3File error $index _ $fileNumber : ${(resource as Resource.Error<*>)
                        .error.cause?.message}"
                )
                println("upload sub S3File error $linkUrl")
                setErrorChunksStatus(
                    ChunkUploadingType.UPLOAD_SUB_S3_FILE,
                    fileNumber,
                    index,
                    linkUrl,
                    chunkFile,
                    contentType,
                    key,
                    uploadId,
                    attachmentPayload,
                    hasManyLinks,
                    noOfLinks,
                    listOfLinks,
                    intent,
                    resource = resource
                )
            }
        }
    }

    /**
     * Sends one chunk of a cover like uploadS3File, but collects ETags in
     * listOfETagsManyCoversTask and confirms through completeCoverChunksUpload with the given
     * Intent.
     */
    fun uploadS3CoverFile(
        fileNumber: Int,
        index: String,
        linkUrl: String,
        chunkFile: File,
        contentType: String?,
        key: String?,
        uploadId: String?,
        attachmentPayload: AttachmentPayload,
        hasManyLinks: Boolean?,
        noOfLinks: Int,
        listOfCoverLinks: List<String>,
        intent: Intent
    ) {
        currentNoOfLinks = noOfLinks
        this@UploadServiceBusinessHandler.listOfChunksStatus.put(
            index.toInt(),
            ChunkStatusPayload(
                ChunkUploadingType.UPLOAD_S3_COVER_FILE,
                chunkStatus = ChunkStatus.CALLING,
                errorCounter = this@UploadServiceBusinessHandler.listOfChunksStatus[index.toInt()]?.errorCounter ?: 0,
                fileNumber = fileNumber,
                index = index,
                linkUrl = linkUrl,
                chunkFile = chunkFile,
                contentType = contentType,
                key = key,
                uploadId = uploadId,
                attachmentPayload = attachmentPayload,
                hasManyLinks = hasManyLinks,
                noOfLinks = noOfLinks,
                listOfLinks = listOfCoverLinks,
                intent = intent
            )
        )
        launch {
            val resource = try {
                val fileBody = ProgressRequestBody(
                    fileNumber,
                    index,
                    chunkFile,
                    contentType ?: "",
                    this@UploadServiceBusinessHandler
                )

                val resources = attachmentAmazonS3Repository.s3Upload(index, linkUrl, fileBody)
                Resource.Success(resources)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                this@UploadServiceBusinessHandler.listOfChunksStatus.put(
                    index.toInt(),
                    ChunkStatusPayload(
                        ChunkUploadingType.UPLOAD_S3_COVER_FILE,
                        chunkStatus = ChunkStatus.SUCCESS,
                        errorCounter = this@UploadServiceBusinessHandler.listOfChunksStatus[index.toInt()]?.errorCounter ?: 0,
                        fileNumber = fileNumber,
                        index = index,
                        linkUrl = linkUrl,
                        chunkFile = chunkFile,
                        contentType = contentType,
                        key = key,
                        uploadId = uploadId,
                        attachmentPayload = attachmentPayload,
                        hasManyLinks = hasManyLinks,
                        noOfLinks = noOfLinks,
                        listOfLinks = listOfCoverLinks,
                        intent = intent
                    )
                )
                val e = (resource.element() as retrofit2.Response<*>?)
                val headers = e?.headers()
                if (hasManyLinks == true) {
                    if (putETag(this@UploadServiceBusinessHandler.listOfETagsManyCoversTask, index, headers?.get("ETag"), noOfLinks)) {
                        val payload =
                            ChunckUploadPayload(
                                key,
                                uploadId,
                                this@UploadServiceBusinessHandler.listOfETagsManyCoversTask
                            )
                        completeCoverChunksUpload(
                            payload,
                            attachmentPayload,
                            listOfCoverLinks,
                            intent
                        )
                    }
                } else {
                    val payload =
                        ChunckUploadPayload(key, uploadId, mutableMapOf(0 to (headers?.get("ETag") ?: "")))
                    completeCoverChunksUpload(payload, attachmentPayload, listOfCoverLinks, intent)
                }

                if (chunkFile.exists())
                    chunkFile.delete()
            } else {
                onProgressUpdate(fileNumber, index, 0)
                setErrorChunksStatus(
                    ChunkUploadingType.UPLOAD_S3_COVER_FILE,
                    fileNumber,
                    index,
                    linkUrl,
                    chunkFile,
                    contentType,
                    key,
                    uploadId,
                    attachmentPayload,
                    hasManyLinks,
                    noOfLinks,
                    listOfCoverLinks,
                    intent,
                    resource = resource as Resource.Error<*>
                )
            }
        }
    }

    /**
     * Sends one chunk of a sub cover; the only difference from uploadS3CoverFile is that
     * confirmation goes through completeSubCoverChunksUpload.
     */
    fun uploadS3SubCoverFile(
        fileNumber: Int,
        index: String,
        linkUrl: String,
        chunkFile: File,
        contentType: String?,
        key: String?,
        uploadId: String?,
        attachmentPayload: AttachmentPayload,
        hasManyLinks: Boolean?,
        noOfLinks: Int,
        listOfCoverLinks: List<String>,
        intent: Intent
    ) {
        currentNoOfLinks = noOfLinks
        this@UploadServiceBusinessHandler.listOfChunksStatus.put(
            index.toInt(),
            ChunkStatusPayload(
                ChunkUploadingType.UPLOAD_S3_SUB_COVER_FILE,
                chunkStatus = ChunkStatus.CALLING,
                errorCounter = this@UploadServiceBusinessHandler.listOfChunksStatus[index.toInt()]?.errorCounter ?: 0,
                fileNumber = fileNumber,
                index = index,
                linkUrl = linkUrl,
                chunkFile = chunkFile,
                contentType = contentType,
                key = key,
                uploadId = uploadId,
                attachmentPayload = attachmentPayload,
                hasManyLinks = hasManyLinks,
                noOfLinks = noOfLinks,
                listOfLinks = listOfCoverLinks,
                intent = intent
            )
        )
        launch {
            val resource = try {
                val fileBody = ProgressRequestBody(
                    fileNumber,
                    index,
                    chunkFile,
                    contentType ?: "",
                    this@UploadServiceBusinessHandler
                )

                val resources = attachmentAmazonS3Repository.s3Upload(index, linkUrl, fileBody)
                Resource.Success(resources)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                this@UploadServiceBusinessHandler.listOfChunksStatus.put(
                    index.toInt(),
                    ChunkStatusPayload(
                        ChunkUploadingType.UPLOAD_S3_SUB_COVER_FILE,
                        chunkStatus = ChunkStatus.SUCCESS,
                        errorCounter = this@UploadServiceBusinessHandler.listOfChunksStatus[index.toInt()]?.errorCounter ?: 0,
                        fileNumber = fileNumber,
                        index = index,
                        linkUrl = linkUrl,
                        chunkFile = chunkFile,
                        contentType = contentType,
                        key = key,
                        uploadId = uploadId,
                        attachmentPayload = attachmentPayload,
                        hasManyLinks = hasManyLinks,
                        noOfLinks = noOfLinks,
                        listOfLinks = listOfCoverLinks,
                        intent = intent
                    )
                )
                val e = (resource.element() as retrofit2.Response<*>?)
                val headers = e?.headers()
                if (hasManyLinks == true) {
                    if (putETag(this@UploadServiceBusinessHandler.listOfETagsManyCoversTask, index, headers?.get("ETag"), noOfLinks)) {

                        val payload =
                            ChunckUploadPayload(
                                key,
                                uploadId,
                                this@UploadServiceBusinessHandler.listOfETagsManyCoversTask
                            )
                        completeSubCoverChunksUpload(
                            payload,
                            attachmentPayload,
                            listOfCoverLinks,
                            intent
                        )
                    }
                } else {
                    val payload =
                        ChunckUploadPayload(key, uploadId, mutableMapOf(0 to (headers?.get("ETag") ?: "")))
                    completeSubCoverChunksUpload(payload, attachmentPayload, listOfCoverLinks, intent)
                }
                if (chunkFile.exists())
                    chunkFile.delete()
            } else {
                onProgressUpdate(fileNumber, index, 0)
                setErrorChunksStatus(
                    ChunkUploadingType.UPLOAD_S3_SUB_COVER_FILE,
                    fileNumber,
                    index,
                    linkUrl,
                    chunkFile,
                    contentType,
                    key,
                    uploadId,
                    attachmentPayload,
                    hasManyLinks,
                    noOfLinks,
                    listOfCoverLinks,
                    intent,
                    resource = resource as Resource.Error<*>
                )
            }
        }
    }

    /**
     * Marks a chunk ERROR after 100 ms on the main looper. It saves every argument needed to
     * resend the chunk, plus the error, whose message is reported if the chunk later runs out of
     * retries.
     */
    private fun setErrorChunksStatus(
        chunkUploadingType: ChunkUploadingType,
        fileNumber: Int,
        index: String,
        linkUrl: String,
        chunkFile: File,
        contentType: String?,
        key: String?,
        uploadId: String?,
        attachmentPayload: AttachmentPayload,
        hasManyLinks: Boolean?,
        noOfLinks: Int,
        listOfLinks: List<String>,
        intent: Intent? = null,
        resource: Resource.Error<*>? = null
    ) {
        // The counter is computed when this delayed block runs, so it grows only if the network is
        // up at that moment, not at the moment the failure happened.
        Handler(Looper.getMainLooper()).postDelayed({
            this@UploadServiceBusinessHandler.listOfChunksStatus.put(
                index.toInt(),
                ChunkStatusPayload(
                    chunkUploadingType,
                    chunkStatus = ChunkStatus.ERROR,
                    errorCounter = getIncreasedErrorCounter(index.toInt()),
                    fileNumber = fileNumber,
                    index = index,
                    linkUrl = linkUrl,
                    chunkFile = chunkFile,
                    contentType = contentType,
                    key = key,
                    uploadId = uploadId,
                    attachmentPayload = attachmentPayload,
                    hasManyLinks = hasManyLinks,
                    noOfLinks = noOfLinks,
                    listOfLinks = listOfLinks,
                    intent = intent,
                    resource = resource as Resource.Error<*>
                )
            )
            println("listOfErrors ${this@UploadServiceBusinessHandler.listOfChunksStatus.values.map { it.errorCounter }}")
        }, 100)
    }

    /**
     * Builds the retry loop. Each pass does nothing until every chunk of the upload has an entry.
     * Then, if any chunk is in ERROR, it walks all entries: it gives up on the first one with more
     * than 10 counted failures, or, while online, replays the upload method recorded for each
     * errored chunk. The pass ends by scheduling the next one unless it gave up.
     */
    private fun getRunnableChecker(): Runnable {
        return Runnable {
            var isTheHandlerCancelled = false
            // Example: with currentNoOfLinks = 4 and only chunks 0 to 2 started, the size is 3, so
            // the pass does nothing but reschedule.
            if (this@UploadServiceBusinessHandler.listOfChunksStatus.size == currentNoOfLinks) {
                val findedChunkStatusPayload = this@UploadServiceBusinessHandler.listOfChunksStatus.values.firstOrNull { it.chunkStatus == ChunkStatus.ERROR }
                if (findedChunkStatusPayload != null) {
                    run breaking@{
                        this@UploadServiceBusinessHandler.listOfChunksStatus.entries.forEach {
                            val payload = it.value
                            if (payload.chunkStatus == ChunkStatus.ERROR) {
                                // A counter above 10 means eleven failures counted while online.
                                // The whole upload is then abandoned, not just this chunk, and the
                                // iteration stops at this entry.
                                if (payload.errorCounter > 10) {
                                    // cancelJob removes pending checks, and isTheHandlerCancelled
                                    // keeps this pass from posting a new one at its end.
                                    cancelJob()
                                    if(payload.chunkFile.exists())
                                        payload.chunkFile.delete()
                                    _notifyCompleteFailedUploadLiveData
                                        .postValue(payload.resource!!.error.message ?: payload.resource?.error?.cause?.message)
                                    isTheHandlerCancelled = true
                                    return@breaking
                                }
                                // While offline, errored chunks are left as they are and picked up
                                // again on a later pass.
                                if (isNetworkAvailable(context)) {
                                    // Each replayed call sets its chunk back to CALLING, so later
                                    // passes do not resend it while it is in flight. Types outside
                                    // these four stay in ERROR.
                                    when (payload.chunkUploadingType) {
                                        ChunkUploadingType.UPLOAD_S3_FILE -> {
                                            uploadS3File(
                                                payload.fileNumber,
                                                payload.index,
                                                payload.linkUrl,
                                                payload.chunkFile,
                                                payload.contentType,
                                                payload.key,
                                                payload.uploadId,
                                                payload.attachmentPayload,
                                                payload.hasManyLinks,
                                                payload.noOfLinks,
                                                payload.listOfLinks
                                            )
                                        }
                                        ChunkUploadingType.UPLOAD_SUB_S3_FILE -> {
                                            // intent is non-null for this type because
                                            // uploadSubS3File stores the Intent it was given in
                                            // every status entry.
                                            uploadSubS3File(
                                                payload.fileNumber,
                                                payload.index,
                                                payload.linkUrl,
                                                payload.chunkFile,
                                                payload.contentType,
                                                payload.key,
                                                payload.uploadId,
                                                payload.attachmentPayload,
                                                payload.hasManyLinks,
                                                payload.noOfLinks,
                                                payload.listOfLinks,
                                                payload.intent!!
                                            )
                                        }
                                        ChunkUploadingType.UPLOAD_S3_COVER_FILE -> {
                                            uploadS3CoverFile(
                                                payload.fileNumber,
                                                payload.index,
                                                payload.linkUrl,
                                                payload.chunkFile,
                                                payload.contentType,
                                                payload.key,
                                                payload.uploadId,
                                                payload.attachmentPayload,
                                                payload.hasManyLinks,
                                                payload.noOfLinks,
                                                payload.listOfLinks,
                                                payload.intent!!
                                            )
                                        }
                                        ChunkUploadingType.UPLOAD_S3_SUB_COVER_FILE -> {
                                            uploadS3SubCoverFile(
                                                payload.fileNumber,
                                                payload.index,
                                                payload.linkUrl,
                                                payload.chunkFile,
                                                payload.contentType,
                                                payload.key,
                                                payload.uploadId,
                                                payload.attachmentPayload,
                                                payload.hasManyLinks,
                                                payload.noOfLinks,
                                                payload.listOfLinks,
                                                payload.intent!!
                                            )
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The checker reposts itself at the end of each pass, including passes that found
            // nothing to do.
            if (!isTheHandlerCancelled)
                handlerChecker.postDelayed(handlerRunnable, HANDLER_CHECKER_DELAY_TIME)
        }
    }
    /**
     * Watchdog pass, run once after a minute with no progress report. It takes every chunk whose
     * recorded percentage is anything other than 99 and cancels the queued and running OkHttp
     * calls made for it. A cancelled call fails inside its upload coroutine, which then takes the
     * error path and leaves the chunk for the checker to resend.
     */
    private fun getProgressRunnableChecker(): Runnable {
        return Runnable {
            // Cancel the pending and running uploads of every chunk that has not reached 99%
            this@UploadServiceBusinessHandler.notifyPercentageUploadLiveData.value?.indexPercentageMap?.filter{ it.value != 99 }?.run{
                this.forEach{
                    // Calls are matched through the Retrofit Invocation tag on their request;
                    // calls without that tag are skipped.
                    okHttpClient.dispatcher.queuedCalls().forEach { call ->
                        val invocation = call.request().tag(Invocation::class.java)
                        // Compares the first argument of the invoked service method with the chunk
                        // index string that keys the progress map.
                        if (invocation != null &&
                            invocation.arguments()[0] == it.key
                        ) {
                            call.cancel()
                        }
                    }

                    // The same match is applied to calls that are already executing.
                    okHttpClient.dispatcher.runningCalls().forEach { call ->
                        val invocation = call.request().tag(Invocation::class.java)
                        if (invocation != null &&
                            invocation.arguments()[0] == it.key
                        ) {
                            call.cancel()
                        }
                    }
                }
            }

        }
    }

    /**
     * Called with each chunk's progress, and with 0 by the upload methods on failure; every call
     * restarts the one-minute watchdog. Example: with currentNoOfLinks = 3 and no current value,
     * the map starts as {"0":0,"1":0,"2":0}, and a report of 45 for index "1" gives
     * {"0":0,"1":45,"2":0}.
     */
    override fun onProgressUpdate(fileNumber: Int, index: String, percentage: Int) {
        cancelHandlerProgressChecker()
        runHandlerProgressChecker()

        println("fileNumberonProgressUpdate : $fileNumber")
        println("indexonProgressUpdate : $index")
        println("indexonProgressUpdate : $index")

        val map = HashMap<String, Int>()

        for (i in 0 until currentNoOfLinks) {
            map.put(i.toString(), 0)
        }

        // The existing ProgressData is reused and changed in place, so the map keeps earlier
        // chunks' percentages. A new one is built only when the value is null, as after resetData,
        // and fileNumber always takes the latest reporter's value.
        val progressData = this._notifyPercentageUploadLiveData.value ?: ProgressData(fileNumber, map)
        progressData.fileNumber = fileNumber
        // The key is the chunk index string, the same key the watchdog compares against Retrofit
        // call arguments.
        progressData.indexPercentageMap[index] = percentage

        _notifyPercentageUploadLiveData.postValue(progressData)
    }

    override fun onError() {
        TODO("Not yet implemented")
    }

    override fun onFinish() {
        TODO("Not yet implemented")
    }


}
