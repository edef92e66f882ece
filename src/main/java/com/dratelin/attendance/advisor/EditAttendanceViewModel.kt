/*
 * Loads the advisor's sections, then the students of the chosen section for a set date page by
 * page, and sends single status changes. sections fills sectionsList, which selectedSectionId and
 * sectionTitles read. setDate must come before getStudents and changeStatus, since both send the
 * stored date. The students list is changed only on the main thread and is read by position
 * through getStudent and getStudentsCount.
 */
package com.dratelin.attendance.advisor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.attendance.AbsenceSection
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attendance.AttendanceRepository
import com.dratelin.data.toString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * The advisor's attendance of a date: the sections ("all" first), the students of the chosen
 * section with their status that day, and changing a status.
 */
class EditAttendanceViewModel(
    private val attendanceRepository: AttendanceRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private var sectionsList: List<AbsenceSection> = emptyList()
    private val students: MutableList<User> = mutableListOf()
    /**
     * Null until setDate is called; getStudents then sends null and changeStatus sends an empty
     * string.
     */
    private var date: String? = null

    /** Index in the dropdown: 0 is every section, -1 none chosen yet. */
    var selectedSectionIndex: Int = -1
    var currentPage: Int = 1

    /**
     * Carries the position of the row whose status request finished, whether or not it succeeded.
     */
    val statusChangedLiveData = MutableLiveData<Int>()

    /**
     * Holds only real sections, without the entry that index 0 stands for; index 2 maps to
     * sectionsList[1], and -1 gives null.
     */
    val sectionTitles: List<String> get() = sectionsList.map { it.sectionTitle.orEmpty() }

    /** The chosen section's id; "all" joins every id with commas. */
    val selectedSectionId: String?
        get() = if (selectedSectionIndex == 0) sectionsList.joinToString(",") { it.sectionId.orEmpty() }
        else sectionsList.getOrNull(selectedSectionIndex - 1)?.sectionId

    /**
     * Runs when first observed, on the IO dispatcher. sectionsList is replaced only on success, so
     * a failed load keeps the previous sections.
     */
    val sections: LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = safeToRun { attendanceRepository.getSections() }
        if (resource is Resource.Success<*>) sectionsList = resource.element<com.dratelin.data.models.BaseWrapper<List<AbsenceSection>>>()?.data.orEmpty()
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        // Calendar months are zero-based, so month 0 formats as 01 in the yyyy-MM-dd text.
        date = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time.toString("yyyy-MM-dd")
    }

    fun getStudents(sectionIndex: Int, page: Int = 1): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // currentPage is set before the request, so it tracks the page asked for even if that
        // request fails.
        currentPage = page
        val resource = try {
            val response = attendanceRepository.getStudents(selectedSectionId, null, null, null, date, page)
            // Besides success, three listed messages also count as success, so an empty section
            // gives an empty page instead of an error.
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        // The list changes on the main thread: page 1 replaces it, later pages append, and an
        // error leaves it as it was.
        withContext(Dispatchers.Main) {
            if (resource is Resource.Success<*>) {
                if (page == 1) students.clear()
                students.addAll(resource.element<com.dratelin.data.models.BaseWrapper<List<User>>>()?.data.orEmpty())
            }
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getStudent(position: Int): User? = students.getOrNull(position)

    fun getStudentsCount(): Int = students.size

    /** Marks the student at [position] for the chosen date. */
    fun changeStatus(position: Int, status: AbsenceStatus) {
        // The student object is taken now, so its status is set on that object even if the list is
        // reloaded meanwhile.
        val student = students.getOrNull(position) ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // status.name is the enum constant's name, sent as text.
            val body = mapOf<String, Any>(
                "student_id" to student.studentId.orEmpty(), "section_id" to selectedSectionId.orEmpty(),
                "date" to date.orEmpty(), "status" to status.name
            )
            val success = try {
                attendanceRepository.changeStatusForStudent(body).success == true
            } catch (e: Exception) {
                false
            }
            // The status changes only on success, yet the position is posted either way, so the
            // row is redrawn with the status it holds.
            if (success) student.absenceStatus = status
            statusChangedLiveData.postValue(position)
        }
    }
}
