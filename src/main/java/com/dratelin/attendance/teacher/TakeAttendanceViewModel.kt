/*
 * Holds the state of the take-attendance flow and exposes each server step as LiveData. The screen
 * shows titles built from the held lists and reports back the picked position, and each selection
 * fills the next list in turn: courses, sections, time slots for the date given to setDate, then
 * students. Status changes and face uploads reuse the chosen section, date and timeSlotPosition,
 * so the date and selections must be made first. Every request helper emits Loading(true), the
 * result, then Loading(false).
 */
package com.dratelin.attendance.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attendance.AbsenceSection
import com.dratelin.data.models.attendance.AttendanceTimeSlot
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository
import com.dratelin.data.toString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.Calendar

/**
 * Steps of taking attendance: course (own or co-teacher), section, time slot of the chosen date,
 * then the students of that slot, each marked present, absent, late or excused. A section with no
 * time slot on that date offers the school's time slots; picking one creates it first.
 */
class TakeAttendanceViewModel(
    private val attendanceRepository: AttendanceRepository,
    private val course: Course?
) : BaseViewModel() {

    private var courses: List<Course> = emptyList()
    private var sections: List<AbsenceSection> = emptyList()
    private var timeSlots: List<AttendanceTimeSlot> = emptyList()
    /**
     * True while timeSlots holds the school's time slots rather than the section's;
     * onTimeSlotSelected then creates the picked slot for the section before loading students.
     */
    private var creatingTimeSlot = false
    private var section: AbsenceSection? = null
    private var date: String? = null
    /**
     * Filled page by page by onTimeSlotSelected and replaced by takeAttendanceByFace; the adapter
     * reads it by position.
     */
    internal val students: MutableList<User> = mutableListOf()

    /**
     * Index into timeSlots used by changeStatus and takeAttendanceByFace, which fall back to index
     * 0 while it is null; this class assigns it only after creating a time slot.
     */
    var timeSlotPosition: Int? = null

    val noTimeSlotsLiveData = MutableLiveData<Boolean>()
    val statusChangedLiveData = MutableLiveData<Int>()
    val sectionAlertMessageLiveData = MutableLiveData<String?>()
    val newTimeSlotsLiveData = MutableLiveData<Boolean>()
    val statusResponseLiveData = MutableLiveData<String>()

    /**
     * Titles keep the order of their lists, so a position picked from them indexes the matching
     * list; a missing title shows as empty text.
     */
    val coursesTitles: List<String> get() = courses.map { it.courseTitle.orEmpty() }
    val sectionTitles: List<String> get() = sections.map { it.sectionTitle.orEmpty() }
    val timeSlotTitles: List<String> get() = timeSlots.map { it.title.orEmpty() }

    /**
     * Each read of these properties builds a new LiveData, so every observation sends a fresh
     * request; both course loads overwrite the same list.
     */
    val teacherCourses: LiveData<Resource> get() = load({ attendanceRepository.getCourses() }) { courses = it.data.orEmpty() }
    val coTeacherCourses: LiveData<Resource> get() = load({ attendanceRepository.getCoTeacherCourses() }) { courses = it.data.orEmpty() }
    /**
     * Sections of the course from the screen arguments; with a null course the id passed on is
     * null.
     */
    val teacherSections: LiveData<Resource> get() = sectionsOf(course?.courseId, false)
    val coTeacherSections: LiveData<Resource> get() = sectionsOf(course?.courseId, true)

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        // Calendar months are zero-based, so month 0 is January; the date is formatted with the
        // yyyy-MM-dd pattern before being sent.
        date = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time.toString("yyyy-MM-dd")
    }

    fun onCourseSelected(position: Int): LiveData<Resource> {
        val selected = courses[position]
        // A course flagged isCoTeacher loads through the co-teacher sections call, whose reply
        // nests the list under sections.
        return sectionsOf(selected.courseId, selected.isCoTeacher)
    }

    private fun sectionsOf(courseId: String?, coTeacher: Boolean): LiveData<Resource> = if (coTeacher) {
        load({ attendanceRepository.getCoTeacherSections(courseId) }) { sections = it.data?.sections.orEmpty() }
    } else {
        load({ attendanceRepository.getSections(courseId) }) { sections = it.data.orEmpty() }
    }

    fun onSectionSelected(position: Int): LiveData<Resource> {
        section = sections[position]
        // The alert is posted before the time slots load; a section without one posts nothing, so
        // the LiveData keeps its previous value.
        section?.alertMessage?.let { sectionAlertMessageLiveData.postValue(it) }
        return load({ attendanceRepository.getSectionTimeSlots(section?.lectureId.orEmpty(), date) }) { wrapper ->
            timeSlots = wrapper.data.orEmpty()
            // An empty or missing list, including the No Results and Not found replies that result
            // accepts, switches to creation mode: the school's time slots fill the list and
            // noTimeSlotsLiveData notifies the screen. If getAllTimeSlots throws, result catches
            // it and emits an error.
            creatingTimeSlot = timeSlots.isEmpty()
            if (creatingTimeSlot) {
                timeSlots = attendanceRepository.getAllTimeSlots().data.orEmpty()
                noTimeSlotsLiveData.postValue(true)
            }
        }
    }

    fun onTimeSlotSelected(position: Int, page: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // An out-of-range position gives a null slot, which skips creation and asks for students
        // with no time slot id.
        var slot = timeSlots.getOrNull(position)
        if (creatingTimeSlot && slot != null) {
            val created = try {
                attendanceRepository.createNewTimeSlot(section?.lectureId.orEmpty(), slot.timeSlotId.orEmpty())
            } catch (e: Exception) {
                null
            }
            if (created?.success == true) {
                newTimeSlotsLiveData.postValue(true)
                creatingTimeSlot = false
                timeSlots = attendanceRepository.getSectionTimeSlots(section?.lectureId.orEmpty(), date).data.orEmpty()
                // The reloaded section list replaces the school list, so the slot is looked up
                // again by timeSlotId, keeping the picked one if nothing matches, and its index
                // there becomes timeSlotPosition.
                slot = timeSlots.firstOrNull { it.timeSlotId == slot?.timeSlotId } ?: slot
                timeSlotPosition = timeSlots.indexOf(slot)
            }
        }
        val resource = result({
            attendanceRepository.getStudents(section?.sectionId, course?.courseId, section?.lectureId, slot?.timeSlotId, date, page)
        }) { wrapper ->
            if (page == 1) students.clear()
            students.addAll(wrapper.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getStudent(position: Int): User = students[position]

    fun getStudentsCount(): Int = students.size

    /** Marks the student at [position]; the row changes once the server accepts it. */
    fun changeStatus(position: Int, status: AbsenceStatus) = viewModelScope.launch(Dispatchers.IO) {
        val student = students[position]
        // The time slot comes from timeSlotPosition, or index 0 while it is null; the status is
        // sent as its enum name, such as LATE.
        val body = mapOf<String, Any>(
            "student_id" to student.studentId.orEmpty(), "lecture_id" to section?.lectureId.orEmpty(),
            "timeslot_id" to timeSlots.getOrNull(timeSlotPosition ?: 0)?.timeSlotId.orEmpty(),
            "date" to date.orEmpty(), "status" to status.name
        )
        val response = try {
            attendanceRepository.changeStatusForStudent(body)
        } catch (e: Exception) {
            // A thrown error posts its message and returns, so neither the status nor
            // statusChangedLiveData is updated.
            statusResponseLiveData.postValue(getRequestException(e).message ?: "")
            null
        } ?: return@launch
        // A rejected change keeps the old status, yet the message and position are still posted,
        // so the row is redrawn from the unchanged value.
        if (response.success == true) student.absenceStatus = status
        statusResponseLiveData.postValue(response.message ?: "")
        statusChangedLiveData.postValue(position)
    }

    /** Sends the class photos; the server marks the students it recognises and the list reloads. */
    fun takeAttendanceByFace(files: List<String>, fileTypes: List<String>): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val slot = timeSlots.getOrNull(timeSlotPosition ?: 0)
        val parts = mutableListOf(
            MultipartBody.Part.createFormData("lecture_id", section?.lectureId.orEmpty()),
            MultipartBody.Part.createFormData("timeslot_id", slot?.timeSlotId.orEmpty()),
            MultipartBody.Part.createFormData("date", date.orEmpty())
        )
        files.forEachIndexed { index, path ->
            val file = File(path)
            // Each photo is sent as images[index] with the media type at the same index, so two
            // paths give images[0] and images[1]; a missing or unparsable type leaves the content
            // type null.
            parts += MultipartBody.Part.createFormData("images[$index]", file.name, file.asRequestBody(fileTypes.getOrNull(index)?.toMediaTypeOrNull()))
        }
        val sent = try {
            attendanceRepository.takeAttendanceByFace(parts)
        } catch (e: Exception) {
            null
        }
        // A thrown error and a rejected upload both end here; after a throw, the message and code
        // passed on are null.
        if (sent?.success != true) {
            emit(Resource.Error(NetworkException.Business(sent?.message, sent?.code)))
        } else {
            emit(result({
                // After a successful upload, page 1 is reloaded and replaces the whole list, so
                // any later pages loaded before are dropped.
                attendanceRepository.getStudents(section?.sectionId, course?.courseId, section?.lectureId, slot?.timeSlotId, date, 1)
            }) { wrapper ->
                students.clear()
                students.addAll(wrapper.data.orEmpty())
            })
        }
        emit(Resource.Loading(false))
    }

    /**
     * Wraps one request in a LiveData that runs it on the IO dispatcher once observed, with
     * Loading(true) before the result and Loading(false) after it.
     */
    private fun <T> load(call: suspend () -> BaseWrapper<T>, onSuccess: suspend (BaseWrapper<T>) -> Unit): LiveData<Resource> =
        liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            emit(result(call, onSuccess))
            emit(Resource.Loading(false))
        }

    private suspend fun <T> result(call: suspend () -> BaseWrapper<T>, onSuccess: suspend (BaseWrapper<T>) -> Unit): Resource = try {
        val response = call()
        // Besides success, any of the three listed messages is accepted, so an empty reply stores
        // an empty list instead of producing an error.
        if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
            onSuccess(response)
            Resource.Success(response)
        } else {
            Resource.Error(NetworkException.Business(response.message, response.code), response)
        }
    } catch (exception: Exception) {
        // Exceptions from the call or from onSuccess both end here and are converted by
        // getRequestException.
        Resource.Error(getRequestException(exception))
    }
}
