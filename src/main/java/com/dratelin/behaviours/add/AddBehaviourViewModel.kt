/*
 * Backs an add-or-edit behaviour form: it loads courses, lectures, students, behaviour groups, and
 * a group's behaviours and actions from the repositories, caches each result in its own list, and
 * tracks a chosen position in each list. Each loader returns a LiveData that emits Loading(true),
 * then a Success or Error resource, then Loading(false), and it refills its cache before emitting
 * the result. Some loaders index into lists filled by an earlier load: lectures come from a course
 * position, students from a lecture position, and a group's behaviours and actions from a group
 * position. Setting an existing Behaviour switches to edit mode, and the position lookups then
 * find that behaviour's course, group, student, behaviour and action in the loaded lists.
 */
package com.dratelin.behaviours.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.behaviours.teacher.BehaviorAction
import com.dratelin.data.models.behaviours.teacher.BehaviorActionsWraper
import com.dratelin.data.models.behaviours.teacher.BehaviorGroup
import com.dratelin.data.models.behaviours.teacher.CoLecture
import com.dratelin.data.models.behaviours.teacher.CoLecturesWrapper
import com.dratelin.data.models.behaviours.teacher.CoStudentWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import kotlinx.coroutines.Dispatchers

/**
 * Holds all form state between loads; prefs is read only for the semester id.
 */
