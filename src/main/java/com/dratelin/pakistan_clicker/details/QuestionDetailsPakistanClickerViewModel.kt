/*
 * Steps through a class activity's questions and keeps, for each question position, the last
 * student record reported for each key identifier. setCurrentQuestionPosition chooses the map that
 * addOrUpdateKeyInfo writes and getStudent reads, so the position must be set before answers to a
 * new question arrive. submit copies the activity as finished, with each question's recorded
 * students, sends it, and emits loading, the outcome, then loading off.
 */
package com.dratelin.pakistan_clicker.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.pakistanclicker.ClassActivity
import com.dratelin.data.models.pakistanclicker.ClassActivityStatusTypes
import com.dratelin.data.models.pakistanclicker.Question
import com.dratelin.data.models.pakistanclicker.Student
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.classactivities.ClassActivityRepository
import kotlinx.coroutines.Dispatchers

/**
 * A class activity being run: its questions one at a time, and per question the keypad answers of
 * the students (by their key identifier); submit sends them all, or keeps them while offline.
 */
class QuestionDetailsPakistanClickerViewModel(
    private val classActivityRepository: ClassActivityRepository,
    args: QuestionDetailsPakistanClickerFragmentArgs
) : BaseViewModel() {

    val classActivity: ClassActivity? = args.classActivity
    private val students: List<Student> = args.students.toList()
    /**
     * Keyed by question position, then by key identifier. A repeat report for a key replaces the
     * record but keeps the key's first place in order.
     */
    private val answers = mutableMapOf<Int, LinkedHashMap<String, Student>>()
    private var currentQuestionPosition = 0

    fun setCurrentQuestionPosition(position: Int) {
        currentQuestionPosition = position
    }

    fun getCurrentQuestion(): Question? = classActivity?.questions?.getOrNull(currentQuestionPosition)

    fun getQuestion(position: Int): Question? = classActivity?.questions?.getOrNull(position)

    fun getQuestionsCount(): Int = classActivity?.questions?.size ?: 0

    /**
     * Also true when there are no questions, since 0 >= -1.
     */
    fun isLastQuestionPosition(): Boolean = currentQuestionPosition >= getQuestionsCount() - 1

    fun getStudents(): List<Student> = students

    /** The student at [position] with their answer to the current question, if they gave one. */
    fun getStudent(position: Int): Student = students[position].let { currentAnswers()[it.keySn] ?: it }

    fun getStudentsCount(): Int = students.size

    fun addOrUpdateKeyInfo(keyIdentifier: String, student: Student) {
        currentAnswers()[keyIdentifier] = student
    }

    /**
     * Even a read adds an empty map for the position.
     */
    private fun currentAnswers() = answers.getOrPut(currentQuestionPosition) { linkedMapOf() }

    fun submit(isOffline: Boolean): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // A null activity submits an empty list. Question index i gets the students stored under
        // position i, so an unanswered question goes out with no students.
        val activity = classActivity?.copy(
            status = ClassActivityStatusTypes.FINISHED,
            questions = classActivity.questions?.mapIndexed { index, question ->
                question.copy(students = answers[index]?.values?.toList().orEmpty())
            }
        )
        val resource = try {
            val response = classActivityRepository.submitClassActivities(isOffline, listOfNotNull(activity))
            // A success flag that is false or null becomes an error carrying the response's
            // message and code.
            if (response.success == true) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (e: Exception) {
            Resource.Error<NoContentBaseWrapper>(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
