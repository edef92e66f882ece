/*
 * Loads pages of surveys from the repository into one list that the adapter reads by position.
 * Each request returns its own LiveData. That LiveData emits an optional loading start, then a
 * success or error resource, then a loading end. The list changes on the main thread just before
 * the result is emitted.
 */
package com.dratelin.surveys

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.surveys.SurveysRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SurveysViewModel(private val surveysRepository: SurveysRepository) : BaseViewModel() {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int> = _notifyAdapterItemLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData

    /**
     * Both this count and getSurvey reflect the list as last changed on the main thread.
     */
    val surveysCount: Int
        get() = surveys.size

    private var surveys = arrayListOf<Survey>()

    fun getListSurveys(page: Int, text: CharSequence?): LiveData<Resource> {
        // Only a page-1 request shows the loading indicator, while later pages append without it.
        return getListSurveys(page, text, page == 1)
    }

    fun refreshSurveys(text: CharSequence?): LiveData<Resource> {
        // Reloads from page 1, so the list is replaced, but without emitting Loading(true).
        return getListSurveys(1, text, false)
    }

    private fun getListSurveys(page: Int, text: CharSequence?, loading: Boolean): LiveData<Resource> {
        return liveData<Resource>(Dispatchers.IO) {
            // Loading(false) is still emitted at the end in every case, even when this start was
            // skipped.
            if (loading) {
                emit(Resource.Loading(true))
            }

            // Any exception from the repository becomes an error resource here, so the list update
            // and emits below still run.
            val resource = try {
                val values = surveysRepository.getListSurveys(page, text)

                // Empty-result messages are not treated as errors
                if (values.success != true &&
                    values.message != "No Results"
                    && values.message != "Not found"
                    && values.message != "غير موجود"
                ) {
                    Resource.Error(
                        NetworkException.Business(
                            values.message,
                            values.code
                        ), values
                    )
                } else {
                    Resource.Success(values)
                }

            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            // Page 1 replaces the list and later pages append to it, so pages must be requested in
            // order.
            // The adapter reads this list: it changes on the main thread, in the same step as the
            // emit that notifies the adapter, so no layout sees it changed un-notified.
            withContext(Dispatchers.Main) {
                if (page == 1) {
                    surveys.clear()
                }

                // If element gives no wrapper or the wrapper has no data, an empty list is added,
                // so page 1 then leaves the list empty.
                val wrapper = resource.element<BaseWrapper<ArrayList<Survey>>>()
                val list = (wrapper?.data ?: arrayListOf())
                surveys.addAll(list)

                emit(resource)
            }
            emit(Resource.Loading(false))
        }
    }

    fun getSurvey(position: Int): Survey {
        // Throws IndexOutOfBoundsException unless position is below surveysCount.
        return surveys[position]
    }
}
