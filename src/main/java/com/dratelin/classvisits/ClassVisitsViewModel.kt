/*
 * Loads class visits from the repository into a LiveData stream of Resource states and keeps a
 * copy of the list so an adapter can read items by position. The public getClassVisits and
 * refreshClassVisits both run one private loader, and only getClassVisits shows progress first.
 * The copy is replaced on the main thread just before the result is emitted, so observers reacting
 * to that result see the new count and items.
 */
package com.dratelin.classvisits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.classvisits.ClassVisit
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassVisitsViewModel(private val classVisitsRepository: ClassVisitsRepository) : BaseViewModel() {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int>
        get() = _notifyAdapterItemLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any>
        get() = _toastLiveData

    /**
     * Read by getClassVisit and getClassVisitCount, and changed only inside the loader's
     * main-thread block.
     */
    private var classVisits = mutableListOf<ClassVisit>()

    fun getClassVisits(): LiveData<Resource> = getClassVisits(true)

    fun refreshClassVisits(): LiveData<Resource> = getClassVisits(false)

    private fun getClassVisits(showProgress: Boolean): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            if (showProgress) {
                emit(Resource.Loading(show = true))
            }
            // Success is chosen when success is true or the message matches one of the three
            // listed strings, so success null with message "Not found" still yields Success
            // wrapping the response.
            val resource = try {
                val classVisitsWrapper = classVisitsRepository.classVisits()
                // "no results" style messages count as an empty success, not an error
                if (classVisitsWrapper.success != true && classVisitsWrapper.message
                    != "No Results" && classVisitsWrapper.message
                    != "Not found" && classVisitsWrapper.message
                    != "غير موجود"
                ) {
                    Resource.Error(NetworkException.Business(classVisitsWrapper.message, classVisitsWrapper.code), classVisitsWrapper)
                } else {
                    Resource.Success(classVisitsWrapper)
                }
            } catch (exception: Exception) {
                // The exception path carries only the converted request exception and no response
                // wrapper.
                Resource.Error<BaseWrapper<List<ClassVisit>>>(exception.getRequestException())
            }
            // Clearing and refilling before emit keeps the cached list in step with the emitted
            // resource, and an Error that holds a wrapper still fills the list from its data.
            withContext(Dispatchers.Main.immediate) {
                classVisits.clear()
                classVisits.addAll(resource.element<BaseWrapper<List<ClassVisit>>?>()?.data.orEmpty())
                emit(resource)
            }
            // This hide signal is sent on refresh too, even though no show signal was sent there.
            emit(Resource.Loading(show = false))
        }
    }


    /**
     * Throws for a position outside 0 until getClassVisitCount(), and a reload may shrink the
     * list.
     */
    fun getClassVisit(position: Int): ClassVisit {
        return classVisits[position]
    }

    fun getClassVisitCount(): Int {
        return classVisits.size
    }
}
