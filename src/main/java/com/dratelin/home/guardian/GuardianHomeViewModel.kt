/*
 * Feeds the guardian home screen. Each repository call runs on the IO dispatcher through request,
 * which wraps the answer in a Resource stream and runs a callback that fills the lists the
 * adapters read by position. The tile list depends on prefs.childId, which saveChildIdAndImage
 * sets from the children list, so shortcuts shows tiles only once a child is picked. Every read of
 * shortcuts, survey, upcomingVCRs or parentChildList starts a new request and returns a new
 * LiveData. onCreate runs on the observed lifecycle's ON_CREATE and keeps the ratio indicator and
 * progress width in step with the stored user.
 */
package com.dratelin.home.guardian

import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.bustracking.studenttrips.StudentTripsWrapper
import com.dratelin.data.models.home.DashboardShortcut
import com.dratelin.data.models.home.Key
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.parent.ParentChildWrapper
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.user.User
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.home.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Home of a guardian: the children to pick from, and once a child is picked, that child's tiles,
 * upcoming virtual classes and trips.
 */
class GuardianHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val vcrRepository: VcrRepository,
    private val parentChildRepository: ParentChildRepository,
    private val busSupervisorRepository: BusSupervisorRepository,
    private val prefs: Prefs
) : BaseAndroidViewModel(application), LifecycleObserver {

    // The live tracking tile must stay at position 10: the fragment treats view type 10 as it.
    private val shortcutKeys = arrayOf(
        "homework", "exam", "vcr", "discussion", "materials", "report", "events", "behaviors",
        "trips_stds", "live_trips", "live_tracking", "call_student", "invoices"
    )
    /**
     * The label, icon and color arrays are read with the same index as shortcutKeys, so all four
     * must keep the same length and order. A key without a matching label, icon or color would
     * throw ArrayIndexOutOfBoundsException in buildShortcuts.
     */
    private val shortcutLabels = arrayOf(
        R.string.title_row_dashboard_shortcut_homework, R.string.title_row_dashboard_shortcut_exam,
        R.string.title_row_dashboard_shortcut_vcr, R.string.title_row_dashboard_shortcut_discussion,
        R.string.title_row_dashboard_shortcut_materials, R.string.title_row_dashboard_shortcut_report,
        R.string.title_row_dashboard_shortcut_events, R.string.title_row_dashboard_shortcut_take_behaviors,
        R.string.title_row_dashboard_shortcut_trips_stds, R.string.title_row_dashboard_shortcut_live_trips,
        R.string.title_row_dashboard_shortcut_live_tracking, R.string.title_row_dashboard_shortcut_call_student,
        R.string.title_row_dashboard_shortcut_invoices
    )
    private val shortcutIcons = arrayOf(
        R.drawable.ic_homework, R.drawable.ic_exam, R.drawable.ic_vcr, R.drawable.ic_discussion, R.drawable.ic_materials,
        R.drawable.ic_report, R.drawable.ic_events, R.drawable.ic_behaviours, R.drawable.ic_trips_stds,
        R.drawable.ic_live_trips, R.drawable.ic_live_tracking, R.drawable.ic_call_student, R.drawable.ic_invoices
    )
    private val shortcutColors = arrayOf(
        R.color.color_homework, R.color.color_exam, R.color.color_vcr, R.color.color_discussion, R.color.color_materials,
        R.color.color_report, R.color.color_events, R.color.color_behaviors, R.color.color_trips_stds,
        R.color.color_live_trips, R.color.color_live_tracking, R.color.color_call_student, R.color.color_invoices
    )
    /**
     * A key missing from this map makes onShortcutClicked do nothing, so its strings must match
     * shortcutKeys exactly.
     */
    private val directions = mapOf(
        "homework" to R.id.item_menu_activity_main_navigation_view_assignments,
        "exam" to R.id.item_menu_activity_main_navigation_view_exams,
        "vcr" to R.id.item_menu_activity_main_navigation_view_virtual_class_room,
        "discussion" to R.id.item_menu_activity_main_navigation_view_discussion_rooms,
        "materials" to R.id.item_menu_activity_main_navigation_view_courses_materials,
        "report" to R.id.item_menu_activity_main_navigation_view_report_cards,
        "events" to R.id.item_menu_activity_main_navigation_view_calendar,
        "behaviors" to R.id.item_menu_activity_main_navigation_view_discipline_and_behavior,
        "trips_stds" to R.id.item_menu_activity_main_navigation_view_trips_stds,
        "live_trips" to R.id.item_menu_activity_main_navigation_view_live_trips,
        "live_tracking" to R.id.item_menu_activity_main_navigation_view_live_tracking,
        "call_student" to R.id.item_menu_activity_main_navigation_view_courses_guardian_call_student,
        "invoices" to R.id.item_menu_activity_main_navigation_view_child_invoices
    )
    /**
     * Only the exam tile passes arguments, which preselect the "Exam" filter. Every other
     * destination gets a null Bundle.
     */
    private val arguments = mapOf("exam" to bundleOf("selectedFilter" to "Exam"))

    /**
     * Each shortcuts answer replaces this list as a whole, and nothing edits it in place, so
     * positions from getShortcut stay valid until the next answer.
     */
    private var shortcutList: List<DashboardShortcut> = emptyList()
    /**
     * Filled by upcomingVCRs and read by getVcrCount and getVcr.
     */
    private val vcrList = mutableListOf<VcrResponse>()
    /**
     * Filled by parentChildList. getChild, isRestrict, getStatusMsg and saveChildIdAndImage index
     * it directly, so a position outside it throws.
     */
    private val children = mutableListOf<ParentChildWrapper>()

    /** The selected child's trips, once getTrips has answered. */
    var trips: List<Trip>? = null
        private set

    /** Whether the bus supervisor lets guardians follow a trip of the selected child live. */
    var tripPermission: Boolean? = null
        private set

    /**
     * The pixel width of the user's progress fill, worked out in onCreate.
     */
    private val _userProgressLiveData = MutableLiveData<Float>()
    val userProgressLiveData: LiveData<Float> = _userProgressLiveData

    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    val directionLiveData: LiveData<Pair<Int, Bundle?>> = _directionLiveData

    /**
     * Holds a Gravity constant, END or START, not a View visibility; the user's ratio picks which
     * one.
     */
    private val _ratioIndicatorVisibility = MutableLiveData<Int>()
    val ratioIndicatorVisibility: LiveData<Int> = _ratioIndicatorVisibility

    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData

    /**
     * The collection stays active in viewModelScope, so every change to the stored user posts all
     * three values again until the view model is cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The values are set with postValue because the collection runs on an IO thread, not the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect { users ->
                val user = users.firstOrNull()
                // No stored user, or a user without score info, counts as a ratio of 0.
                val ratio = user?.scoreInfo?.userRatio ?: 0F
                // The ratio is compared with MIN_RATIO, which is 20. A ratio of 15 puts the
                // indicator at END, and a ratio of 20 or more puts it at START.
                _ratioIndicatorVisibility.postValue(if (ratio < MIN_RATIO) Gravity.END else Gravity.START)
                user?.let { _userLiveData.postValue(it) }
                // Uses the ratio as a percentage of the display width. On a screen 1080 pixels
                // wide, a ratio of 45 gives 1080 * 45 * 0.01 = 486 pixels. Resources.getSystem()
                // supplies the whole display's metrics, not the window's.
                _userProgressLiveData.postValue(Resources.getSystem().displayMetrics.widthPixels * ratio * 0.01f)
            }
        }
    }

    /**
     * True for the Arabic and Urdu language codes, both written right to left.
     */
    val isRTL: Boolean
        get() = prefs.language == "ar" || prefs.language == "ur"

    /**
     * The tiles of the selected child (none while no child is selected), with the child's counts
     * and progress from the home endpoint.
     */
    val shortcuts: LiveData<Resource>
        get() = request({ homeRepository.getStudentHome() }) { resource ->
            val home = resource.element<BaseWrapper<StudentHomeResponse>>()?.data
            // Stores the tiles for getShortcut. With no child selected this is an empty list, even
            // when the request succeeds.
            shortcutList = buildShortcuts(home)
        }

    val survey: LiveData<Resource>
        get() = request { homeRepository.getSurvey() }

    /**
     * Passes surveyStatus through unchanged; the caller learns only Success or Error.
     */
    fun submitSurvey(surveyStatus: Int): LiveData<Resource> = request { homeRepository.submitSurvey(surveyStatus) }

    val upcomingVCRs: LiveData<Resource>
        get() = request({ vcrRepository.getUpcomingVCRs() }) { resource ->
            vcrList.clear()
            // Clearing before adding leaves only the latest answer's classes. A missing payload
            // leaves the list empty.
            vcrList.addAll(resource.element<BaseWrapper<List<VcrResponse>>>()?.data ?: emptyList())
        }

    fun getUpcomingVcrUrl(vcrId: String): LiveData<Resource> = request { vcrRepository.getUpcomingVcrUrl(vcrId) }

    val parentChildList: LiveData<Resource>
        get() = request({ parentChildRepository.getStudents() }) { resource ->
            children.clear()
            // Clearing first leaves only the latest answer's children, so old positions are
            // invalid after a reload.
            children.addAll(resource.element<BaseWrapper<List<ParentChildWrapper>>>()?.data ?: emptyList())
        }

    fun getTrips(childId: String?): LiveData<Resource> =
        request({ busSupervisorRepository.getGuardianChildsTrips(childId, null) }) { resource ->
            trips = resource.element<BaseWrapper<StudentTripsWrapper>>()?.data?.tripList ?: emptyList()
            // True when at least one trip's tripPermission equals ALLOWED, which is 1. An empty
            // list gives false, never null.
            tripPermission = trips?.any { it.tripPermission == ALLOWED } == true
        }

    private fun buildShortcuts(home: StudentHomeResponse?): List<DashboardShortcut> {
        // Builds no tile while no child is selected, so the grid stays empty until
        // saveChildIdAndImage has run.
        if (prefs.childId.isNullOrEmpty()) return emptyList()
        // The response's fields come in pairs per key: the count, then the percentage.
        val values = home?.javaClass?.declaredFields?.filter { it.getAnnotation(Key::class.java) != null }
            ?.groupBy { it.getAnnotation(Key::class.java)!!.value }
            ?.mapValues { (_, fields) -> fields.map { it.isAccessible = true; it.get(home) as Int } }
            .orEmpty()
        // Builds one tile per key, in shortcutKeys order, with i as the tile's position. If the
        // values for "homework" are [3, 40], the tile gets 40 as its percentage and 3 as its
        // count. A key with no annotated field gets MAX_PROGRESS, which is 100, and Int.MIN_VALUE.
        return shortcutKeys.mapIndexed { i, key ->
            DashboardShortcut(
                shortcutLabels[i],
                shortcutIcons[i],
                ContextCompat.getColor(application, shortcutColors[i]),
                values[key]?.getOrNull(1) ?: MAX_PROGRESS,
                values[key]?.getOrNull(0) ?: Int.MIN_VALUE,
                i,
                key
            )
        }
    }

    fun getShortcutCount(): Int = shortcutList.size

    /**
     * Throws on a position outside the list, unlike getVcr.
     */
    fun getShortcut(position: Int): DashboardShortcut = shortcutList[position]

    fun onShortcutClicked(position: Int) {
        // An unknown position, or a key with no destination, returns without emitting anything.
        val key = shortcutList.getOrNull(position)?.key ?: return
        val destination = directions[key] ?: return
        // Sets the value directly, so this must be called on the main thread. The observer
        // receives the destination id and its optional Bundle.
        _directionLiveData.value = Pair(destination, arguments[key])
    }

    fun showSavedVideoScreen() {
        // The offline videos screen takes no arguments.
        _directionLiveData.value = Pair(R.id.item_menu_activity_main_navigation_view_offline_videos, null)
    }

    fun getVcrCount(): Int = vcrList.size

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getVcr(position: Int): VcrResponse? = vcrList.getOrNull(position)

    fun getChildCount(): Int = children.size

    fun getChild(position: Int): ParentChildWrapper = children[position]

    /**
     * A null isRestrict counts as not restricted.
     */
    fun isRestrict(position: Int): Boolean = children[position].isRestrict == true

    fun getStatusMsg(position: Int): String? = children[position].statusMsg

    /** Makes the child at [position] the active child of the guardian's session. */
    fun saveChildIdAndImage(position: Int) {
        // Throws IndexOutOfBoundsException for a position outside children. The new prefs.childId
        // changes what buildShortcuts returns on the next read of shortcuts.
        val child = children[position]
        prefs.childId = child.id
        prefs.childSchoolId = child.schoolId
        prefs.childAvatar = child.profilePicture
    }

    /**
     * Runs [call] on IO and emits Loading(true), the result and Loading(false); "nothing found"
     * answers count as success, like every home request. [onResult] sees the result first.
     */
    private fun request(call: suspend () -> BaseWrapper<*>): LiveData<Resource> = request(call) { }

    private fun request(call: suspend () -> BaseWrapper<*>, onResult: (Resource) -> Unit): LiveData<Resource> =
        liveData(Dispatchers.IO) {
            // Every request opens with Loading(true) so the screen can show its loader.
            emit(Resource.Loading(true))
            val resource = try {
                val response = call()
                // An answer is a Success when its success flag is true or its message is one of
                // the three listed "nothing found" messages. Any other answer becomes a Business
                // error that carries the server's message, its code and the response itself.
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code), response)
                }
            } catch (exception: Exception) {
                // An exception thrown by call becomes an Error built from the mapped request
                // exception, with no response attached.
                Resource.Error(exception.getRequestException())
            }
            // onResult runs on the main thread and finishes before the result is emitted, so
            // observers see the result only after the lists are updated.
            withContext(Dispatchers.Main) { onResult(resource) }
            emit(resource)
            // Loading(false) always comes last, after either outcome.
            emit(Resource.Loading(false))
        }

    companion object {
        private const val MIN_RATIO = 20
        private const val MAX_PROGRESS = 100
        /**
         * The tripPermission value that lets a guardian follow a trip live.
         */
        private const val ALLOWED = 1
    }
}
