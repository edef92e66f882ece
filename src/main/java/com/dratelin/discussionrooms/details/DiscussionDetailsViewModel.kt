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
import kotlinx.coroutines.withContext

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
        // must request pages in order or posts will be duplicated or misordered. The list changes
        // on the main thread, where the adapter reads it, in the same step as the emit.
        withContext(Dispatchers.Main) {
            if(pageNumber == 1 && resource.isSuccess()) postsList?.clear()
            // A reply that is not a list wrapper (an error, or a wrapper carrying no data) adds
            // nothing, and a failed first page leaves the loaded posts in place.
            postsList?.addAll((resource.element() as? BaseWrapper<List<DiscussionPost>>)?.data
                    ?: mutableListOf())
            emit(resource)
        }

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

            // The post's current index is looked up after the request finishes, since the list may
            // have changed meanwhile (a refresh or another delete); nothing is removed if it is gone.
            if(resource.isSuccess()) withContext(Dispatchers.Main) {
                val currentPosition = postsList?.indexOfFirst { it === post } ?: -1
                if (currentPosition >= 0) {
                    // The removal and its notice run on the main thread, where the adapter reads
                    // the list, in one step.
                    deleteItem(currentPosition)
                    _notifyItemRemovedLiveData.value = currentPosition
                }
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
