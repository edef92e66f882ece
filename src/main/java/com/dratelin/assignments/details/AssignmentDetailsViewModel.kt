/*
 * Holds one assignment for a details screen and turns repository calls into LiveData streams of
 * Resource states. Each stream emits loading on, then the handled response or a Resource.Error
 * built from any thrown exception, then loading off. Loaded details replace the held assignment
 * but keep its id, status and course id, and keep its type when the loaded type is null.
 * canShowAnswers reads the held assignment, so its answer can change after details load.
 */
package com.dratelin.assignments.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.network.errorhandling.handle
import com.dratelin.data.repositories.assignments.AssignmentsRepository

class AssignmentDetailsViewModel(
    private val assignmentsRepository: AssignmentsRepository,
    assignment: Assignment?
) : BaseViewModel() {

    var assignment: Assignment? = assignment
        private set

    fun getAssignmentDetails(): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val response = try {
            assignmentsRepository
                .getAssignmentDetails(assignment)
                .handle()
        } catch (exception: Exception) {
            // Catching here lets the stream still emit loading off after a failure.
            Resource.Error(exception.getRequestException())
        }
        val data = response.element<BaseWrapper<Assignment>>()?.data
        if (data != null) {
            assignment = data.copy(
                id = assignment?.id,
                status = assignment?.status,
                type = data.type ?: assignment?.type,
                courseId = assignment?.courseId
            )
        }
        // Observers get the merged copy; if the wrapper exists but its data is null, it is filled
        // with the held assignment.
        response.element<BaseWrapper<Assignment>>()?.data = assignment
        emit(response)
        emit(Resource.Loading(false))
    }

    fun canShowAnswers(): Boolean {
        // Null assignment or null viewAnswers gives false.
        if (assignment?.status == AssignmentStatus.SUBMISSION_GRADE && assignment?.viewAnswers == true) {
            return true
        }
        return false
    }

    fun getDraftQuestions(): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val response = try {
            // Without a submission id, the draft is requested with an empty string in its place.
            if (assignment?.submissionId == null) {
                assignmentsRepository.getDraft(assignment?.id, "").handle()
            } else {
                assignmentsRepository
                    .getDraft(assignment?.id, assignment?.submissionId)
                    .handle()
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }
}
