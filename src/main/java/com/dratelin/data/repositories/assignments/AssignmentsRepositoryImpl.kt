/*
 * Implements the assignment operations over two DAOs: a remote one for every server call and a
 * local one for the last question reached in an exam. Most methods forward their arguments
 * unchanged; the list call builds a paged query map from whichever criteria are set, and each
 * question-creating method builds a field map for the DAO's single addQuestion call. The DAO's
 * BaseWrapper comes back untouched, so deciding success is left to the caller.
 */
package com.dratelin.data.repositories.assignments

import com.dratelin.data.daos.assignments.LocalLastQuestionDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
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

internal class AssignmentsRepositoryImpl(
    private val remoteAssignmentsDao: RemoteAssignmentsDao,
    private val localLastQuestionDao: LocalLastQuestionDao
) : AssignmentsRepository {

    override suspend fun getAssignmentsList(
        filter: String?,
        text: CharSequence?,
        courseId: String?,
        courseType: String?,
        workType: String?,
        courseIds: List<String>?,
        childId: String?,
        pageNumber: Int
    ): BaseWrapper<AssignmentsResponse> {
        // Starts from the two fields always sent; page 3 with no other criteria gives {page=3,
        // limit=20}.
        val query = mutableMapOf<String, Any>("page" to pageNumber, "limit" to ROWS_COUNT)
        // Only the given criteria are sent.
        filter?.let { query["type"] = it }
        if (!text.isNullOrBlank()) query["text"] = text.toString()
        // Unlike text, these strings are checked only for null, so an empty courseId is still sent
        // as course_id.
        courseId?.let { query["course_id"] = it }
        courseType?.let { query["course_type"] = it }
        workType?.let { query["work_type"] = it }
        // Expands the list into indexed keys: ["7","9"] gives courses[0]=7 and courses[1]=9; an
        // empty list adds nothing.
        courseIds?.forEachIndexed { index, id -> query["courses[$index]"] = id }
        childId?.let { query["child_id"] = it }
        return remoteAssignmentsDao.getAssignmentsList(query)
    }

    /**
     * A null assignment yields a null id passed to the DAO; no check is done here.
     */
    override suspend fun getAssignmentDetails(assignment: Assignment?): BaseWrapper<Assignment> =
        remoteAssignmentsDao.getAssignmentDetails(assignment?.id)

    override suspend fun getQuestions(assignment: Assignment?): BaseWrapper<QuestionsWrapper> =
        remoteAssignmentsDao.getQuestions(assignment?.id)

    override suspend fun getDraft(assignmentId: String?, submissionId: String?): BaseWrapper<List<QuestionDraft>> =
        remoteAssignmentsDao.getDraft(assignmentId, submissionId)

    /**
     * A null map is sent as an empty one, so the DAO always gets a map.
     */
    override suspend fun saveAnswers(data: Map<String, Any?>?): BaseWrapper<Any> =
        remoteAssignmentsDao.saveAnswers(data.orEmpty())

    override suspend fun submitAnswers(data: Map<String, Any?>): BaseWrapper<Any> =
        remoteAssignmentsDao.submitAnswers(data)

    /**
     * Not suspend: the local DAO's Flow is returned without being collected here.
     */
    override fun getLastQuestion(examId: String): Flow<UserLastQuestion?> =
        localLastQuestionDao.getLastQuestion(examId)

    /**
     * Writes go to the local DAO; what happens to an existing row for the same exam is up to that
     * DAO.
     */
    override suspend fun insertLastQuestion(userLastQuestion: UserLastQuestion) =
        localLastQuestionDao.insertLastQuestion(userLastQuestion)

    override suspend fun deleteLastQuestion(examId: String) =
        localLastQuestionDao.deleteLastQuestion(examId)

    override suspend fun addAssignment(payload: Map<String, Any?>): BaseWrapper<Assignment> =
        remoteAssignmentsDao.addAssignment(payload)

    override suspend fun editTeacherAssignment(payload: Map<String, Any?>): BaseWrapper<Assignment> =
        remoteAssignmentsDao.editTeacherAssignment(payload)

    override suspend fun getTeacherAssignmentDetails(assignmentId: String?): BaseWrapper<AssignmentDetails> =
        remoteAssignmentsDao.getTeacherAssignmentDetails(assignmentId)

    override suspend fun getPublishUser(courseId: String?): BaseWrapper<PublishUser> =
        remoteAssignmentsDao.getPublishUser(courseId)

    override suspend fun getPreparation(courseId: String?): BaseWrapper<List<Preparation>> =
        remoteAssignmentsDao.getPreparation(courseId)

    override suspend fun getQuestionList(assignmentId: String): BaseWrapper<List<Question>> =
        remoteAssignmentsDao.getQuestionList(assignmentId)

    /**
     * All five fields are non-null here, so the map never holds nulls, unlike the true/false and
     * multiple-choice maps.
     */
    override suspend fun createEssayQuestion(
        assignmentId: String, type: String, text: String, mark: String, difficulty: String, correctAnswer: String
    ): BaseWrapper<Any> = remoteAssignmentsDao.addQuestion(
        assignmentId, mapOf("type" to type, "text" to text, "mark" to mark, "difficulty" to difficulty, "correct_answer" to correctAnswer)
    )

    /**
     * correct_answer carries an Int; a null assignmentId or field is passed on, with null values
     * put in the map as is.
     */
    override suspend fun addTrueFalseQuestion(
        assignmentId: String?, type: String?, text: String?, mark: String?, difficulty: String?, correctAnswer: Int?
    ): BaseWrapper<Any> = remoteAssignmentsDao.addQuestion(
        assignmentId, mapOf("type" to type, "text" to text, "mark" to mark, "difficulty" to difficulty, "correct_answer" to correctAnswer)
    )

    /**
     * Example: answers "A", null, " ", "B" give choices ["A","B"]; a null or blank answerSix also
     * drops out. Other null fields stay in the map as null values.
     */
    override suspend fun addMultipleChoiceQuestion(
        assignmentId: String?, type: String?, text: String?, mark: String?, difficulty: String?,
        correctAnswer: String?, correctAnswerResponse: String?, wrongAnswerResponse: String?,
        questionHint: String?, order: String?, questionId: String?, answerOne: String?,
        answerTwo: String?, answerThree: String?, answerFour: String?, answerFive: String?, answerSix: String?
    ): BaseWrapper<Any> = remoteAssignmentsDao.addQuestion(
        assignmentId, mapOf(
            "type" to type, "text" to text, "mark" to mark, "difficulty" to difficulty,
            "correct_answer" to correctAnswer, "correct_answer_response" to correctAnswerResponse,
            "wrong_answer_response" to wrongAnswerResponse, "question_hint" to questionHint,
            "order" to order, "question_id" to questionId,
            "choices" to listOfNotNull(answerOne, answerTwo, answerThree, answerFour, answerFive, answerSix).filter { it.isNotBlank() }
        )
    )

    companion object {
        // Page size for getAssignmentsList, sent as limit.
        private const val ROWS_COUNT = 20
    }
}
