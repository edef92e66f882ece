/*
 * Keeps the in-memory list of comments for one attachment, which is filled page by page from the
 * repository and read by position by a list adapter. getComments emits Loading, then the result,
 * then Loading(false) through LiveData. It clears the list for page 1 and appends any later page.
 * addComment builds a local comment from the stored user, puts it at the top and sends it.
 * startCommentRequest marks the comment as sending, then as sent or failed, and each time
 * replaceComment finds it again by localId. notifyCommentsAdapterLiveData fires on every change so
 * the view can refresh.
 */
package com.dratelin.attachment.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentComment
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.toString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import java.util.Calendar

class AttachmentCommentsViewModel(
    private val attachmentId: String?,
    private val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Backing list for the adapter. Every write happens on the main dispatcher, and new comments
     * go in at index 0, so the positions of existing entries shift by one.
     */
    private var comments: MutableList<AttachmentComment> = mutableListOf()

    private var _notifyCommentsAdapterLiveData = MutableLiveData<Unit>()
    var notifyCommentsAdapterLiveData: LiveData<Unit> = _notifyCommentsAdapterLiveData

    /**
     * Page 1 replaces the list and any other page appends to it. The caller chooses the page
     * number.
     */
    fun getComments(pageNumber: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val wrapper = attachmentRepository.getAttachmentComments(attachmentId, pageNumber)
                // These messages mean an empty page rather than a failure, so they are reported as
                // success.
                if (
                    wrapper.success == true ||
                    wrapper.message == "No Results" ||
                    wrapper.message == "Not found" ||
                    wrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Success(wrapper)
                } else {
                    // The wrapper is kept in the error, so any comments it carries are still read
                    // below.
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            // The list is changed before the result is emitted, so observers reacting to it see
            // the updated count.
            withContext(Dispatchers.Main) {
                if (pageNumber == 1) {
                    comments.clear()
                }
                // A null element, wrapper, data or comment list adds nothing. On page 1 the list
                // is then left empty.
                comments.addAll(resource.element<BaseWrapper<AttachmentCommentsWrapper>>()?.data?.comments.orEmpty())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun getCommentCount(): Int {
        return comments.size
    }

    fun getComment(position: Int): AttachmentComment {
        return comments[position]
    }

    /**
     * The comment shows at the top straight away, before the server request, and then tracks its
     * sending state.
     */
    fun addComment(comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The current time in milliseconds serves as the id of the local comment.
            val id = System.currentTimeMillis().toString()
            // Takes the first stored user, if there is one. With none, the author fields stay
            // null.
            val user = userRepository.getLocalUser().first()?.firstOrNull()
            val newComment = AttachmentComment(
                id = id,
                text = comment,
                textColor = "",
                createdAt = getCreatedAt(),
                userId = user?.id,
                name = user?.fullName,
                imageUrl = user?.imageUrl,
            )
            withContext(Dispatchers.Main) {
                comments.add(0, newComment)
                _notifyCommentsAdapterLiveData.value = Unit
            }

            startCommentRequest(newComment)
        }
    }

    fun onCommentRetryClicked(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Does nothing if the position no longer exists, for example after page 1 has been reloaded.
            val comment = withContext(Dispatchers.Main) { comments.getOrNull(position) } ?: return@launch
            startCommentRequest(comment)
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss and passes that string through
     * TimeAgoAdapter.fromJson. The result is stored as createdAt.
     */
    private fun getCreatedAt(): String? {
        return TimeAgoAdapter().fromJson(
            Calendar.getInstance()
                .time
                .toString("yyyy-MM-dd HH:mm:ss")
        )
    }

    /**
     * Each stage is a copy of the passed comment with new flags, so its text and localId stay as
     * given.
     */
    private suspend fun startCommentRequest(attachmentComment: AttachmentComment) {
        // The retry path resets the failed flag here, and the sending state is posted at once.
        if (!replaceComment(attachmentComment.copy(isFailed = false, isSending = true))) {
            // The comment is no longer in the list, for example after a page 1 reload, so no
            // request is sent.
            return
        }
        val comment = attachmentComment.text
        val resource = try {
            val wrapper = attachmentRepository.addAttachmentComment(attachmentId, comment, comment)
            // Unlike loading, only this message counts as success besides success == true.
            if (
                wrapper.success == true ||
                wrapper.message == "No Results"
            ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        when (resource) {
            is Resource.Success<*> -> {
                // The comment is looked up again by localId, as the list may have changed
                // meanwhile.
                replaceComment(attachmentComment.copy(isFailed = false, isSending = false))
            }
            is Resource.Error<*> -> {
                // A failed comment stays in the list, so it can be sent again through
                // onCommentRetryClicked.
                replaceComment(attachmentComment.copy(isFailed = true, isSending = false))
            }
            else -> Unit
        }

        // Posts a final refresh even when the comment was no longer found.
        _notifyCommentsAdapterLiveData.postValue(Unit)
    }

    /**
     * Returns whether an entry with the same localId existed. Only then is that entry replaced and
     * the adapter notified.
     */
    private suspend fun replaceComment(comment: AttachmentComment): Boolean {
        return withContext(Dispatchers.Main) {
            val index = comments.indexOfFirst { it.localId == comment.localId }
            if (index != -1) {
                comments[index] = comment
                _notifyCommentsAdapterLiveData.value = Unit
            }
            index != -1
        }
    }
}
