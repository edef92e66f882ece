/*
 * Backs the teacher home screen: it mirrors the locally stored user into a ratio indicator and a
 * width-scaled progress value, loads survey, shortcut and upcoming virtual-classroom data from
 * repositories, and turns shortcut taps into navigation targets. Each network method returns a
 * fresh LiveData that emits Loading(true), one Success or Error result, then Loading(false).
 * getShortcuts fills the shortcut list and getUpcomingVCRs fills the VCR list; the count and item
 * getters read those lists, so they only see data after the matching loader has run. Navigation
 * goes out through directionLiveData as a destination id with an optional argument bundle.
 */
package com.dratelin.home.teacher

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
import com.dratelin.data.models.home.DashboardShortcut
import com.dratelin.data.models.home.TeacherHomeResponse
import com.dratelin.data.models.user.User
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.home.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements LifecycleObserver so that the owner it is registered with triggers onCreate.
 */
class TeacherHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val vcrRepository: VcrRepository,
    private val prefs: Prefs,
) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Null until getShortcuts has run once, and replaced on every later call; the count, item and
     * click methods all read it.
     */
    private var shortcuts: List<DashboardShortcut>? = null
    /**
     * This array and the colour, label and key arrays below are matched by index, so all four must
     * keep the same length and order; parseData reads every one of them at the same position.
     */
    private val shortcutIcons = arrayOf(

        R.drawable.ic_assignments,
        R.drawable.ic_vcr,
        R.drawable.ic_discussion,
        R.drawable.ic_events,
        R.drawable.ic_take_attendance,
        R.drawable.ic_behaviours,
    )

    private val shortcutColors = arrayOf(
        R.color.color_assignments,
        R.color.color_vcr,
        R.color.color_discussion,
        R.color.color_events,
        R.color.color_take_attendance,
        R.color.color_behaviors
    )

    private val shortcutLabels = arrayOf(
        R.string.title_row_dashboard_shortcut_take_assignments,
        R.string.title_row_dashboard_shortcut_vcr,
        R.string.title_row_dashboard_shortcut_discussion,
        R.string.title_row_dashboard_shortcut_events,
        R.string.title_row_dashboard_shortcut_take_attendance,
        R.string.title_row_dashboard_shortcut_take_behaviors
    )

    private val shortcutKeys = arrayOf(
        "assignments",
        "vcr",
        "discussion",
        "events",
        "attendance",
        "behaviors"
    )

    /**
     * Maps a shortcut key to its navigation destination; a key with no entry makes a tap do
     * nothing.
     */
    private val directions = mapOf(
        "assignments" to R.id.item_menu_activity_main_navigation_view_assignments,
        "vcr" to R.id.item_menu_activity_main_navigation_view_virtual_class_room,
        "discussion" to R.id.item_menu_activity_main_navigation_view_discussion_rooms,
        "events" to R.id.item_menu_activity_main_navigation_view_calendar,
        "attendance" to R.id.item_menu_activity_main_navigation_view_course_take_attendance,
        "behaviors" to R.id.item_menu_activity_main_navigation_view_discipline_and_behavior
    )

    /**
     * Only "assignments" carries a bundle; any other lookup gets null and navigates with no
     * arguments.
     */
    private val arguments = mapOf(
        "assignments" to bundleOf(
            "selectedFilter" to "Exam"
        )
    )

    /**
     * Replaced as a whole by getUpcomingVCRs; getVcrCount and getVcr index into it.
     */
    private val vcrList = mutableListOf<VcrResponse>()

    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    val directionLiveData: LiveData<Pair<Int, Bundle?>>
        get() = _directionLiveData

    private val _userLiveData = MutableLiveData<User>()

    val userLiveData: LiveData<User>
        get() = _userLiveData


    /**
     * Carries a Gravity constant rather than a View visibility flag, despite its name.
     */
    private val _ratioIndicatorVisibility = MutableLiveData<Int>()
    var ratioIndicatorVisibility: LiveData<Int> = _ratioIndicatorVisibility
    private val _userProgressLiveData = MutableLiveData<Float>()
    var userProgressLiveData: LiveData<Float> = _userProgressLiveData


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            // Collects for as long as viewModelScope lives and reposts on every emission;
            // postValue is required because this runs on the IO dispatcher. Only the first user in
            // the list is used.
            userRepository.getLocalUser().collect { user ->
                val ratio = user?.firstOrNull()?.scoreInfo?.userRatio?:0.0f
                // Example: a ratio of 15 is below MIN_RATIO (20), so END is posted; 20 or more
                // gives START. A null or empty user list gives ratio 0, which posts END.
                if (ratio < MIN_RATIO) _ratioIndicatorVisibility.postValue(Gravity.END) else _ratioIndicatorVisibility.postValue(Gravity.START)
                user?.firstOrNull()?.let {
                    _userLiveData.postValue(it)
                }
                val maxWidthValue = Resources.getSystem().displayMetrics.widthPixels
                // The ratio is read as a percentage of the full screen width: with width 1080 and
                // ratio 50, 50 × 0.01 = 0.5, giving 540. A missing user gives 0.
                _userProgressLiveData.postValue(maxWidthValue * (ratio * PROGRESS_RATIO).toString().toFloat())

            }
        }
    }

    /**
     * The block runs when the returned LiveData first gains an active observer, and each call
     * builds a new LiveData, so every call makes a new request.
     */
    fun getSurvey() = liveData<Resource>(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            val responseBody = homeRepository.getSurvey()
            // A response whose success is not true still counts as Success when its message is "No
            // Results", "Not found" or the escaped literal, so empty data is not reported as an
            // error. A thrown exception becomes an Error built by getRequestException.
            if (responseBody.success != true && responseBody.message != "No Results"
                && responseBody.message != "Not found" && responseBody.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"){
                Resource.Error(NetworkException.Business(responseBody.message, responseBody.code), responseBody)
            }else{
                Resource.Success(responseBody)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(result)
        // Loading(false) always comes last, after either outcome, so observers can hide progress
        // on it.
        emit(Resource.Loading(false))
    }


    /**
     * Uses the same request, error rules and emit order as getSurvey, passing surveyStatus to the
     * repository.
     */
    fun submitSurvey(surveyStatus:Int) = liveData<Resource>(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            val responseBody = homeRepository.submitSurvey(surveyStatus)
            if (responseBody.success != true && responseBody.message != "No Results"
                && responseBody.message != "Not found" && responseBody.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"){
                Resource.Error(NetworkException.Business(responseBody.message, responseBody.code), responseBody)
            }else{
                Resource.Success(responseBody)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(result)
        emit(Resource.Loading(false))
    }

    fun getShortcuts() =
        liveData<Resource>(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result = try {
                val responseBody = homeRepository.getTeacherHome()
                if (responseBody.success != true && responseBody.message != "No Results"
                    && responseBody.message != "Not found" && responseBody.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"){
                    Resource.Error(NetworkException.Business(responseBody.message, responseBody.code), responseBody)
                }else{
                    Resource.Success(responseBody)
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
            // Runs on either outcome. When no TeacherHomeResponse can be read from the result,
            // parseData gets null and still builds all six shortcuts, with the events values set
            // to 0.
            shortcuts = parseData(result.element<BaseWrapper<TeacherHomeResponse>>()?.data)
            // School-specific shortcut titles
            if ("sampleschoolone" == "sampleschooltwo"){
                shortcuts?.firstOrNull { it.key == "video"}?.title = R.string.videos
                shortcuts?.firstOrNull{it.key == "materials"}?.title = R.string.course_material
            }
            emit(result)
            emit(Resource.Loading(false))
        }

    /**
     * Returns exactly one shortcut per entry in shortcutLabels, in that order, so the list has six
     * items.
     */
    private fun parseData(data: TeacherHomeResponse?): List<DashboardShortcut> {
        val shortcuts = mutableListOf<DashboardShortcut>()
        for ((i, shortCut) in shortcutLabels.withIndex()) {
            val shortcut = when (shortCut) {
                // Only the events shortcut takes its two values from the response; every other
                // shortcut gets MAX_PROGRESS and Int.MIN_VALUE.
                R.string.title_row_dashboard_shortcut_events -> {
                    DashboardShortcut(
                        shortCut,
                        shortcutIcons[i],
                        ContextCompat.getColor(application, shortcutColors[i]),
                        data?.eventsPercentage?: 0,
                        data?.unviewedEventsCount?: 0,
                        Int.MAX_VALUE,
                        shortcutKeys[i]
                    )
                }
                else -> {
                    DashboardShortcut(
                        shortCut,
                        shortcutIcons[i],
                        ContextCompat.getColor(application, shortcutColors[i]),
                        MAX_PROGRESS,
                        Int.MIN_VALUE,
                        Int.MAX_VALUE,
                        shortcutKeys[i]
                    )
                }
            }
            shortcuts.add(shortcut)
        }
        return shortcuts
    }

    /**
     * Returns 0 before any shortcut load, so a list using it shows nothing until getShortcuts has
     * produced data.
     */
    fun getShortcutCount(): Int {
        return shortcuts?.size ?: 0
    }

    /**
     * Returns null only while nothing is loaded; a position outside 0 until getShortcutCount()
     * throws.
     */
    fun getShortcut(position: Int): DashboardShortcut? {
        return shortcuts?.get(position)
    }

    /**
     * Returns without emitting when nothing is loaded or the key has no destination; a position
     * out of range throws.
     */
    fun onShortcutClicked(position: Int) {
        val shortcutKey = shortcuts?.get(position)?.key ?: return
        val direction = directions[shortcutKey] ?: return
        // Setting value must happen on the main thread, so this method may only be called from
        // there.
        _directionLiveData.value = direction to arguments[shortcutKey]
    }

    /**
     * The arguments map has no "video" key, so the bundle sent here is null.
     */
    fun showSavedVideoScreen() {
        _directionLiveData.value =
            R.id.item_menu_activity_main_navigation_view_offline_videos to arguments["video"]
    }

    /**
     * The arguments map has no "class_activity" key, so the bundle sent here is null.
     */
    fun showClassActivityScreen() {
        _directionLiveData.value =
            R.id.item_menu_activity_main_navigation_view_courses_pakistan_clicker to arguments["class_activity"]
    }

    fun getVcrCount(): Int {
        return vcrList.size
    }

    /**
     * Throws when position is outside the list currently held; keep it below getVcrCount().
     */
    fun getVcr(position: Int): VcrResponse {
        return vcrList[position]
    }

    /**
     * Uses the same request and error rules as getSurvey, then replaces vcrList with the returned
     * items.
     */
    fun getUpcomingVCRs() = liveData<Resource>(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            val responseBody = vcrRepository.getUpcomingVCRs()
            if (responseBody.success != true && responseBody.message != "No Results"
                && responseBody.message != "Not found" && responseBody.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"){
                Resource.Error(NetworkException.Business(responseBody.message, responseBody.code), responseBody)
            }else{
                Resource.Success(responseBody)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // When no list can be read from the result, an empty list is used, so the previous VCRs
        // are cleared, not kept.
        val vcrData = result.element<BaseWrapper<List<VcrResponse>>>()?.data ?: arrayListOf()
        // The list is swapped and the result emitted inside one main-thread block, so an observer
        // that reacts to the result already sees the new list through getVcr and getVcrCount.
        withContext(Dispatchers.Main) {
            vcrList.clear()
            vcrList.addAll(vcrData)
            emit(result)
        }
        emit(Resource.Loading(false))
    }

    /**
     * Uses the same request, error rules and emit order as getSurvey, and stores nothing.
     */
    fun getUpcomingVcrUrl(vcrId: String) = liveData<Resource>(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            val responseBody = vcrRepository.getUpcomingVcrUrl(vcrId)
            if (responseBody.success != true && responseBody.message != "No Results"
                && responseBody.message != "Not found" && responseBody.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"){
                Resource.Error(NetworkException.Business(responseBody.message, responseBody.code), responseBody)
            }else{
                Resource.Success(responseBody)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * True only for the stored language codes "ar" and "ur"; every other value, including an unset
     * one, counts as left-to-right.
     */
    fun isRTL() = prefs.language  == "ar" || prefs.language  == "ur"

    private companion object {

        /**
         * A Double, so in onCreate the Float ratio is widened before multiplying, and the product
         * is converted back to Float through its string form.
         */
        private const val PROGRESS_RATIO = 0.01

        /**
         * Compared with the Float ratio, so the threshold is 20.0.
         */
        private const val MIN_RATIO = 20

        private const val MAX_PROGRESS = 100

        private const val SHORTCUT_ICON_IDENTIFIER = "ic_%s"

        private const val SHORTCUT_COLOR_IDENTIFIER = "color_%s"

        private const val SHORTCUT_TITLE_IDENTIFIER = "title_row_dashboard_shortcut_%s"

        private const val IS_ASSESSMENT_BLOCKED = "1"
    }
}
