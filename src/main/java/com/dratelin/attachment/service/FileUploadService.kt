/*
 * Runs attachment uploads as a foreground service. Each start intent can carry a cover,
 * sub-covers, sub-files and a main file, each described by a ChunksInitiateWrapper whose parts
 * hold upload URLs. Every file is cut into temporary 15,000,000-byte chunk files, matched to parts
 * by position and handed to UploadServiceBusinessHandler. The handler's LiveData events then drive
 * the next step: sub-covers, then the cover, then (after notifyBackFromFinishCoverLiveData emits,
 * or at once when there is no cover data) sub-files, then the main file. Observers run on the main
 * thread and start each step on a worker thread. One notification id shows progress, success and
 * failure, and the service stops itself on success, failure or a local stop broadcast.
 */
package com.dratelin.attachment.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.attachment.R
import com.dratelin.attachment.service.helper.NotificationHelper
import com.dratelin.attachment.service.helper.RetryJobReceiver
import com.dratelin.core.Activities
import com.dratelin.data.models.attachment.chuncks.AttachmentPayload
import com.dratelin.data.models.attachment.chuncks.ChunksInitiateWrapper
import com.dratelin.data.models.attachment.chuncks.Part
import com.dratelin.data.models.attachment.chuncks.SubFilesPayload
import dagger.android.AndroidInjection
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Started service, never bound (onBind returns null); all fields below belong to one instance
 * except the companion fields, which outlive it.
 */
class FileUploadService : Service() {

    /**
     * Set by AndroidInjection.inject in onCreate; as a lateinit it must not be read before that
     * call.
     */
    @Inject
    lateinit var uploadHandler: UploadServiceBusinessHandler

    companion object {
        private const val TAG = "FileUploadService"
        private const val JOB_ID = 102
        /**
         * Starting file count, covering the main file that is always uploaded last.
         */
        private const val SINGLE_FILE_SIZE = 1
        const val MAX = 100
        const val MIN = 20
        const val NOTIFICATION_RETRY_ID = 2
        /**
         * Action of the local broadcast that cancels the upload; its receiver is registered in
         * onStartCommand and unregistered in onDestroy.
         */
        const val STOP_SERVICE_BROADCAST_RECEIVER = "STOP_SERVICE_BROADCAST_RECEIVER"
        const val CHANNEL_ID = "ForegroundServiceChannel"
        /**
         * Process-wide flag, set true by each progress update and false on error, success and
         * onDestroy, so it reads false once the service ends by any of those paths.
         */
        var IS_UPLOADING = false

        fun enqueueWork(context: Context, intent: Intent) {
            // Intentionally does nothing.
        }

        /**
         * Holds the most recent start intent; onErrors posts its failure notification only when
         * this is non-null.
         */
        var intentAllDataIntent: Intent? = null
    }

    var mNotificationHelper: NotificationHelper? = null

    /**
     * Denominator of the progress title; onStartCommand adds the cover and list sizes to the
     * initial one.
     */
    private var totalFilesSize = SINGLE_FILE_SIZE
    /**
     * Set by the stop receiver; once true, onProgress posts nothing, so a late progress event
     * cannot bring the notification back.
     */
    private var isCancelButtonProgressClicked: Boolean = false

    /**
     * Part upload URLs shared by every file of this start and passed by reference to each handler
     * call; entries are inserted by part position and never cleared here.
     */
    var listOfLinks = mutableListOf<String>()
    var listOfCoverLinks = mutableListOf<String>()

    /**
     * Becomes true when the cover phase ends; from then on file numbers continue from the last
     * reported fileNumber instead of restarting at one.
     */
    private var isContinueAfterCover: Boolean = false

    /**
     * Foreground, progress, success and error notifications all use this id, so each post replaces
     * the previous one.
     */
    private var notificationId = 1

    /**
     * Last progress reported by the handler; the observers replay it at 100% and 0% between files
     * and derive the next file number from its fileNumber.
     */
    private var currentProgressData: ProgressData? = null

