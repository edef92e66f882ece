/*
 * Adds or edits a user experience through the profile repository on the IO dispatcher and reports
 * the outcome as a LiveData stream of Resource values. An observer sees loading turn on, then one
 * success or error, then loading turn off.
 */
package com.dratelin.profile.experiences.addExperiences

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers

class AddExperienceViewModel(
    private val repository: ProfileRepository
) : BaseViewModel() {


    fun addUserExperiences(
        mode :Int,
        id:String? ,
        jobTitle: String?,
        jobType: String? ,
        companyName: String?,
        startDate: String?,
        endDate :String?  ,
        description: String?
    
    ): LiveData<Resource> {
        return liveData (Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result = try {
                // mode 0 adds a new experience, mode 1 edits the one with the given id
                val data = when (mode) {
                    0 -> repository.addUserExperiences(jobTitle, jobType, companyName , startDate , endDate,description)
                    1 -> repository.editUserExperiences(id,jobTitle, jobType, companyName , startDate , endDate,description)
                    else -> throw IllegalStateException()
                }
                // A reply whose message is exactly "No Results" counts as success even when the
                // success flag is false or null.
                if (data.success == true || data.message == "No Results") {
                    Resource.Success(data)
                } else {
                    Resource.Error(NetworkException.Business(data.message, data.code))
                }
            } catch (exception: Exception) {
                // Any exception becomes an error here, including the IllegalStateException thrown
                // for a mode other than 0 or 1.
                Resource.Error(getRequestException(exception))
            }
            emit(result)
            // Loading is switched off only after the result is emitted, so observers receive the
            // outcome first.
            emit(Resource.Loading(false))
        }
    }

}
