/*
 * Backs a screen that creates or edits a discussion room. It loads students, gathers their
 * lectures, and keeps two selection sets that fill each other in as the user picks items. Each
 * request is exposed as LiveData that emits Loading(true), then the result, then Loading(false).
 * loadStudents must finish before the selection methods can link students and lectures, because
 * both rely on the students array. onSaveClicked edits when the fragment args carry a room and
 * adds otherwise.
 */
package com.dratelin.discussionrooms.addroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.Lecture
import com.dratelin.data.models.discussions.Student
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.NetworkException.Business
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import kotlinx.coroutines.Dispatchers

class AddDiscussionViewModel(
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val addDiscussionFragmentArgs: AddDiscussionFragmentArgs
) : BaseViewModel() {


    /**
     * The three messages mark an empty result. Loading calls accept all three as success, while
     * add and edit accept only NO_RESULT.
     */
    companion object {
        private const val NO_RESULT = "No Results"
        private const val NOT_FOUND_EN = "Not found"
        private const val NOT_FOUND_AR = "غير موجود"
    }

    var students: Array<Student>? = null
    var lectures: MutableSet<Lecture>? = mutableSetOf()
    /**
     * Union of every loaded student's lectures. Nothing here clears it, so it grows across
     * repeated loads, and lectures is rebuilt from it as a copy.
     */
    private var fullyLectures: MutableSet<Lecture>? = mutableSetOf()
    var selectedLectures: MutableSet<Selectable>? = mutableSetOf()
    var selectedStudents: MutableSet<Selectable>? = mutableSetOf()


    @Suppress("UNCHECKED_CAST")
    fun loadStudents(): LiveData<Resource> = liveData<Resource> {
        emit(Resource.Loading(true))
        val resource = try {
            var wrapper = discussionRoomsRepository.getStudents()
            // An empty-result message still yields Success with the wrapper. A business error also
            // keeps the wrapper so the observer can read it.
            if (wrapper.success == true || wrapper.message == NO_RESULT
                || wrapper.message == NOT_FOUND_EN
                || wrapper.message == NOT_FOUND_AR
            )
                Resource.Success(wrapper)
            else Resource.Error(Business(wrapper.message, wrapper.code), wrapper)

        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // Runs whatever the outcome and casts the wrapper data to a list of Student without
        // checking. students stays null when there is no element or no data.
        students = ((resource.element() as BaseWrapper<*>?)?.data as List<Student>?)?.toTypedArray()
        emit(resource)
        emit(Resource.Loading(false))
        // Lectures are derived only after a success that produced a students array, and only after
        // the loading flag has been cleared.
        if (resource.isSuccess() && students != null) {
            getLectures(students)
        }
    }

    /**
     * Gathers every lecture of every student into fullyLectures, then copies the result into
     * lectures.
     */
    private fun getLectures(students: Array<Student>?) {
        students!!.forEach {
            it.lectures?.forEach {
                fullyLectures?.add(it!!)
            }
        }
        lectures = fullyLectures?.toMutableSet()
    }


    fun onSaveClicked(
        title: String?,
        instructions: String?,
        hideComments: String?,
        studentsIds: List<String?>?,
        lecturesIds: List<String?>?
    ): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        // Editing sends the ids passed in by the caller. Adding ignores those ids and reads the
        // selected entries of the two selection sets instead.
        val resource = if (addDiscussionFragmentArgs.room != null)
            startEditingDiscussionRoom(
                title, instructions,
                hideComments, addDiscussionFragmentArgs.room?.id, studentsIds,
                lecturesIds
            )
        else startAddingDiscussionRoom(title, instructions, hideComments)
        emit(resource)
        emit(Resource.Loading(false))
    }


    private suspend fun startAddingDiscussionRoom(
        title: String?,
        instructions: String?,
        hideComments: String?
    ): Resource {

        return try {
            // Only entries whose selected flag is true are sent, mapped to their ids.
            val lectures = selectedLectures?.filter { it.selected }?.map { it.id }
            val students = selectedStudents?.filter { it.selected }?.map { it.id }
            val wrapper = discussionRoomsRepository.addRoom(
                title,
                instructions,
                hideComments,
                lectures,
                students
            )
            if (wrapper.success == true || wrapper.message == NO_RESULT)
                Resource.Success(wrapper)
            else Resource.Error(Business(wrapper.message, wrapper.code))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
    }


    private suspend fun startEditingDiscussionRoom(
        title: String?,
        instructions: String?,
        hideComments: String?,
        roomId: String?,
        studentsIds: List<String?>?,
        lecturesIds: List<String?>?
    ): Resource {
        return try {
            // Here the lecture ids are passed before the student ids.
            val wrapper = discussionRoomsRepository.editRoom(
                title,
                instructions,
                hideComments,
                roomId,
                lecturesIds,
                studentsIds
            )
            if (wrapper.success == true || wrapper.message == NO_RESULT)
                Resource.Success(wrapper)
            else Resource.Error(Business(wrapper.message, wrapper.code))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
    }


    /**
     * Suppose the previous set is {A} and the new array is [A, B]. The diff is {B}, so each
     * student attending B is marked selected and added to selectedStudents. The set is then
     * replaced by the full array, so dropping a lecture never deselects its students.
     */
    fun setSelectedLectures(lectures: Array<Selectable>?) {
        val selectedLectures = lectures?.toMutableSet()
        // keep only the newly selected lectures
        selectedLectures?.removeAll(this@AddDiscussionViewModel.selectedLectures ?: emptySet())
        // select the students attending any of the remaining lectures
        students?.filter {
            it.lectures?.any {
                selectedLectures
                    ?.map { selectable -> selectable.id }
                    ?.contains(it?.id) == true
            } == true
        }?.forEach {
            this@AddDiscussionViewModel.selectedStudents?.run {
                it.selected = true
                add(it)
            }
        }
        this@AddDiscussionViewModel.selectedLectures = lectures?.toMutableSet()
    }


    /**
     * Each newly selected entry is cast to Student, and all of its lectures are marked selected
     * and added to selectedLectures. Deselecting a student leaves its lectures selected.
     */
    fun setSelectedStudents(students: Array<Selectable>?) {
        val selectedStudents = students?.toMutableSet()
        //keep only the newly selected students
        selectedStudents?.removeAll(this@AddDiscussionViewModel.selectedStudents ?: emptySet())
        //select the lectures of the newly selected students
        selectedStudents?.map {
            (it as Student).lectures ?: mutableListOf()
        }
            ?.flatten()?.filterNotNull()?.forEach {
                this@AddDiscussionViewModel.selectedLectures?.run {
                    it.selected = true
                    add(it)
                }
            }
        this@AddDiscussionViewModel.selectedStudents = students?.toMutableSet()
    }


    fun selectedStudentsArray(): Array<Selectable>? = selectedStudents?.toTypedArray()

    fun selectedLecturesArray(): Array<Selectable>? = selectedLectures?.toTypedArray()

    /**
     * Titles are joined with "|", and a null title becomes empty: ["Math", null, "Art"] gives
     * "Math||Art".
     */
    fun getSelectedLectureTitles() = selectedLectures
        ?.map { it.title }
        ?.joinToString(separator = "|") { it ?: "" }

    fun getSelectedStudentTitles() = selectedStudents
        ?.map { it.title }
        ?.joinToString(separator = "|") { it?:"" }


    /**
     * Unlike the other loaders, this builder runs on Dispatchers.IO. It uses the same three
     * empty-result messages as loadStudents.
     */
    fun getRoomDetails(roomId: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = discussionRoomsRepository.getRoomDetails(roomId)
            if (wrapper.success == true || wrapper.message == NO_RESULT
                || wrapper.message == NOT_FOUND_EN
                || wrapper.message == NOT_FOUND_AR
            )
                Resource.Success(wrapper)
            else Resource.Error(Business(wrapper.message, wrapper.code), wrapper)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
