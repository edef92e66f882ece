/*
 * View model for the driver home screen. It loads the local user and builds dashboard shortcut
 * tiles from the OtherRolesItem that matches the stored role. getShortcuts must run before the
 * count, item and click methods return data, because those methods read the shortcuts list it
 * fills. A click on a tile is turned into a destination id plus an argument bundle and posted
 * through directionLiveData.
 */
package com.dratelin.home.driver

import android.app.Application
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.home.DashboardShortcut
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.BuildConfig
import com.dratelin.home.R
import com.dratelin.home.other.models.OtherRolesItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DriverRolesHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Stays null until getShortcuts runs. Until then getShortcutCount returns 0 and getShortcut
     * returns null.
     */
    private var shortcuts: List<DashboardShortcut>? = null
    /**
     * Looked up by shortcut key on click. A key with no entry gives a null bundle.
     */
    private val arguments: Map<String, Bundle?> = mutableMapOf()
    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    val directionLiveData: LiveData<Pair<Int, Bundle?>> = _directionLiveData
    private val _shortcutsLiveData = MutableLiveData<Boolean>()
    val shortcutsLiveData: LiveData<Boolean> = _shortcutsLiveData
    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The repository is collected on the IO dispatcher, so the user must be sent with
        // postValue rather than set directly.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository
                .getLocalUser()
                .collect { users ->
                    users?.firstOrNull()?.let {
                        _userLiveData.postValue(it)
                    }
                }
        }
    }

    /**
     * The returned LiveData carries only loading flags: Loading(true) before parsing and
     * Loading(false) after it. The tiles themselves are read through getShortcut.
     */
    fun getShortcuts(): LiveData<Resource.Loading> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            shortcuts = parseData()
            if (!shortcuts.isNullOrEmpty()) {
                // Posted only when at least one shortcut was built, so an empty result leaves this
                // LiveData unset.
                _shortcutsLiveData.postValue(true)
            }
            // For this flavor, the titles of the tiles keyed video and materials are replaced. A
            // key that is not found is skipped.
            if (BuildConfig.FLAVOR == "etaleempakistan") {
                shortcuts?.find {
                    it.key == "video"
                }?.title = R.string.videos

                shortcuts?.find {
                    it.key == "materials"
                }?.title = R.string.course_material
            }
            emit(Resource.Loading(false))
        }
    }

    /**
     * Each label index also selects the icon, color and key at the same index, so those arrays
     * must be at least as long as the labels array. For DriverRolesItems this builds one tile with
     * the profile label, the profile color and the key "profile".
     */
    private fun parseData(): List<DashboardShortcut> {
        val initialProgress = 100
        val defaultMax = Int.MAX_VALUE
        val defaultMin = Int.MIN_VALUE
        val dashboardShortcuts: MutableList<DashboardShortcut> = mutableListOf()
        // otherRolesItem picks from a list that holds only DriverRolesItems. If prefs.userRole is
        // any other role, first finds no match and throws NoSuchElementException.
        for ((pos, item) in otherRolesItem.shortcutLabels.withIndex()) {
            val dashboardShortcut = DashboardShortcut(
                title = item,
                icon = otherRolesItem.shortcutIcons[pos],
                color = application.run {
                    // Turns the color resource id into a color int using the application context.
                    ContextCompat.getColor(
                        this,
                        otherRolesItem.shortcutColors[pos]
                    )
                },
                progress = initialProgress,
                count = defaultMin,
                order = defaultMax,
                key = otherRolesItem.shortcutKeys[pos]
            )
            dashboardShortcuts.add(dashboardShortcut)
        }
        return dashboardShortcuts
    }

    fun getShortcutCount(): Int {
        return shortcuts?.size ?: 0
    }

    fun getShortcut(position: Int): DashboardShortcut? {
        // Throws if position is outside the list.
        return shortcuts?.get(position)
    }

    fun onShortcutClicked(position: Int) {
        val navDirIds = otherRolesItem.directions
        // Returns without posting anything if there are no shortcuts, or if the tile's key has no
        // destination id.
        val direction = navDirIds[shortcuts?.get(position)?.key] ?: return
        // Uses setValue, so this must be called on the main thread. It pairs the destination id
        // with the bundle stored for the same key.
        _directionLiveData.value = direction to arguments[shortcuts?.get(position)?.key]
    }

    /**
     * Lists each user role with its corresponding tiles model
     */
    private fun getOtherRolesItems() = listOf(
        DriverRolesItems()
    )

    /**
     * Gets the current [OtherRolesItem] according to the current user's role
     */
    private val otherRolesItem: OtherRolesItem
        get() = getOtherRolesItems().first { it.userRole == prefs.userRole }

    /**
     * Checks mainRole, not the current userRole, so it can be true while the driver tiles are
     * shown.
     */
    fun wasTeacherRole(): Boolean {
        return prefs.mainRole == UserRole.TEACHER
    }
}
