/*
 * Teacher version of BehavioursViewModel. It loads pages of behaviours from the repository's
 * teacher endpoint and deletes a behaviour by list position. A delete runs on the IO dispatcher
 * and flags the item as `deleting` while the call is in progress. On success it removes the item
 * and posts its position through notifyItemRemovedLiveData. On failure it clears the flag again.
 */
package com.dratelin.behaviours.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratelin.behaviours.BehavioursViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BehavioursTeacherViewModel(
    private val behavioursRepository: BehavioursRepository ,
    prefs : Prefs
) : BehavioursViewModel(prefs) {

    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData : LiveData<Int> = _notifyItemRemovedLiveData

    /**
     * The parameters are reordered for the repository call: page number first, then filter, then
     * text.
     */
    override suspend fun getBehaviours(
        text: CharSequence?,
        filter: String?,
        pageNumber: Int,
        mainCourse: String?,
        courseId: String?
    ): BaseWrapper<List<Behaviour>?> {
        return behavioursRepository.getTeacherBehaviours(
            pageNumber,
            filter,
            text,
            mainCourse,
            courseId
        )
    }

    override fun deleteBehaviour(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The item can be null, and then null studentId and id are sent to the repository.
            val behaviour =  getBehaviour(position)
            behaviour?.deleting = true
            val deleteBehaviour = try {
                val result = behavioursRepository.deleteBehavior(behaviour?.studentId,behaviour?.id)
                // A "No Results" reply still counts as a successful delete
                if ((result.success == true) || result.message == "No Results") {
                    Resource.Success(result)
                } else {
                    Resource.Error<NoContentBaseWrapper>(
                        NetworkException.Business(
                            result.message,
                            result.code
                        )
                    )
                }
            } catch (exception: Exception) {
                // Every exception, not just network errors, becomes an error Resource, so the
                // coroutine does not crash.
                Resource.Error<NoContentBaseWrapper>(exception.getRequestException())
            }
            if (deleteBehaviour.isSuccess()) {
                // The item is removed before the position is posted, so observers see a list that
                // no longer contains it; postValue is required off the main thread, and several
                // quick posts may deliver only the last position.
                deleteItem(position)
                _notifyItemRemovedLiveData.postValue(position)
            }else {
                // Failure only restores the flag; no error is exposed to observers from this
                // method.
                behaviour?.deleting = false
            }
        }
    }
}
