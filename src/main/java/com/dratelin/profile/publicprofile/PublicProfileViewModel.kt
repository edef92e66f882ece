/*
 * Fetches a user's public profile from the repository and reports progress as a LiveData stream of
 * Resource values.
 */
package com.dratelin.profile.publicprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository
import kotlinx.coroutines.Dispatchers

/**
 * PublicProfileViewModel is the Gateway between the Activity and the repository
 */
class PublicProfileViewModel(
    private val publicProfileRepository: PublicProfileRepository
) : BaseViewModel() {

    fun getPublicProfile(userId: String): LiveData<Resource> {
        // The block runs on the IO dispatcher and emits in a fixed order: Loading(true), then one
        // Success or Error, then Loading(false).
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val response = try {
                val response = publicProfileRepository.getPublicProfileByUserId(userId)
                // Some "nothing found" replies count as success, so the screen opens with empty
                // data instead of closing. For example, success false with message "Not found"
                // becomes Success. A null message with success not true becomes Error.
                if (response.success == true || response.message == "No Results" ||
                    response.message == "Not found" ||
                    response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            message = response.message,
                            code = response.code,
                        ), response
                    )
                }
            } catch (exception: Exception) {
                // Thrown failures, such as network errors, become Error without the response,
                // whereas business failures also carry it.
                Resource.Error(exception.getRequestException())
            }
            emit(response)
            // Emitted after either outcome so the progress indicator is always cleared.
            emit(Resource.Loading(false))
        }
    }
}
