/*
 * Submits a true/false question for an assignment through the repository and reports progress as a
 * LiveData stream of Resource values. The public method emits loading on, then the outcome of the
 * private suspend call, then loading off. The private method turns the repository response, or any
 * thrown exception, into a single Resource.
 */
package com.dratelin.assignments.truefalse

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository

/**
 * @param assignmentsRepository Used to add true/false questions to an assignment.
 * @constructor Create the true/false question view model.
 */
class TrueFalseQuestionViewModel(private val assignmentsRepository: AssignmentsRepository) : BaseViewModel() {
    fun addToTrueFalseQuestion(
        assignmentId: String?,
        type: String?,
        text: String?,
        mark: String?,
        difficulty: String?,
        correctAnswer: Int?
    ): LiveData<Resource> = liveData {
        // Observers get Loading(true), then the result, then Loading(false), so the result arrives
        // before loading is cleared.
        emit(Resource.Loading(true))
        val resource = addTrueFalseQuestion(
            assignmentId,
            type,
            text,
            mark,
            difficulty,
            correctAnswer
        )
        emit(resource)
        emit(Resource.Loading(false))
    }

    private suspend fun addTrueFalseQuestion(
        assignmentId: String?,
        type: String?,
        text: String?,
        mark: String?,
        difficulty: String?,
        correctAnswer: Int?
    ): Resource {
        return try {
            // All arguments are passed through unchanged and may be null.
            val response = assignmentsRepository.addTrueFalseQuestion(
                assignmentId,
                type,
                text,
                mark,
                difficulty,
                correctAnswer
            )

            // A response counts as success when its success flag is true, or when its message is
            // exactly "No Results" even if the flag is false or null. Any other response becomes a
            // business error carrying the response message and code.
            if (response.success == true || response.message == "No Results") Resource.Success(response)

            else Resource.Error(NetworkException.Business(response.message, response.code))

        } catch (e: Exception) {
            // A thrown request exception is emitted as an Error resource instead of propagating
            // out of the liveData block.
            Resource.Error(getRequestException(e))
        }
    }


}
