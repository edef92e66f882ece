/*
 * Builds the dashboard shortcut list for the role stored in prefs.userRole, taking that role's
 * labels, icons, colors, keys and navigation targets from the matching role items object.
 * getShortcuts must run first, because it fills the shortcuts field read by getShortcutCount,
 * getShortcut and onShortcutClicked; until then these return zero or null, or do nothing. A click
 * on a shortcut becomes a destination and bundle pair posted to directionLiveData, and onCreate
 * streams the locally stored user into userLiveData.
 */
package com.dratelin.home.other

import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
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
import com.dratelin.home.other.models.FloorSupervisorRoleItems
import com.dratelin.home.other.models.GeneralRolesItems
import com.dratelin.home.other.models.ManagerRoleItems
import com.dratelin.home.other.models.OtherRolesItem
import com.dratelin.home.other.models.TeacherSupervisorRoleItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtherRolesHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Null until getShortcuts has run, and read by position in the getters and in the click
     * handler.
     */
    private var shortcuts: List<DashboardShortcut>? = null

    /**
     * Navigation bundles sent with a direction, keyed by shortcut key; a key with no entry gives a
     * null bundle.
     */
    private val arguments = mutableMapOf<String, Bundle?>()

    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    val directionLiveData: LiveData<Pair<Int, Bundle?>> = _directionLiveData

    private val _shortcutsLiveData = MutableLiveData<Boolean>()
    val shortcutsLiveData: LiveData<Boolean> = _shortcutsLiveData

    internal val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs only if this view model is registered as a lifecycle observer and its owner reaches
        // ON_CREATE; postValue is used because collection runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect {
                // A null or empty user list posts nothing, so userLiveData keeps its previous
                // value.
                it?.firstOrNull()
                    ?.let { user -> _userLiveData.postValue(user) }
            }
        }
    }

    fun getShortcuts(): LiveData<Resource.Loading> {
        return liveData(Dispatchers.IO) {
            // Loading(true) and Loading(false) bracket the work; the list itself is exposed
            // through shortcutsLiveData and the getters, not emitted here.
            emit(Resource.Loading(true))
            shortcuts = parseData()
            // An empty list posts nothing, so observers of shortcutsLiveData only ever receive
            // true.
            if (shortcuts.isNullOrEmpty().not()) {
                _shortcutsLiveData.postValue(true)
            }

          // Account-specific titles for the video and material shortcuts
          if (BuildConfig.CLIENT == "samplecustomer")
          {
              shortcuts?.firstOrNull {
                  it.key == "video"
              }?.title = R.string.videos

              shortcuts?.firstOrNull {
                  it.key == "materials"
              }?.title = R.string.course_material
          }

            emit(Resource.Loading(false))
        }
    }

    private fun parseData(): MutableList<DashboardShortcut> {
        val shortcuts = mutableListOf<DashboardShortcut>()
        // Labels, icons, colors and keys are parallel lists read at the same position, so each
        // must be at least as long as shortcutLabels. index is incremented inside the color
        // argument, so the key reads index-1: for the third label the color comes from position 2,
        // index becomes 3, and the key comes from 3-1=2.
        var index = 0
        otherRolesItem.shortcutLabels.forEach {
            shortcuts.add(
                DashboardShortcut(
                    it,
                    otherRolesItem.shortcutIcons[index],
                    ContextCompat.getColor(application, otherRolesItem.shortcutColors[index++]),
                    MAX_PROGRESS,
                    Int.MIN_VALUE, Int.MAX_VALUE,
                    otherRolesItem.shortcutKeys[index-1]
                )
            )
        }

        return shortcuts
    }

    fun getShortcutCount(): Int {
        return shortcuts?.size ?: 0
    }

    fun getShortcut(position: Int): DashboardShortcut? {
        // Returns null before getShortcuts has run, and throws for a position outside the loaded
        // list.
        return shortcuts?.get(position)
    }

    fun onShortcutClicked(position: Int) {
        // Posts nothing when shortcuts is not loaded or the key has no direction; setValue must be
        // called on the main thread.
        otherRolesItem.directions[shortcuts?.get(position)?.key]?.let {
            _directionLiveData.value = Pair(it, arguments[shortcuts?.get(position)?.key])
        }
    }

    /**
     * Rebuilt on every access, so each read of otherRolesItem creates new role item objects.
     */
    private val otherRolesItems: List<OtherRolesItem>
        get() {
            return listOf(
                GeneralRolesItems(),
                FloorSupervisorRoleItems(),
                ManagerRoleItems(),
                TeacherSupervisorRoleItems()
            )
        }

    private val otherRolesItem: OtherRolesItem
        get() = otherRolesItems.first {
            it.userRole == prefs.userRole
        }

    fun wasTeacherRole(): Boolean {
        // Checks mainRole, which can differ from the userRole that picks the shortcut set.
        return prefs.mainRole == UserRole.TEACHER
    }

    companion object {
        @Deprecated("This property will be unused")
        private const val MAX_PROGRESS = 100
    }
}
