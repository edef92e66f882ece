/*
 * Keeps one growing list of behaviour records that subclasses fill by implementing getBehaviours.
 * getUserBehaviours calls it, turns the reply into a Resource, and updates the list on the main
 * thread before emitting. Adapters read the list through getBehavioursCount and getBehaviour.
 */
package com.dratelin.behaviours

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.network.errorhandling.handle
import com.dratelin.data.prefs.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The behaviour records list, page by page; the teacher's and the student's screens differ in
 * where the records come from ([getBehaviours]) and whether a record can be deleted.
 */
abstract class BehavioursViewModel(val prefs: Prefs) : BaseViewModel() {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int> = _notifyAdapterItemLiveData

    protected val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData

    private val behaviours = mutableListOf<Behaviour>()

    abstract suspend fun getBehaviours(
        text: CharSequence?,
        filter: String?,
        pageNumber: Int,
        mainCourse: String?,
        courseId: String?
    ): BaseWrapper<List<Behaviour>?>

    /**
     * A no-op unless a subclass allows deleting.
     */
    open fun deleteBehaviour(position: Int) = Unit

    fun getUserBehaviours(
        text: CharSequence?,
        filter: String?,
        pageNumber: Int,
        mainCourse: String?,
        courseId: String?
    ): LiveData<Resource> = liveData(Dispatchers.IO) {
        // Only the first page shows the full loading state; later pages load quietly.
        emit(Resource.Loading(pageNumber == 1))
        val resource = try {
            getBehaviours(text, filter, pageNumber, mainCourse, courseId).handle()
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // Page 1 starts a new list; later pages append.
        withContext(Dispatchers.Main) {
            // Page 1 clears the list whether or not the request succeeded.
            if (pageNumber == 1) behaviours.clear()
            behaviours += resource.element<BaseWrapper<List<Behaviour>?>>()?.data ?: emptyList()
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    /**
     * The same as asking for page 1.
     */
    fun refreshBehaviours(text: CharSequence?, filter: String?, mainCourse: String?, courseId: String?) =
        getUserBehaviours(text, filter, 1, mainCourse, courseId)

    fun getBehavioursCount() = behaviours.size

    fun getBehaviour(position: Int): Behaviour? = behaviours.getOrNull(position)

    fun deleteItem(position: Int) {
        // Removes the record locally only; position must be in range, since removeAt throws
        // otherwise.
        behaviours.removeAt(position)
    }
}
