/*
 * Declares the assignment data operations: server calls returning BaseWrapper for listing,
 * reading, answering and authoring assignments and questions, and a local store of the last
 * question a user reached in an exam, exposed as a Flow. The three question-creating calls differ
 * in field set and nullability, but the implementation posts all of them to one question endpoint.
 */
package com.dratelin.data.repositories.assignments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentDetails
import com.dratelin.data.models.assignments.AssignmentsResponse
import com.dratelin.data.models.assignments.Preparation
import com.dratelin.data.models.assignments.PublishUser
import com.dratelin.data.models.assignments.QuestionDraft
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.models.assignments.listquestions.Question
import kotlinx.coroutines.flow.Flow

interface AssignmentsRepository {

    /**
     * Every criterion is optional; null ones are left out of the query, and courseIds are sent as
     * indexed courses[i] keys.
     */
    suspend fun getAssignmentsList(
        filter: String?,
        text: CharSequence?,
        courseId: String?,
        courseType: String?,
        workType: String?,
        courseIds: List<String>?,
        childId: String?,
        pageNumber: Int
    ): BaseWrapper<AssignmentsResponse>

    suspend fun getAssignmentDetails(assignment: Assignment?): BaseWrapper<Assignment>

    suspend fun getQuestions(assignment: Assignment?): BaseWrapper<QuestionsWrapper>

    suspend fun getDraft(assignmentId: String?, submissionId: String?): BaseWrapper<List<QuestionDraft>>

    /**
     * Unlike submitAnswers, a null map is accepted and sent as empty.
     */
    suspend fun saveAnswers(data: Map<String, Any?>?): BaseWrapper<Any>

    suspend fun submitAnswers(data: Map<String, Any?>): BaseWrapper<Any>

    /**
     * Read from the local DAO, not the server, unlike the calls around it; insertLastQuestion and
     * deleteLastQuestion write the same store.
     */
    fun getLastQuestion(examId: String): Flow<UserLastQuestion?>

    suspend fun insertLastQuestion(userLastQuestion: UserLastQuestion)

    suspend fun deleteLastQuestion(examId: String)

    suspend fun addAssignment(payload: Map<String, Any?>): BaseWrapper<Assignment>

    suspend fun editTeacherAssignment(payload: Map<String, Any?>): BaseWrapper<Assignment>

    suspend fun getTeacherAssignmentDetails(assignmentId: String?): BaseWrapper<AssignmentDetails>

    suspend fun getPublishUser(courseId: String?): BaseWrapper<PublishUser>

    suspend fun getPreparation(courseId: String?): BaseWrapper<List<Preparation>>

    suspend fun getQuestionList(assignmentId: String): BaseWrapper<List<Question>>

    suspend fun createEssayQuestion(
        assignmentId: String, type: String, text: String, mark: String, difficulty: String, correctAnswer: String
    ): BaseWrapper<Any>

    /**
     * correctAnswer is an Int here but a String in the other two question calls.
     */
    suspend fun addTrueFalseQuestion(
        assignmentId: String?, type: String?, text: String?, mark: String?, difficulty: String?, correctAnswer: Int?
    ): BaseWrapper<Any>

    /**
     * answerOne to answerSix become one choices list; null and blank answers are dropped, so order
     * is kept but positions shift.
     */
    suspend fun addMultipleChoiceQuestion(
        assignmentId: String?, type: String?, text: String?, mark: String?, difficulty: String?,
        correctAnswer: String?, correctAnswerResponse: String?, wrongAnswerResponse: String?,
        questionHint: String?, order: String?, questionId: String?, answerOne: String?,
        answerTwo: String?, answerThree: String?, answerFour: String?, answerFive: String?, answerSix: String?
    ): BaseWrapper<Any>
}
