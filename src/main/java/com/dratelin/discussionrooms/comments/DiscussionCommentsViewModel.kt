/*
 * Backs a screen of comments for one post, with the post id taken from the fragment args, by
 * keeping a single in-memory list that an adapter reads through getComment and commentCount. Paged
 * loads run on IO but change the list on the main thread. A new comment is inserted at the top and
 * then sent through startCommentRequest, which flips its pending and retry flags and signals the
 * adapter before and after the request. Deletes and approvals also go through safeRequest, and a
 * successful delete reports the removed position through its own LiveData.
 */
package com.dratelin.discussionrooms.comments

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseViewModel
import com.dratelin.data.toString
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionComment
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscussionCommentsViewModel(
    private val discussionCommentsFragmentArgs: DiscussionCommentsFragmentArgs,
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : BaseViewModel(), LifecycleObserver {

    /**
     * Entries are nullable and are changed only on the main thread; positions in this list are the
     * positions the adapter shows.
     */
    private val comments: MutableList<DiscussionComment?> = mutableListOf()

    /**
     * startCommentRequest sets false once it has marked a comment as pending, and true once the
     * request's result has been applied.
     */
    private val notifyCommentsAdapterMutableLiveData = MutableLiveData<Boolean>()
    var notifyCommentsAdapterLiveData: LiveData<Boolean> = notifyCommentsAdapterMutableLiveData
    val settings: Prefs
        get() = prefs
    val commentCount: Int
        get() = comments.count()


    /**
     * Recomputed on each read: the current time is formatted with the pattern and then passed
     * through TimeAgoAdapter.fromJson.
     */
    private val createdAt: String
        get() {
            val date = Date()
            val createdAtAdapter = TimeAgoAdapter()
            return createdAtAdapter.fromJson(date.toString("yyyy-MM-dd HH:mm:ss"))
        }

    /**
     * Receives the server's error message when the reply limit drops a pending comment; it is set
     * with postValue, unlike the other notifiers.
     */
    private val notifyAddCommentsReachMaxMutableLiveData = MutableLiveData<String>()

    var notifyAddCommentsReachMaxLiveData: LiveData<String> = notifyAddCommentsReachMaxMutableLiveData

    /**
     * Holds the list position of a comment removed after a successful delete.
     */
    private val notifyItemRemovedMutableLiveData = MutableLiveData<Int>()


    val notifyItemRemovedLiveData: LiveData<Int> = notifyItemRemovedMutableLiveData


    /**
     * Only page 1 shows progress, so getComments(1) emits Loading(true) first and getComments(3)
     * does not.
     */
    fun getComments(pageNumber: Int) = getComments(pageNumber, pageNumber == 1)

    /**
     * Reloads page 1, replacing the list on success, without the progress emit.
     */
    fun refreshComments() = getComments(1, false)

    /**
     * Emits in order an optional Loading(true), then the request result, then Loading(false);
     * Loading(false) is sent even when no Loading(true) was.
     */
    private fun getComments(pageNumber: Int, showProgress: Boolean): LiveData<Resource> = liveData(
        context = Dispatchers.IO,
        block = {
            if (showProgress) {
                emit(Resource.Loading(true))
            }
            val postId = discussionCommentsFragmentArgs.postId
            val request =
                safeRequest { discussionRoomsRepository.getDiscussionComments(postId, pageNumber) }

            // The adapter reads this list: it changes on the main thread, in the same step as the
            // emit that notifies the adapter, so no layout sees it changed un-notified.
            withContext(Dispatchers.Main) {
                if (pageNumber == 1 && request.isSuccess()) {
                    // Page 1 replaces the list, while later pages append; a failed page 1 request
                    // leaves the list as it is.
                    comments.clear()
                }

                // Nothing is added when the element, its data or its comments is null, as on a
                // failed request.
                comments.addAll(
                    request.element<BaseWrapper<DiscussionCommentsWrapper>>()?.data?.comments ?: emptyList()
                )

                emit(request)
            }
            emit(Resource.Loading(false))
        }
    )

    /**
     * An out-of-range position, such as 5 on a three-item list or -1, returns null instead of
     * throwing.
     */
    fun getComment(position: Int): DiscussionComment? {
        return try {
            comments[position]
        } catch (e: IndexOutOfBoundsException) {
            return null
        }
    }

    // The list the adapter reads changes on the main thread only, each change notified in the same
    // step (the requests suspend without blocking it).
    fun addComment(comment: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // The current time in milliseconds serves as the id until the server responds.
            val id = System.currentTimeMillis().toString()
            // Takes only the first emission of the local user flow; with no user, the name and
            // image stay null.
            val user = userRepository.getLocalUser().first()?.firstOrNull()
            val discussionComment = DiscussionComment(
                id = id,
                createdAt =  createdAt,
                user =  user?.firstName,
                content = comment,
                imageURL = user?.imageUrl
            )

            // The new comment goes in at index 0 so it shows on top; startCommentRequest then
            // finds it again by localId.
            comments.add(0, discussionComment)
            startCommentRequest(discussionComment)
        }

    }
    private suspend fun startCommentRequest(discussionComment: DiscussionComment?) {
        // If no entry has this localId, the method returns without sending any notification.
        var index = comments.indexOfFirst { it?.localId == discussionComment?.localId }
        if (index == -1) return
        comments[index] = discussionComment?.copy(showRetry = false, iscCommentSent = true)
        notifyCommentsAdapterMutableLiveData.value = false

        val message = (discussionComment?.postContent)
        val updateBackend = safeRequest(backendCall ={discussionRoomsRepository
            .addComment(discussionCommentsFragmentArgs.postId , message ) })

        // The list may have changed while the request was pending, so the comment is found again.
        index = comments.indexOfFirst { it?.localId == discussionComment?.localId }
        if (index == -1) {
            notifyCommentsAdapterMutableLiveData.value = true
            return
        }

        if (updateBackend is Resource.Error<*>) {
            // The reply limit error drops the pending comment instead of offering a retry
            if(updateBackend.error.message?.contains("You've reached the maximum number of replies", ignoreCase = true) == true){
                comments.removeAt(index)
                notifyAddCommentsReachMaxMutableLiveData.postValue(updateBackend.error.message)
            }else{
                comments[index] = discussionComment?.copy(showRetry = true, iscCommentSent = false)}
        } else {
            // Success clears both flags on the entry found again after the request.
            comments[index] = discussionComment?.copy(showRetry = false, iscCommentSent = false)
        }
        notifyCommentsAdapterMutableLiveData.value = true
    }

    fun deleteDiscussionComment(position: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            val comment = getComment(position)
            // The flag is set on the shared object itself, so the identity lookup after the
            // request still finds this entry.
            comment?.deleting = true
            val request = safeRequest(backendCall = {discussionRoomsRepository
                .deleteDiscussionComment(comment?.id, "1") })
            // Found again by identity because positions can shift while the request is pending: a
            // comment at position 4 moves to 5 if a new comment is added on top, and position 5 is
            // then the one removed and reported.
            val currentPosition = comments.indexOfFirst { it === comment }

            if (request.isSuccess() && currentPosition != -1) {
                deleteItem(currentPosition)
                notifyItemRemovedMutableLiveData.value = currentPosition
                return@launch
            }

            // Runs when the delete fails or the comment has left the list, so the entry becomes
            // deletable again.
            comment?.deleting = false

        }
    }

    private fun deleteItem(position: Int) {
        comments.removeAt(position)
    }


    fun onCommentRetryClicked(position: Int){
        viewModelScope.launch (Dispatchers.Main){
            // Indexes the list directly, unlike getComment, and passes the entry on;
            // startCommentRequest then locates it again by localId.
            val discussionComment = comments[position]
            startCommentRequest(discussionComment)
        }


    }

    /**
     * The comment id is resolved from the position when the block starts, and it is null for an
     * out-of-range position.
     */
    fun approveTopic(position: Int, approve: String): LiveData<Resource> = liveData(
        context = Dispatchers.IO,
        block = {
            val commentId = getComment(position)?.id
            emit(Resource.Loading(true))
            val request =safeRequest(backendCall ={discussionRoomsRepository.approveTopic(commentId, approve) })

            emit(request)
            emit(Resource.Loading(false))
        }
    )

}
