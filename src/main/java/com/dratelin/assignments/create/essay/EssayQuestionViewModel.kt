/*
 * Turns a save request into a stream of Resource states for the activity. onSaveClicked returns a
 * liveData builder that emits Loading(true), then the result of createEssayQuestion, then
 * Loading(false). createEssayQuestion calls the repository and maps the response to Success or
 * Error. Because it catches any thrown Exception as an Error, a failed request still reaches the
 * final Loading(false).
 */
package com.dratelin.assignments.create.essay

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository

class EssayQuestionViewModel(
    private val assignmentsRepository: AssignmentsRepository
) : BaseViewModel() {

    fun onSaveClicked(
        assignmentId: String,
        type: String,
        text: String,
        mark: String,
        difficulty: String,
        correctAnswer: String
    ): LiveData<Resource> = liveData {
        // The block runs once observed, and the order matters: the activity disables its button on
        // the first emission and re-enables it on the last.
        emit(Resource.Loading(show = true))
        val createEssayQuestionResource =
            createEssayQuestion(assignmentId, type, text, mark, difficulty, correctAnswer)
        emit(createEssayQuestionResource)
        emit(Resource.Loading(show = false))
    }

    @Suppress("ComplexCondition")
    private suspend fun createEssayQuestion(
        assignmentId: String,
        type: String,
        text: String,
        mark: String,
        difficulty: String,
        correctAnswer: String
    ): Resource {
        return try {
            val essayQuestionResponse = assignmentsRepository.createEssayQuestion(assignmentId, type, text, mark, difficulty, correctAnswer)
            when {
                // A null success counts as false, but the "No Results" message still counts as
                // Success, so success = false with message "No Results" yields Success.
                essayQuestionResponse.success == true || essayQuestionResponse.message == "No Results" -> Resource.Success(
                    essayQuestionResponse
                )
                else -> Resource.Error(
                    NetworkException.Business(
                        message = essayQuestionResponse.message,
                        code = essayQuestionResponse.code
                    )
                )
            }
        } catch (exception: Exception) {
            // Maps the thrown exception to the error that Resource.Error carries, so the caller
            // gets a value instead of a crash.
            Resource.Error(exception.getRequestException())
        }
    }

}
