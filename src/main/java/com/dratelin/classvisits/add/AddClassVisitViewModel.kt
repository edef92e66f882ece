/*
 * Backs the add-class-visit screen by loading teachers, assessments, lectures and timeslots from
 * ClassVisitsRepository and submitting the new visit. Each loader returns a LiveData that emits
 * Resource.Loading(true), then a Success or Error result, then Loading(false). Loaded lectures and
 * a selected position are held here, and getSelectedLectureId combines them. The lecture must be
 * loaded and a position chosen before timeslots are fetched or the visit is saved, because both
 * calls read the selected lecture's id.
 */
package com.dratelin.classvisits.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.classvisits.Assessment
import com.dratelin.data.models.classvisits.Lecture
import com.dratelin.data.models.classvisits.SUPLecture
import com.dratelin.data.models.classvisits.Teacher
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import kotlinx.coroutines.Dispatchers

class AddClassVisitViewModel(private val classVisitsRepository: ClassVisitsRepository) :
    BaseViewModel() {

    /**
     * Index into lectures, set by onLectureSelected or getTimeslots; it stays null until one of
     * them runs.
     */
    var selectedLecturePosition: Int? = null
        private set
    private val teachers = ArrayList<Teacher>()
    private val assessments = ArrayList<Assessment>()
    private val lectures = ArrayList<Lecture>()

    fun getTeachers() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val data = try {
            val teachersResponse = classVisitsRepository.getTeachers()
            // A failed response whose message is one of the listed no-result texts still counts as
            // Success, so an empty result is not shown as an error. Any other unsuccessful
            // response becomes a Business error that keeps the response.
            if (teachersResponse.success != true &&
                teachersResponse.message != "No Results" &&
                teachersResponse.message != "Not found" &&
                teachersResponse.message != "غير موجود"
            ) {
                Resource.Error(
                    NetworkException.Business(teachersResponse.message, teachersResponse.code),
                    teachersResponse
                )
            } else {
                Resource.Success(teachersResponse)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // Appends whatever list the result carries. An error or a missing payload adds nothing.
        this@AddClassVisitViewModel.teachers.addAll(
            data.element<BaseWrapper<List<Teacher>>>()?.data ?: arrayListOf()
        )
        emit(data)
        emit(Resource.Loading(false))
    }

    fun getAssessments() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val data = try {
            val assessmentsResponse = classVisitsRepository.getAssessments()
            if (assessmentsResponse.success != true &&
                assessmentsResponse.message != "No Results" &&
                assessmentsResponse.message != "Not found" &&
                assessmentsResponse.message != "غير موجود"
            ) {
                Resource.Error(
                    NetworkException.Business(
                        assessmentsResponse.message,
                        assessmentsResponse.code
                    ),
                    assessmentsResponse
                )
            } else {
                Resource.Success(assessmentsResponse)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        assessments.addAll(
            data.element<BaseWrapper<List<Assessment>>>()?.data ?: arrayListOf()
        )
        emit(data)
        emit(Resource.Loading(false))
    }

    /**
     * Stores the position before fetching, so getSelectedLectureId inside the try reads the new
     * lecture. A null position or one out of range throws there, and the catch turns that into
     * Resource.Error.
     */
    fun getTimeslots(position: Int, date: String?, teacherId: String?) = liveData(Dispatchers.IO) {
        selectedLecturePosition = position
        emit(Resource.Loading(true))
        val data = try {
            val timeslotsResponse = classVisitsRepository.getTimeslots(date, teacherId, getSelectedLectureId())
            if (timeslotsResponse.success != true &&
                timeslotsResponse.message != "No Results" &&
                timeslotsResponse.message != "Not found" &&
                timeslotsResponse.message != "غير موجود"
            ) {
                Resource.Error(
                    NetworkException.Business(
                        timeslotsResponse.message,
                        timeslotsResponse.code
                    ),
                    timeslotsResponse
                )
            } else {
                Resource.Success(timeslotsResponse)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        emit(data)
        emit(Resource.Loading(false))
    }

    /**
     * This uses liveData's default context rather than Dispatchers.IO. getSelectedLectureId runs
     * outside any try here, so a missing selection or unloaded lectures throws instead of emitting
     * an error.
     */
    fun onSaveClicked(
        date: String?,
        teacherId: String?,
        assessmentId: String?,
        privateVisit: String?,
        timeslotTitle: String?,
        timeslotId: String?,
        showToTeacher: String?,
        addFeedback: String?
    ) = liveData {
        emit(Resource.Loading(true))
        val data =
            startAddingClassVisit(date, teacherId, assessmentId, privateVisit, timeslotTitle, timeslotId, getSelectedLectureId(), showToTeacher, addFeedback)
        emit(data)
        emit(Resource.Loading(false))
    }

    private suspend fun startAddingClassVisit(
        date: String?,
        teacherId: String?,
        assessmentId: String?,
        private: String?,
        title: String?,
        slotId: String?,
        lectureId: String?,
        visible: String?,
        allow: String?
    ): Resource {
        return try {
            val addClassVisitResponse =
                classVisitsRepository.addClassVisit(date, teacherId, assessmentId, private, title, slotId, lectureId, visible, allow)

            // Only "No Results" is exempt here, unlike the loaders. The Error does not carry the
            // response.
            if (addClassVisitResponse.success != true &&
                addClassVisitResponse.message != "No Results"
            ) {
                Resource.Error(
                    NetworkException.Business(
                        addClassVisitResponse.message,
                        addClassVisitResponse.code
                    )
                )
            } else {
                Resource.Success(addClassVisitResponse)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
    }

    fun onLectureSelected(position: Int) {
        selectedLecturePosition = position
    }

    /**
     * Null titles are dropped, so a title's index matches its lecture's index only while every
     * lecture has a title.
     */
    fun getLectureTitles(): List<String> {
        return lectures.mapNotNull {
            it.title
        }
    }

    fun getLectures(teacherId: String?) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val data = try {
            val lecturesResponse = classVisitsRepository.getLectures(teacherId)
            if (lecturesResponse.success != true &&
                lecturesResponse.message != "No Results" &&
                lecturesResponse.message != "Not found" &&
                lecturesResponse.message != "غير موجود"
            ) {
                Resource.Error(
                    NetworkException.Business(lecturesResponse.message, lecturesResponse.code),
                    lecturesResponse
                )
            } else {
                Resource.Success(lecturesResponse)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // Clearing first makes lectures mirror only the latest response. An error or empty payload
        // leaves it empty, and any stored position may then be out of range.
        this@AddClassVisitViewModel.lectures.clear()
        this@AddClassVisitViewModel.lectures.addAll(
            data.element<BaseWrapper<SUPLecture>>()?.data?.lectureList ?: listOf()
        )
        emit(data)
        emit(Resource.Loading(false))
    }

    /**
     * Precondition: selectedLecturePosition is non-null and within lectures. For example, with
     * three lectures and position 2 this returns lectures[2].id. A null position throws at !! and
     * an index of 3 or more throws from the list.
     */
    fun getSelectedLectureId(): String {
        return lectures[selectedLecturePosition!!].id
    }
}
