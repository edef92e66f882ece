/*
 * Turns a request to add a multiple-choice question into a stream of states for the UI. The public
 * submit method wraps the private suspend call in a liveData block, which emits loading-on, then
 * the outcome, then loading-off. The private method passes all seventeen arguments unchanged to
 * the assignments repository. It then maps the reply, or any Exception thrown, to a Resource, so
 * failures arrive as Error values rather than escaping.
 */
package com.dratelin.assignments.mcq

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository

class MultipleQuestionViewModel(
    private val assignmentsRepository: AssignmentsRepository,
) : BaseViewModel() {

    fun submitAddMultipleChoiceQuestion(
        assignmentId: String?,
        type: String?,
        text: String?,
        mark: String?,
        difficulty: String?,
        correctAnswer: String?,
        correctAnswerResponse: String?,
        wrongAnswerResponse: String?,
        questionHint: String?,
        order: String?,
        questionId: String?,
        answerOne: String?,
        answerTwo: String?,
        answerThree: String?,
        answerFour: String?,
        answerFive: String?,
        answerSix: String?,
    ): LiveData<Resource> {
        // Each call returns a new LiveData, and its block starts only once that LiveData is
        // observed.
        return liveData {
            emit(Resource.Loading(show = true))
            val result = addMultipleChoiceQuestion(assignmentId, type, text, mark, difficulty,
                    correctAnswer, correctAnswerResponse, wrongAnswerResponse, questionHint, order,
                    questionId, answerOne, answerTwo, answerThree, answerFour, answerFive,
                    answerSix)
            emit(result)
            // Loading-off comes after the outcome, so observers already hold the result when the
            // loading state is hidden.
            emit(Resource.Loading(show = false))
        }
    }

    private suspend fun addMultipleChoiceQuestion(
        assignmentId: String?,
        type: String?,
        text: String?,
        mark: String?,
        difficulty: String?,
        correctAnswer: String?,
        correctAnswerResponse: String?,
        wrongAnswerResponse: String?,
        questionHint: String?,
        order: String?,
        questionId: String?,
        answerOne: String?,
        answerTwo: String?,
        answerThree: String?,
        answerFour: String?,
        answerFive: String?,
        answerSix: String?,
    ): Resource {
        return try {
            val result = assignmentsRepository.addMultipleChoiceQuestion(assignmentId, type, text,
                    mark, difficulty, correctAnswer, correctAnswerResponse,
                    wrongAnswerResponse, questionHint, order, questionId, answerOne, answerTwo,
                    answerThree, answerFour, answerFive, answerSix)

            // The reply counts as success only when success is exactly true, or when the message
            // is exactly "No Results" whatever success holds; any other reply becomes a business
            // error.
            if (result.success == true || result.message == "No Results") {
                Resource.Success(result)
            } else {
                // The business error carries the reply's own message and code.
                Resource.Error(NetworkException.Business(result.message, result.code))
            }
        } catch (e: Exception) {
            // Any Exception from the repository call is turned into a request exception here, so
            // the emit sequence in the submit method still completes.
            Resource.Error(e.getRequestException())
        }
    }
}
