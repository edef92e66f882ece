package com.dratelin.discussionrooms.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DiscussionDetailsViewModel(
        private val discussionDetailsFragmentArgs: DiscussionDetailsFragmentArgs,
        internal val discussionRoomsRepository: DiscussionRoomsRepository,
        private val userRepository: UserRepository,
        private val prefs: Prefs
) : BaseViewModel(), LifecycleObserver {

    var roomId: String? = null
    var instruction: String? = null
    var userImageUrl: String? = null
        private set

    internal var postsList: MutableList<DiscussionPost>? = mutableListOf()

    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int>
        get() = _notifyItemRemovedLiveData

    val settings: Prefs
        get() = prefs

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs on IO because the local user is read from a flow; roomId and the image URL stay
        // null until this finishes, so requests sent earlier carry a null room id.
        viewModelScope.launch(Dispatchers.IO) {
            roomId = discussionDetailsFragmentArgs.roomId
            instruction = discussionDetailsFragmentArgs.instruction
            // Only the first emission of the local user flow is read, and the first user's image
            // is used; the URL stays null if there is no user.
            userImageUrl = userRepository.getLocalUser().first()?.firstOrNull()?.imageUrl
        }
    }

    /**
     * A spinner is shown only for the first page, so paging further loads silently.
     */
    fun getPosts(text: CharSequence?, pageNumber: Int) = getPosts(text, pageNumber, pageNumber == 1)

    /**
     * Refresh reloads page 1 without the progress indicator.
     */
    fun refreshPosts(text: CharSequence?) = getPosts(text, 1, false)

    private fun getPosts(
            text: CharSequence?,
            pageNumber: Int,
            showProgress: Boolean
    ) = liveData<Resource>(Dispatchers.IO) {
        if (showProgress) {
            emit(Resource.Loading(true))
        }
        val resource = try {
            val wrapper = discussionRoomsRepository.getDiscussionDetails(roomId, pageNumber, text)
            // "no results" style replies count as an empty success
            if (wrapper.success == true || (wrapper.message == "No Results" ||
                            wrapper.message == "Not found" ||
                            wrapper.message == "غير موجود")) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code),
                        wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // Page 1 replaces the cached list, including on refresh; later pages append, so callers
        // must request pages in order or posts will be duplicated or misordered.
        if(pageNumber == 1) postsList?.clear()
        // A reply that is not a list wrapper (an error, or a wrapper carrying no data) adds
        // nothing, so a failed first page still leaves the list cleared and empty.
        postsList?.addAll((resource.element() as? BaseWrapper<List<DiscussionPost>>)?.data
                ?: mutableListOf())
        emit(resource)

        // Loading(false) is always emitted last, even after an error, so observers can hide
        // progress unconditionally.
        emit(Resource.Loading(false))
    }

    fun getRoomDetails() = liveData<Resource>(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = discussionRoomsRepository.getRoomDetails(roomId)
            // "no results" style replies count as an empty success
            if (wrapper.success == true || (wrapper.message == "No Results" ||
                            wrapper.message == "Not found" ||
                            wrapper.message == "غير موجود")) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code),
                        wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)

        emit(Resource.Loading(false))
    }

    fun approveTopic(position: Int, approve: String?) = liveData<Resource>(Dispatchers.IO) {
        // The post id is read before the request and may be null if the position holds no post;
        // getPost throws if the position is out of range.
        val id = getPost(position)?.id
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = discussionRoomsRepository.approveTopic(id, approve)
            // a "No Results" reply counts as success
            if (wrapper.success == true || wrapper.message == "No Results") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code)
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)

        emit(Resource.Loading(false))
    }
    fun editRoomSettings(close: String?, approve: String?) = liveData<Resource>(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = discussionRoomsRepository.editRoomSettings(roomId, close, approve)
            // a "No Results" reply counts as success
            if (wrapper.success == true || wrapper.message == "No Results") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code)
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)

        emit(Resource.Loading(false))
    }

    /**
     * A null list counts as zero posts.
     */
    fun getPostCount(): Int {
        return postsList?.size ?: 0
    }

    fun getPost(position: Int): DiscussionPost? {
        return postsList?.get(position)
    }

    fun deletePost(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val post = getPost(position)
            post?.deleting = true
            val id = post?.id
            val resource = try {
                // The literal "2" is passed as-is to the repository along with the post id.
                val wrapper = discussionRoomsRepository.deleteDiscussionComment(id, "2")
                // a "No Results" reply counts as success
                if (wrapper.success == true || wrapper.message == "No Results") {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(
                            NetworkException.Business(wrapper.message, wrapper.code)
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            // The list index is reused after the request finishes; if the list changed meanwhile
            // (a refresh or another delete), the wrong post may be removed or the index may be out
            // of range.
            if(resource.isSuccess()) {
                deleteItem(position)
                // Posted rather than set because this runs on the IO dispatcher; observers receive
                // the removed index after the list has already shrunk.
                _notifyItemRemovedLiveData.postValue(position)
            } else {
                // Clearing the flag on failure lets the post be shown and deleted again.
                post?.deleting = false
            }
        }
    }

    private fun deleteItem(position: Int) {
        postsList?.removeAt(position)
    }
}