class AddBehaviourViewModel(
    private val behavioursRepository: BehavioursRepository,
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Behaviour being edited; null means a new one is being added, which is what isEditMode tests.
     */
    private var behaviour: Behaviour? = null

    /**
     * Selected positions all start at 0, so the id getters read the first element until a
     * selection is made; they index the cached lists and throw if a list is empty or the position
     * is past its end.
     */
    private var selectedStudentPosition: Int = 0
    private var selectedLecturePosition: Int = 0
    private var selectedCoursePosition: Int = 0
    private var selectedBehaviourPosition: Int = 0
    private var selectedActionPosition: Int = 0
    private var selectedGroupPosition: Int = 0

    /**
     * Caches filled by the loaders below; each load clears its list first, so a load whose
     * resource carries no data leaves the list empty rather than stale.
     */
    private val courses: MutableList<Course> = mutableListOf()
    private val students: MutableList<User> = mutableListOf()
    private val lectures: MutableList<CoLecture> = mutableListOf()
    private val behaviorGroup: MutableList<BehaviorGroup> = mutableListOf()
    private val behaviors: MutableList<Behaviour> = mutableListOf()
    private val behaviorActions: MutableList<BehaviorAction> = mutableListOf()

    /**
     * Receives the alert text from lecture and student loads, which may be null; it is posted
     * rather than set because those loads run on the IO dispatcher.
     */
    private val _sectionAlertMessageLiveData = MutableLiveData<String>()
    val sectionAlertMessageLiveData: LiveData<String> = _sectionAlertMessageLiveData

    /**
     * Loads the master teacher's courses into courses.
     */
    fun getCourses(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = coursesRepository.getMasterTeacherCourses()
                // A response whose success is not true, null included, still counts as Success
                // when its message is one of the three listed texts, so an empty result shows as
                // an empty list. Example: success=false with message "No Results" gives Success;
                // success=false with message "Server down" gives Error.
                if (
                    wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    // The wrapper is kept on the error so the caller can still read its contents.
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else Resource.Success(wrapper)
            } catch (ex: Exception) {
                // Transport and parsing failures are turned into a resource through
                // getRequestException instead of escaping the liveData block.
                Resource.Error(ex.getRequestException())
            }
            // The cache is refilled before the resource is emitted, so an observer reacting to
            // Success already sees the new titles.
            courses.clear()
            courses.addAll(resource.element<BaseWrapper<List<Course>>>()?.data ?: listOf())
            emit(resource)
            // Loading(false) follows the result on success and error alike.
            emit(Resource.Loading(false))
        }
    }

    /**
     * Same flow as getCourses but for co-teacher courses; it replaces the same courses list, so
     * the two loads are never combined.
     */
    fun getCoTeacherCourses(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = coursesRepository.getCoTeacherCourses()
                if (
                    wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else Resource.Success(wrapper)
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            courses.clear()
            courses.addAll((resource.element<BaseWrapper<List<Course>>>()?.data)?: arrayListOf())
            // Every course loaded here belongs to a co-teacher
            for (course in courses){
                course.isCoTeacher = true
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Loads the groups for one behaviour type into behaviorGroup.
     */
    fun getBehaviorGroup(behaviorType: String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = behavioursRepository.getBehaviourGroups(behaviorType)
                if (
                    wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else Resource.Success(wrapper)
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            behaviorGroup.clear()
            behaviorGroup.addAll(resource.element<BaseWrapper<List<BehaviorGroup>>>()?.data ?: listOf())
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Takes a position in behaviorGroup, so getBehaviorGroup must have filled it first; the group
     * id at that position is sent, and the behaviours and actions lists are both refilled from the
     * one response.
     */
    fun getBehaviors(position: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            // The passed group position is also stored as selectedBehaviourPosition.
            selectedBehaviourPosition = position
            val resource: Resource = try {
                // behaviorGroup[position] is read inside the try, so an out-of-range position ends
                // as an Error resource instead of crashing.
                val wrapper = behavioursRepository.getBehaviourActions(behaviorGroup[position].id)
                if (
                    wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else Resource.Success(wrapper)
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            // Both lists come from the same BehaviorActionsWraper; each becomes empty when the
            // data or its own field is null.
            behaviorActions.clear()
            behaviorActions.addAll(resource.element<BaseWrapper<BehaviorActionsWraper>>()?.data?.actions ?: listOf())
            behaviors.clear()
            behaviors.addAll(resource.element<BaseWrapper<BehaviorActionsWraper>>()?.data?.behaviors ?: listOf())
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Title lists feed pickers; mapNotNull drops null titles, so a picker index matches the cached
     * list index only while no title is null.
     */
    fun getCourseTitles(): List<String> {
        return courses.mapNotNull { it.courseTitle }
    }

    fun getLectureTitles(): List<String> {
        return lectures.mapNotNull { it.title }
    }

    fun getBehaviorGroupTitles(): List<String> {
        return behaviorGroup.mapNotNull { it.title }
    }

    fun getBehaviorActionsTitles(): List<String> {
        return behaviorActions.mapNotNull { it.title }
    }

    fun getBehaviorsTitles(): List<String> {
        return behaviors.mapNotNull { it.title }
    }

    /**
     * Uses the lecture at position in lectures, so a lecture load must have filled it; the
     * position also becomes the selected lecture.
     */
    fun getStudentsByCourse(position: Int, mainCourse: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            selectedLecturePosition = position
            val resource: Resource = try {
                val wrapper = behavioursRepository.getStudentsByCourse(lectures[position].id, mainCourse)
                if (
                    wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else Resource.Success(wrapper)
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            val coStudents = resource.element<BaseWrapper<CoStudentWrapper>>()?.data
            students.clear()
            students.addAll(coStudents?.studentList ?: listOf())
            // Posted even when null, so any earlier alert value is replaced by null.
            _sectionAlertMessageLiveData.postValue(coStudents?.alert)
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Looks up the courseId of the course at position in courses, so a course load must come
     * first; it does not change any selected position.
     */
    fun getLecturesByCourse(position: Int, mainCourse: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = behavioursRepository.getLecturesByCourse(courses[position].courseId, mainCourse)
                if (
                    wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else Resource.Success(wrapper)
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            val coLectures = resource.element<BaseWrapper<CoLecturesWrapper>>()?.data
            lectures.clear()
            lectures.addAll(coLectures?.lectureList ?: listOf())
            _sectionAlertMessageLiveData.postValue(coLectures?.alert)
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * courseId is used as an index into lectures, as in getStudentsByCourse, but
     * selectedLecturePosition is left unchanged.
     */
    fun getStudentsByCourseId(courseId: Int, mainCourse: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = behavioursRepository.getStudentsByCourse(lectures[courseId].id, mainCourse)
                if (
                    wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else Resource.Success(wrapper)
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            val coStudents = resource.element<BaseWrapper<CoStudentWrapper>>()?.data
            students.clear()
            students.addAll(coStudents?.studentList ?: listOf())
            _sectionAlertMessageLiveData.postValue(coStudents?.alert)
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Takes a course id directly rather than a position, so it does not depend on the courses list
     * being loaded.
     */
    fun getLectureByCourseId(courseId: String, mainCourse: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = behavioursRepository.getLecturesByCourse(courseId, mainCourse)
                if (
                    wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else Resource.Success(wrapper)
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            val coLectures = resource.element<BaseWrapper<CoLecturesWrapper>>()?.data
            lectures.clear()
            lectures.addAll(coLectures?.lectureList ?: listOf())
            _sectionAlertMessageLiveData.postValue(coLectures?.alert)
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Selection setters only store the position; nothing checks it against the list size until an
     * id getter indexes the list.
     */
    fun onStudentSelected(position: Int) {
        selectedStudentPosition = position
    }

    fun onLectureSelected(position: Int) {
        selectedLecturePosition = position
    }

    fun onCourseSelected(position: Int) {
        selectedCoursePosition = position
    }

    fun onBehaviourSelected(position: Int) {
        selectedBehaviourPosition = position
    }

    fun onActionSelected(position: Int) {
        selectedActionPosition = position
    }

    fun onGroupSelected(position: Int) {
        selectedGroupPosition = position
    }

    /**
     * Returns studentBehaviorId of the selected student, while getSelectedStudentPosition matches
     * the edited behaviour on id instead.
     */
    fun getSelectedStudentId(): String? {
        return students[selectedStudentPosition].studentBehaviorId
    }

    fun getSelectedLectureId(): String {
        return lectures[selectedLecturePosition].id
    }

    fun getSelectedBehaviourId(): String? {
        return behaviors[selectedBehaviourPosition].id
    }

    fun getSelectedActionId(): String {
        return behaviorActions[selectedActionPosition].id
    }

    /**
     * True when the last getBehaviors load returned at least one action; check it before
     * getSelectedActionId, which throws on an empty list.
     */
    fun actionsFound(): Boolean {
        return behaviorActions.size != 0
    }

    /**
     * Semester id comes from stored preferences, not from any load here.
     */
    fun getSemesterId(): String? {
        return prefs.semesterId
    }

    /**
     * Sends the form data with an attachment path and media type. Unlike the loaders it passes no
     * dispatcher, so the block runs on liveData's default main dispatcher; only "No Results" is
     * accepted as a non-success message, and the error carries no wrapper.
     */
    fun addBehaviour(
        data: Map<String, Any?>,
        attachmentPath: String,
        mediaType: String
    ): LiveData<Resource> {
        return liveData {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = behavioursRepository.addBehaviour(data, attachmentPath, mediaType)
                if (wrapper.success != true && wrapper.message != "No Results") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else Resource.Success(wrapper)
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Same flow and acceptance rule as addBehaviour, sent through the repository's edit call.
     */
    fun editBehaviour(
        data: Map<String, Any?>,
        attachmentPath: String,
        mediaType: String
    ): LiveData<Resource> {
        return liveData {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = behavioursRepository.editBehaviour(data, attachmentPath, mediaType)
                if (wrapper.success != true && wrapper.message != "No Results") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else Resource.Success(wrapper)
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * A non-null behaviour turns on edit mode; null returns to add mode.
     */
    fun setBehaviour(behaviour: Behaviour?) {
        this.behaviour = behaviour
    }

    fun getBehaviour(): Behaviour? {
        return behaviour
    }

    /**
     * Index of the edited behaviour's course title in courses, or -1 when absent. Example: titles
     * ["Math", "Art"] and courseTitle "Art" give 1. The map keeps null titles, so this indexes
     * courses, not getCourseTitles; with no behaviour set, indexOf(null) finds the first null
     * title or gives -1.
     */
    fun getSelectedCoursePosition(): Int {
        return courses.map { it.courseTitle }.indexOf(behaviour?.courseTitle)
    }

    /**
     * Same lookup by a given title; a title that appears twice resolves to its first index.
     */
    fun getSelectedCoursePositionByTitle(courseTitle: String?): Int {
        return courses.map { it.courseTitle }.indexOf(courseTitle)
    }

    /**
     * Each of these matches the edited behaviour's ids and returns -1 when the list is not yet
     * loaded or lacks the id, so call it after the matching load has emitted its result.
     */
    fun getSelectedBehaviourGroupPosition(): Int {
        return behaviorGroup.map { it.id }.indexOf(behaviour?.behaviorGroupId)
    }

    fun getSelectedStudentPosition(): Int {
        return students.map { it.id }.indexOf(behaviour?.studentId)
    }

    fun getSelectedBehaviourPosition(): Int {
        return behaviors.map { it.id }.indexOf(behaviour?.behaviorId)
    }

    fun getSelectedActionPosition(): Int {
        return behaviorActions.map { it.id }.indexOf(behaviour?.actionId)
    }

    /**
     * Edit mode is just whether a behaviour was set.
     */
    fun isEditMode() = behaviour != null

    companion object {
        const val BEHAVIOR_TYPE_POSITIVE = "1"
        const val BEHAVIOR_TYPE_NEGATIVE = "2"
    }
}
