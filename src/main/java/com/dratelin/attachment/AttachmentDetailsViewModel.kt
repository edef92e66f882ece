package com.dratelin.attachment

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.Answer
import com.dratelin.data.models.attachment.AttachmentComment
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.attachment.Question
import com.dratelin.data.models.attachment.VideoAssesmentAnswer
import com.dratelin.data.models.attachment.VideoAssesmentAnswerRequestModel
import com.dratelin.data.models.attachment.VideoAssesmentQuestionResponseModel
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.SubAttachment
import com.dratelin.data.models.parentlibrary.GetPartnerLibraryVideoUrl
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.OfflineStorage
import com.dratelin.storage.Storage
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.future.ResponseFuture
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The [AttachmentDetailsViewModel] will be responsible for
 * getting, holding and caching the data related to the attachment details.
 *
 * @property attachmentArgs the args that passed to specify which attachment will be
 * displayed.
 * @property attachmentRepository the repository that will handle the requests.
 * @property userRepository the repository that will handle the user data requests.
 * @property storage the [Storage] instance that will be used to get the data files.
 * @property imageBackground the background color that will be set on the loaded attachment.
 * @property offlineVideosRepository the offline storage video to download it.
 */
class AttachmentDetailsViewModel(
    application: Application,
    private val attachmentArgs: Attachment,
    val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository,
    val storage: Storage,
    private val imageBackground: BackgroundColor,
    val offlineVideosRepository: OfflineVideosRepository,
    private val contentLibraryRepository: ContentLibraryRepository,
    val offlineStorage: OfflineStorage
) : BaseAndroidViewModel(application) {

    private var streamingFileUri: Uri? = null

    var attachment: Attachment? = attachmentArgs
        private set

    private var pageNumber = 1

    private val questions = mutableListOf<Question>()

    private val _notifyViewLiveData = MutableLiveData<Attachment>()
    var notifyViewLiveData: LiveData<Attachment> = _notifyViewLiveData

    private val comments = mutableListOf<AttachmentComment>()
    private var downloadFuture: ResponseFuture<InputStream>? = null

    private var getPartnerLibraryVideoUrl: GetPartnerLibraryVideoUrl? = null

    private var currentQuestionPosition: Int = 0

    /**
     * Get the current question item
     *
     * @return the current question item
     */
    fun getCurrentQuestion() = questions[currentQuestionPosition]

    /**
     * Clear the answers to start over again.
     */
    fun clearAnswers() {
        videoAssesmentAnswer.clear()
    }

    /**
     * Set the currentQuestionPosition
     *
     * @param position the current question item position
     */
    fun setCurrentQuestionPosition(position: Int) {
        this.currentQuestionPosition = position
    }

    /**
     * Check if the current question is the last one
     *
     * @return true if it the last question, false otherwise
     */
    fun isLastQuestionPosition(): Boolean {
        return currentQuestionPosition == questions.size - 1
    }

    /**
     * Check if the current question is the first one
     *
     * @return true if it the first question, false otherwise
     */
    fun isFirstQuestionPosition(): Boolean {
        return currentQuestionPosition == 0
    }

    /**
     * This method is responsible to send Answers to BE
     */
    @Suppress("UNCHECKED_CAST")
    fun submit(): LiveData<Resource> = liveData(Dispatchers.IO) {
        // Observers get a loading-on signal, then the result, then loading-off, in that order.
        // Every request below follows the same three-step pattern.
        emit(Resource.Loading(true))
        val resource = try {
            // If nothing was answered yet, every question is stored with a null answer, so the
            // request always carries one entry per question. If the question list is also empty,
            // the map stays empty and the index below throws. That exception is caught and
            // reported as an error.
            if ((videoAssesmentAnswer.values.toList()).isEmpty()) {
                questions.forEach { question ->
                    saveAnswer(question)
                }
            }

            // The first stored answer supplies the id sent alongside the whole answer list. The
            // map's value order is not insertion order, but all entries are expected to share this
            // value.
            val response = attachmentRepository.submitAssesmentVideoAnswers(
                VideoAssesmentAnswerRequestModel(
                    (videoAssesmentAnswer.values.toList())[0].assignmentId,
                    videoAssesmentAnswer.values.toList()
                )
            )
            // The server's "No Results" message counts as success, not as a business error.
            if (response.success == true || response.message == "No Results") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(message = response.message, code = response.code)
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Get the grade of the submitted answers from BE.
     */
    @Suppress("UNCHECKED_CAST")
    fun getGrade(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response =
                attachmentRepository.getGrade((videoAssesmentAnswer.values.toList())[0].assignmentId) as BaseWrapper<*>
            // Localized "not found" messages, in English and in Arabic, are accepted as success
            // alongside "No Results". The other fetches below use the same list.
            if (
                response.success == true ||
                response.message == "No Results"
                || response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(message = response.message, code = response.code),
                    response
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getBackgroundImage() = imageBackground.resId



    /**
     * Get the attachment details from APIs.
     * See [attachmentArgs]
     */
    @Suppress("UNCHECKED_CAST")
    fun getDetails(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = attachmentRepository.getAttachmentDetails(attachmentArgs.id) as BaseWrapper<*>
            if (
                response.success == true ||
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(message = response.message, code = response.code),
                    response
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // This replaces the attachment passed in the args. When the request fails or the payload
        // has another type, the current attachment is kept.
        val fetchedAttachment = (resource.element() as? BaseWrapper<Attachment>)?.data
        if (fetchedAttachment != null) {
            attachment = fetchedAttachment

            // This must run after the fresh attachment is assigned and before it is emitted, so
            // observers already see the main video at position 0.
            addMainVideoToSubAttachmentList()
        }
        attachment?.backgroundColor = imageBackground
        emit(resource)
        emit(Resource.Loading(false))
    }


    /**
     * Get the stream url of the partner library video and set it on the attachment.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPartnerLibraryAttachmentStreamUrl(): LiveData<Resource> =
        liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = contentLibraryRepository.getVideoUrl(attachment?.contentCode) as BaseWrapper<*>
                if (
                    response.success == true ||
                    response.message == "No Results" ||
                    response.message == "Not found" ||
                    response.message == "غير موجود"
                ) {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(response.message, response.code),
                        response
                    )
                }
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            // The token and expiry kept here are sent later with the watched duration, so this
            // call has to finish before that report.
            getPartnerLibraryVideoUrl = (resource.element() as? BaseWrapper<GetPartnerLibraryVideoUrl>)?.data
            attachment?.streamUrl = getPartnerLibraryVideoUrl?.streamLink
            emit(resource)
            emit(Resource.Loading(false))
        }

    /**
     * Add the main video into the subAttachment list
     * so we can deal with it as a sub attachment video.
     */
    private fun addMainVideoToSubAttachmentList() {
        // The main video is added only when sub attachments exist. A lone video is shown as the
        // attachment itself.
        val sizeOfSubAttachmentList = attachment?.subAttachment?.size ?: 0
        if (sizeOfSubAttachmentList > 0) {
            val mainVideo = SubAttachment(
                null,
                null,
                null,
                attachment?.coverImgUrl,
                attachment?.attachmentUrl,
                true
            )
            // Inserting at 0 shifts every existing sub attachment by one position, and the
            // selection is reset to the main video. Each successful fetch delivers a new list, so
            // the video is inserted once per fetch.
            attachment?.selectedSubAttachmentPosition = 0
            attachment?.subAttachment?.add(0, mainVideo)
        }
    }

    /**
     * Get the uri of the streaming file or of the saved file.
     *
     * @return the file uri, [Uri.EMPTY] otherwise.
     */
    fun getFileUri(): Uri {
        // The streaming uri wins over a saved copy. If neither exists, Uri.EMPTY is returned
        // instead of null.
        return streamingFileUri ?: storage.getFileUri(getIdExtension()) ?: Uri.EMPTY
    }

    /**
     * Check if the file downloaded before or not.
     *
     * @return true if the file exists, false otherwise.
     */
    fun isFileDownloaded(): Boolean {
        // True only when the stored file exists and the streaming uri has not been set to
        // Uri.EMPTY. A null streaming uri does not block it.
        return streamingFileUri != Uri.EMPTY && storage.checkIfExist(getIdExtension())
    }

    /**
     * Get comments from APIs
     */
    @Suppress("UNCHECKED_CAST")
    fun getComments(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            // The same page is always requested here. Results are appended to the comments already
            // held.
            val response = attachmentRepository.getAttachmentComments(attachmentArgs.id, pageNumber) as BaseWrapper<*>
            if (
                response.success == true ||
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(message = response.message, code = response.code),
                    response
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        (resource.element() as? BaseWrapper<AttachmentCommentsWrapper>)?.data?.run {
            // A null comments list adds nothing, so earlier comments are kept.
            this@AttachmentDetailsViewModel.comments.addAll(this.comments ?: emptyList())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Get the questions of the attachment assessment from APIs.
     */
    @Suppress("UNCHECKED_CAST")
    fun getQuestions(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = attachmentRepository.getQuestions(attachment?.assessmentId) as BaseWrapper<*>
            if (
                response.success == true ||
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(message = response.message, code = response.code),
                    response
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // Clearing first keeps repeated calls from duplicating questions. A failed request leaves
        // the list empty.
        questions.clear()
        questions.addAll((resource.element() as? BaseWrapper<VideoAssesmentQuestionResponseModel>)?.data?.videoAssesmentQuestion
            ?: mutableListOf<Question>())
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Get the question item
     *
     * @param position the position of the current item
     * @return the question in specific position
     */
    fun getQuestion(position: Int): Question {
        return questions[position]
    }

    /**
     * Get answers from the question item
     *
     * @return the answers that have a title from the question in the given position
     */
    fun getAnswers(position: Int): List<Answer>? {
        // Answers with no title are dropped. A question whose answers list is null yields null,
        // not an empty list.
        return questions[position].answers?.filter {
            it.title != null
        }
    }

    /**
     * Get questions list size
     *
     * @return the size of the questions list
     */
    fun getQuestionsCount(): Int {
        return questions.size
    }

    /**
     * Get the attachment ID.
     *
     * @return the attachment ID.
     */
    fun getAttachmentId(): String {
        return attachmentArgs.id
    }

    /**
     * Replace the current attachment with the given [Attachment] object.
     */
    fun updateAttachment(attachment: Attachment) {
        this.attachment = attachment
    }

    /**
     * Get the size of the subAttachment list size
     *
     * @return the size of the subAttachment list
     */
    fun getSubAttachmentCount(): Int {
        return attachment?.subAttachment?.size ?: 0
    }

    /**
     * Get the subAttachment item based on position
     *
     * @return the subAttachment
     */
    fun getSubAttachment(position: Int?): SubAttachment? {
        // A null position yields null. An index outside the list throws.
        return position?.let { attachment?.subAttachment?.get(position) }
    }

    /**
     * Update the [Attachment] model when user clicks on like.
     */
    fun onLikeClicked() {
        attachment?.apply {
            // The liked flag is expected to already hold the new state. A like adds one and an
            // unlike removes one, and a missing count starts from 0, so unliking from null gives
            // -1.
            if (liked) {
                likesCount = (likesCount ?: 0) + 1
            } else {
                likesCount = (likesCount ?: 0) - 1
            }
        }
        // Setting the value directly requires the main thread, so these click handlers must be
        // called from it.
        _notifyViewLiveData.value = attachment
    }

    /**
     * Update the [Attachment] model when user clicks on understand
     */
    fun onUnderstandClicked() {
        attachment?.apply {
            // Same rule as likes: understand already holds the new state when this runs.
            if (understand) {
                understandCount = (understandCount ?: 0) + 1
            } else {
                understandCount = (understandCount ?: 0) - 1
            }
        }
        _notifyViewLiveData.value = attachment
    }

    /**
     * Start downloading the attachment and
     * save it in the file system
     */
    fun downloadAttachment() {
        // The future is kept in a field so the download stays reachable while it runs.
        downloadFuture = Ion.with(getApplication<Application>())
            .load(attachment?.attachmentUrl)
            .asInputStream()
        downloadFuture?.setCallback { e, result ->
            if (e == null) {
                // The file is saved under the same name getFileUri and isFileDownloaded look up,
                // so a saved copy is found later.
                storage.saveFile(getIdExtension(), result, false)
                sendFinishDownloadBroadcast()
            } else {
                // No finish broadcast comes, so the failure is shown with its message, as the
                // action views show theirs.
                Toast.makeText(getApplication<Application>(), e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Send broadcast to notify listeners
     * that the download has finished successfully
     */
    private fun sendFinishDownloadBroadcast() {
        val intent = Intent("FINISH_DOWNLOAD")
        // The uri is read back from storage after saving, so receivers get the stored file's
        // location.
        intent.putExtra("uri", storage.getFileUri(getIdExtension()))
        LocalBroadcastManager.getInstance(getApplication<Application>()).sendBroadcast(intent)
    }

    /**
     * Get the file name of the attachment
     * based on the selected sub attachment id or the [Attachment.id] value.
     *
     * @return the file name with the extension type.
     */
    private fun getIdExtension(): String {
        return attachment.run {
            // The selected sub attachment's id names the file, falling back to the attachment id.
            // For example, id "12" and url ".../v.mp4" give "12.mp4". Because the main video sits
            // at position 0 with a null id, it falls back to the attachment id.
            val id = getSubAttachment(this?.selectedSubAttachmentPosition)?.id ?: this?.id
            val extension = getFileExtension()
            "$id.$extension"
        }
    }

    /**
     * Get the file extension.
     *
     * @return the file extension, null otherwise.
     */
    private fun getFileExtension(): String? {
        return attachment?.attachmentUrl?.run {
            // The text after the last dot is taken. For a url with no dot, lastIndexOf gives -1,
            // so the whole url is kept.
            var extension: String? = substring(lastIndexOf('.') + 1)
            val index = extension?.indexOf('%') ?: -1
            // Anything from the first '%' on is cut, so "mp4%3Fkey" becomes "mp4".
            if (index != -1) {
                extension = extension?.substring(0, index)
            }
            extension
        }
    }

    /**
     * Update video attachment read status.
     */
    fun updateVideoAttachmentReadStatus(attachmentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is built but never emitted, so failures here are not reported to the
            // view.
            val resource = try {
               attachmentRepository.updateVideoAttachmentReadStatus(attachmentId)
                    .let { response ->
                        if (response.success == true || response.message == "No Results") {
                            Resource.Success(response)
                        } else {
                            Resource.Error(
                                NetworkException.Business(
                                    message = response.message,
                                    code = response.code
                                )
                            )
                        }
                    }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        }
    }

    /**
     * Send the watched duration of the partner library video.
     */
    fun updatePartnerLibraryVideoReadStatus(duration: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = try {
                // A null token or expiry is passed as-is when the stream url was not fetched
                // first.
                contentLibraryRepository.updateVideoDurationWatched(
                    duration,
                    attachment?.contentCode,
                    getPartnerLibraryVideoUrl?.userToken?.token,
                    getPartnerLibraryVideoUrl?.userToken?.expiry
                ).let { response ->
                    if (response.success == true || response.message == "No Results") {
                        Resource.Success(response)
                    } else {
                        Resource.Error(
                            NetworkException.Business(
                                message = response.message,
                                code = response.code
                            )
                        )
                    }
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        }
    }
     /**
      * The map is keyed by question id, so each question holds at most one answer.
      */
     private var videoAssesmentAnswer = hashMapOf<String, VideoAssesmentAnswer>()

    /**
     * Store the answer of the given question, or update it if it was stored before.
     */
    fun saveAnswer(question: Question, answer: Int? = null) {
            // An existing entry keeps its ids and only its answer is replaced. A null answer
            // clears it.
            if (videoAssesmentAnswer.containsKey(question.id)) {
                videoAssesmentAnswer[question.id]?.answer = answer
            } else {
                // The question id must parse as an Int, or toInt throws here.
                videoAssesmentAnswer[question.id] =
                    VideoAssesmentAnswer(answer, question.id.toInt(), question.assignmentId?.toInt())
            }


    }
}
