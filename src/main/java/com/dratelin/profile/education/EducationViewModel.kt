/*
 * Loads the user's education entries from ProfileRepository as LiveData streams of Resource states
 * and keeps a local copy for access by position. getEducation() emits Loading, then Success or
 * Error, then hides loading, and refreshes the cached list before emitting the result.
 * delete(position) looks up the id in that cache, so a load must come first. Only getEducation()
 * and removeFromList() change the cache.
 */
package com.dratelin.profile.education

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.Education
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EducationViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Cache read by the position-based accessors; it is replaced in full on each load.
     */
    private var educations: MutableList<Education> = mutableListOf()

    fun getEducation(): LiveData<Resource> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(show = true))

        val resource = try {
            val response = profileRepository.getUserEducations()

            // Treats the listed "no results" style messages as success, so an empty profile shows
            // as an empty list rather than an error.
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    error = NetworkException.Business(
                        message = response.message,
                        code = response.code
                    ),
                    data = response
                )
            }
        } catch (exception: Exception) {
            Resource.Error(
                error = exception.getRequestException(),
                data = null
            )
        }

        // When there is no data, including on error, the cache is emptied.
        val loaded = resource.element<BaseWrapper<List<Education>>>()?.data ?: mutableListOf()
        // The block runs on IO, but the cache is changed on Main, where the position accessors are
        // read.
        withContext(Dispatchers.Main) {
            educations.clear()
            educations.addAll(loaded)
        }

        emit(resource)

        emit(Resource.Loading(show = false))
    }

    fun delete(position: Int) = liveData(context = Dispatchers.IO) {
        val resource = try {
            val response =
                profileRepository.deleteUserEducation(id = getEducation(position = position)?.id!!)

            if (response.success == true || response.message == "No Results") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    error = NetworkException.Business(
                        message = response.message,
                        code = response.code
                    ),
                    data = null
                )
            }
        } catch (exception: Exception) {
            Resource.Error(
                error = exception.getRequestException(),
                data = null
            )
        }

        emit(resource)
    }

    /**
     * delete() leaves the cache unchanged, so callers remove the entry here; later positions shift
     * down by one.
     */
    fun removeFromList(position: Int) {
        educations.removeAt(index = position)
    }

    fun getEducation(position: Int) = educations[position]

    fun getEducationsCount() = educations.size
}
