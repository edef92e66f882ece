/*
 * Wraps authentication and settings requests in LiveData streams that a login screen can observe,
 * and each stream runs on the IO dispatcher. Every request method follows one pattern: emit a
 * loading state, call a repository, turn the returned wrapper or a thrown exception into a
 * Resource, then emit it. The credential, Google, Microsoft and mawhiba sign-ins add a second
 * check on the returned user, and they replace success with an access-denied error when that user
 * is flagged as not allowed to log in. getLanguages also refills the languages list and
 * codesAndroid, which getLanguagesNames and callers read afterwards, so it must complete before
 * those values are used.
 */
package com.dratelin.authentication.login

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.authentication.R
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.Language
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import kotlinx.coroutines.Dispatchers

/**
 * Takes the Application so access-denied messages can come from string resources; prefs is shared
 * by getCurrentRole, getSettings and deleteChildIdAndImage.
 */
class LoginViewModel(
    application: Application,
    private val authenticationRepository: AuthenticationRepository,
    private val parentChildRepository: ParentChildRepository,
    private val prefs: Prefs
) : BaseAndroidViewModel(application){
   /**
    * Holds the last language list fetched by getLanguages; it is private and reaches callers only
    * through getLanguagesNames and codesAndroid.
    */
   private val languages = mutableListOf<Language>()

    /**
     * Android locale codes derived from languages; it is public and mutable, but only getLanguages
     * fills it, so reading it before that call completes gives an empty or stale list.
     */
    val codesAndroid : MutableList<String> = mutableListOf()
    /**
     * Set by startLogin from the logged-in user's lang; the other sign-in methods leave it
     * untouched.
     */
    var webLang:String? = null

    fun startLogin(
        context: Context,
        username: String,
        password: String
    ): LiveData<Resource> {
        // The liveData block starts when the returned LiveData gets an active observer, and each
        // call builds a new LiveData that makes its own request.
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val data: Resource = try {
                val wrapper = authenticationRepository.loginBy(context, username, password)
                // A wrapper whose success is false or null still counts as success when its
                // message is one of the three listed texts. For example, success=false with
                // message "No Results" becomes Resource.Success, while success=null with message
                // "Timeout" becomes a Business error carrying the server message and code plus the
                // wrapper.
                if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                // Exceptions from the repository, such as network failures, are converted by
                // getRequestException instead of escaping the coroutine.
                Resource.Error(getRequestException(exception))
            }
            
            if (data.isSuccess()) {
                // The user is reached through a chain of nullable fields, so a missing value at
                // any level yields null here.
                val user = data.element<BaseWrapper<LoginResponse>>()?.data?.userData?.user
                // Stored in the property so the value outlasts this LiveData and can be read after
                // login completes.
                webLang = user?.lang.toString()

                // A null user passes through as success; only a present user with
                // isNotAllowedToLogin set is turned away.
                if (user == null || !user.isNotAllowedToLogin) {
                    emit(data)
                } else {
                    // Code 0 marks this client-side denial; the error replaces the success, so the
                    // observer never receives the login data.
                    val exception = NetworkException.Business(application.getString(R.string.access_denied), 0)
                    emit(Resource.Error(exception))
                }
            } else {
                emit(data)
            }
        }
    }

    /**
     * Reads the role straight from prefs, so it reflects whatever was last stored there rather
     * than the result of a login in this view model.
     */
    fun getCurrentRole(): UserRole {
        return prefs.userRole
    }

     /**
      * Same flow as startLogin with the token passed to the repository, except that it does not
      * set webLang and it ends with a Loading(false) emission after the result.
      */
     fun googleLogin(context: Context,token:String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val data: Resource = try {
                val wrapper = authenticationRepository.googleLogin(context,token)
                if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            if (data.isSuccess()) {
                val user = data.element<BaseWrapper<LoginResponse>>()?.data?.userData?.user
                if (user == null || !user.isNotAllowedToLogin) {
                    emit(data)
                } else {
                    val exception = NetworkException.Business(application.getString(R.string.access_denied), 0)
                    emit(Resource.Error(exception))
                }
            } else {
                emit(data)
            }
            // Emitted after the result so observers can hide a progress indicator once the outcome
            // has been delivered.
            emit(Resource.Loading(false))
        }
    }

    /**
     * Follows the googleLogin flow, passing the ID token to the repository's Microsoft sign-in.
     */
    fun microsoftLogin(context: Context, idToken: String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val data: Resource = try {
                val wrapper = authenticationRepository.microsoftLogin(context,idToken)
                if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            if (data.isSuccess()) {
                val user = data.element<BaseWrapper<LoginResponse>>()?.data?.userData?.user
                if (user == null || !user.isNotAllowedToLogin) {
                    emit(data)
                } else {
                    val exception = NetworkException.Business(
                        application.getString(R.string.access_denied),
                        0
                    )
                    emit(Resource.Error(exception))
                }
            } else {
                emit(data)
            }
            emit(Resource.Loading(false))
        }
    }

    /**
     * Follows the googleLogin flow, with a user id passed in place of a token.
     */
    fun mawhibaLogin(context: Context, userId: String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val data: Resource = try {
                val wrapper = authenticationRepository.mawhibaLogin(context, userId)
                if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }
            if (data.isSuccess()) {
                val user = data.element<BaseWrapper<LoginResponse>>()?.data?.userData?.user
                if (user == null || !user.isNotAllowedToLogin) {
                    emit(data)
                } else {
                    val exception =
                        NetworkException.Business(
                            application.getString(R.string.access_denied),
                            0
                        )
                    emit(Resource.Error(exception))
                }
            } else {
                emit(data)
            }
            emit(Resource.Loading(false))
        }
    }

    /**
     * Fetches the social login settings; unlike the sign-in methods it applies no user check and
     * emits the resolved Resource as it is.
     */
    fun socialMediaVisibilitySettings(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val data: Resource = try {
                val wrapper = authenticationRepository.socialLoginSettings()
                if (wrapper.success != true &&
                    wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }
            emit(data)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Same shape as socialMediaVisibilitySettings, calling the repository for the app settings.
     */
    fun getAppSettings(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val data: Resource = try {
                val wrapper = authenticationRepository.getAppSettings()
                if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }
            emit(data)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Loads students from parentChildRepository; it emits no Loading(true) first, only the result
     * followed by Loading(false).
     */
    fun getParentChildList(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            val data: Resource = try {
                val wrapper = parentChildRepository.getStudents()
                if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }
            emit(data)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Clears the three child-related prefs values so that no previously chosen child carries over.
     */
    fun deleteChildIdAndImage() {
        prefs.childId = null
        prefs.childSchoolId = null
        prefs.childAvatar = null
    }

    /**
     * After resolving the Resource, it rebuilds languages and codesAndroid from it before
     * emitting, so observers that receive the result can read getLanguagesNames and codesAndroid
     * already updated.
     */
    fun getLanguages(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {

            emit(Resource.Loading(true))
            val data: Resource = try {
                val wrapper = authenticationRepository.getLanguages()
                if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }
            // Languages and the Android codes are replaced on each call, not appended.
            languages.clear()
            codesAndroid.clear()
            // When element returns null, for example on an error, the list stays empty after the
            // clear above.
            languages.addAll(data.element<BaseWrapper<List<Language>>>()?.data ?: listOf())

            // Must run after the addAll so that it maps the newly loaded languages into
            // codesAndroid.
            getLanguagesCodesAndroid()

            emit(data)

            emit(Resource.Loading(false))
        }
    }

    /**
     * Returns the same Prefs instance passed into the constructor, so callers can read or change
     * shared settings directly.
     */
    fun getSettings(): Prefs {
        return prefs
    }

    /**
     * Returns names in fetch order with null names dropped, so its size can differ from the
     * languages list.
     */
    fun getLanguagesNames() = languages.mapNotNull { it.name }


    /**
     * Maps the loaded language codes to Android locale codes.
     */
    private fun getLanguagesCodesAndroid(): List<String> {

        // Null codes are dropped first, and codes other than the four matched below are skipped.
        // For codes "eng", "deu", "ara" the result is "en", "ar", so positions in codesAndroid
        // need not line up with getLanguagesNames.
        languages.mapNotNull { it.code }.forEach {
            when(it){
                "ara" ->{
                    codesAndroid.add("ar")
                }
                "eng" ->{
                    codesAndroid.add("en")
                }
                "fra" ->{
                    codesAndroid.add("fr")
                }
                "urd" ->{
                    codesAndroid.add("ur")
                }
            }
        }
        // The returned list is the shared codesAndroid property itself, which getLanguages()
        // clears before each refill.
        return codesAndroid
    }
}
