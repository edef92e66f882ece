/*
 * Loads the user's experiences from the repository into LiveData streams of Resource and caches
 * the returned list, so the UI can read the count and items by position and delete one.
 * getExperiences emits Loading(true), then a Success or Error, then Loading(false), and replaces
 * the cache along the way. deleteExperience looks up the id from the cached item at a position, so
 * the list must be loaded first. removeFromList only edits the local cache.
 */
package com.dratelin.profile.experiences

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.Experiences
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers

class ExperiencesViewModel(
    private val repository: ProfileRepository
) : BaseViewModel() {

    /**
     * Starts empty, so the count is 0 before any load; it can become null after a load, and the
     * count then also reports 0.
     */
    private var experiences: MutableList<Experiences>? = mutableListOf()

    fun getExperiences(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val response = repository.getUserExperiences()
                // "no results" style messages count as a successful, empty response
                if (
                    response.success != true && response.message != "No Results" &&
                    response.message != "Not found" && response.message != "غير موجود"
                ) {
                    Resource.Error(NetworkException.Business(response.message, response.code), response)
                } else {
                    Resource.Success(response)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // Runs after success and error alike; a Business error also carries the response, so
            // its data can still fill the cache.
            experiences = resource.element<BaseWrapper<List<Experiences>>>()?.data?.toMutableList()
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun deleteExperience(position: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            val resource: Resource = try {
                // An out-of-range position throws here inside the try, so it turns into an Error
                // resource rather than a crash.
                val experience = getExperience(position)
                val response = repository.deleteUserExperience(experience?.id)
                // Only "No Results" is accepted here, not the other two messages, and this Error
                // carries no response.
                if (response.success != true && response.message != "No Results") {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                } else {
                    Resource.Success(response)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
        }
    }

    fun removeFromList(position: Int) {
        // Makes no network call; running it after a successful delete keeps the positions in line
        // with the server list.
        experiences?.removeAt(position)
    }

    fun getExperience(position: Int): Experiences? {
        return experiences?.get(position)
    }

    fun getExperiencesCount(): Int {
        return experiences?.size ?: 0
    }
}
