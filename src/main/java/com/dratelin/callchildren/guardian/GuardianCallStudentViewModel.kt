/*
 * Loads the guardian's children for the call screen. It emits a Loading, result, Loading sequence
 * on a liveData block. Repository calls run on the IO dispatcher, and the list is swapped on the
 * main thread.
 */
package com.dratelin.callchildren.guardian

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.callchildren.base.BaseCallStudentViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.callchildren.BaseStudent
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.callchild.CallChildRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuardianCallStudentViewModel (
    private val callChildRepository: CallChildRepository,
    private val prefs: Prefs
) : BaseCallStudentViewModel(callChildRepository, prefs) {

    /**
     * The block runs when the LiveData first gets an active observer, so each call creates an
     * independent fetch.
     */
    override fun getStudents(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        var response: Resource
        try {
            val wrapper = callChildRepository.getGuardianChildStudents()
            // A successful wrapper counts as success, and so does one whose message equals one of
            // the three listed strings. An empty result reported through those messages therefore
            // reaches observers as Success, not Error.
            response = if (wrapper?.success == true || wrapper?.message == "No Results" || wrapper?.message == "Not found" || wrapper?.message == "غير موجود") {
                Resource.Success(wrapper)

            } else {

                // Failures keep the wrapper alongside the business exception, so observers still
                // get its message and code.
                Resource.Error(
                    NetworkException.Business(
                        wrapper?.message,
                        wrapper?.code
                    ), wrapper)
            }

        } catch (e: Exception) {
            // Any thrown exception becomes an Error with no wrapper, so the element extracted
            // below is null and the list is kept.
            response = Resource.Error(e.getRequestException())
        }
        // The child list is replaced on the main thread in the same step as the emit, so observers
        // never see a result that disagrees with the adapter; a failed response keeps the list.
        val students = response.element<BaseWrapper<List<BaseStudent>>>()?.data
        withContext(Dispatchers.Main) {
            if (students != null) setNewChildList(students)
            emit(response)
        }
        // Loading(false) is emitted after every outcome, including errors.
        emit(Resource.Loading(false))
    }

}