    /**
     * Every temp chunk file made by generateTempFileFromByteArray; copy-on-write because chunks
     * are added from worker threads while onDestroy iterates on the main thread.
     */
    private val chunkFiles = java.util.concurrent.CopyOnWriteArrayList<File>()


    private val stopServiceBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            // The flag is set before cancelJob so progress events still in flight are ignored;
            // then the foreground notification is removed and the service stopped.
            override fun onReceive(context: Context, intent: Intent) {
                isCancelButtonProgressClicked = true
                println("stopServiceBroadcastReceiver")
                uploadHandler.cancelJob()
                stopForeground(true) // Remove notification
                stopSelf() // Stop Service
            }
        }

    /**
     * Injection must come before addUpdateProgressListener, which reads uploadHandler; the
     * observers are attached here because observeForever must be called on the main thread, where
     * onCreate runs.
     */
    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        mNotificationHelper = NotificationHelper(this)

        addUpdateProgressListener()

        println("totalFilesSizeCreate: $totalFilesSize")
        println("NOTIFICATION_IDCreate: $notificationId")
    }

    private fun registerStopServiceReceiver() {
        val intentFilter = IntentFilter(STOP_SERVICE_BROADCAST_RECEIVER)
        // LocalBroadcastManager delivers only broadcasts sent inside this app process.
        LocalBroadcastManager.getInstance(this).registerReceiver(stopServiceBroadcastReceiver, intentFilter)
    }

    private fun unRegisterStopServiceReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopServiceBroadcastReceiver)
    }

    /**
     * Stores the intent and shows the foreground notification at zero progress. Then, on a
     * background thread, it counts the files and starts either the cover chain or the file chain.
     * START_NOT_STICKY keeps the system from recreating the service with a null intent after
     * killing it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        registerStopServiceReceiver()

        intentAllDataIntent = intent

        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                println("WORKING....")
                Handler().postDelayed(this, 1000L)
            }
        }, 1L)


        println("totalFilesSizeonStartCommand: $totalFilesSize")
        println("NOTIFICATION_IDonStartCommand: $notificationId")
        println("NOTI ID => $notificationId")

        // Initial notification at 0%, posted before any file is counted, so the "(n/total)" title
        // appears only with the first progress event.
        val notification = mNotificationHelper!!.getNotification(
            "uploading..",
            getString(R.string.in_progress),
            0
        )

        // On API 33 and above the DATA_SYNC foreground type is passed explicitly; older releases
        // use the two-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startForeground(
                notificationId,
                notification.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(notificationId, notification.build())
        }

        // Counting and the first chunking step do blocking file I/O, so they run off the main
        // thread; later steps are started from the observers on new threads.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // Cover branch when a cover or a non-empty sub-cover list is present. Example: a
            // cover, 2 sub-covers and 3 sub-files give 1 + 1 + 2 + 3 = 7; without cover data only
            // sub-files are added, so 3 sub-files give 4.
            if (intent.getParcelableExtra<Parcelable>("coverData") != null ||
                !intent.getParcelableArrayListExtra<SubFilesPayload>("subCoversData").isNullOrEmpty()
            ) {
                if (intent.getParcelableExtra<Parcelable>("coverData") != null) {
                    totalFilesSize++
                }
                if (intent.getParcelableArrayListExtra<SubFilesPayload>("subCoversData")
                        ?.isNotEmpty() == true
                ) {
                    totalFilesSize += intent.getParcelableArrayListExtra<SubFilesPayload>("subCoversData")?.size!!
                }
                if (intent.getParcelableArrayListExtra<SubFilesPayload>("subFilesData")
                        ?.isNotEmpty() == true
                ) {
                    totalFilesSize += intent.getParcelableArrayListExtra<SubFilesPayload>("subFilesData")?.size!!
                    println("totalFilesSize: $totalFilesSize")
                }
                println("totalFilesSize: $totalFilesSize")
                // Only covers start here; sub-files and the main file follow when
                // notifyBackFromFinishCoverLiveData emits.
                uploadCover(intent)
            } else {
                if (intent.getParcelableArrayListExtra<SubFilesPayload>("subFilesData")
                        ?.isNotEmpty() == true
                ) {
                    totalFilesSize += intent.getParcelableArrayListExtra<SubFilesPayload>("subFilesData")?.size!!
                    println("totalFilesSize: $totalFilesSize")
                }
                uploadFile(intent)
            }
        }

        return START_NOT_STICKY
    }

    private fun createNotificationChannel() {
        // NotificationChannel exists only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Picks the first file number of the file chain, then uploads the main file directly or starts
     * at sub-file position 0. Both branches compute the same number: the last reported fileNumber
     * + 1 after covers, otherwise 1. If nothing was reported yet after covers, the number is null
     * and nothing is uploaded.
     */
    private fun uploadFile(data: Intent) {
        val index = if (data.getParcelableArrayListExtra<SubFilesPayload>("subFilesData")
                .isNullOrEmpty()
        ) {
            if (isContinueAfterCover) {
                currentProgressData?.fileNumber?.plus(1)
            } else {
                1
            }
        } else {
            if (isContinueAfterCover) {
                currentProgressData?.fileNumber?.plus(1)
            } else {
                0.plus(1)
            }
        }

        index?.let {
            if (data.getParcelableArrayListExtra<SubFilesPayload>("subFilesData")
                    .isNullOrEmpty()
            ) {
                singleMainFileUpload(it, data)
            } else {
                uploadTheMutliThenMainFiles(data, it, 0)
            }
        }
    }

    /**
     * Uploads the sub-file at position, or the main file once position passes the end of the list;
     * index is the file number shown in progress. The intent is mutated with "subSize" and "index"
     * so the continue-sub-file observer can read the position back and call this again with
     * position + 1.
     */
    private fun uploadTheMutliThenMainFiles(data: Intent, index: Int, position: Int) {
        uploadHandler.resetData()
        println(" Km el Poistion hsa ==> $position")

        val subFilesData = data.getParcelableArrayListExtra<SubFilesPayload>("subFilesData")

        println("TestSSS size ${subFilesData?.size}")
        println("TestSSS position $position")

        // A null sub-file list also goes straight to the main file.
        if (subFilesData != null && position < subFilesData.size) {
            println("TestJJJ $position")

            val dataSub = subFilesData[position].data
            val filePathAndroid = subFilesData[position].filePathAndroid
            val contentTypeAndroid = subFilesData[position].contentTypeAndroid

            data.putExtra("subSize", subFilesData.size)
            // The position is stored, not the file number; the observer derives both next values
            // from it.
            data.putExtra("index", position)

            println(" filePathAndroid ==> ${dataSub?.key}")
            println(" filePathAndroid ==> $filePathAndroid")

            multiSubFilesUpload(index, data, dataSub, filePathAndroid, contentTypeAndroid)

        } else {
            println("TestKKK $position")

            singleMainFileUpload(index, data)
        }
    }

    /**
     * Same stepping as the sub-file chain, but over sub-covers, with the position stored under
     * "mIndex". The file number is position + 1. Once position equals the list size, the main
     * cover is uploaded with size + 1, so 2 sub-covers are numbered 1 and 2 and the cover 3.
     */
    private fun uploadMaterialData(data: Intent, index: Int) {
        uploadHandler.resetData()
        val subFileIndex = index + 1
        val subCoversData = data.getParcelableArrayListExtra<SubFilesPayload>("subCoversData")

        if (subCoversData != null && index < subCoversData.size) {
            val dataSub = subCoversData[index].data
            val filePathAndroid = subCoversData[index].filePathAndroid
            val contentTypeAndroid = subCoversData[index].contentTypeAndroid

            data.putExtra("subSize", subCoversData.size)
            data.putExtra("mIndex", index)

            multiSubCoversUpload(subFileIndex, data, dataSub, filePathAndroid, contentTypeAndroid)
        } else {
            singleCoverUpload(subFileIndex, data)
        }
    }

    /**
     * Uploads the main file described by the "data" extra. That extra and its parts list must be
     * present, because both are dereferenced with !!. When "attachmentData" is missing, nothing is
     * sent, because each handler call sits inside its let.
     */
    private fun singleMainFileUpload(index: Int, data: Intent) {
        uploadHandler.resetData()
        val coverDataPayload = data.getParcelableExtra<AttachmentPayload>("attachmentData")

        val dataChunksInitiateWrapper =
            data.getParcelableExtra<ChunksInitiateWrapper>("data")

        val filePathAndroid = data.getStringExtra("filePathAndroid")
        val contentTypeAndroid = data.getStringExtra("contentTypeAndroid")
        println("dataChunksInitiateWrapper ${dataChunksInitiateWrapper?.parts?.size}")

        // Multi-part path sends every chunk with true and the total part count; the single-part
        // path below sends false and 1.
        if (dataChunksInitiateWrapper!!.parts!!.size > 1) {
            // This lambda's index shadows the method's file number and means the part position
            // here. Inserting positions 0, 1, 2 in order never exceeds the list's size and places
            // this file's links ahead of earlier ones.
            dataChunksInitiateWrapper.parts?.forEachIndexed { index, part ->
                println("listOfLinks1 ${listOfLinks.size}")
                listOfLinks.add(index, part.partUploadUrl!!)
            }
            println("listOfLinks2 ${listOfLinks.size}")


            // Chunks the file, attaches each chunk to the part at the same position, and makes one
            // handler call per part, passing idx as the part number string and the outer file
            // number unchanged.
            getPartsWithByteArrays(filePathAndroid, dataChunksInitiateWrapper.parts)
                ?.forEachIndexed { idx, part ->
                    println("data.index $idx")

                    coverDataPayload?.let {
                        uploadHandler.uploadS3File(
                            index,
                            idx.toString(),
                            part.partUploadUrl!!,
                            part.file!!,
                            contentTypeAndroid,
                            dataChunksInitiateWrapper.key,
                            dataChunksInitiateWrapper.uploadId,
                            it,
                            true,
                            dataChunksInitiateWrapper.parts?.size!!,
                            listOfLinks
                        )
                    }
                }
        } else {
            // The single-part path still chunks the whole file and sends only the first chunk; a
            // file of at most 15,000,000 bytes yields exactly one chunk.
            val partUploadUrl = dataChunksInitiateWrapper.parts?.get(0)?.partUploadUrl ?: ""

            listOfLinks.add(0, partUploadUrl)
            coverDataPayload?.let { it1 ->
                val file = getPartsWithByteArrays(filePathAndroid, dataChunksInitiateWrapper.parts)?.get(0)?.file!!
                uploadHandler.uploadS3File(
                    index,
                    0.toString(),
                    partUploadUrl,
                    file,
                    contentTypeAndroid,
                    dataChunksInitiateWrapper.key,
                    dataChunksInitiateWrapper.uploadId,
                    it1,
                    false,
                    1,
                    listOfLinks
                )
            }
        }
    }

    /**
     * Writes the chunks, then sets each part's file by position and returns the same list, now
     * mutated. The file must not yield more chunks than there are parts, since get on a shorter
     * list throws. With a null parts list the chunks are still written but nothing is attached.
     */
    private fun getPartsWithByteArrays(filePath: String?, parts: List<Part>?): List<Part>? {
        getListBytesArray(filePath).forEachIndexed { index, chunkPath ->
            parts?.get(index)?.file = File(chunkPath)
        }
        return parts
    }

    // Splits the file into temp chunk files; the last chunk gets the remaining size
    private fun getListBytesArray(filePath: String?): ArrayList<String> {
        // A null path makes the File constructor throw, so callers must supply the path extra.
        val fileSize = File(filePath).length()
        val bufferSize = 15000000

        // Example for a 40,000,000-byte file: fullChunks = 2 and lastChunkSize = 10,000,000,
        // giving chunks of 15M, 15M and 10M bytes.
        val fullChunks = fileSize / bufferSize

        val lastChunkSize = (fileSize - (bufferSize * fullChunks))

        return arrayListOf<String>().apply {
            FileInputStream(filePath).use { fis ->
                var buffer = ByteArray(if (fullChunks != 0L) bufferSize else lastChunkSize.toInt())
                var chunkIndex = 0

                // The loop ends when read returns -1 at end of file, or 0 for a 0-length buffer.
                // The latter case stops a file that is an exact multiple of 15,000,000 bytes,
                // where lastChunkSize is 0, from producing an empty trailing chunk.
                while (fis.read(buffer) > 0) {
                    add(
                        generateTempFileFromByteArray(
                            filePath,
                            chunkIndex,
                            buffer
                        ).path
                    )
                    chunkIndex++
                    buffer = if (chunkIndex == fullChunks.toInt()) {
                        ByteArray(lastChunkSize.toInt())
                    } else {
                        ByteArray(bufferSize)
                    }
                }
            }
        }
    }

    /**
     * Temp chunks keep the source file's extension and are deleted when the service is destroyed
     * rather than after the upload.
     */
    private fun generateTempFileFromByteArray(filePath: String?, partIndex: Int, byteArray: ByteArray): File {
        // A null directory means the default temp directory, and createTempFile adds a unique part
        // to the name, so chunks with the same position from different files do not collide.
        return File.createTempFile(
            "chunk_${partIndex}_",
            ".${filePath?.substringAfterLast(".")}",
            null
        ).also {
            FileOutputStream(it).use { stream -> stream.write(byteArray) }
            it.deleteOnExit()
            chunkFiles.add(it)
        }
    }

    private fun getFileExtension(filePath: String?): String? {
        val dotIndex = filePath?.lastIndexOf(".")
        return if (dotIndex != null) {
            if (dotIndex > 0) {
                filePath.substring(dotIndex + 1).lowercase(Locale.getDefault())
            } else null
        } else null
    }

    /**
     * Sub-file version of singleMainFileUpload's two paths. The wrapper, path and content type
     * come from the SubFilesPayload, and the intent is also passed to the handler; a null wrapper
     * makes this a no-op.
     */
    private fun multiSubFilesUpload(
        index: Int,
        data: Intent,
        dataPar: ChunksInitiateWrapper?,
        filePathAndroidPar: String?,
        contentTypeAndroidPar: String?
    ) {

        val coverDataPayload = data.getParcelableExtra<AttachmentPayload>("attachmentData")

        dataPar?.let { chunksWrapper ->
            if (chunksWrapper.parts!!.size > 1) {
                chunksWrapper.parts?.forEachIndexed { idx, part ->
                    listOfLinks.add(idx, part.partUploadUrl!!)
                }

                getPartsWithByteArrays(filePathAndroidPar, chunksWrapper.parts)
                    ?.forEachIndexed { idx, part ->
                        coverDataPayload?.let {
                            uploadHandler.uploadSubS3File(
                                index,
                                idx.toString(),
                                part.partUploadUrl!!,
                                part.file!!,
                                contentTypeAndroidPar,
                                chunksWrapper.key,
                                chunksWrapper.uploadId,
                                it,
                                true,
                                chunksWrapper.parts?.size!!,
                                listOfLinks,
                                data
                            )
                        }
                    }
            } else {
                val partUploadUrl = chunksWrapper.parts?.get(0)?.partUploadUrl ?: ""

                listOfLinks.add(0, partUploadUrl)
                coverDataPayload?.let { it1 ->
                    val file = getPartsWithByteArrays(filePathAndroidPar, chunksWrapper.parts)?.get(0)?.file!!
                    uploadHandler.uploadSubS3File(
                        index,
                        0.toString(),
                        partUploadUrl,
                        file,
                        contentTypeAndroidPar,
                        chunksWrapper.key,
                        chunksWrapper.uploadId,
                        it1,
                        false,
                        1,
                        listOfLinks,
                        data
                    )
                }
            }
        }
    }

    /**
     * Starts the cover chain: straight to the main cover as file 1 when there are no sub-covers,
     * otherwise at sub-cover position 0.
     */
    private fun uploadCover(data: Intent) {
        val subCoversData = data.getParcelableArrayListExtra<SubFilesPayload>("subCoversData")
        if (subCoversData.isNullOrEmpty()) {
            singleCoverUpload(1, data)
        } else {
            uploadMaterialData(data, 0)
        }
    }

    /**
     * Uploads the cover from the "coverData" wrapper and the cover path and content-type extras
     * with the same part and chunk logic as the main file. When "coverData" is absent, as when
     * only sub-covers were given, nothing is uploaded here.
     */
    private fun singleCoverUpload(index: Int, data: Intent) {
        uploadHandler.resetData()
        val coverDataPayload = data.getParcelableExtra<AttachmentPayload>("attachmentData")
        val dataChunksInitiateWrapperCover =
            data.getParcelableExtra<ChunksInitiateWrapper>("coverData")

        val coverFilePathAndroid = data.getStringExtra("coverFilePathAndroid")
        val coverContentTypeAndroid = data.getStringExtra("coverContentTypeAndroid")

        if (dataChunksInitiateWrapperCover != null) {
            if (dataChunksInitiateWrapperCover.parts!!.size > 1) {
                dataChunksInitiateWrapperCover.parts?.forEachIndexed { idx, part ->
                    listOfLinks.add(idx, part.partUploadUrl!!)
                }

                getPartsWithByteArrays(coverFilePathAndroid, dataChunksInitiateWrapperCover.parts)
                    ?.forEachIndexed { idx, part ->
                        coverDataPayload?.let {
                            uploadHandler.uploadS3CoverFile(
                                index,
                                idx.toString(),
                                part.partUploadUrl!!,
                                part.file!!,
                                coverContentTypeAndroid,
                                dataChunksInitiateWrapperCover.key,
                                dataChunksInitiateWrapperCover.uploadId,
                                it,
                                true,
                                dataChunksInitiateWrapperCover.parts?.size!!,
                                listOfLinks,
                                data
                            )
                        }
                    }
            } else {
                val partUploadUrl = dataChunksInitiateWrapperCover.parts?.get(0)?.partUploadUrl ?: ""

                listOfLinks.add(0, partUploadUrl)
                coverDataPayload?.let { it1 ->
                    val file = getPartsWithByteArrays(coverFilePathAndroid, dataChunksInitiateWrapperCover.parts)?.get(0)?.file!!
                    uploadHandler.uploadS3CoverFile(
                        index,
                        0.toString(),
                        partUploadUrl,
                        file,
                        coverContentTypeAndroid,
                        dataChunksInitiateWrapperCover.key,
                        dataChunksInitiateWrapperCover.uploadId,
                        it1,
                        false,
                        1,
                        listOfLinks,
                        data
                    )
                }
            }
        }
    }

    /**
     * Sub-cover counterpart of multiSubFilesUpload; it differs only in calling
     * uploadS3SubCoverFile.
     */
    private fun multiSubCoversUpload(
        index: Int,
        data: Intent,
        dataPar: ChunksInitiateWrapper?,
        filePathAndroidPar: String?,
        contentTypeAndroidPar: String?
    ) {
        val coverDataPayload = data.getParcelableExtra<AttachmentPayload>("attachmentData")

        dataPar?.let { chunksWrapper ->
            if (chunksWrapper.parts!!.size > 1) {
                chunksWrapper.parts?.forEachIndexed { idx, part ->
                    listOfLinks.add(idx, part.partUploadUrl!!)
                }

                getPartsWithByteArrays(filePathAndroidPar, chunksWrapper.parts)
                    ?.forEachIndexed { idx, part ->
                        coverDataPayload?.let {
                            uploadHandler.uploadS3SubCoverFile(
                                index,
                                idx.toString(),
                                part.partUploadUrl!!,
                                part.file!!,
                                contentTypeAndroidPar,
                                chunksWrapper.key,
                                chunksWrapper.uploadId,
                                it,
                                true,
                                chunksWrapper.parts?.size!!,
                                listOfLinks,
                                data
                            )
                        }
                    }
            } else {
                val partUploadUrl = chunksWrapper.parts?.get(0)?.partUploadUrl ?: ""

                listOfLinks.add(0, partUploadUrl)
                coverDataPayload?.let { it1 ->
                    val file = getPartsWithByteArrays(filePathAndroidPar, chunksWrapper.parts)?.get(0)?.file!!
                    uploadHandler.uploadS3SubCoverFile(
                        index,
                        0.toString(),
                        partUploadUrl,
                        file,
                        contentTypeAndroidPar,
                        chunksWrapper.key,
                        chunksWrapper.uploadId,
                        it1,
                        false,
                        1,
                        listOfLinks,
                        data
                    )
                }
            }
        }
    }

    /**
     * Stops the service first: stopForeground(true) removes the ongoing notification, and the
     * failure notification is then posted under the same id as an ordinary one, whose tap opens
     * the splash activity.
     */
    private fun onErrors(errorMsg: String) {
        IS_UPLOADING = false
        stopForeground(true)
        stopSelf()

        val clearIntent = Intent(this, RetryJobReceiver::class.java)
        val notificationIntent = Intent(this, Activities.Splash::class.java)

        val pIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The cancel action broadcasts ACTION_CLEAR_ERROR with the notification id to
        // RetryJobReceiver. Its PendingIntent shares request code 0 with the progress one but has
        // another action, so the two stay distinct; below API 31 no flags are passed.
        intentAllDataIntent?.let {
            clearIntent.putExtra("notificationId", notificationId)
            clearIntent.action = "com.wave.ACTION_CLEAR_ERROR"
            val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            val clearPIntent =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(this, 0, clearIntent, flags)

                } else {
                    PendingIntent.getBroadcast(this, 0, clearIntent, 0)
                }
            val notification: NotificationCompat.Builder = mNotificationHelper!!.getNotification(
                errorMsg,
                getString(R.string.message_upload_failed),
                false,
                pIntent
            )
            notification.addAction(
                android.R.drawable.ic_menu_close_clear_cancel, getString(R.string.btn_cancel_not),
                clearPIntent
            )

            mNotificationHelper!!.notify(notificationId, notification)
        }
    }

    /**
     * Posts the progress notification unless cancel was pressed. The bar is the integer mean of
     * the per-part percentages: parts at 100, 50 and 0 give 150 / 3 = 50. The map must be
     * non-empty, since an empty one divides by zero. isFinishUpload forces 100 and isReset forces
     * 0, and reset wins when both are set.
     */
    private fun onProgress(data: ProgressData, isFinishUpload: Boolean? = null, isReset: Boolean? = null) {
        if (!isCancelButtonProgressClicked) {
            IS_UPLOADING = true
            // Average percentage over all parts of the current file
            val indexPercentage = data.indexPercentageMap

            val indexSize = indexPercentage.size

            val mProgress = (indexPercentage.values.sumOf {
                it.toInt()
            }) / (indexSize)
            println("$notificationId fileNumber: ${data.fileNumber}")
            println("$notificationId map progress: ${indexPercentage.keys}")
            println("$notificationId map progress: ${indexPercentage.values}")
            println("totalFilesSize: $totalFilesSize")

            currentProgressData = data

            var isFinishSubFilesProgress: Int? = null

            if (isFinishUpload == true)
                isFinishSubFilesProgress = 100

            if (isReset == true) {
                isFinishSubFilesProgress = 0
            }

            val clearIntent = Intent(this, RetryJobReceiver::class.java)
            clearIntent.putExtra("notificationId", notificationId)
            clearIntent.action = "com.wave.ACTION_CLEAR_PROGRESS"

            val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            val clearPIntent =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(this, 0, clearIntent, flags)
                } else {
                    PendingIntent.getBroadcast(this, 0, clearIntent, 0)
                }

            // The title shows the file position over the total, for example "(3/7)" after the
            // success string for file 3 of 7.
            val notification = mNotificationHelper!!.getNotification(
                getString(R.string.file_upload_success) + "(" + data.fileNumber + "/" + totalFilesSize + ")",
                getString(R.string.in_progress),
                isFinishSubFilesProgress ?: mProgress
            )

            notification.addAction(
                android.R.drawable.ic_menu_close_clear_cancel, getString(R.string.btn_cancel_not),
                clearPIntent
            )

            mNotificationHelper!!.notify(notificationId, notification)
        }
    }

    /**
     * Same stop-then-notify order as onErrors, so the success notification replaces the foreground
     * one and stays after the service stops.
     */
    private fun onSuccess() {
        IS_UPLOADING = false
        stopForeground(true)
        stopSelf()
        val successNotification = mNotificationHelper!!.getNotification(
            getString(R.string.message_upload_success),
            getString(R.string.file_upload_successful),
            true
        )

        mNotificationHelper!!.notify(notificationId, successNotification)
    }

    /**
     * Connects each handler LiveData to the service. Observers run on the main thread, so each
     * next upload is started on a new Thread. The nested delays show 100% for 2 s and 0% for 0.5 s
     * before the next file begins.
     */
    private fun addUpdateProgressListener() {
        // This observer only shows a toast; it neither cancels handlers nor stops the service.
        uploadHandler.notifyErrorUploadingUploadLiveData.observeForever {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        uploadHandler.notifyPercentageUploadLiveData.observeForever {
            it?.let {
                onProgress(it)
            }
        }

        // After the final file, the last progress is redrawn at 100%; 2 s later the handlers are
        // cancelled and onSuccess stops the service.
        uploadHandler.notifyCompleteSuccessUploadLiveData.observeForever {
            currentProgressData?.let { data ->
                onProgress(data, true)
            }
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    uploadHandler.cancelHandlers()
                    onSuccess()
                }, 2000
            )
        }

        // Handlers are cancelled before onErrors stops the service; a null message is passed on as
        // an empty string.
        uploadHandler.notifyCompleteFailedUploadLiveData.observeForever { msg ->
            uploadHandler.cancelHandlers()
            println("notifyCompleteFailedUploadLiveData")
            onErrors(msg.orEmpty())
        }

        // The outer data is an Intent; the inner lets also name the progress value data, but the
        // delayed block reads the Intent. Its "index" extra is the position just finished. The
        // next position is index + 1, and so is the file number, unless covers came first, in
        // which case the file number is the last fileNumber + 1.
        uploadHandler.notifyContinueSubFileChunksUploadLiveData.observeForever { data ->
            currentProgressData?.let { data ->
                onProgress(data, true)
            }
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    currentProgressData?.let { data ->
                        onProgress(data, null, true)
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            val index = data.getIntExtra("index", 0)
                            val nextIndex = if (isContinueAfterCover) {
                                currentProgressData?.fileNumber?.plus(1)
                            } else {
                                index + 1
                            }

                            nextIndex?.let { next ->
                                Thread { uploadTheMutliThenMainFiles(data, next, index + 1) }.start()
                            }
                        }, 500
                    )
                }, 2000
            )
        }

        // Same delay sequence for sub-covers: the position read from "mIndex" is advanced by one,
        // and uploadMaterialData moves on to the cover once it passes the end of the list.
        uploadHandler.notifyContinueSubCoverChunksUploadLiveData.observeForever { data ->
            currentProgressData?.let { data ->
                onProgress(data, true)
            }
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    currentProgressData?.let { data ->
                        onProgress(data, null, true)
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            Thread { uploadMaterialData(data, data.getIntExtra("mIndex", 0) + 1) }.start()
                        }, 500
                    )
                }, 2000
            )
        }

        // Ends the cover phase: after the 100% and 0% redraws, isContinueAfterCover is set before
        // uploadFile runs, so sub-files and the main file are numbered after the covers.
        uploadHandler.notifyBackFromFinishCoverLiveData.observeForever{ data ->
            currentProgressData?.let { data ->
                onProgress(data, true)
            }
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    currentProgressData?.let { data ->
                        onProgress(data, null, true)
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            isContinueAfterCover = true
                            Thread { uploadFile(data) }.start()
                        }, 500
                    )
                }, 2000
            )


        }
    }

    /**
     * Deletes every recorded chunk file and unregisters the stop receiver; the IS_UPLOADING reset
     * also covers a stop that came from the broadcast.
     */
    override fun onDestroy() {
        super.onDestroy()
        IS_UPLOADING = false
        unRegisterStopServiceReceiver()
        chunkFiles.forEach { it.delete() }
        chunkFiles.clear()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
