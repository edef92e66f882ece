/*
 * Holds the adviser home user state. When its observed lifecycle reaches ON_CREATE, it collects
 * the local user from the repository on the IO dispatcher and republishes it through userLiveData.
 * It derives isGlobalSchool from prefs on each read.
 */
package com.dratelin.home.advisor

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdviserHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : BaseAndroidViewModel(application), LifecycleObserver {
    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection lasts as long as viewModelScope. postValue is used because this runs off
            // the main thread.
            userRepository.getLocalUser().collect {
                // A null or empty list emission is skipped, so observers keep the last user
                // posted.
                val user = it?.firstOrNull()
                if (user != null) {
                    _userLiveData.postValue(user)
                }
            }
        }
    }

    /**
     * A null schoolType yields false; otherwise the result is true only when it equals
     * GLOBAL_SCHOOL_TYPE.
     */
    val isGlobalSchool: Boolean
        get() = prefs.schoolType?.let {
            it == GLOBAL_SCHOOL_TYPE
        } ?: false

    private companion object {
        /**
         * this constant using to determinate if the school is global or to detect the school's
         * type.
         */
        @Deprecated("this constant using only in case ...")
        private const val GLOBAL_SCHOOL_TYPE = "1"
    }
}
