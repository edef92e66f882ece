/*
 * Supplies the data for an admin home dashboard. Each fetch method returns a LiveData that runs on
 * the IO dispatcher and emits Loading(true), then one Success or Error Resource, then
 * Loading(false). A response counts as success when its success flag is true or its message equals
 * one of three fixed messages. Any other message becomes a Business error that carries the message
 * and code, and thrown exceptions are mapped through getRequestException. Several fetches also
 * cache their list in a private field that the count and position accessors read, so an accessor
 * only sees data after its fetch has run. getOnlineNow builds its request from the schools that
 * getSchools cached.
 */
package com.dratelin.home.admin

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.admin.Statistic
import com.dratelin.data.models.home.admin.TopScoresSchool
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup
import com.dratelin.data.models.home.admin.TopSectionScore
import com.dratelin.data.models.socket.OnlineNow
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.home.OnlineNowRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.user.UserRepository
import io.socket.client.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Implements LifecycleObserver so that a host lifecycle can register it. onCreate runs only if a
 * host actually adds this instance as an observer.
 */
class AdminHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val prefs: Prefs,
    private val socket: Socket,
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val onlineNowRepository: OnlineNowRepository
) : BaseAndroidViewModel(application), LifecycleObserver {

    companion object {
        @Deprecated("Client specific")
        private const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"
        @Deprecated("Client specific")
        private const val GLOBAL_SCHOOL_TYPE = "1"
    }

    private var onlineNow: OnlineNow? = null

    /**
     * Filled only by getContentStatistics and read by getContentStatisticsCount and
     * getContentStatistic. It stays empty until that fetch completes.
     */
    private val contentStatistics = mutableListOf<Statistic>()

    /**
     * Filled by getSchoolActiveSection() and indexed by the position-based getSchoolActiveSection
     * overload.
     */
    private val schoolTopSections = mutableListOf<TopSectionScore>()

    /**
     * Shared by getSchoolActiveUsers. Each call replaces its contents with the result for whatever
     * roleId was passed last.
     */
    private val schoolActiveUsers = mutableListOf<TopScoresSchool>()

    /**
     * Holds the group-level leaderboard for the most recent roleId passed to
     * getSchoolGroupActiveUsers.
     */
    private val schoolGroupActiveUsers = mutableListOf<TopScoresSchoolGroup>()

    /**
     * Uses the same element type as the group list but is filled by getAllSchoolActiveUsers, so
     * the two caches are independent.
     */
    private val allSchoolActiveUsers = mutableListOf<TopScoresSchoolGroup>()

    /**
     * Filled by getSchoolAmbassadors and read by the ambassador count and position accessors.
     */
    private val schoolAmbassadors = mutableListOf<TopScoresSchool>()

    /**
     * The school tree cached by getSchools. getOnlineNow walks it to build school_id parameters,
     * so calling getOnlineNow before getSchools completes sends only user_id.
     */
    private val schools = mutableListOf<School>()

    /**
     * The first locally stored user, or null when the local store is empty, despite the non-null
     * type parameter.
     */
    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData

    private val _refreshOnlineNowLiveData = MutableLiveData<OnlineNow>()
    val refreshOnlineNowLiveData: LiveData<OnlineNow> = _refreshOnlineNowLiveData

    private val _onlineNowLoadingLiveData = MutableLiveData<Boolean>()
    val onlineNowLoadingLiveData: LiveData<Boolean> = _onlineNowLoadingLiveData

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The collection runs for the whole viewModelScope lifetime. Every new emission from the
        // local user store posts again, so observers see later changes to the stored user.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect(object : FlowCollector<List<User>> {
                override suspend fun emit(value: List<User>) {
                    // postValue is used because this runs on an IO thread. firstOrNull means an
                    // empty list clears the observed user to null instead of keeping the previous
                    // one.
                    _userLiveData.postValue(value.firstOrNull())
                }
            })
        }
    }

    /**
     * Each call builds a new LiveData, and the liveData builder starts its block when it gets an
     * active observer. Calling the method repeatedly therefore issues a new request each time the
     * new LiveData is observed.
     */
    fun getSchools() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val schoolsResponse = switchSchoolsRepository.getSwitchSchoolsList()
            // The three message comparisons turn an empty result into Success rather than Error.
            // For example, success false with message "Not found" yields Success(schoolsResponse),
            // and the cache then falls back to empty if no list can be read. Every fetch in this
            // class except getOnlineNow repeats this same check.
            if (schoolsResponse.success == true || schoolsResponse.message == "No Results" || schoolsResponse.message == "Not found" || schoolsResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(schoolsResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(schoolsResponse.message, schoolsResponse.code),
                    schoolsResponse
                )
            }
        } catch (ex: Exception) {
            // Exceptions from the repository, including any raised while performing the request,
            // become an Error that carries no response body.
            Resource.Error(ex.getRequestException())
        }

        // Clearing before addAll makes repeated calls replace the cache rather than append. When
        // the Resource yields no wrapped list, for example on a thrown exception, the elvis
        // fallback leaves the cache empty.
        schools.clear()
        schools.addAll(response.element<BaseWrapper<List<School>>>()?.data ?: emptyList())

        // The result is emitted before Loading(false), so observers can update their lists while
        // the spinner is still showing and then hide it.
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getContentStatistics() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val schoolsResponse = homeRepository.getContentStatistics()
            if (schoolsResponse.success == true || schoolsResponse.message == "No Results" || schoolsResponse.message == "Not found" || schoolsResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(schoolsResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(schoolsResponse.message, schoolsResponse.code),
                    schoolsResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        contentStatistics.clear()
        contentStatistics.addAll(response.element<BaseWrapper<List<Statistic>>>()?.data ?: emptyList())

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * This zero-argument overload fetches; the Int overload further down reads the cached list by
     * position.
     */
    fun getSchoolActiveSection() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            // A missing school id is sent as an empty string rather than skipping the request.
            val schoolsResponse = homeRepository.getTopSectionsScores(prefs.schoolId ?: "")
            if (schoolsResponse.success == true || schoolsResponse.message == "No Results" || schoolsResponse.message == "Not found" || schoolsResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(schoolsResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(schoolsResponse.message, schoolsResponse.code),
                    schoolsResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        schoolTopSections.clear()
        schoolTopSections.addAll(response.element<BaseWrapper<List<TopSectionScore>>>()?.data ?: emptyList())

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * roleId is forwarded unchanged. The cache is overwritten per call, so two calls with
     * different roles leave only the later result.
     */
    fun getSchoolActiveUsers(roleId: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val schoolsResponse = homeRepository.getTopScoresSchool(roleId)
            if (schoolsResponse.success == true || schoolsResponse.message == "No Results" || schoolsResponse.message == "Not found" || schoolsResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(schoolsResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(schoolsResponse.message, schoolsResponse.code),
                    schoolsResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        schoolActiveUsers.clear()
        schoolActiveUsers.addAll(response.element<BaseWrapper<List<TopScoresSchool>>>()?.data ?: emptyList())

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Unlike the leaderboard fetches, this one and submitSurvey cache nothing. The caller only
     * gets the data through the emitted Resource.
     */
    fun getSurvey() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val schoolsResponse = homeRepository.getSurvey()
            if (schoolsResponse.success == true || schoolsResponse.message == "No Results" || schoolsResponse.message == "Not found" || schoolsResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(schoolsResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(schoolsResponse.message, schoolsResponse.code),
                    schoolsResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * surveyStatus is passed straight to the repository. A "No Results" style message is still
     * reported as Success here, the same as for reads.
     */
    fun submitSurvey(surveyStatus: Int) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val submitResponse = homeRepository.submitSurvey(surveyStatus)
            if (submitResponse.success == true || submitResponse.message == "No Results" || submitResponse.message == "Not found" || submitResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(submitResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(submitResponse.message, submitResponse.code),
                    submitResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    fun getSchoolGroupActiveUsers(roleId: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val schoolsResponse = homeRepository.getTopScoresSchoolGroup(roleId)
            if (schoolsResponse.success == true || schoolsResponse.message == "No Results" || schoolsResponse.message == "Not found" || schoolsResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(schoolsResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(schoolsResponse.message, schoolsResponse.code),
                    schoolsResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        schoolGroupActiveUsers.clear()
        schoolGroupActiveUsers.addAll(response.element<BaseWrapper<List<TopScoresSchoolGroup>>>()?.data ?: emptyList())

        emit(response)
        emit(Resource.Loading(false))
    }

    fun getAllSchoolActiveUsers(roleId: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val schoolsResponse = homeRepository.getTopScoresAllSchools(roleId)
            if (schoolsResponse.success == true || schoolsResponse.message == "No Results" || schoolsResponse.message == "Not found" || schoolsResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(schoolsResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(schoolsResponse.message, schoolsResponse.code),
                    schoolsResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        allSchoolActiveUsers.clear()
        allSchoolActiveUsers.addAll(response.element<BaseWrapper<List<TopScoresSchoolGroup>>>()?.data ?: emptyList())

        emit(response)
        emit(Resource.Loading(false))
    }

    fun getSchoolAmbassadors() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val schoolsResponse = homeRepository.getAmbassadors()
            if (schoolsResponse.success == true || schoolsResponse.message == "No Results" || schoolsResponse.message == "Not found" || schoolsResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(schoolsResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(schoolsResponse.message, schoolsResponse.code),
                    schoolsResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        schoolAmbassadors.clear()
        schoolAmbassadors.addAll(response.element<BaseWrapper<List<TopScoresSchool>>>()?.data ?: emptyList())

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * The absence totals are not cached. Observers read them from the Success payload.
     */
    fun getWeekAbsences() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val absencesResponse = homeRepository.getDashboardTotalAbsences()
            if (absencesResponse.success == true || absencesResponse.message == "No Results" || absencesResponse.message == "Not found" || absencesResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(absencesResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(absencesResponse.message, absencesResponse.code),
                    absencesResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    fun getSMSUsage() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val smsUsageResponse = homeRepository.getSmsUsage()
            if (smsUsageResponse.success == true || smsUsageResponse.message == "No Results" || smsUsageResponse.message == "Not found" || smsUsageResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(smsUsageResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(smsUsageResponse.message, smsUsageResponse.code),
                    smsUsageResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * The flat school_id list is built before the request, and the LinkedHashMap keeps insertion
     * order so indexes are sequential. For schools A (child B, whose child is C) and D, the map is
     * user_id, then school_id[0]=A, [1]=B, [2]=C, [3]=D. Only three levels of nesting are walked;
     * deeper sub-schools are not sent.
     */
    fun getOnlineNow() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val params = LinkedHashMap<String, String>()
        // A missing user id is sent as an empty string.
        params["user_id"] = prefs.userId ?: ""

        var index = 0
        for (mainSchool in schools) {
            params["school_id[$index]"] = mainSchool.id
            index++

            if (mainSchool.subSchools != null) {
                // The shared index keeps increasing across parents, children and grandchildren, so
                // every id gets a unique slot in depth-first order.
                mainSchool.subSchools!!.forEach { childSchool ->
                    params["school_id[$index]"] = childSchool.id
                    index++

                    if (childSchool.subSchools != null && !childSchool.subSchools.isNullOrEmpty()) {
                        childSchool.subSchools!!.forEach { grandChildSchool ->
                            params["school_id[$index]"] = grandChildSchool.id
                            index++
                        }
                    }
                }
            }
        }

        // There is no success-flag or message check here. Any response the repository returns
        // becomes Success, and only a thrown exception produces Error.
        val response: Resource = try {
            val onlineNowResponse = onlineNowRepository.getOnlineNow(params)
            Resource.Success(onlineNowResponse)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Not cached. The caller reads the settings from the emitted Resource.
     */
    fun getSchoolSettings() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            // If the repository returns null, the !! throws NullPointerException. That exception
            // is caught below and emitted as an Error through getRequestException.
            val schoolSettingsResponse = userRepository.getSchoolSettings()!!
            if (schoolSettingsResponse.success == true || schoolSettingsResponse.message == "No Results" || schoolSettingsResponse.message == "Not found" || schoolSettingsResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(schoolSettingsResponse)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        schoolSettingsResponse.message,
                        schoolSettingsResponse.code
                    ),
                    schoolSettingsResponse
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Returns true only when the stored school type equals GLOBAL_SCHOOL_TYPE; a null type gives
     * false.
     */
    fun isGlobalSchool(): Boolean {
        val schoolType = prefs.schoolType
        return schoolType != null && schoolType == GLOBAL_SCHOOL_TYPE
    }

    /**
     * Count for the content statistics list. It reads the cache, not the server, so it returns 0
     * until getContentStatistics has emitted.
     */
    fun getContentStatisticsCount(): Int {
        return contentStatistics.size
    }

    /**
     * Indexing a MutableList throws IndexOutOfBoundsException for a bad position even though the
     * return type is nullable. Callers must keep the position below the matching count, and every
     * position accessor below follows this rule.
     */
    fun getContentStatistic(position: Int): Statistic? {
        return contentStatistics[position]
    }

    fun getSchoolActiveSectionCount(): Int {
        return schoolTopSections.size
    }

    /**
     * Position overload of getSchoolActiveSection. It reads the cache filled by the zero-argument
     * fetch.
     */
    fun getSchoolActiveSection(position: Int): TopSectionScore? {
        return schoolTopSections[position]
    }

    fun getSchoolActiveusersCount(): Int {
        return schoolActiveUsers.size
    }

    /**
     * Returns the entry cached for the roleId of the last getSchoolActiveUsers call.
     */
    fun getSchoolActiveUser(position: Int): TopScoresSchool? {
        return schoolActiveUsers[position]
    }

    fun getSchoolGroupActiveUsersCount(): Int {
        return schoolGroupActiveUsers.size
    }

    /**
     * Reads the group cache, which is separate from allSchoolActiveUsers even though both hold the
     * same type.
     */
    fun getSchoolGroupActiveUser(position: Int): TopScoresSchoolGroup? {
        return schoolGroupActiveUsers[position]
    }

    fun getAllSchoolsActiveUsersCount(): Int {
        return allSchoolActiveUsers.size
    }

    /**
     * Reads the cache filled by getAllSchoolActiveUsers.
     */
    fun getAllSchoolActiveUser(position: Int): TopScoresSchoolGroup? {
        return allSchoolActiveUsers[position]
    }

    fun getSchoolAmbassadorsCount(): Int {
        return schoolAmbassadors.size
    }

    /**
     * Reads the ambassador cache. It is bounded by getSchoolAmbassadorsCount, which is 0 before
     * the fetch.
     */
    fun getSchoolAmbassador(position: Int): TopScoresSchool? {
        return schoolAmbassadors[position]
    }

    fun isEtaleem(): Boolean {
        return "ataaeducationalcompany" == FLAVOR_CLIENT_ETALEEM_PAKISTAN
    }
}
