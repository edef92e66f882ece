/*
 * Backs a personal profile screen: once the observed lifecycle reaches ON_CREATE, it mirrors the
 * locally stored user into LiveData, and it turns profile edits and picture uploads into LiveData
 * streams of Resource states. Both write calls emit Loading(true), then one Success or Error, then
 * Loading(false). getRemoteUser discards whatever getUserInfo returns, so a fetched user can reach
 * the screen only through the local flow collected in onCreate. Ids and password permissions are
 * read straight from Prefs.
 */
package com.dratelin.profile.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.profile.ProfileRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList

class PersonalViewModel(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val pref: Prefs
) : BaseViewModel(), LifecycleObserver {

    /**
     * Filled only by the collection in onCreate; postValue is used because that collector runs on
     * Dispatchers.IO.
     */
    private var user: MutableLiveData<User>? = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            // The LiveData exists from the start, so observers attached before this runs still
            // receive the stored user.
            // Collected, not read once: a user stored later (Main's fetch still on its way, the
            // reload after an edit) shows too.
            userRepository.getLocalUser().collect { storedUser ->
                user?.postValue(storedUser?.firstOrNull())
            }
        }
    }

    fun updateProfile(
        placeOfBirthCountry: String,
        address: String,
        cityOfBirth: String,
        bio: String,
        email: String,
        phoneNumber: String,
        password: String
    ) = liveData(Dispatchers.IO) {

        emit(Resource.Loading(true))
        val result = try {
            val profileInfoWrapper: NoContentBaseWrapper =
                profileRepository.editUserProfile(
                    placeOfBirthCountry, address, cityOfBirth, bio, email, phoneNumber, password
                )
            when {
                // A reply counts as success when success is true, or when its message equals "No
                // Results" even with success false or null; anything else becomes a Business error
                // carrying the server's message and code.
                profileInfoWrapper.success == true || profileInfoWrapper.message == "No Results" -> Resource.Success(
                    profileInfoWrapper
                )
                else -> Resource.Error(
                    NetworkException.Business(
                        profileInfoWrapper.message,
                        profileInfoWrapper.code
                    )
                )
            }
        } catch (requestException: Exception) {
            // Catches every exception, not only network ones, and maps it through
            // getRequestException so the caller always gets a Resource instead of a crash.
            Resource.Error(requestException.getRequestException())
        }
        emit(result)
        // Sent after the result, so observers see the outcome before the progress state is
        // cleared.
        emit(Resource.Loading(false))
    }

    fun getUser(): LiveData<User> {
        // If user were null, this returns a fresh LiveData that nothing ever posts to, so
        // observers would stay empty.
        return user ?: MutableLiveData()
    }

    fun getUserId(): String? {
        return pref.userId
    }

    fun canEditPassword(): Boolean {
        // A flag allows editing only when it is exactly "1"; any other value, including null,
        // denies it. A null role, or any role that is not STUDENT or TEACHER, falls back to the
        // others flag.
        return when (pref.userRole) {
            UserRole.STUDENT -> pref.allowStudentsChangePassword == "1"
            UserRole.TEACHER -> pref.allowTeachersChangePassword == "1"
            else -> pref.allowOthersChangePassword == "1"
        }
    }

    fun getRemoteUser() {
        viewModelScope.launch {
            userRepository.getUserInfo()
        }
    }

    fun changeUserProfilePicture(filePath: String, fileType: String) =
        liveData<Resource> {
            emit(Resource.Loading(true))

            val imageRequestFile = ArrayList<MultipartBody.Part>()
            // An empty path leaves the list empty, and the repository is still called with no
            // parts.
            if (filePath.isNotBlank() || filePath.isNotEmpty()) {
                val file = File(filePath)
                // toMediaTypeOrNull gives null for a type string it cannot parse, so the part is
                // then sent without a content type.
                val requestFile = RequestBody.create(fileType.toMediaTypeOrNull(), file)
                imageRequestFile.add(
                    MultipartBody.Part.createFormData(
                        IMAGE_PROFILE_KEY,
                        file.name,
                        requestFile
                    )
                )
            }

            val result = try {
                val profileInfoWrapper: NoContentBaseWrapper =
                    profileRepository.changeUserProfilePicture(imageRequestFile)
                when {
                    profileInfoWrapper.success == true || profileInfoWrapper.message == "No Results" -> Resource.Success(
                        profileInfoWrapper
                    )
                    else -> Resource.Error(
                        NetworkException.Business(
                            profileInfoWrapper.message,
                            profileInfoWrapper.code
                        )
                    )
                }
            } catch (requestException: Exception) {
                Resource.Error(requestException.getRequestException())
            }
            emit(result)
            emit(Resource.Loading(false))
        }

    companion object {
        @Deprecated("This is a remote constant and should be mirrored")
        private const val IMAGE_PROFILE_KEY = "file"
    }
}
