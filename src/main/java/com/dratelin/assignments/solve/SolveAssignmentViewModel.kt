/*
 * Drives answering one assignment: getQuestions fills the shared questions, assignmentSettings and
 * draftQuestions lists, and every position-based query afterwards reads from them, so those
 * queries need getQuestions to have finished first or indexing throws. The questions come from the
 * assignment itself when it already carries some, otherwise from the repository, and drafts are
 * then fetched for the submission named in the settings. As a lifecycle observer it reads the
 * user's last question in the background on create. Saving and submitting each return a LiveData
 * that emits Loading(true), the result, then Loading(false).
 */
package com.dratelin.assignments.solve

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentSettings
import com.dratelin.data.models.assignments.Question
import com.dratelin.data.models.assignments.QuestionDraft
import com.dratelin.data.models.assignments.QuestionType
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SolveAssignmentViewModel(
    private val assignmentsRepository: AssignmentsRepository,
    val assignment: Assignment?
) : BaseViewModel(), LifecycleObserver {

    /**
     * Filled only by getQuestions, which appends without clearing, so a second call adds the same
     * questions again.
     */
    private val questions = mutableListOf<Question>()
    val settings get() = assignmentSettings
    private var assignmentSettings: AssignmentSettings? = null
    val draftQuestions = mutableListOf<QuestionDraft>()
    private var userLastQuestion: UserLastQuestion? = null
    val lastQuestion get() = userLastQuestion
    val missedQuestionErrorLiveData = MutableLiveData<String>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null assignment turns into the string "null" here, and lastQuestion stays null
            // until this background read completes.
            userLastQuestion = assignmentsRepository.getLastQuestion(assignment?.id.toString()).first()
        }
    }

    fun getQuestions(): LiveData<Resource> {
        return liveData {
            emit(Resource.Loading(true))
            val questionsResponse = if (assignment?.questions?.isNotEmpty() == true) {
                BaseWrapper(
                    data = QuestionsWrapper(
                        assignmentQuestions = assignment.questions
                    )
                )
            } else {
                val getQuestionsResponse = getResponse { assignmentsRepository.getQuestions(assignment) }
                // On error the message goes to missedQuestionErrorLiveData and the block returns,
                // so neither Success nor Loading(false) is emitted and observers stay in the
                // loading state.
                if (getQuestionsResponse is Resource.Error<*>) {
                    missedQuestionErrorLiveData.value = getQuestionsResponse.error.message
                    return@liveData
                }
                getQuestionsResponse.element<BaseWrapper<QuestionsWrapper>>()
            }

            assignmentSettings = questionsResponse?.data?.assignmentSettings
            this@SolveAssignmentViewModel.questions.addAll(
                questionsResponse?.data?.assignmentQuestions
                    ?: emptyList()
            )

            val submissionId = assignmentSettings?.submissionId

            val getDraftResponse =
                getResponse {
                    // With no submission id in the settings, drafts are requested with an empty
                    // string in its place.
                    if (submissionId == null) {
                        assignmentsRepository.getDraft(assignment?.id, "")
                    } else {
                        assignmentsRepository.getDraft(assignment?.id, submissionId)
                    }
                }

            val getDraftsResponse = getDraftResponse.element<BaseWrapper<List<QuestionDraft>>>()

            // When the draft response carries no data, no drafts are added.
            this@SolveAssignmentViewModel.draftQuestions.addAll(
                getDraftsResponse?.data
                    ?: emptyList()
            )
            emit(Resource.Success(questionsResponse))
            emit(Resource.Loading(false))
        }
    }

    val questionCount: Int
        get() {
        // Never below 1: with zero questions this returns 1, so the counter would read "1/1".
        return questions.takeIf { it.size >= 1 }?.size ?: 1
    }

    fun getQuestion(position: Int) = questions[position]

    fun getQuestionType(position: Int): QuestionType? = questions[position].type

    /**
     * Position is zero-based, so position 0 with questionsNumber 10 gives "1/10".
     */
    fun getQuestionCounter(position: Int): String {
        // Without settings (questions bundled in the assignment), the total is the page count.
        return "${position + 1}/${assignmentSettings?.questionsNumber ?: questionCount}"
    }

    fun saveAnswers(data: Map<String, Any>?): LiveData<Resource> {
        return liveData {
            emit(Resource.Loading(true))
            val response = getResponse {
                assignmentsRepository.saveAnswers(data)
            }

            if (assignmentSettings?.canNavigateBetweenQuestions() == false) {
                // The answers are sent a second time; the first result is the one emitted
                getResponse {
                    assignmentsRepository.saveAnswers(data)
                }
                emit(response)
                emit(Resource.Loading(false))
            } else {
                emit(response)
                emit(Resource.Loading(false))
            }
        }
    }

    fun submitAnswers(allQuestionsData: List<Map<String, Any>?>): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            // Merges every question's map into one; null entries are skipped and a repeated key
            // keeps the last value, so [{a=1}, {a=2}] becomes {a=2}.
            val data = getData(allQuestionsData)

            val response = getResponse {
                assignmentsRepository.submitAnswers(data)
            }

            emit(response)
            emit(Resource.Loading(false))
        }
    }

    private fun getData(allQuestionsData: List<Map<String, Any>?>): Map<String, Any> {
        val data = mutableMapOf<String, Any>()
        allQuestionsData.forEach { questionData ->
            questionData?.forEach {
                data[it.key] = it.value
            }
        }
        return data
    }

    fun canShowResponse(): Boolean {
        return assignmentSettings?.showResponses ?: false
    }

    fun getResponse(position: Int, isCorrectAnswer: Boolean): String? {
        return if (isCorrectAnswer) {
            questions[position].correctAnswerResponse
        } else {
            questions[position].wrongAnswerResponse
        }
    }

    fun canNavigateBetweenQuestions(): Boolean {
        // Without settings navigation is allowed, while responses and hints default to hidden.
        return assignmentSettings?.canNavigateBetweenQuestions() ?: true
    }

    fun canSaveAnswers(): Boolean {
        assignmentSettings?.let {
            // Saving is refused only when questionTime is 0 and showResponses is exactly false; a
            // null showResponses still allows it, and missing settings refuse it.
            if (it.questionTime == 0 && it.showResponses == false) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Returns how many numbered questions come before position, counting a question with
     * sub-questions by their count; for sizes [3 sub-questions, plain, plain] position 2 gives 3 +
     * 1 = 4. A position past the end returns the full total.
     */
    fun getQuestionNumber(position: Int): Int {
        var number = 0
        questions.forEachIndexed { index, question ->
            if (index == position) {
                return number
            }
            number += question.subQuestions?.allQuestions?.size ?: 1
        }
        return number
    }

    fun resetQuestionTimeLeft() {
        assignmentSettings?.let {
            // A null questionTime leaves questionTimeLeft null.
            it.questionTimeLeft = it.questionTime?.toLong()
        }
    }

    fun canShowHint(): Boolean {
        return assignmentSettings?.showHints ?: false
    }

    fun getHint(position: Int): String? {
        return questions[position].questionHint
    }

    fun insertLastQuestion(userLastQuestion: UserLastQuestion) {
        // Runs in viewModelScope, so the write is cancelled if the view model is cleared first.
        viewModelScope.launch {
            assignmentsRepository.insertLastQuestion(userLastQuestion)
        }
    }

    fun deleteLastQuestion() {
        viewModelScope.launch {
            assignmentsRepository.deleteLastQuestion(assignment?.id.toString())
        }
    }
}
