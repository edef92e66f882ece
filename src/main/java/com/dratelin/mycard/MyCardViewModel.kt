/*
 * Wraps a single repository fetch of the user card in a LiveData that runs on the IO dispatcher.
 * It emits a loading flag, then exactly one success or error Resource, then clears the loading
 * flag. Failed responses whose message matches one of three listed texts pass through as success,
 * and thrown exceptions are mapped with getRequestException.
 */
package com.dratelin.mycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mycard.MyCradRepository
import kotlinx.coroutines.Dispatchers

class MyCardViewModel(
    private val myCardRepository: MyCradRepository
) : BaseViewModel() {

    /**
     * Get user card data.
     *
     * @return live data with the retrieved user card.
     */
    fun getUserCard(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource: Resource = try {
            val result = myCardRepository.getUserCard()
            // "No results" / "not found" answers count as an empty success, not an error
            if (result.success != true &&
                result.message != "No Results" &&
                result.message != "Not found" &&
                result.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                // The raw result rides along with the business error, so observers can still read
                // its fields next to the message and code.
                Resource.Error(NetworkException.Business(result.message, result.code), result)
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        emit(resource)
        // This is emitted after the outcome, so an observer that hides a spinner here already
        // holds the data or error.
        emit(Resource.Loading(false))
    }
}
