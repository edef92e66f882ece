/*
 * Backs the splash screen. It checks the app version through the settings repository and picks
 * Main or Login from the stored login flag. It also loads the students from the parent repository
 * and can clear the stored child selection. The network calls run on Dispatchers.IO inside
 * liveData builders and reach observers as Resource values produced by tryResource.
 */
package com.dratelin.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.Activities
import com.dratelin.core.AddressableActivity
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers

class SplashViewModel(
    private val settingsRepository: SettingsRepository,
    private val parentChildRepository: ParentChildRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Emits Loading(true), the version check result, then Loading(false).
     */
    fun getAppVersion(appId: String, version: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // The result is emitted between the two loading states, so observers see loading end only
        // after the result.
        emit(tryResource { settingsRepository.getAppVersion(appId, version) })
        emit(Resource.Loading(false))
    }

    /**
     * A logged-in session opens Main, anything else opens Login.
     */
    fun getIntentAction(): LiveData<AddressableActivity> =
        MutableLiveData(if (prefs.isLoggedIn) Activities.Main else Activities.Login)

    val parentChildList: LiveData<Resource>
        get() = liveData(Dispatchers.IO) {
            emit(tryResource { parentChildRepository.getStudents() })
        }

    /**
     * Clears the three stored child values together and leaves the login flag untouched.
     */
    fun deleteChildIdAndImage() {
        prefs.childId = null
        prefs.childSchoolId = null
        prefs.childAvatar = null
    }
}
