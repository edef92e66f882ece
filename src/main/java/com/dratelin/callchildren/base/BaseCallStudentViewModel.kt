/*
 * Holds the student list for subclasses to fill and exposes three call-child network actions as
 * LiveData. Replacing the list also computes a DiffUtil result for an adapter to apply. Each
 * action runs its repository call on the IO dispatcher and emits Loading(true), then one Success
 * or Error resource, then Loading(false).
 */
package com.dratelin.callchildren.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.DiffUtil
import com.dratelin.callchildren.guardian.BaseStudentDiffCallback
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.callchildren.BaseStudent
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.callchild.CallChildRepository
import kotlinx.coroutines.Dispatchers

abstract class BaseCallStudentViewModel(
    private val callChildRepository: CallChildRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Set only by setNewChildList, as the diff from the previous list to the new one; null until
     * the first replacement.
     */
    var baseStudentDiffResult: DiffUtil.DiffResult? = null
        private set

    /**
     * setNewChildList changes this list in place rather than replacing it, so any other holder of
     * this list sees the new items.
     */
    var childList: MutableList<BaseStudent> = mutableListOf()

    abstract fun getStudents(): LiveData<Resource>

    protected fun setNewChildList(newChildList: List<BaseStudent>) {
        // calculateDiff runs at once against the current contents, so it has to come before
        // clear(); in the other order the old side of the diff would be empty.
        baseStudentDiffResult =
            DiffUtil.calculateDiff(BaseStudentDiffCallback(childList, newChildList))
        childList.clear()
        childList.addAll(newChildList)
    }

    open fun getChild(position: Int): BaseStudent {
        // position must be in 0 until getChildListCount(), or this throws
        // IndexOutOfBoundsException.
        return childList[position]
    }

    open fun setChild(position: Int, baseStudent: BaseStudent) {
        // Replaces the item in place and leaves baseStudentDiffResult unchanged.
        childList[position] = baseStudent
    }

    open fun getChildListCount(): Int = childList.size

    fun callChild(userId: String?, latitude: Double?, longitude: Double?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = callChildRepository.callChild(userId, latitude, longitude)
            // "no results" / "not found" replies count as success
            if (response.success != true && response.message != "No Results" && response.message != "Not found" && response.message != "غير موجود") {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            } else {
                Resource.Success(response)
            }
        } catch (e: Exception) {
            // Any thrown exception, network or parsing, is mapped through getRequestException.
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        // Loading(false) is emitted after the result on both the success and the error path.
        emit(Resource.Loading(false))
    }

    fun getCallStatus(requestId: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = callChildRepository.getCallStatus(requestId)
            if (response.success != true && response.message != "No Results" && response.message != "Not found" && response.message != "غير موجود") {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            } else {
                Resource.Success(response)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun changeCallStatus(requestId: String?, status: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = callChildRepository.changeCallStatus(requestId, status)
            // Only "No Results" is tolerated here, and the Error does not carry the response.
            if (response.success != true && response.message != "No Results") {
                Resource.Error(NetworkException.Business(response.message, response.code))
            } else {
                Resource.Success(response)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

}
