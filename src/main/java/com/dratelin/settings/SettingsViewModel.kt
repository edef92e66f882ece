/*
 * Backs the settings screen: it loads the selectable languages, changes the user's language,
 * toggles notifications and reads their status. Each of these runs on the IO dispatcher and
 * reports through a LiveData of Resource. The loaded languages feed two derived lists, their names
 * and their Android locale codes, and isGlobalSchool reads the school type from preferences.
 */
package com.dratelin.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.Language
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryNoContentResource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers

class SettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Filled by getLanguages(); the fragment clears it before each load.
     */
    val languages = mutableListOf<Language>()

    val languagesNames: List<String>
        get() = languages.mapNotNull { it.name }

    /**
     * The Android locale codes of the loaded languages, in the same order; codes with no Android
     * locale are left out.
     */
    val codesAndroid: List<String>
        get() = languages.mapNotNull {
            // Only these four server codes map to a locale; for example, the codes eng, xyz and
            // ara give en and ar.
            when (it.code) {
                "ara" -> "ar"
                "eng" -> "en"
                "fra" -> "fr"
                "urd" -> "ur"
                else -> null
            }
        }

    val isGlobalSchool: Boolean
        get() = prefs.schoolType == GLOBAL_SCHOOL_TYPE

    fun getLanguages(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = tryResource { authenticationRepository.getLanguages() }
        // Appends rather than replaces, whatever the result; when element yields no wrapper or no
        // data, nothing is added.
        languages.addAll(resource.element<BaseWrapper<List<Language>>>()?.data.orEmpty())
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * On success the repository stores the server's new token; the fragment stores the language.
     */
    fun changeUserLanguage(language: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(tryResource { settingsRepository.changeLanguage(language) })
        emit(Resource.Loading(false))
    }

    fun notificationToggles(context: Context?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // A null context makes the !! throw inside the block given to tryNoContentResource.
        emit(tryNoContentResource { settingsRepository.notificationToggle(context!!) })
        emit(Resource.Loading(false))
    }

    fun checkNotificationStatus(): LiveData<Resource> = liveData(Dispatchers.IO) {
        // Unlike the other loaders, this emits only the result, with no Loading states around it.
        emit(tryResource { settingsRepository.getNotificationStatus() })
    }

    private companion object {
        const val GLOBAL_SCHOOL_TYPE = "1"
    }
}
