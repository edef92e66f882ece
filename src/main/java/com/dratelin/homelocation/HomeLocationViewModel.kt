package com.dratelin.homelocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.homelocation.ThreeWordsWraper
import com.dratelin.data.models.homelocation.w3w.W3WResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.homelocation.HomeLocationRepository
import java.util.Locale

class HomeLocationViewModel(
    private val homeLocationRepository: HomeLocationRepository
) : BaseViewModel() {

    private companion object {
        private const val WORDS_COUNT = 3
    }

    /**
     * Emits Loading(true) first and Loading(false) last on every path, so observers can toggle the
     * progress bar from those two alone.
     */
    fun getCoordinates(): LiveData<Resource> = liveData<Resource> {
        emit(Resource.Loading(true))
        var words: String? = null
        var result = try {
            val wrapper = homeLocationRepository.getW3W()
            // These "no results" messages mean no saved words yet, so they count as success and
            // simply leave words null instead of showing an error.
            if (wrapper.success != true && !arrayOf("No Results", "Not found", "غير موجود").contains(wrapper.message)) {
                Resource.Error<BaseWrapper<ThreeWordsWraper>>(
                    NetworkException.Business(
                        wrapper.message,
                        wrapper.code
                    ),
                    wrapper
                )
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            // Business errors keep the wrapper as payload; thrown exceptions carry none.
            Resource.Error<BaseWrapper<ThreeWordsWraper>>(e.getRequestException())
        }
        if (result.isSuccess()) {
            val wrapper = result.element<BaseWrapper<ThreeWordsWraper>>()
            // check if the 3 words are found
            wrapper?.data?.threeWord?.w3w?.apply {
                // Check if the format of 3 words is valid like: abc.abv.abv
                if (split('.').size == WORDS_COUNT) {
                    words = this
                }
            }
        } else {
            // Only the failure is emitted here; a success without usable words emits nothing but
            // the final Loading(false).
            emit(result)
        }
        // Get the coordinates of 3 words. This will proceed if the result is successful and have the desired data
        // or if there isn't an error
        words?.let {
            result = try {
                val wrapper = homeLocationRepository.convertToCoordinates(it)
                Resource.Success(wrapper)
            } catch (e: Exception) {
                Resource.Error<W3WResponse>(e.getRequestException())
            }
            emit(result)
        }
        // Update the view to get rid of the progress bar
        emit(Resource.Loading(false))
    }

    fun saveCoordinates(latitude: Double?, longitude: Double?): LiveData<Resource> = liveData<Resource> {
        emit(Resource.Loading(true))
        // Get the 3 words from the lat + long
        val coordinates = String.format(Locale.US, "%f,%f", latitude, longitude)
        var result = try {
            val wrapper = homeLocationRepository.convertTo3wa(coordinates)
            Resource.Success(wrapper)
        } catch (e: Exception) {
            Resource.Error<W3WResponse>(e.getRequestException())
        }
        // If the result has an error, we stop here otherwise, we continue with
        // saving the words
        if (result.isSuccess().not()) {
            emit(result)
        } else {
            val wrapper = result.element<W3WResponse>()
            // The selected 3 words
            val words = wrapper?.words
            // Save the selected words
            result = try {
                val dbWrapper = homeLocationRepository.saveW3W(words)
                // Unlike getCoordinates, only "No Results" is treated as success here.
                if (dbWrapper.success != true && dbWrapper.message != "No Results") {
                    Resource.Error<NoContentBaseWrapper>(
                        NetworkException.Business(
                            dbWrapper.message,
                            dbWrapper.code
                        )
                    )
                } else {
                    Resource.Success(dbWrapper)
                }
            } catch (e: Exception) {
                Resource.Error<Unit>(e.getRequestException())
            }
            if (result is Resource.Success<*>) {
                // On success the caller gets the conversion response with its words, not the save
                // wrapper.
                emit(Resource.Success(wrapper))
            } else {
                emit(result)
            }
        }
        // Update the view to get rid of the progress bar
        emit(Resource.Loading(false))
    }
}
