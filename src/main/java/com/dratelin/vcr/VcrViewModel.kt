/*
 * Keeps the pages of virtual class rooms that the list screens show, while subclasses decide how a
 * page is fetched and how a row is deleted. getVirtualClassRooms runs getRooms through safeApiCall
 * on the IO dispatcher, merges the page into vcrList on the main thread, and reports Loading, the
 * result and Loading again as LiveData. vcrList is the one shared state: getVcr and vcrCount read
 * it, and deleteItem and currentPositionOf let subclasses remove rows. Every load is a child of
 * listJob, which cancelJob cancels and replaces.
 */
package com.dratelin.vcr

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The paged VCR list shared by the teacher, admin and student screens: each subclass says where the
 * rooms come from, the rows are held here and read by the adapters.
 */
abstract class VcrViewModel(private val prefs: Prefs) : BaseViewModel() {

    private val vcrList = mutableListOf<VcrResponse>()

    private var currentPage = 1

    /**
     * Parent of each load's coroutine; a LiveData keeps the job that was held when it was created.
     */
    private var listJob = Job()

    val settings: Prefs
        get() = prefs

    val vcrCount: Int
        get() = vcrList.size

    abstract suspend fun getRooms(
        teacherType: String?,
        filterKey: String?,
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<VcrResponse>>

    abstract fun deleteVcr(position: Int)

    abstract fun getCurrentRole(): UserRole?

    /**
     * Loads a page of rooms; page 1 replaces the rows held, later pages are appended.
     */
    fun getVirtualClassRooms(
        teacherId: String?,
        dateKey: String?,
        pageNumber: Int,
        searchKey: CharSequence?
    ): LiveData<Resource> = liveData(listJob + Dispatchers.IO) {
        emit(Resource.Loading(true))
        // Arguments pass by position, so teacherId reaches getRooms as teacherType and dateKey as
        // filterKey.
        val resource = safeApiCall { getRooms(teacherId, dateKey, pageNumber, searchKey) }
        // The rows only change on the main thread, so readers there never see a half-merged page.
        withContext(Dispatchers.Main) {
            // Page 1 is a fresh load and later pages extend the list: 20 rows plus a second page
            // of 20 gives 40.
            if (pageNumber == 1) vcrList.clear()
            currentPage = pageNumber
            // A result without a wrapper or data adds nothing, yet page 1 has still emptied the
            // list and currentPage still moves.
            vcrList.addAll(resource.element<BaseWrapper<List<VcrResponse>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getVcr(position: Int): VcrResponse? = vcrList.getOrNull(position)

    fun getCurrentPage(): Int = currentPage

    protected fun deleteItem(position: Int) {
        if (position in vcrList.indices) vcrList.removeAt(position)
    }

    /**
     * Where [vcr], shown at [position] when its delete began, stands now: at that position or
     * above it (an earlier delete may have shifted it), or -1 once it is gone.
     */
    protected fun currentPositionOf(vcr: VcrResponse?, position: Int): Int =
        (position downTo 0).firstOrNull { getVcr(it) === vcr } ?: -1

    /**
     * Cancels the list requests still running.
     */
    fun cancelJob() {
        listJob.cancel()
        // A cancelled Job cannot start children, so without a new one every later load would be
        // cancelled at once.
        listJob = Job()
    }

    /**
     * Runs a server call: Success when it succeeded or found nothing, otherwise Error with the
     * server's message (or the request's failure).
     */
    protected suspend fun <T> safeApiCall(call: suspend () -> BaseWrapper<T>): Resource {
        return try {
            val wrapper = call()
            // Besides success, the listed messages also count as Success, so a search that finds
            // nothing is not reported as an error.
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (e: Exception) {
            // Any thrown exception becomes an Error built from the request's failure, with no
            // wrapper.
            Resource.Error(getRequestException(e))
        }
    }
}
