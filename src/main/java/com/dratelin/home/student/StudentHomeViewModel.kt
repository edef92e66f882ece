/*
 * Backs the student home screen: it watches the locally stored user to publish a progress width
 * and a gravity for the ratio indicator, loads dashboard shortcuts, surveys and upcoming virtual
 * classrooms through the repositories, and turns shortcut taps into navigation destinations. Each
 * network method returns a LiveData that emits Loading(true), then a Success or Error resource,
 * then Loading(false). A response with a false success flag still counts as success when its
 * message is one of the listed not-found texts. getShortcuts and getUpcomingVCRs store their
 * results in the shortcuts and vcrList fields on the main thread. The position-based accessors
 * read those fields, so before the matching load finishes they see no items.
 */
package com.dratelin.home.student

import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.DashboardShortcut
import com.dratelin.data.models.home.Key
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.data.utils.toColorResource
import com.dratelin.data.utils.toDrawableResource
import com.dratelin.data.utils.toStringResource
import com.dratelin.home.BuildConfig
import com.dratelin.home.R
import com.dratelin.home.other.models.OtherRolesItem
import java.lang.reflect.Field
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered as a LifecycleObserver so that onCreate runs when the observed owner reaches
 * ON_CREATE.
 */
class StudentHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val vcrRepository: VcrRepository,
    private val prefs: Prefs
) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Stays null until getShortcuts finishes; the count and lookup methods treat null as an empty
     * dashboard.
     */
    private var shortcuts: MutableList<DashboardShortcut>? = null
    /**
     * Maps shortcut keys to navigation menu ids; a tapped shortcut whose key is missing here does
     * nothing.
     */
    private var directions: Map<String?, Int> = mapOf(
        "homework" to R.id.item_menu_activity_main_navigation_view_assignments,
        "exam" to R.id.item_menu_activity_main_navigation_view_exams,
        "discussion" to R.id.item_menu_activity_main_navigation_view_discussion_rooms,
        "vcr" to R.id.item_menu_activity_main_navigation_view_virtual_class_room,
        "video" to R.id.item_menu_activity_main_navigation_view_video_lecture,
        "assessments" to R.id.item_menu_activity_main_navigation_view_assessments,
        "report" to R.id.item_menu_activity_main_navigation_view_report_cards,
        "events" to R.id.item_menu_activity_main_navigation_view_calendar,
        "materials" to R.id.item_menu_activity_main_navigation_view_courses_materials,
        "trips" to R.id.item_menu_activity_main_navigation_view_trips,
        "creality_activities" to R.id.item_menu_activity_main_navigation_view_activities,
        "payments" to R.id.item_menu_activity_main_navigation_view_invoices
    )
    /**
     * Holds extra navigation arguments per key; only the exam key has a bundle, so every other
     * destination gets a null bundle.
     */
    private var arguments: Map<String?, Bundle> = mapOf(
        SHORTCUT_EXAM to bundleOf("selectedFilter" to "Exam")
    )
    /**
     * Replaced in full by each getUpcomingVCRs call and read by getVcrCount and getVcr.
     */
    private var vcrList: MutableList<VcrResponse> = ArrayList()

    private val _userProgressLiveData = MutableLiveData<Float>()
    /**
     * Holds a width in pixels, the share of the screen width given by the user's ratio.
     */
    var userProgressLiveData: LiveData<Float> = _userProgressLiveData

    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    var directionLiveData: LiveData<Pair<Int, Bundle?>> = _directionLiveData

    private val _ratioIndicatorVisibility = MutableLiveData<Int>()
    /**
     * Holds a Gravity constant rather than a View visibility value.
     */
    var ratioIndicatorVisibility: LiveData<Int> = _ratioIndicatorVisibility
    var userLiveData: MutableLiveData<User> = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Collects the local user flow for the life of viewModelScope, so every new emission
        // recomputes all three values; postValue is used because this runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect { users ->
                val user = users?.firstOrNull()
                // The ratio is read as a percentage; with no stored user it falls back to 0, which
                // gives END gravity and zero width.
                val ratio = user?.scoreInfo?.userRatio ?: 0F
                // Gravity of the ratio indicator depends on the user's ratio
                if (ratio < MIN_RATIO) {
                    // For example, a ratio of 15 is below MIN_RATIO 20, so the indicator uses END;
                    // a ratio of 20 or more uses START.
                    _ratioIndicatorVisibility.postValue(Gravity.END)
                } else {
                    _ratioIndicatorVisibility.postValue(Gravity.START)
                }
                // A null user is not posted, so observers keep the last user they received.
                if (user != null) {
                    userLiveData.postValue(user)
                }
                // Width is the screen width times ratio/100, passed through a string to turn the
                // Double into a Float: 1080 px with ratio 50 gives 1080 × 0.5 = 540.
                _userProgressLiveData.postValue(
                    (Resources.getSystem().displayMetrics.widthPixels * (ratio * 0.01).toString().toFloat())
                )
            }
        }
    }

    fun getSurvey(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = homeRepository.getSurvey()
                // Treats the listed not-found messages as an empty success rather than a business
                // error.
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        ), response
                    )
                }
            } catch (exception: java.lang.Exception) {
                // Any thrown exception becomes an Error built by getRequestException, so the
                // LiveData never fails.
                Resource.Error(getRequestException(exception))
            }
            emit(resource)
            // Loading(false) comes after the result so observers can hide progress once the data
            // is delivered.
            emit(Resource.Loading(false))
        }

    }

    /**
     * Sends the given status with the same Loading, result, Loading sequence and the same success
     * rule as getSurvey.
     */
    fun submitSurvey(surveyStatus: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = homeRepository.submitSurvey(surveyStatus)
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        ), response
                    )
                }
            } catch (exception: java.lang.Exception) {
                Resource.Error(getRequestException(exception))
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun getShortcuts(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = homeRepository.getStudentHome()
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        ), response
                    )
                }
            } catch (exception: java.lang.Exception) {
                Resource.Error(getRequestException(exception))
            }
            // If this chain yields null, every later removal and addition is skipped by the safe
            // calls, and the stored shortcuts stay null.
            val shortcuts = resource.element<BaseWrapper<StudentHomeResponse>>()?.data?.parseData()?.toMutableList()
            // The mailbox shortcut is always dropped from the server list.
            shortcuts?.removeAll { it.key == "mailbox" }
            if (isAssessmentBlocked()) {
                shortcuts?.removeAll { it.key == "assessments" }
            }
            if (prefs.isPreviousContent) {
                // Keeps only the exam, vcr, materials, video and homework keys; role shortcuts are
                // appended after this step, so this filter does not touch them.
                shortcuts?.removeAll { it.key != SHORTCUT_EXAM && it.key != SHORTCUT_VCR && it.key != SHORTCUT_COURSE_MATERIALS && it.key != SHORTCUT_VIDEO && it.key != SHORTCUT_ONLINE_ASSIGNMENTS }
            }
            // For this client and for student or guardian roles, virtual class, discussion and
            // events are hidden.
            if(isTarbyhNamouthajiyahCases()){
                shortcuts?.removeAll { it.key ==  SHORTCUT_VCR}
                shortcuts?.removeAll { it.key ==  "discussion"}
                shortcuts?.removeAll { it.key ==  "events" }
            }
            // The role's fixed shortcuts are added after the filters above, so the only filter
            // that applies to them is the payments one below.
            shortcuts?.addAll(getStudentShortcuts())

            // Payments is removed after the append, so it is hidden whether it came from the
            // server or from the role list.
            if(prefs.enablePaymentOnStudent==NOT_ALLOWED){
                shortcuts?.removeAll { it.key ==  "payments" }
            }
            // Only this client flavor renames the video and course material titles.
            if (BuildConfig.FLAVOR_CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN) {
                shortcuts?.apply {
                    firstOrNull { it.key == SHORTCUT_VIDEO }?.apply {
                        title = R.string.videos
                    }

                    firstOrNull { it.key == SHORTCUT_COURSE_MATERIALS }?.apply {
                        title = R.string.course_material
                    }
                }
            }
            // Assigned on the main thread before the result is emitted, so an observer that reacts
            // to the Success can already read the list.
            withContext(Dispatchers.Main) { this@StudentHomeViewModel.shortcuts = shortcuts }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Builds one shortcut per label index; the labels, icons, colors and keys arrays are read by
     * the same index, so they must be at least as long as the labels.
     */
    private fun getStudentShortcuts() = mutableListOf<DashboardShortcut>().apply {
        for (i in getStudentRole().shortcutLabels.indices) {
            add(
                DashboardShortcut(
                    getStudentRole().shortcutLabels[i].toInt(),
                    getStudentRole().shortcutIcons[i].toInt(),
                    ContextCompat.getColor(
                        application,
                        (getStudentRole().shortcutColors[i]).toInt()
                    ),
                    MAX_PROGRESS,
                    Int.MIN_VALUE,
                    Int.MAX_VALUE,
                    getStudentRole().shortcutKeys[i]
                )
            )

        }
    }

    /**
     * first throws NoSuchElementException when no item matches the stored role.
     */
    private fun getStudentRole(): OtherRolesItem {
        return getStudentRoleItems().first {
            it.userRole == prefs.userRole
        }
    }

    private fun getStudentRoleItems() :List<OtherRolesItem>{
       return listOf(
           StudentRoleItems()
        )
    }

    /**
     * The preference is stored as a string, so it is compared with "1" rather than a number.
     */
    private fun isAssessmentBlocked(): Boolean = prefs.isAssessmentBlocked == IS_ASSESSMENT_BLOCKED

    // Builds shortcuts from the response fields, grouped by their @Key value and order
    private fun StudentHomeResponse?.parseData(): List<DashboardShortcut>? {
        // Reads the response's declared fields by reflection and groups them by their @Key value
        // and order; fields without the annotation fall into one (null, null) group.
        val groupedFields = this?.javaClass?.declaredFields?.groupBy { field ->
            val annotation = field.getAnnotation(Key::class.java)
            Pair(annotation?.value, annotation?.order)
        }

        return groupedFields?.map { entry ->
            val languageKey =
                String.format(Locale.ENGLISH, SHORTCUT_TITLE_IDENTIFIER, entry.key.first)
            val languageKeyResourceId: Int = languageKey.toStringResource(application)
            val iconKey = String.format(Locale.ENGLISH, SHORTCUT_ICON_IDENTIFIER, entry.key.first)
            val iconDrawableId: Int = iconKey.toDrawableResource(application)
            val colorKey = String.format(Locale.ENGLISH, SHORTCUT_COLOR_IDENTIFIER, entry.key.first)
            val colorId: Int = colorKey.toColorResource(application)
            // Each group needs at least two fields: the one at index 1 supplies the visibility
            // value, and a single-field group throws IndexOutOfBoundsException.
            entry.value[1].apply {
                isAccessible = true
            }
            // Both the visibility field and the order field must hold Int values, or the casts
            // throw ClassCastException.
            val visibilityValue = (entry.value[1] as Field).get(this) as Int
            entry.value.first().apply {
                isAccessible = true
            }
            val orderValue = (entry.value.first() as Field).get(this@parseData) as Int
            DashboardShortcut(
                languageKeyResourceId,
                iconDrawableId,
                ContextCompat.getColor(application, colorId),
                visibilityValue,
                orderValue,
                entry.key.second,
                entry.key.first
            )
        }?.sortedBy {
            // Results are sorted in ascending order of each shortcut's order property.
            it.order
        }
    }

    /**
     * Returns 0 until shortcuts have been loaded.
     */
    fun getShortcutCount(): Int {
        return shortcuts?.size ?: 0
    }

    fun getShortcut(position: Int): DashboardShortcut? {
        // Returns null before loading; a position outside the list throws
        // IndexOutOfBoundsException.
        return shortcuts?.get(position)
    }

    fun onShortcutClicked(position: Int) {
        // Looks up the tapped key; a key with no direction leaves directionLiveData unchanged.
        val destination = directions[shortcuts?.get(position)?.key]
        if (destination != null) {
            val key = shortcuts?.get(position)?.key
            // Uses setValue, so this must be called on the main thread.
            _directionLiveData.value = Pair(destination, arguments[key])
        }
    }

    /**
     * The arguments map has no video entry, so this destination gets a null bundle.
     */
    fun showSavedVideoScreen() {
        _directionLiveData.value =
            Pair(
                R.id.item_menu_activity_main_navigation_view_offline_videos,
                arguments[SHORTCUT_VIDEO]
            )
    }

    /**
     * The class_activity key is not in the arguments map either, so the bundle is null.
     */
    fun showClassActivityScreen() {
        _directionLiveData.value =
            Pair(
                R.id.item_menu_activity_main_navigation_view_courses_pakistan_clicker,
                arguments["class_activity"]
            )
    }

    fun isRTL(): Boolean {
        // Arabic and Urdu are the only languages treated as right-to-left.
        return prefs.language == "ar" || prefs.language == "ur"
    }

    fun getVcrCount(): Int {
        return vcrList.size
    }

    fun getVcr(position: Int): VcrResponse {
        // Throws IndexOutOfBoundsException when the position is past the loaded list.
        return vcrList[position]
    }


    fun getUpcomingVCRs(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = vcrRepository.getUpcomingVCRs()
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        ), response
                    )
                }
            } catch (exception: java.lang.Exception) {
                Resource.Error(getRequestException(exception))
            }
            // The list is cleared and then refilled on the main thread; after an error it is left
            // empty.
            withContext(Dispatchers.Main) {
                vcrList.clear()
                vcrList.addAll(resource.element<BaseWrapper<List<VcrResponse>>>()?.data ?: arrayListOf())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Fetches the join URL for one class with the same emission sequence; unlike getUpcomingVCRs
     * it stores nothing.
     */
    fun getUpcomingVcrUrl(vcrId: String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = vcrRepository.getUpcomingVcrUrl(vcrId)
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        ), response
                    )
                }
            } catch (exception: java.lang.Exception) {
                Resource.Error(getRequestException(exception))
            }
            emit(resource)
            emit(Resource.Loading(false))
        }

    }

    /**
     * True only for this client flavor when the stored role is student or guardian.
     */
    private fun isTarbyhNamouthajiyahCases() =
        BuildConfig.FLAVOR_CLIENT == "tarbyhnamouthajiyahschools" && (prefs.userRole==UserRole.STUDENT || prefs.userRole==UserRole.GUARDIAN)

    companion object {
        private const val MAX_PROGRESS = 100
        // A percentage threshold: ratios below it move the indicator to END.
        private const val MIN_RATIO = 20
        private const val NOT_ALLOWED = 0
        private const val IS_ASSESSMENT_BLOCKED = "1"

        private const val SHORTCUT_EXAM = "exam"
        private const val SHORTCUT_VCR = "vcr"
        private const val SHORTCUT_COURSE_MATERIALS = "materials"
        private const val SHORTCUT_VIDEO = "video"
        private const val SHORTCUT_ONLINE_ASSIGNMENTS = "homework"
        // Format patterns filled with a shortcut key to build resource names in parseData.
        private const val SHORTCUT_TITLE_IDENTIFIER = "title_row_dashboard_shortcut_%s"
        private const val SHORTCUT_ICON_IDENTIFIER = "ic_%s"
        private const val SHORTCUT_COLOR_IDENTIFIER = "color_%s"
        // Public so that other code can compare the build flavor with this value.
        const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"
    }
}
