/*
 * Backs a support details screen: it loads one item's details, pages of its comments and four
 * option lists (types, modules, priorities and statuses) from SupportRepository, and sends new
 * comments and option changes back. Each loader returns a LiveData that emits Loading(true), then
 * the result, then Loading(false), and counts an unsuccessful reply as success when its message is
 * one of the listed "nothing found" messages. Loaded data is cached in fields, and adapters read
 * it by position through the getters. The update methods take a position into a cached option
 * list, so the matching loader must have filled that list first. New comments are shown at once
 * under a local id and are then tracked by that id through sending, failure and retry, with
 * notifyCommentsAdapterLiveData signalling each redraw.
 */
package com.dratelin.support.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.toString
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.CommentWrapper
import com.dratelin.data.models.support.SupportDataWrapper
import com.dratelin.data.models.support.SupportWrapper
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.user.UserRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ticketId is passed unchanged to every repository call, null included.
 */
class SupportDetailsViewModel(
    private val ticketId: String?,
    private val supportRepository: SupportRepository,
    private val userRepository: UserRepository,
    application: Application
) : BaseAndroidViewModel(application) {

    /**
     * Set by getDetails and null until that load finishes or when the reply carries no data, so
     * the getters below fall back on null or an empty string.
     */
    var support: SupportWrapper? = null

    /**
     * The next comments page to request; it starts at 1 and advances only after a successful load,
     * so a failed page is requested again on the next call.
     */
    private var pageNumber = 1

    /**
     * Emits Unit only as a signal; observers re-read the list through getCommentCount and
     * getComment. Values are posted with postValue because startCommentRequest runs on the IO
     * dispatcher.
     */
    private var _notifyCommentsAdapterLiveData = MutableLiveData<Unit>()
    var notifyCommentsAdapterLiveData: LiveData<Unit> = _notifyCommentsAdapterLiveData

    /**
     * Local comments are inserted at index 0 and fetched pages are appended at the end; every
     * write in this class happens inside a Main context, the thread the adapter reads from.
     */
    private var comments = mutableListOf<CommentWrapper>()

    /**
     * Carries the error message posted by handleErrorMessage.
     */
    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData

    /**
     * These four caches are cleared and refilled on each load; the positions passed to the update
     * methods index into them.
     */
    private val type = mutableListOf<SupportDataWrapper>()
    private val modules = mutableListOf<SupportDataWrapper>()
    private val priorities = mutableListOf<SupportDataWrapper>()
    private val statuses = mutableListOf<SupportDataWrapper>()

    fun getDetails(): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val wrapper = supportRepository.getSupportDetails(ticketId)
                // A reply whose success is false or null is an error unless its message exactly
                // matches one of the three "not found" texts, so an empty result is shown as
                // success rather than as a failure.
                val resource = if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    // The wrapper is attached to the error as well as the business exception built
                    // from its message and code.
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
                resource
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }
            // Overwritten after every request, failures included, so support becomes null when no
            // data element can be read.
            support = resource.element<BaseWrapper<SupportWrapper>>()?.data
            emit(resource)
            // Loading(false) follows the result, so an observer hides progress only after it has
            // handled the outcome.
            emit(Resource.Loading(false))
        }
    }


    fun getComments(): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                // pageNumber is read when the request starts, so two overlapping calls ask for the
                // same page.
                val wrapper = supportRepository.getSupportComments(ticketId, pageNumber)
                val resource = if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code),
                        wrapper
                    )
                } else {
                    Resource.Success(wrapper)
                }
                resource
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }
            // Fetched comments are appended, not swapped in, so earlier pages and locally added
            // comments stay in place.
            resource.element<BaseWrapper<List<CommentWrapper>>>()?.data?.let {
                withContext(Dispatchers.Main) { comments.addAll(it) }
            }
            emit(resource)
            emit(Resource.Loading(false))
            // This runs after both emits. Example: the first call requests page 1, and on success
            // the next call asks for page 2, while after an error it asks for page 1 again.
            if (resource is Resource.Success<*>) ++pageNumber
        }
    }

    fun getCommentCount() = comments.size

    /**
     * Throws IndexOutOfBoundsException unless position is between 0 and getCommentCount() - 1; the
     * same holds for getComment.
     */
    fun getCommentAttachmentList(position: Int) = comments[position].commentAttachment

    /**
     * Returns an empty string when details are not loaded or carry no link.
     */
    fun getSupportProblemFullLink() = support?.problemLink ?: ""

    fun getSupportAttachmentList() = support?.attachments


    fun getComment(position: Int) = comments[position]


    fun addComment(comment: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Local id until the comment is stored on the server
            val id = System.currentTimeMillis().toString()
            // Takes the first stored local user; with none, the comment's name and image stay
            // null.
            val user = userRepository.getLocalUser().first()?.firstOrNull()
            val addingComment = CommentWrapper(
                createdAt = getCreatedAt(),
                fullName = user?.fullName,
                id = id,
                image = user?.imageUrl,
                postContent = comment
            )
            // Inserted before the request so the comment shows at once; startCommentRequest later
            // finds it again by its local id.
            withContext(Dispatchers.Main) { comments.add(0, addingComment) }
            startCommentRequest(addingComment)
        }
    }

    private suspend fun startCommentRequest(supportComment: CommentWrapper) {
        // The position is looked up by id rather than passed in, because new comments inserted at
        // index 0 shift earlier entries. If the id is not found, nothing is sent.
        // Mark the comment as sending and clear any earlier failure, so a retry redraws as in
        // progress.
        val position = withContext(Dispatchers.Main) {
            comments.indexOfFirst { it.id == supportComment.id }.also {
                if (it != -1) comments[it] = supportComment.copy(isSending = true, isFailed = false)
            }
        }
        if (position == -1) return
        // First redraw, which shows the comment as sending.
        _notifyCommentsAdapterLiveData.postValue(Unit)

        val content = supportComment.postContent
        val request = try {
            val wrapper = supportRepository.addComment(ticketId, content)
            // Unlike the loaders, only the "No Results" message is accepted here as success.
            val resource = if (wrapper.success != true &&
                wrapper.message != "No Results"
            ) {
                Resource.Error(
                    NetworkException.Business(wrapper.message, wrapper.code)
                )
            } else {
                Resource.Success(wrapper)
            }
            resource
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        withContext(Dispatchers.Main) {
            // The id is looked up again because comments added or pages loaded during the request
            // may have moved the entry. If it is gone, neither flag is written.
            val current = comments.indexOfFirst { it.id == supportComment.id }
            if (current == -1) return@withContext
            if (request is Resource.Error<*>) {
                // Writes to the index found again by id after the request. The stored copy is
                // always built from supportComment, so only the flags change.
                comments[current] = supportComment.copy(isSending = false, isFailed = true)
            } else {
                comments[current] = supportComment.copy(isSending = false, isFailed = false)
            }
        }
        // Second redraw, which shows the final sent or failed state.
        _notifyCommentsAdapterLiveData.postValue(Unit)
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm:ss" and passes it through
     * TimeAgoAdapter.fromJson, so the local comment's createdAt is the string that adapter derives
     * from that date text.
     */
    private fun getCreatedAt(): String {
        val date = Date()
        val adapter = TimeAgoAdapter()
        val json = date.toString("yyyy-MM-dd HH:mm:ss")
        return adapter.fromJson(json)
    }

    /**
     * The position is read on Main only to pick the comment; startCommentRequest then works by the
     * comment's id, resets its failure flag and sends it again.
     */
    fun onCommentRetryClicked(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val supportComment = withContext(Dispatchers.Main) { comments[position] }
            startCommentRequest(supportComment)
        }
    }


    fun getSupportTypes(): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val wrapper = supportRepository.getSupportTypes()
                val resource = if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
                resource
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }
            // The cache is cleared even when the request fails, so stale options are not kept
            // after an error.
            type.clear()
            type.addAll(resource.element<BaseWrapper<List<SupportDataWrapper>>>()?.data ?: emptyList())

            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Null titles are dropped, so a title's index equals its index in the type cache only while no
     * title is null. The same holds for the other title getters.
     */
    fun getSupportTypeTitles() = type.mapNotNull { it.title }


    /**
     * Same flow as getSupportTypes, filling the modules cache.
     */
    fun getSupportModules(): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val wrapper = supportRepository.getSupportModules()
                val resource = if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
                resource
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }

            modules.clear()
            modules.addAll(resource.element<BaseWrapper<List<SupportDataWrapper>>>()?.data ?: emptyList())

            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun getSupportModulesTitles() = modules.mapNotNull { it.title }


    /**
     * Same flow as getSupportTypes, filling the priorities cache.
     */
    fun getSupportPriorities(): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val wrapper = supportRepository.getSupportPriority()
                val resource = if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
                resource
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }

            priorities.clear()
            priorities.addAll(resource.element<BaseWrapper<List<SupportDataWrapper>>>()?.data ?: emptyList())

            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun getSupportPrioritiesTitles() = priorities.mapNotNull { it.title }

    /**
     * Same flow as getSupportTypes, filling the statuses cache used by updateStatus.
     */
    fun getSupportStatuses(): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))

            val result = try {
                val wrapper = supportRepository.getSupportStatuses()
                val resource = if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
                resource
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }

            statuses.clear()
            statuses.addAll(result.element<BaseWrapper<List<SupportDataWrapper>>>()?.data ?: emptyList())
            emit(result)
            emit(Resource.Loading(false))
        }
    }

    fun getSupportStatusesTitles() = statuses.mapNotNull { it.title }

    /**
     * Runs in viewModelScope on IO and returns nothing, so the caller is told only of failures,
     * through toastLiveData.
     */
    fun updateStatus(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            updateSupportTicketStatus(position)
        }
    }

    private suspend fun updateSupportTicketStatus(position: Int) {
        val resource = try {
            // The position indexes the statuses cache, so getSupportStatuses must have filled it
            // first, or this throws.
            val wrapper = supportRepository.updateSupportTicketStatus(ticketId, statuses[position].id.toString())
            val resource = if (wrapper.success != true &&
                wrapper.message != "No Results"
            ) {
                Resource.Error(
                    NetworkException.Business(wrapper.message, wrapper.code)
                )
            } else {
                Resource.Success(wrapper)
            }
            resource
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        // A success result is dropped here, and only an error reaches the user, as a toast.
        if (resource is Resource.Error<*>) handleErrorMessage(resource)
    }


    fun updateModule(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            updateSupportTicketModule(position)
        }
    }

    /**
     * Same request and error handling as updateSupportTicketStatus, using the modules cache.
     */
    private suspend fun updateSupportTicketModule(position: Int) {
        val resource = try {
            val wrapper = supportRepository.updateSupportTicketModule(ticketId, modules[position].id.toString())
            val resource = if (wrapper.success != true &&
                wrapper.message != "No Results"
            ) {
                Resource.Error(
                    NetworkException.Business(wrapper.message, wrapper.code)
                )
            } else {
                Resource.Success(wrapper)
            }
            resource
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        if (resource is Resource.Error<*>) handleErrorMessage(resource)
    }


    fun updatePriority(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            updateSupportTicketPriority(position)
        }
    }

    /**
     * Same request and error handling as updateSupportTicketStatus, using the priorities cache.
     */
    private suspend fun updateSupportTicketPriority(position: Int) {
        val resource = try {
            val wrapper = supportRepository.updateSupportTicketPriority(ticketId, priorities[position].id.toString())
            val resource = if (wrapper.success != true &&
                wrapper.message != "No Results"
            ) {
                Resource.Error(
                    NetworkException.Business(wrapper.message, wrapper.code)
                )
            } else {
                Resource.Success(wrapper)
            }
            resource
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        if (resource is Resource.Error<*>) handleErrorMessage(resource)
    }


    fun updateType(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            updateSupportTicketType(position)
        }
    }

    /**
     * Same request and error handling as updateSupportTicketStatus, using the type cache.
     */
    private suspend fun updateSupportTicketType(position: Int) {
        val resource = try {
            val wrapper = supportRepository.updateSupportTicketType(ticketId, type[position].id.toString())
            val resource = if (wrapper.success != true &&
                wrapper.message != "No Results"
            ) {
                Resource.Error(
                    NetworkException.Business(wrapper.message, wrapper.code)
                )
            } else {
                Resource.Success(wrapper)
            }
            resource
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        if (resource is Resource.Error<*>) handleErrorMessage(resource)
    }


    private fun handleErrorMessage(resource: Resource.Error<*>) {
        resource.error.resourceMessage
        // Posted with postValue because the update methods call this from the IO dispatcher.
        _toastLiveData.postValue(resource.error.message)
    }

    /**
     * Null until getDetails has stored the details.
     */
    fun getCreatorId() = support?.creatorId

}
