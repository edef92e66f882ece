/*
 * Loads an assignment's questions from the repository, reports the outcome as a stream of Resource
 * values, and keeps the latest list for the screen to read by position. getList and refreshList
 * differ only in that refreshList emits no opening Loading(true). Both replace the stored list
 * before they emit the result, so getQuestion and getQuestionsCount already match it when
 * observers react.
 */
package com.dratelin.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.listquestions.Question
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuestionsListViewModel(private val assignmentsRepository: AssignmentsRepository) : BaseViewModel() {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int> = _notifyAdapterItemLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData
    /**
     * Becomes null whenever a load result yields no data list; getQuestionsCount then returns 0,
     * and getQuestion and deleteItem do nothing.
     */
    private var questions: MutableList<Question>? = arrayListOf()

    fun getList(assignmentId: String) = liveData<Resource>(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val wrapper = try {
            val dataWrapper = getQuestionsList(assignmentId)
            // Some failure messages mean the list is empty, not broken, so they count as success;
            // for example success false with message "No Results" gives Resource.Success.
            if (dataWrapper.success == true || dataWrapper.message == "No Results"
                || dataWrapper.message == "Not found" || dataWrapper.message == "غير موجود")
                Resource.Success(dataWrapper)
            else Resource.Error(NetworkException.Business(dataWrapper.message, dataWrapper.code), dataWrapper)
        } catch (e: Exception) {
            // Any exception from the repository call becomes an Error built by
            // getRequestException, with no wrapper attached.
            Resource.Error<BaseWrapper<List<Question>>>(e.getRequestException())
        }

        // The list is replaced on the main thread, where LiveData observers run.
        withContext(Dispatchers.Main) {
            questions = wrapper.element<BaseWrapper<List<Question>>>()?.data?.toMutableList()
        }
        emit(wrapper)
        // End loading
        emit(Resource.Loading(false))
    }

    /**
     * Reloads without the opening Loading(true) but still ends with Loading(false).
     */
    fun refreshList(assignmentId: String) = liveData<Resource>(Dispatchers.IO) {
        val wrapper = try {
            val dataWrapper = getQuestionsList(assignmentId)
            if (dataWrapper.success == true || dataWrapper.message == "No Results"
                || dataWrapper.message == "Not found" || dataWrapper.message == "غير موجود")
                Resource.Success(dataWrapper)
            else Resource.Error(NetworkException.Business(dataWrapper.message, dataWrapper.code), dataWrapper)
        } catch (e: Exception) {
            Resource.Error<BaseWrapper<List<Question>>>(e.getRequestException())
        }

        withContext(Dispatchers.Main) {
            questions = wrapper.element<BaseWrapper<List<Question>>>()?.data?.toMutableList()
        }
        emit(wrapper)
        // End loading
        emit(Resource.Loading(false))
    }

    suspend fun getQuestionsList(assignmentId: String): BaseWrapper<List<Question>>{
        return assignmentsRepository.getQuestionList(assignmentId)
    }

    fun getQuestion(position: Int): Question? {
        // Throws IndexOutOfBoundsException for a position outside 0 until getQuestionsCount().
        return questions?.get(position)
    }

    fun getQuestionsCount(): Int {
        return questions?.size ?: 0
    }

    fun deleteItem(position: Int) {
        // Removes only the local copy and shifts later positions down by one; the next load
        // restores whatever the repository returns.
        questions?.removeAt(position)
    }
}
