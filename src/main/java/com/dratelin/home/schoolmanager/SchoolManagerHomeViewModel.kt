/*
 * Holds the school manager home screen's state. It publishes the locally stored user, loads and
 * submits a survey through HomeRepository, and reads the school type from Prefs. userLiveData only
 * fills after an ON_CREATE event reaches onCreate, so the view model has to be registered as a
 * lifecycle observer. Each survey call returns a new LiveData that runs on the IO dispatcher and
 * emits Loading(true), then a Success or Error, then Loading(false).
 */
package com.dratelin.home.schoolmanager

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class SchoolManagerHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs,
    private val homeRepository: HomeRepository
) : BaseAndroidViewModel(application), LifecycleObserver {

    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Collection runs on IO, so the value is sent with postValue rather than setValue. The
        // collection lasts until viewModelScope is cancelled. Each ON_CREATE starts one more
        // collection.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect {
                // A null or empty list gives null, and nothing is posted, so observers keep the
                // last user they received.
                val user = if (it.isNullOrEmpty()) {
                    null
                } else {
                    // Only the first stored user is published; any others are ignored.
                    it.first()
                }
                user?.let(_userLiveData::postValue)
            }
        }
    }

    fun getSurvey(): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))

            val resource = try {
                val wrapper = homeRepository.getSurvey()
                // The call counts as a success when success is exactly true, which excludes null.
                // It also counts as one when the message matches one of three fixed strings. Any
                // other reply becomes a business error.
                if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || (wrapper.message == "غير موجود")) {
                    Resource.Success(wrapper)
                } else {
                    // The error carries the server's message and code along with the whole
                    // wrapper, so observers can still read the reply.
                    Resource.Error(
                        NetworkException.Business(
                            wrapper.message,
                            wrapper.code
                        ),
                        wrapper
                    )
                }
            } catch (e: Exception) {
                // A thrown exception is converted by getRequestException. No wrapper is attached
                // in this case.
                Resource.Error(e.getRequestException())
            }
            emit(resource)
            // Loading(false) is emitted after the result, so observers see the outcome before the
            // loading state ends.
            emit(Resource.Loading(false))
        }
    }

    /**
     * Follows the same steps and success rule as getSurvey. surveyStatus is passed to the
     * repository unchanged.
     */
    fun submitSurvey(surveyStatus: Int): LiveData<Resource> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))

            val resource = try {
                val wrapper = homeRepository.submitSurvey(surveyStatus)

                if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || (wrapper.message == "غير موجود")) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            wrapper.message,
                            wrapper.code
                        ),
                        wrapper
                    )
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun isGlobalSchool(): Boolean {
        // Returns true only when the stored school type equals GLOBAL_SCHOOL_TYPE; any other value
        // gives false.
        return prefs.schoolType == GLOBAL_SCHOOL_TYPE
    }
    private companion object {

        private const val GLOBAL_SCHOOL_TYPE = "1"
    }
}
