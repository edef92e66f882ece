/*
 * Holds one course's details screen: it loads the course content, preparation filters, VCR links
 * and VCR details from repositories, and serves the content to list adapters by type key and
 * position. getBrowseContent stores the loaded CourseDetailsWrapper in content. Every count and
 * item getter reads content, so they return 0 or null until a load finishes. Like, rating and
 * delete actions change the shared item objects inside content in place, then post a row position
 * through LiveData so the adapter redraws or removes that row. getPreparation must finish before
 * getFilterPreparation returns anything.
 */
package com.dratelin.courses.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.ParentLibraryFilter
import com.dratelin.data.models.courses.PreparationFilterWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseDetailsViewModel constructor(
    private val arguments: CourseDetailsFragmentArgs,
    private val coursesRepository: CoursesRepository,
    private val attachmentRepository: AttachmentRepository,
    private val vcrRepository: VcrRepository,
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    val prefs: Prefs
) : BaseViewModel() {

    /**
     * Replaced on every getBrowseContent result; when that result carries no data it becomes null
     * and all counts read 0.
     */
    private var content: CourseDetailsWrapper? = null
    /**
     * Remembered so getBrowseContentListByFilter can skip reloading when the same filter is picked
     * again.
     */
    var selectedFilter: Filterable? = null
    private val _addButtonVisibility = MutableLiveData<Boolean>()
    val addButtonVisibility: LiveData<Boolean> = _addButtonVisibility

    /**
     * Adapter row positions: the first tells the adapter to redraw a row, the second to remove
     * one.
     */
    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int> = _notifyAdapterItemLiveData
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    /**
     * Typed Any because it carries error messages taken straight from the failed Resource.
     */
    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData
    /**
     * Filled only by getPreparation and snapshotted by getFilterPreparation.
     */
    private var preparationFilterList = mutableListOf<PreparationFilterWrapper>()

    init {

        // Fixed at construction; only the teacher role sees the add button.
        _addButtonVisibility.value = prefs.userRole == UserRole.TEACHER
    }


    fun getExamsLink(): String {
        return EXAMS_LINK
    }
    /**
     * Any type other than EXAMS_TYPE counts homeworks, so passing VCRS_TYPE here returns the
     * homework count.
     */
    fun getAssignmentsCountBy(type: String): Int {
        return if (type == EXAMS_TYPE) {
            content?.assignments?.exams?.size ?: 0
        } else {
            content?.assignments?.homeworks?.size ?: 0
        }
    }

    /**
     * position must be below getAssignmentsCountBy for the same type, because a non-null list is
     * indexed directly.
     */
    fun getAssignmentBy(type: String, position: Int): Assignment? {
        return if (type == EXAMS_TYPE) {
            content?.assignments?.exams?.get(position)
        } else {
            content?.assignments?.homeworks?.get(position)
        }
    }

    /**
     * Videos are counted from videoCount here, while getVideosCount uses allVideos.size;
     * getAttachmentBy indexes allVideos.
     */
    fun getAttachmentsCountBy(type: String): Int {
        return (if (type == VIDEOS_TYPE) {
            content?.attachments?.videoCount
        } else if (type == MATERIAL_TYPE) {
            content?.attachments?.materials?.size
        } else {
            content?.attachments?.othersCount
        }) ?: 0
    }

    fun getAttachmentBy(type: String, position: Int): Attachment? {
        return if (type == VIDEOS_TYPE) {
            content?.attachments?.allVideos?.get(position)
        } else if (type == MATERIAL_TYPE) {
            content?.attachments?.materials?.get(position)
        } else {
            content?.attachments?.others?.get(position)
        }
    }

    fun getDiscussionRoomsCount(): Int {
        return content?.discussionRooms?.size ?: 0
    }

    fun getDiscussionRoomBy(position: Int): DiscussionRoom? {
        return content?.discussionRooms?.get(position)
    }

    /**
     * Only removes the row from content; the caller must post the removal itself, as deleteRoom
     * does.
     */
    fun deleteItem(position: Int) {
        content?.discussionRooms?.removeAt(position)
    }

    fun getVcrsCount(): Int {
        return content?.vcrs?.size ?: 0
    }

    fun getVideosCount(): Int {
        return content?.attachments?.allVideos?.size ?: 0
    }

    fun getMaterialsCount(): Int {
        return content?.attachments?.materials?.size ?: 0
    }

    fun getVcrBy(position: Int): VcrResponse? {
        return content?.vcrs?.get(position)
    }

    /**
     * Type "0" asks for an upcoming session URL and "1" for a past one. Any other type emits only
     * Loading(true) and then Loading(false), with no result.
     */
    fun getVCRURL(vcrId: String, type: String) = liveData<Resource>(Dispatchers.IO) {
        emit(Resource.Loading(true))
        if (type == "0" || type == "1") {
            emit(
                try {
                    val wrapper = if (type == "0") {
                        vcrRepository.getUpcomingVcrUrl(vcrId)
                    } else {
                        vcrRepository.getPassedVcrUrl(vcrId)
                    }
                    // The listed not-found messages count as success, so an empty result is not
                    // shown as an error.
                    if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" ||  wrapper.message == "غير موجود") {
                        Resource.Success(wrapper)
                    } else {
                        Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                    }
                } catch (e: Exception) {
                    Resource.Error(e.getRequestException())
                }
            )
        }
        emit(Resource.Loading(false))
    }

    /**
     * Updates the row before the request finishes. For example, liked false with likeCount 4
     * becomes liked true with 5, and the row is redrawn at once. The change is made on the shared
     * Attachment object, which the adapter reads through getAttachmentBy.
     */
    fun onLikeClicked(type: String, position: Int) {
        val attachment = getAttachmentBy(type, position) ?: return
        attachment.liked = !attachment.liked
        if (attachment.liked) {
            attachment.likeCount += 1
        } else {
            attachment.likeCount -= 1
        }

        _notifyAdapterItemLiveData.postValue(position)

        viewModelScope.launch {
            val resource = try {
                // The second argument is the negation of the new state, so it is the liked value
                // from before the click.
                val wrapper = attachmentRepository.addLike(attachment.id, !attachment.liked)
                if (wrapper.success == true || wrapper.message == "No Results") {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message,wrapper.code))
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }

            // On failure the liked flag is flipped back, the row is redrawn and the error message
            // is shown as a toast.
            if (resource is Resource.Error<*>) {
                attachment.liked = !attachment.liked
                _notifyAdapterItemLiveData.postValue(position)
                _toastLiveData.postValue(resource.error.message)
            }
        }
    }

    /**
     * Nothing changes locally until the server accepts the rating. The Float is sent as text, so
     * 4.5f is sent as "4.5".
     */
    fun onSubmitRatingClicked(type: String, position: Int, rating: Float) {
        val attachment = getAttachmentBy(type, position) ?: return
        viewModelScope.launch {
            val resource = try {
                val wrapper = attachmentRepository.addRate(
                    attachment.id,
                    rating.toString(),
                    attachment.userId
                )
                if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" ||  wrapper.message == "غير موجود" ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message,wrapper.code), wrapper)
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }

            if (resource is Resource.Error<*>) {
                _toastLiveData.postValue(resource.error.message)
            } else if (resource.isSuccess()) {
                // All three rating fields are set, so the row shows the rating that was just sent.
                attachment.isRated = true
                attachment.isRate = true
                attachment.rate = rating.toString()
                _notifyAdapterItemLiveData.postValue(position)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO; the row is removed and its removal told on the main thread, together.
     */
    fun deleteVcr(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val vcr = getVcrBy(position)
            // Marks the row busy while the request runs. The flag is cleared again on failure so
            // the row can be deleted later.
            vcr?.deleting = true

            val resource = try {
                val wrapper = vcrRepository.deleteVcr(vcr?.sessionCode, vcr?.id)
                if (wrapper.success == true || wrapper.message == "No Results") {
                    Resource.Success<Any>(wrapper)
                } else {
                    Resource.Error<Any>(NetworkException.Business(wrapper.message,wrapper.code))
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }

            if (resource.isSuccess()) {
                // The row is found again by identity on the main thread, so a list changed in the
                // meantime never loses a different row.
                withContext(Dispatchers.Main) {
                    // Yields -1 when content or its vcrs list is null, and then nothing is
                    // removed.
                    val index = content?.vcrs?.indexOfFirst { it === vcr } ?: -1
                    if (index >= 0) {
                        content?.vcrs?.removeAt(index)
                        // Set with value, not postValue, because this block runs on Main. The
                        // adapter therefore sees the removal in the same step as the list change.
                        _notifyItemRemovedLiveData.value = index
                    }
                }
            } else {
                vcr?.deleting = false
            }
        }
    }

    fun isStudent(): Boolean {
        return prefs.userRole == UserRole.STUDENT
    }

    /**
     * A guardian counts as a parent only when allowParentAccessToSmartClass equals "1", ignoring
     * case.
     */
    fun isParentRole(): Boolean {
        return prefs.userRole == UserRole.GUARDIAN && prefs.allowParentAccessToSmartClass.equals(
            "1",
            ignoreCase = true
        )
    }

    fun getCurrentRole(): UserRole {
        return prefs.userRole
    }
     /**
      * Emits no Loading(true), only the result and then Loading(false). On an error with no data
      * the filter list ends up empty.
      */
     fun getPreparation() = liveData<Resource>(Dispatchers.IO) {
        val resource = try {
            val wrapper = coursesRepository.getPreparation(arguments.course)
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" ||  wrapper.message == "غير موجود" ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        preparationFilterList.clear()
        // The list is cleared before the refill, so filters from an earlier call never linger.
        preparationFilterList.addAll(resource.element<BaseWrapper<*>>()?.data as List<PreparationFilterWrapper>? ?: arrayListOf())
        emit(resource)
        emit(Resource.Loading(false))
    }
    /**
     * Returns a copy made at call time; later getPreparation calls do not change an array already
     * handed out.
     */
    fun getFilterPreparation() =
        preparationFilterList.toTypedArray<Filterable>()

    /**
     * Returns null when the filter equals selectedFilter, and callers must expect that. Choosing
     * null after a real filter reloads with no preparation id.
     */
    fun getBrowseContentListByFilter(filter: Filterable?): LiveData<Resource>? {
        if (filter == selectedFilter) {
            return null
        }
        selectedFilter = filter
        return getBrowseContent(filter?.filterId,false)
    }
    fun getBrowseContent(
        preparationId: String? = null,
        showProgress: Boolean
    ): LiveData<Resource> {
        // The grade and subject of the navigation argument's course are always sent along with the
        // optional preparation id.
        val filter = ParentLibraryFilter(arguments.course?.gradeId, arguments.course?.subject)
        // No dispatcher is given, so this block runs on the main dispatcher. As a result content
        // is written on the same thread where the delete methods look rows up.
        return liveData {
            // Filter reloads pass false, so the list changes without a loading indicator.
            if (showProgress)
            emit(Resource.Loading(true))
            val resource = try {
                val wrapper = coursesRepository.getCourseDetails(
                    arguments.course,preparationId,filter
                )
                if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" ||  wrapper.message == "غير موجود" ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }

            content = resource.element<BaseWrapper<*>>()?.data as CourseDetailsWrapper?

            content?.vcrs?.forEach {
                // The teacher name is enabled on each loaded VCR only for the teacher role.
                it.canShowTeacherName = prefs.userRole == UserRole.TEACHER
            }


            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Follows the same result rules as the other loads: success, or one of the listed not-found
     * messages, counts as Success, and any other reply counts as a business Error.
     */
    fun getVcrDetails(id: String?, vendorId: String?) = liveData<Resource>(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            val wrapper = vcrRepository.getVcrDetails(id, vendorId)
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" ||  wrapper.message == "غير موجود" ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }

        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Follows the same steps as deleteVcr: it marks the room busy, deletes it on IO, then finds it
     * again by identity on Main before removing it and posting the index.
     */
    fun deleteRoom(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val room = getDiscussionRoomBy(position)
            room?.deleting = true
            val resource = try {
                val wrapper = discussionRoomsRepository.deleteRoom(room?.id)
                if (wrapper.success == true || wrapper.message == "No Results") {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }

            if (resource.isSuccess()) {
                withContext(Dispatchers.Main) {
                    val index = content?.discussionRooms?.indexOfFirst { it === room } ?: -1
                    if (index >= 0) {
                        deleteItem(index)
                        _notifyItemRemovedLiveData.value = index
                    }
                }
            } else {
                room?.deleting = false
            }
        }
    }

    /**
     * Copies the item's id into contentCode on the same object each time it is read, and returns
     * that object.
     */
    fun getAttachment(position: Int): Attachment? {
        val attachment = content?.teleSchoolContents?.get(position)
        attachment?.contentCode = content?.teleSchoolContents?.get(position)?.id
        return attachment
    }

    fun getLibrariesCount(): Int {
        return content?.teleSchoolContents?.size ?: 0
    }


    /**
     * The type keys are the values adapters pass to the getters by type. EXAMS_LINK is a format
     * string with four %s slots that callers fill in.
     */
    companion object {

        private const val EXAMS_LINK = "https://portal.example//courses/redirect_from_mobile?assignment_id=%s&Authtoken=%s&grade=%s&user_id=%s"
        const val EXAMS_TYPE = "exams"
        const val HOMEWORKS_TYPE = "homeworks"
        const val MATERIAL_TYPE = "materials"
        const val ATTACHMENTS_OTHERS_TYPE = "others"
        const val VIDEOS_TYPE = "videos"
        const val VCRS_TYPE = "vcrs"
        const val DISCUSSIONS_TYPE = "discussions"
        const val TELE_SCHOOL_TYPE = "teleschool"
    }
}
