/*
 * Backs the attachment actions screen with two jobs: toggling like, understand and rating on the
 * attachment, and downloading its file. Like and understand flip the local flag first, call the
 * repository, flip it back on error, then send a local broadcast and post the attachment on
 * notifyLiveData so the screen refreshes. Downloads go to offlineStorage when the attachment
 * canSaveOffline() and otherwise to storage. The offline path fetches the attachment and every
 * sub-attachment with an id, recording video and course rows for each saved file. Ion futures are
 * kept so cancelDownload can stop them, and progress is posted as a percentage on
 * downloadProgressLiveData.
 */
package com.dratelin.attachment.actions

import android.app.Application
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.attachment.BuildConfig
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.core.utils.android.SuperclassExclusionStrategy
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.SubAttachment
import com.dratelin.data.models.offlineVideos.Course
import com.dratelin.data.models.rating.RatingResult
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.storage.OfflineStorage
import com.dratelin.storage.Storage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.future.ResponseFuture
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * attachment may be null; the like, understand and rating handlers then skip the local edits, and
 * file names and storage choice fall back as traced in getIdExtension and checkIfPathExists.
 */
class AttachmentActionsViewModel constructor(

    application: Application,
    private val attachment: Attachment?,
    private val attachmentRepository: AttachmentRepository,
    private val storage: Storage,
    private val offlineVideosRepository: OfflineVideosRepository,
    private val offlineStorage: OfflineStorage

) : BaseAndroidViewModel(application) {

    /**
     * Holds the single-file download, or on the offline path the most recently started item;
     * cancelDownload cancels it along with the list below.
     */
    private var downloadFuture: ResponseFuture<InputStream>? = null
    private val offlineDownloadFutures: MutableList<ResponseFuture<InputStream>> = mutableListOf()
    /**
     * Set once in prepareAttachmentToSaveOffline to the size of the offline list and used as the
     * divisor for aggregate progress; with two sub-attachments that have ids it is 3, so one saved
     * file posts 1 / 3 * 100 ≈ 33.3.
     */
    private var totalSubAttachmentCount = 0
    private var _downloadProgressLiveData: MutableLiveData<Float> = MutableLiveData()
    var downloadProgressLiveData: LiveData<Float> = _downloadProgressLiveData
    /**
     * Grows by one in each successful offline callback, even when saveFile returns no uri.
     */
    private var completedSavedToOfflineCount = 0
    private var _openFileLiveData: MutableLiveData<Uri> = MutableLiveData()
    var openFileLiveData: LiveData<Uri> = _openFileLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData

    private val _notifyLiveData = MutableLiveData<Attachment>()
    val notifyLiveData: LiveData<Attachment> = _notifyLiveData

    /**
     * Copies to save offline: the attachment itself first, then one copy per sub-attachment with a
     * non-null id.
     */
    private var attachmentToSaveOffline: MutableList<Attachment> = mutableListOf()
    /**
     * Starts from likesCount and moves by one per like toggle; if it starts null, ?.plus and
     * ?.minus keep it null.
     */
    private var newLikeCount: Int? = null

    /**
     * checkIfPathExists runs first, so a file that is already stored shows 100 percent progress
     * before any download is asked for.
     */
    init {
        checkIfPathExists()
        this.newLikeCount = attachment?.let {
            it.likesCount
        }
        prepareAttachmentToSaveOffline()
    }

    private fun prepareAttachmentToSaveOffline() {
        // The toJson/fromJson round trip builds a new Attachment, so the id, url, uri and duration
        // edits made on copies never touch the shared attachment.
        var gson = Gson()
        // For the flavor matching this constant, both serialising and parsing use a Gson built
        // with SuperclassExclusionStrategy.
        if(BuildConfig.FLAVOR_CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN) {
            gson = GsonBuilder()
                .setExclusionStrategies(SuperclassExclusionStrategy())
                .create()
        }

        attachment?.let {
            val attachmentCopiedToList =
                gson.fromJson(gson.toJson(attachment), Attachment::class.java)
            attachmentToSaveOffline.add(attachmentCopiedToList)
        }

        // Each copy keeps the parent's fields except id, attachmentUrl and coverImgUrl, which come
        // from the sub-attachment; items with a null id are skipped.
        if (getSubAttachmentCount() > 0) {
            attachment?.subAttachment?.let { list ->
                list.forEach { item ->

                    if (item.id != null) {
                        var newAttachment =
                            gson.fromJson(gson.toJson(attachment), Attachment::class.java)

                        newAttachment.id = item.id.toString()
                        newAttachment.attachmentUrl = item.url
                        newAttachment.coverImgUrl = item.coverImgUrl


                        attachmentToSaveOffline.add(newAttachment)
                    }
                }
            }
        }
        totalSubAttachmentCount = attachmentToSaveOffline.size
    }

    /**
     * On Like Button Clicked
     */
    fun onLikeClicked() {
        // Optimistic update: the flag flips and the count moves before the request, and observers
        // are told at once.
        attachment?.let {
            attachment.liked = !attachment.liked
        }
        handelAttachmentLike()
        _notifyLiveData.postValue(attachment)

        viewModelScope.launch {
            val response =
                (handleRequest { attachmentRepository.addLike(attachment!!.id, !attachment.liked) })

            // On error the flag flips back and handelAttachmentLike moves the count the other way,
            // so the net change is zero; for example 5 becomes 6 on like and returns to 5 on
            // failure.
            if (response is Resource.Error<*>) {
                attachment!!.liked = !attachment.liked
                handelAttachmentLike()

                // toastLiveData is typed Any, so it carries either the error's text message or its
                // resourceMessage.
                if (response.error.message != null) {
                    _toastLiveData.postValue(response.error.message)
                } else {
                    _toastLiveData.postValue(response.error.resourceMessage)
                }
            }

            // The broadcast and the second notify run after success and after error alike, so
            // receivers always see the final flag and count.
            sendLikeBroadcast()
            _notifyLiveData.postValue(attachment)
        }
    }

    private fun handelAttachmentLike() {
        // A null attachment counts as not liked, so the count is decremented.
        val isLiked = attachment?.liked == true
        newLikeCount = if (isLiked) {
            newLikeCount?.plus(1)
        } else {
            newLikeCount?.minus(1)
        }

    }

    /**
     * Send broadcast on attachment like
     */
    private fun sendLikeBroadcast() {
        val broadcastIntent = Intent("LIKE_CHANGED")

        // Falls back to the attachment's likeCount when newLikeCount is null.
        broadcastIntent.putExtra("new_count", newLikeCount ?: attachment?.likeCount)
        broadcastIntent.putExtra("is_liked", attachment?.liked)

        LocalBroadcastManager
            .getInstance(getApplication())
            .sendBroadcast(broadcastIntent)
    }

    /**
     * On Understand Button Clicked
     */
    fun onUnderstandClicked() {
        // Same optimistic flip and rollback as likes, but no count is tracked here; the broadcast
        // sends understandCount unchanged.
        attachment?.let {
            attachment.understand = !attachment.understand
        }
        _notifyLiveData.postValue(attachment)
        viewModelScope.launch {
            var response = (handleRequest {
                attachmentRepository.addUnderstand(
                    attachment!!.id,
                    !attachment.understand
                )
            })

            if (response is Resource.Error<*>) {
                attachment!!.understand = !attachment.understand
                if (response.error.message != null) {
                    _toastLiveData.postValue(response.error.message)
                } else {
                    _toastLiveData.postValue(response.error.resourceMessage)
                }
            }
            sendUnderstandBroadcast()
            _notifyLiveData.postValue(attachment)
        }
    }

    /**
     * Send broadcast on attachment understand
     */
    private fun sendUnderstandBroadcast() {
        val broadcastIntent = Intent("UNDERSTAND_CHANGED")
        broadcastIntent.putExtra("new_count", attachment?.understandCount)
        broadcastIntent.putExtra("understand", attachment?.understand)
        LocalBroadcastManager
            .getInstance(getApplication())
            .sendBroadcast(broadcastIntent)
    }


    /**
     * On Rating Button Clicked
     */
    fun onSubmitRatingClicked(rating: Float) {

        // Rating is not optimistic: rate changes only after a successful response, and a null
        // attachment sends an empty id.
        viewModelScope.launch {
            val response: Resource = handleRequest {
                attachmentRepository.addRate(
                    attachment?.id.orEmpty(),
                    rating.toString(),
                    attachment?.userId
                )
            }
            if (response is Resource.Error<*>) {
                if (response.error.message != null) {
                    _toastLiveData.postValue(response.error.message)
                } else {
                    _toastLiveData.postValue(response.error.resourceMessage)
                }
            } else if (response is Resource.Success<*>) {
                attachment?.let {
                    // If the response has no wrapper or no data, rate becomes null.
                    attachment.rate = response.element<BaseWrapper<RatingResult>>().let { it?.data?.newRating }
                }
                // The rating broadcast goes out only on success, while the notify below runs in
                // both cases.
                sendRatingBroadcast()
            }
            _notifyLiveData.postValue(attachment)
        }
    }

    /**
     * Send broadcast on attachment rating
     */
    private fun sendRatingBroadcast() {
        val broadcastIntent = Intent("RATING_CHANGED")
        broadcastIntent.putExtra("new_rating", attachment?.rate)
        LocalBroadcastManager
            .getInstance(getApplication())
            .sendBroadcast(broadcastIntent)
    }

    /**
     * Looks in the same storage that checkIfCanDownloadAndStart would write to, using the name
     * from getIdExtension.
     */
    fun checkIfPathExists() {
        if (attachment != null && attachment.canSaveOffline()) {
            if (offlineStorage.checkIfExist(fileName = getIdExtension())) {
                _downloadProgressLiveData.postValue(100F)
            }
        } else if (storage.checkIfExist(fileName = getIdExtension())) {
            _downloadProgressLiveData.postValue(100F)
        }
    }

    /**
     * Check whether the download can proceed, then download and save the file
     */
    fun checkIfCanDownloadAndStart(): Boolean {

        // Returns true once downloads are started; returns false when the chosen storage refuses,
        // including when the offline storage refuses, since that case does not fall through to the
        // plain storage.
        if (attachment != null && attachment.canSaveOffline()) {
            if (offlineStorage.canProceedWithDownload()) {
                attachmentToSaveOffline.forEach {
                    // This holds the future of the most recently started item. Every future is also
                    // kept in offlineDownloadFutures, so cancelDownload reaches them all.
                    downloadFuture = Ion.with(getApplication<Application>()).load(it.attachmentUrl)
                        .progress { downloadedBytes, totalBytes ->
                            if (attachmentToSaveOffline.size == 1) {
                                // Byte-level progress is posted only when a single item is
                                // downloaded; with several, progress comes from the completion
                                // count in the callback.
                                val progress = 1f * downloadedBytes / totalBytes * 100
                                _downloadProgressLiveData.postValue(progress)
                            }
                        }.asInputStream()
                    downloadFuture?.let { future -> offlineDownloadFutures.add(future) }

                    downloadFuture?.setCallback { e, result ->
                        if (e == null) {
                            // Each copy is saved under its own id and the extension from its own
                            // url, so sub-attachments do not overwrite each other.
                            val fileName = getUniqueFileNameForSavedOffline(it)
                            val videoUri = offlineStorage.saveFile(fileName, result)

                            // Duration, uri and the video and course rows are recorded only when
                            // saveFile returned a uri; the duration is read from the remote
                            // attachmentUrl, not from the saved file.
                            if (videoUri != null) {
                                it.videoDurationAra =
                                    convertToArabic(getVideoDuration(it.attachmentUrl))
                                it.videoDurationEng =
                                    convertToEnglish(getVideoDuration(it.attachmentUrl))
                                it.uri = videoUri.toString()
                                insertVideo(it)


                                // Fall back to the english course title when the arabic one is missing
                                if (it.courseTitleAra.isNullOrEmpty()) {
                                    it.courseTitleAra = it.courseTitleEng
                                }

                                insertCourse(
                                    Course(
                                        it.courseId!!, it.courseTitleAra, it.courseTitleEng
                                    )
                                )
                            }
                            completedSavedToOfflineCount += 1

                            _downloadProgressLiveData.postValue(
                                completedSavedToOfflineCount * 1F / totalSubAttachmentCount * 100
                            )
                        } else if (e !is CancellationException) {
                            // Cancellations raised by cancelDownload stay silent; any other
                            // failure is shown as a toast.
                            _toastLiveData.postValue(e.localizedMessage ?: e.toString())
                        }
                    }
                }

                return true
            }

        } else if (storage.canProceedWithDownload()) {
            // This path always fetches the attachment's own url, but saves it under
            // getIdExtension, which may use the selected sub-attachment's id.
            downloadFuture = Ion.with(getApplication<Application>()).load(attachment?.attachmentUrl)
                .progress { downloadedBytes, totalBytes ->
                    val progress = 1f * downloadedBytes / totalBytes * 100
                    _downloadProgressLiveData.postValue(progress)
                }.asInputStream()

            downloadFuture?.setCallback { e, result ->
                if (e == null) {
                    val idEextension = getIdExtension()
                    storage.saveFile(idEextension, result, true)
                } else if (e !is CancellationException) {
                    _toastLiveData.postValue(e.localizedMessage ?: e.toString())
                }
            }
            return true
        }
        return false
    }


    /**
     * Zero when the attachment or its sub-attachment list is null.
     */
    fun getSubAttachmentCount(): Int {
        return attachment?.subAttachment?.size ?: 0
    }

    /**
     * Cancel downloading process
     */
    fun cancelDownload() {
        // Clearing attachmentToSaveOffline means that a later offline start on this ViewModel
        // loops over nothing, yet still returns true.
        downloadFuture?.cancel(true)
        offlineDownloadFutures.forEach { it.cancel(true) }
        offlineDownloadFutures.clear()
        attachmentToSaveOffline.clear()
    }

    /**
     * Post the downloaded file's uri so it can be opened
     */
    fun openFile() {
        // Always resolves through storage, never offlineStorage.
        _openFileLiveData.postValue(storage.getFileUri(getIdExtension()))
    }

    /**
     * A null position gives null; a position outside the list makes get throw instead of returning
     * null.
     */
    private fun getSubAttachment(position: Int?): SubAttachment? {
        if (position != null) {
            attachment?.subAttachment?.get(position)?.let {
                return it
            }
        }
        return null
    }

    /**
     * Get unique id for file saved (id + extension)
     */
    private fun getIdExtension(): String {
        // Uses the selected sub-attachment's id when a position is set, otherwise the attachment's
        // id; for example, a selected sub-attachment with id 42 and a url ending in file.pdf gives
        // "42.pdf".
        return (getSubAttachment(attachment?.selectedSubAttachmentPosition)?.id
            ?: attachment?.id) + "." + getFileExtension()
    }

    /**
     * Unlike getIdExtension, both the id and the url come from the given copy, not from the
     * selected sub-attachment.
     */
    private fun getUniqueFileNameForSavedOffline(attachment: Attachment?): String {
        return (attachment?.id) + "." + getFileExtension(attachment)
    }

    /**
     * Get attachment file extension
     */
    private fun getFileExtension(savedAttachment: Attachment? = null): String? {
        // Takes the text after the last '.' and then cuts it at the first '%'; for example
        // "files/video.mp4%20x" gives "mp4", and a url with no '.' returns the whole url.
        var result = (savedAttachment?.attachmentUrl ?: attachment?.attachmentUrl)
            ?.let { it.substring(it.lastIndexOf('.') + 1) }

        val subStringIndex = result?.indexOf('%') ?: -1
        if (subStringIndex != -1) {
            result = result?.substring(0, result.indexOf('%'))
        }
        return result
    }

    /**
     * Null when there is no attachment.
     */
    fun isRated() = attachment?.rateValue()

    private fun insertVideo(attachment: Attachment) {
        // Database writes run on the IO dispatcher and are not awaited; they are cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            offlineVideosRepository.insertVideo(attachment)
        }
    }

    private fun insertCourse(course: Course) {
        viewModelScope.launch(Dispatchers.IO) {
            offlineVideosRepository.insertCourse(course)
        }
    }

    private fun getVideoDuration(url: String?): String {
        // The retriever is always released in finally; any failure while reading makes time null,
        // and the method then returns an empty string.
        val retriever = MediaMetadataRetriever()
        val time = try {
            retriever.setDataSource(url, HashMap())
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }

        if (time != null) {
            // Hours are shown only when non-zero; for example 125000 ms gives "02:05" and 3725000
            // ms gives "01:02:05".
            return if (TimeUnit.MILLISECONDS.toHours(time) == 0L) {
                String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(time)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(time)
                    )
                )
            } else {
                String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(time),
                    TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(time)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(time)
                    )
                )
            }
        }
        return ""
    }

    private fun convertToArabic(value: String?): String {

        // Replaces each ASCII digit with its Arabic-Indic form and leaves other characters such as
        // ':' alone, so "02:05" becomes "٠٢:٠٥".
        var newValue = "" + value
        newValue = newValue.replace(Regex("1"), "١")
        newValue = newValue.replace(Regex("2"), "٢")
        newValue = newValue.replace(Regex("3"), "٣")
        newValue = newValue.replace(Regex("4"), "٤")
        newValue = newValue.replace(Regex("5"), "٥")
        newValue = newValue.replace(Regex("6"), "٦")
        newValue = newValue.replace(Regex("7"), "٧")
        newValue = newValue.replace(Regex("8"), "٨")
        newValue = newValue.replace(Regex("9"), "٩")
        return newValue.replace(Regex("0"), "٠")
    }

    private fun convertToEnglish(value: String?): String {
        // The reverse of convertToArabic; input that already uses ASCII digits passes through
        // unchanged.
        var newValue = "" + value
        newValue = newValue.replace(Regex("١"), "1")
        newValue = newValue.replace(Regex("٢"), "2")
        newValue = newValue.replace(Regex("٣"), "3")
        newValue = newValue.replace(Regex("٤"), "4")
        newValue = newValue.replace(Regex("٥"), "5")
        newValue = newValue.replace(Regex("٦"), "6")
        newValue = newValue.replace(Regex("٧"), "7")
        newValue = newValue.replace(Regex("٨"), "8")
        newValue = newValue.replace(Regex("٩"), "9")
        return newValue.replace(Regex("٠"), "0")
    }

    companion object {

        /**
         * Compared with BuildConfig.FLAVOR_CLIENT to pick the Gson used for the offline copies.
         */
        private const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"

    }

}
