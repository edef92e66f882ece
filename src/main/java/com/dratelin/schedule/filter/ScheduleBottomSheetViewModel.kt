/*
 * Loads teacher levels and sections from the schedule repository as LiveData streams and caches
 * each list so a chosen title can later be mapped back to its object. Each loader emits
 * Loading(true), then a Success or Error resource, then Loading(false). On success it puts an
 * "all" entry first, titled with the caller's default text, and writes that list back into the
 * response wrapper. Lookups return null until the matching loader has succeeded.
 */
package com.dratelin.schedule.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.Level
import com.dratelin.data.models.schedule.Section
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.schedule.ScheduleRepository

class ScheduleBottomSheetViewModel(
    private val scheduleRepository: ScheduleRepository
) : BaseViewModel() {

    /**
     * Null until getTeacherLevels succeeds, then replaced on each later successful load.
     */
    private var levels: MutableList<Level>? = null

    fun getTeacherLevels(defaultAllValue: String): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val data = try {
            val response = scheduleRepository.getTeacherLevels()
            // "not found" style messages count as an empty success rather than an error
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (ex: Exception) {
            // Thrown exceptions become an Error that carries no response body.
            Resource.Error(getRequestException(ex))
        }
        if (data.isSuccess()) {
            levels = data.element<BaseWrapper<List<Level>>>()?.data?.toMutableList()
            // "-1" entry stands for the "all" option
            levels?.add(0, Level("-1", defaultAllValue))
            // Writing the list back means observers show the "all" entry too. If the response data
            // was null, levels stays null and nothing is added.
            data.element<BaseWrapper<List<Level>>>()?.data = levels
        }
        emit(data)
        emit(Resource.Loading(false))
    }

    fun getLevel(title: String): Level? {
        // Returns the first level whose title matches, so a title equal to defaultAllValue yields
        // the "-1" entry.
        return levels?.find { it.title == title }
    }


    private var sections: MutableList<Section>? = null

    fun getTeacherSections(defaultAllValue: String): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val data = try {
            val response = scheduleRepository.getTeacherSections()
            // "not found" style messages count as an empty success rather than an error
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }
        if (data.isSuccess()) {
            // Same flow as levels: the result is null when the response holds no data.
            sections = data.element<BaseWrapper<List<Section>>>()?.data?.toMutableList()
            // "-1" entry stands for the "all" option
            sections?.add(0, Section("-1", defaultAllValue))
            data.element<BaseWrapper<List<Section>>>()?.data = sections
        }
        emit(data)
        emit(Resource.Loading(false))
    }

    fun getSection(title: String): Section? {
        // Gives null before getTeacherSections has succeeded or when no title matches.
        return sections?.find { it.title == title }
    }


}
