/*
 * Connects the main screen to the user, settings, home, notification, offline-video and
 * authentication repositories, the preferences store and the messages socket. Most request methods
 * return a LiveData that emits Loading(true), then a Success or Error Resource, then
 * Loading(false). A reply counts as success when its success flag is true or its message is one of
 * a few fixed texts. Some results are also kept in fields or written to Prefs for other screens to
 * read. Role checks read prefs.userRole, so they assume it was stored before the menu getters run.
 */
package com.dratelin.main

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.MailBoxCountResponse
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.rating.SettingFunction
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.socket.MessagesSocket
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered as a LifecycleObserver, so onCreate runs when the observed owner reaches ON_CREATE.
 * The other methods are called by the screen on demand and share state only through these fields
 * and Prefs.
 */
class MainViewModel(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs,
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository,
    private val homeRepository: HomeRepository,
    private val offlineVideosRepository: OfflineVideosRepository,
    private val messagesSocket: MessagesSocket,
) : BaseViewModel(), LifecycleObserver {
    /**
     * Set only by getNotificationUnseenCount on success. It becomes null when the reply has no
     * unseen count.
     */
    var notificationUnseenCount: Int? = 0
    /**
     * Set only by getUnreadMailboxCount on success. It stays 0 until then.
     */
    var mailboxUnseenCount: Int? = 0
    /**
     * Filled by the offline-video flow collected in onCreate, and readable from outside but not
     * writable.
     */
    var videosIds: List<String> = arrayListOf()
        private set

    /**
     * Replaced by getFeedbackRatingOptions, which also copies it into prefs.feedbackOptions.
     */
    var feedbackOptions: List<RatingOption> = listOf()

    /**
     * Replaced by getImportantLinks on success. It stays empty before the first call.
     */
    var importantLinks: List<ImportantLink> = listOf()

    /**
     * Set from the rating settings as a string template, so a null points value becomes the text
     * "null", not "0".
     */
    var points: String = "0"

    /**
     * The socket connects and the video collection starts before the role check, so every role
     * gets both, and only students also load rating data.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        messagesSocket.connectSocket()
        // collect never ends while the flow stays open, so this coroutine lives until
        // viewModelScope is cancelled. Each emission replaces videosIds, and a null emission
        // clears it to an empty list.
        viewModelScope.launch(Dispatchers.IO) {
            offlineVideosRepository.getVideosIds().collect {
                videosIds = it.orEmpty()
            }
        }
        // A null role also differs from STUDENT, so it returns here as well.
        if (prefs.userRole != UserRole.STUDENT) return
        getRatingFunctions()
        getFeedbackRatingOptions()
    }

    /**
     * The wrapper itself is attached to the Error too, so observers can read its message and code
     * when success is false.
     */
    fun getUserInfo() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            val wrapper = userRepository.getUserInfo()
            // The three message matches treat "nothing found" replies as success. A user-info
            // reply with message "No Results" becomes Success, not Error.
            val success = wrapper.success == true
                || wrapper.message == "No Results"
                || wrapper.message == "Not found"
                || wrapper.message == "غير موجود"
            if (success) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(message = wrapper.message, code = wrapper.code),
                    wrapper
                )
            }
        } catch (exception: Exception) {
            // getRequestException turns the thrown exception, whether from the network or from
            // parsing, into the error the Resource carries. In that case no wrapper is attached.
            Resource.Error(exception.getRequestException())
        }

        Log.d("tessst", response.toString())
        emit(response)

        emit(Resource.Loading(false))
    }

    /**
     * Falls back to the previous role's menu when the current role has none. A null userRole
     * compares unequal to "NONE", so it takes the first branch and the !! there throws.
     */
    fun getNavigationViewActionsMenu() = if (prefs.userRole?.actionsMenu != "NONE") {
        prefs.userRole!!.actionsMenu
    } else
        prefs.previousUserRole!!.actionsMenu

    /**
     * This and the next two getters require userRole to be set, or !! throws.
     */
    fun getNavigationViewMenu() = prefs.userRole!!.menu

    fun getBottomNavigationViewNavigationResource() = prefs.userRole!!.bottomNavigationViewNavigation

    fun getNavigationViewNavigationResource() = prefs.userRole!!.navigationViewNavigation

    /**
     * The language is saved before the request, so whatever the request outcome, prefs hold the
     * device default language.
     */
    fun logout() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        prefs.language = Locale.getDefault().language

        var response = try {
            val requestBody = mapOf(
                "device_id" to prefs.uuid.orEmpty(),
                "Authtoken" to prefs.authenticationToken.orEmpty()
            )
            val wrapper = authenticationRepository.logout(requestBody)

            // Only "No Results" is accepted here, unlike the other requests. A logout reply with
            // "Not found" becomes an Error.
            val success = wrapper.success == true
                || wrapper.message == "No Results"
            if (success) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = wrapper.message,
                        code = wrapper.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // Local data, the user row and the socket are cleared only on success. A failed logout
        // keeps the session as it was.
        if (response.isSuccess()) {
            prefs.deletePrefsData()
            userRepository.deleteUserFromLocalDatabase()
            messagesSocket.disconnectSocket()
        }
        // Checked after deletePrefsData, so it tests whatever language value remains after the
        // wipe. For this build flavor, an empty or null language becomes "ur".
        if (BuildConfig.FLAVOR_CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN) {
            if (prefs.language.isNullOrEmpty()) {
                prefs.language = "ur"
            }
        }
        emit(response)

        emit(Resource.Loading(false))
    }

    /**
     * It returns false in two cases. One is a DRIVER whose role has no actions menu. The other is
     * a role with no menu whose previous role also has none. For example, a TEACHER role with
     * "NONE" and a previous role with a real menu returns true.
     */
    fun canShowActionMenu(): Boolean{
        if (prefs.userRole?.actionsMenu == "NONE") {
            if (prefs.userRole == UserRole.DRIVER)
                return false
            else if (prefs.previousUserRole?.actionsMenu == "NONE")
                return false
        }
        return true
    }

    /**
     * Same flow as getUserInfo, but it uses the school-settings endpoint.
     */
    fun getSchoolSettings() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        var response = try {
            // A null result makes !! throw NullPointerException. The catch below turns that into
            // an Error Resource.
            val wrapper = userRepository.getSchoolSettings()!!
            val success = wrapper.success == true
                || wrapper.message == "No Results"
                || wrapper.message == "Not found"
                || wrapper.message == "غير موجود"
            if (success) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(message = wrapper.message, code = wrapper.code),
                    wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        emit(response)

        emit(Resource.Loading(false))
    }

    fun isGlobalSchool() = prefs.schoolType == GLOBAL_SCHOOL_TYPE

    /**
     * The students-requests flag blocks on "0", not "1". A guardian with hideAllViewsForGuardian
     * true is blocked whatever that flag says.
     */
    fun isBlockedCallChild() =
        prefs.allowStudentsRequests == IS_ALLOW_STUDENTS_REQUESTS_BLOCKED ||
            prefs.hideAllViewsForGuardian == true

    fun isAssessmentBlocked() =
        prefs.isAssessmentBlocked == IS_ASSESSMENT_BLOCKED

    /**
     * Only the unseen count from this reply is used here. There is no business-flag check, so any
     * reply that does not throw is a Success.
     */
    fun getNotificationUnseenCount() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            // Always reads the first page, DEFAULT_CNS_PAGE = 0, because the unseen count comes
            // with the list response.
            val notificationWrapper = notificationRepository.getNotificationList(DEFAULT_CNS_PAGE)
            Resource.Success(notificationWrapper)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The count is stored before emitting, so an observer reacting to the Success already sees
        // the new value in notificationUnseenCount.
        if (response.isSuccess()) {
            val body = response.element<NotificationWrapper>()
            notificationUnseenCount = body?.unseenCount
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Emits Loading(true) before the request and Loading(false) after the result.
     */
    fun getUnreadMailboxCount() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            // The unread mailbox count is fetched for the stored user id.
            val baseWrapper = homeRepository.getMailboxCount(prefs.userId.orEmpty())

            val success = baseWrapper.success == true
                || baseWrapper.message == "No Results"
                || baseWrapper.message == "Not found"
                || baseWrapper.message == "غير موجود"
            if (success) {
                Resource.Success(baseWrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = baseWrapper.message,
                        code = baseWrapper.code
                    ),
                    baseWrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // Only a success updates the stored count; an error is emitted too, then Loading(false).
        if (response.isSuccess()) {
            val body = response.element<BaseWrapper<*>>()
            // A success with null data, such as a "No Results" reply, sets the count to null.
            val mailboxCountResponse = body?.data as MailBoxCountResponse?
            mailboxUnseenCount = mailboxCountResponse?.unreadMessagesCount
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Runs in viewModelScope on the IO dispatcher. Nothing is emitted to the caller, and the work
     * is cancelled if the view model is cleared.
     */
    fun updateNotificationStatus(uuid: String, event: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                val endpointResponse = settingsRepository.updateNotificationStatus(uuid, event)

                val success = endpointResponse.success == true
                    || endpointResponse.message == "No Results"
                if (success) {
                    Resource.Success(endpointResponse)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            message = endpointResponse.message,
                            code = endpointResponse.code
                        )
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        }
    }

    /**
     * A null targetApp is sent as an empty string. Like updateNotificationStatus, only "No
     * Results" counts as a successful message here.
     */
    fun saveAnnouncementNotificationData(uuid: String, targetApp: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                val endpointResponse = settingsRepository.saveAnnouncementNotificationData(uuid, targetApp.orEmpty())

                val success = endpointResponse.success == true
                    || endpointResponse.message == "No Results"
                if (success) {
                    Resource.Success(endpointResponse)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            message = endpointResponse.message,
                            code = endpointResponse.code
                        )
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        }
    }

    /**
     * Fetches the social-login settings through the authentication repository and passes the
     * result through unchanged.
     */
    fun successPartnerVisibilitySettings() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            val wrapper = authenticationRepository.socialLoginSettings()
            val success = wrapper.success == true
                || wrapper.message == "No Results"
                || wrapper.message == "Not found"
                || wrapper.message == "غير موجود"
            if (success) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = wrapper.message,
                        code = wrapper.code
                    ),
                    wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * True only when the account's main role is TEACHER but it is currently acting in another
     * role.
     */
    fun wasTeacherRole() = prefs.mainRole == UserRole.TEACHER && prefs.userRole != UserRole.TEACHER

    fun deleteVideo(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            offlineVideosRepository.deleteVideo(id)
        }
    }

    /**
     * Sends the given ids in one request. The caller reads the reply to learn which stored
     * attachments were removed on the server.
     */
    fun checkDeletedAttachment(iDs: List<String>) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            val wrapper = offlineVideosRepository.checkDeletedAttachment(iDs)
            val success = wrapper.success == true
                || wrapper.message == "No Results"
                || wrapper.message == "Not found"
                || wrapper.message == "غير موجود"
            if (success) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = wrapper.message,
                        code = wrapper.code
                    ),
                    wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * A null repository result throws at !! and ends as an Error Resource, just as in
     * getSchoolSettings.
     */
    fun getProgramAcademyLink() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {

            val wrapper = userRepository.getProgramAcademyLink()!!
            val success = wrapper.success == true
                || wrapper.message == "No Results"
                || wrapper.message == "Not found"
                || wrapper.message == "غير موجود"
            if (success) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = wrapper.message,
                        code = wrapper.code
                    ),
                    wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Only the exact string "1" allows editing. A null or any other flag value returns false.
     * Every role other than STUDENT and TEACHER uses the shared "others" flag.
     */
    fun canEditPassword(): Boolean {
        return when (prefs.userRole) {
            UserRole.STUDENT -> prefs.allowStudentsChangePassword == "1"
            UserRole.TEACHER -> prefs.allowTeachersChangePassword == "1"
            else -> prefs.allowOthersChangePassword == "1"
        }
    }

    /**
     * Has no LiveData. Its only outputs are the points field and the Prefs values below, so
     * callers read those after the coroutine finishes.
     */
    private fun getRatingFunctions() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                val baseWrapper = settingsRepository.getRatingFunctions()

                val success = baseWrapper.success == true
                    || baseWrapper.message == "No Results"
                    || baseWrapper.message == "Not found"
                    || baseWrapper.message == "غير موجود"
                if (success) {
                    Resource.Success(baseWrapper)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            message = baseWrapper.message,
                            code = baseWrapper.code
                        ),
                        baseWrapper
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            if (response.isSuccess()) {
                val body = response.element<BaseWrapper<*>>()
                val settingFunction = body?.data as SettingFunction?

                prefs.showRatingDialog = settingFunction?.showRatingBox == true
                // For example, points 15 gives "15", and a null SettingFunction gives "null". That
                // string is also stored in prefs.ratingPoints.
                points = "${settingFunction?.points}"

                prefs.ratingPoints = points

                val gson = Gson()
                // Stores the names as a JSON array, for example names A and B give ["A","B"]. If
                // the list is null, map gives null, and Gson writes the text "null".
                prefs.functionNamesList = gson.toJson(settingFunction?.functionNameList?.map { it?.name })
            }
        }
    }

    /**
     * Same success rules as the other settings requests. The repository result is not null-checked
     * here.
     */
    fun getEduMallLink() = liveData(Dispatchers.IO) {

        emit(Resource.Loading(true))
        val response = try {
            val wrapper = settingsRepository.getEduMallLink()
            val success = wrapper.success == true
                || wrapper.message == "No Results"
                || wrapper.message == "Not found"
                || wrapper.message == "غير موجود"
            if (success) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(message = wrapper.message, code = wrapper.code),
                    wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Only students trigger this, from onCreate. The result is kept in memory and in Prefs, not
     * emitted.
     */
    private fun getFeedbackRatingOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                val baseWrapper = settingsRepository.getFeedbackRatingOptions()

                val success = baseWrapper.success == true
                    || baseWrapper.message == "No Results"
                    || baseWrapper.message == "Not found"
                    || baseWrapper.message == "غير موجود"
                if (success) {
                    Resource.Success(baseWrapper)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            message = baseWrapper.message,
                            code = baseWrapper.code
                        ),
                        baseWrapper
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            if (response.isSuccess()) {
                val body = response.element<BaseWrapper<*>>()
                // A reply counted as success with no data, such as "No Results", gives an empty list.
                feedbackOptions = (body?.data as List<RatingOption>?).orEmpty()
                // A mutable copy goes to Prefs, so later changes to one list do not alter the
                // other.
                prefs.feedbackOptions = feedbackOptions.toMutableList()
            }
        }
    }

    /**
     * Unlike most requests here, it emits no Loading states, only the single result.
     */
    fun getImportantLinks() = liveData<Resource>(Dispatchers.IO) {

        val response = try {
            val baseWrapper = userRepository.getImportantLinks()

            val success = baseWrapper.success == true
                || baseWrapper.message == "No Results"
                || baseWrapper.message == "Not found"
                || baseWrapper.message == "غير موجود"
            if (success) {
                Resource.Success(baseWrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = baseWrapper.message,
                        code = baseWrapper.code
                    ),
                    baseWrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        if (response.isSuccess()) {
            val body = response.element<BaseWrapper<*>?>()
            // Null data becomes an empty list, so a "No Results" success clears the previous
            // links.
            importantLinks = (body?.data ?: emptyList<ImportantLink>()) as List<ImportantLink>
        }

        emit(response)
    }

    /**
     * Toggles the stored flag, so two calls restore the original value.
     */
    fun setPreviousContentStatus() {
        prefs.isPreviousContent = !prefs.isPreviousContent
    }

    fun getPreviousContentStatus() = prefs.isPreviousContent

    /**
     * Optional values default to "0", and the feedback text defaults to null. Callers pass only
     * what the chosen rateStatus needs.
     */
    fun rateApp(
        rateStatus: String,
        rateValue: String? = "0",
        feedbackOptions: String? = "0",
        feedback: String? = null,
    ) = liveData(Dispatchers.IO) {

        val response = try {
            val baseWrapper = settingsRepository.rateApp(
                rateStatus = rateStatus,
                rateValue = rateValue,
                feedbackOptions = feedbackOptions,
                feedback = feedback
            )

            val success = baseWrapper.success == true
                || baseWrapper.message == "No Results"
                || baseWrapper.message == "Not found"
                || baseWrapper.message == "غير موجود"
            if (success) {
                Resource.Success(baseWrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = baseWrapper.message,
                        code = baseWrapper.code
                    ),
                    baseWrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // Refresh the rating settings after a successful rating
        if (response.isSuccess()) {
            // getRatingFunctions starts its own coroutine and is not awaited. The response below
            // is emitted before the new points and dialog flag reach Prefs.
            getRatingFunctions()
        }

        emit(response)
    }

    /**
     * String flags from Prefs are compared with these exact values. DEFAULT_CNS_PAGE is the page
     * index passed to the notification list request.
     */
    companion object {
        private const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"

        private const val GLOBAL_SCHOOL_TYPE = "1"
        private const val IS_ASSESSMENT_BLOCKED = "1"
        private const val IS_ALLOW_STUDENTS_REQUESTS_BLOCKED = "0"

        private const val DEFAULT_CNS_PAGE = 0
    }
}
