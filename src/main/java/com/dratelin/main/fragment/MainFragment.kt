package com.dratelin.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.MailboxUpdateListener
import com.dratelin.data.extensions.toBoolean
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.MailBoxCountResponse
import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.utils.toNavigationResource
import com.dratelin.main.MainActivity
import com.dratelin.main.MainViewModel
import com.dratelin.main.R
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

@SuppressWarnings("TooManyFunctions")
class MainFragment : BaseFragment(), MailboxUpdateListener {

    private companion object {
        @Deprecated("")
        private const val DEFAULT_BADGE = 0
    }

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var viewModel: MainViewModel

    override val layoutId: Int = R.layout.fragment_main

    private var bottomNavigationView: BottomNavigationView? = null
    var navController: NavController? = null
        private set
    private var navHostFragment: NavHostFragment? = null

    private val originalMenuItems = mutableListOf<MenuItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.fragment_main_navigation) as? NavHostFragment
        bottomNavigationView = view.findViewById(R.id.bottom_navigation_view_fragment_main)
        initNavController()
        if (viewModel.getPreviousContentStatus()) {
            filterBottomNavigationView()

        }
        // This runs after the previous-content filter, so when both apply its own set of visible
        // items is the one that wins.
        if (prefs.hideAllViewsForGuardian == true) {
            filterNonActiveGuardian()
        }


        navController?.addOnDestinationChangedListener { _, destination, bundle ->
            (activity as MainActivity).onDestinationChangedListener(destination)
            var title: String? = null
            if (destination.label != null) {
                title = destination.label.toString()
                // A label like "{name}" is taken from the destination's arguments
                if (title.startsWith("{")) {
                    // For "{name}" the braces are stripped and "name" is read from the bundle; a
                    // missing argument or bundle leaves the title null.
                    val argName = title.replace("{", "").replace("}", "")
                    title = bundle?.getString(argName)
                }
            }
            (activity as MainActivity).changeToolbarTitle(title)
            // Runs on every destination change, so the driver rule and the mailbox flag are
            // checked again on each navigation.
            checkBottomNavigationView(destination)
        }
        handleNoActiveStudentBottomNavigationView()
        getNotificationListAndCount()
    }

    fun changePublicLibraryName() {
        val libraryMenuItem = bottomNavigationView?.menu?.findItem(
            R.id.item_menu_activity_main_bottom_navigation_view_digital_library
        )
        libraryMenuItem?.title = getString(R.string.library)
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume so the mail badge picks up changes made on other screens.
        getMailboxCount()
    }

    fun unfilteredBottomNavigationView() {
        originalMenuItems.forEach {
            it.isVisible = true
        }
    }

    private fun filterNonActiveGuardian() {

        val homeMenuItem = R.id.item_menu_activity_main_bottom_navigation_view_home
        val mailMenuItem = R.id.item_menu_activity_main_bottom_navigation_view_mail
        val notificationsMenuItem = R.id.item_menu_fragment_main_navigation_notification_list

        // A guardian with all views hidden keeps only home, mail and notifications.
        val ids = setOf(homeMenuItem, mailMenuItem, notificationsMenuItem)

        // Clearing first leaves originalMenuItems holding only the items of the current menu, so
        // unfilteredBottomNavigationView reveals those items and never stale ones from an earlier
        // pass.
        originalMenuItems.clear()
        bottomNavigationView?.menu?.apply {
            for (index: Int in 0 until size()) {
                val menuItem = getItem(index)

                originalMenuItems.add(menuItem)
                // Items are hidden, not removed, so the same MenuItem objects can be shown again
                // later.
                menuItem.isVisible = ids.contains(menuItem.itemId)
            }

        }
    }

    fun filterBottomNavigationView() {
        val homeMenuItem = R.id.item_menu_activity_main_bottom_navigation_view_home
        val libraryMenuItem =
            R.id.item_menu_activity_main_bottom_navigation_view_digital_library
        val mailMenuItem = R.id.item_menu_activity_main_bottom_navigation_view_mail

        // Previous-content mode keeps only home, library and mail; every other item is hidden.
        val ids = setOf(homeMenuItem, libraryMenuItem, mailMenuItem)

        originalMenuItems.clear()
        bottomNavigationView?.menu?.apply {
            for (index: Int in 0 until size()) {
                val menuItem = getItem(index)

                originalMenuItems.add(menuItem)
                menuItem.isVisible = ids.contains(menuItem.itemId)
            }

        }
    }

    private fun initNavController() {
        val navigationResource = context?.let {
            viewModel.getBottomNavigationViewNavigationResource().toNavigationResource(it)
        }
        val navigationGraph = navigationResource?.let {
            navHostFragment?.navController?.navInflater?.inflate(it)
        }
        navController = navHostFragment?.navController
        // The graph comes from a resource the view model picks, so each role or mode gets its own
        // start destination; without a context or a resource this throws.
        navController?.graph = navigationGraph!!
    }

    @Suppress("MagicNumber")
    private fun checkBottomNavigationView(destination: NavDestination) {
        // Drivers lose the bottom bar once they land on home; nothing in this class shows it
        // again.
        if (destination.id == R.id.item_menu_activity_main_bottom_navigation_view_home &&
            prefs.userRole == UserRole.DRIVER
        ) {
            bottomNavigationView?.visibility = View.GONE
        }
        if (destination.id == R.id.item_menu_activity_main_bottom_navigation_view_mail) {
            // Any arrival at the mail destination clears the side-menu flag, whatever route led
            // there.
            prefs.isFromSideMenuMailbox = false
        }
    }


    private fun hideDigitalLibraryEtaleem() {
        // Only the etaleempakistan build hides the digital library
        if ("ataaeducationalcompany" == "etaleempakistan") {
            val libraryMenuItem = bottomNavigationView?.menu?.findItem(
                R.id.item_menu_activity_main_bottom_navigation_view_digital_library
            )
            libraryMenuItem?.isVisible = false
        }
    }

    private fun handleNoActiveStudentBottomNavigationView() {
        val childId = prefs.childId
        // A guardian with no selected child has nothing to show in the bottom bar, so it is
        // hidden.
        if (childId.isNullOrEmpty() && prefs.userRole == UserRole.GUARDIAN) {
            bottomNavigationView?.visibility = View.GONE
        }
    }


    override fun onDestroyView() {
        // Dropping the view reference here stops later badge or menu calls from touching a
        // destroyed view.
        bottomNavigationView = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupOfflineMode()
        handleNoActiveStudentBottomNavigationView()
        // Checked top to bottom: only the first matching role swaps in its own menu, and any role
        // with no match keeps the menu inflated from the layout.
        if (handleManagementRole()) {
            bottomNavigationView?.menu?.clear()
            bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_admin)

        } else if (handleGeneralRole()) {
            bottomNavigationView?.menu?.clear()
            bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_general)
        } else if (handleTeacherSuperVisorRole()) {
            bottomNavigationView?.menu?.clear()
            bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_teacher_supervisor)
        } else if (handleSchoolManagerRole()) {
            bottomNavigationView?.menu?.clear()
            bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_school_manager)
        } else if (handleAdviserRole()) {
            bottomNavigationView?.menu?.clear()
            bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_adviser)
        } else if (handleSchoolOwnerRole()) {
            bottomNavigationView?.menu?.clear()
            bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_school_owner)
        }
        if (viewModel.getPreviousContentStatus()) {
            filterBottomNavigationView()
        }
        if (prefs.hideAllViewsForGuardian == true) {
            filterNonActiveGuardian()
        }
        // This runs after the role menu is inflated, so the library title holds for whichever menu
        // is in place.
        changePublicLibraryName()
        hideDigitalLibraryEtaleem()
        // Wiring runs after every menu swap and visibility change, so it binds the menu that is
        // finally shown; navController must already be set by onViewCreated or this throws.
        bottomNavigationView?.setupWithNavController(navController!!)
    }

    private fun setupOfflineMode() {
        // Offline mode hides the bar; otherwise it is made visible again, which can undo a hide
        // done earlier in onViewCreated.
        if (prefs.isOfflineMode) {
            bottomNavigationView?.visibility = View.GONE
        } else {
            bottomNavigationView?.visibility = View.VISIBLE
        }
    }

    private fun handleManagementRole(): Boolean {
        return (prefs.userRole == UserRole.ADMIN)


    }

    private fun handleSchoolManagerRole(): Boolean {
        return (prefs.userRole == UserRole.MANAGER)


    }

    private fun handleAdviserRole(): Boolean {
        return (prefs.userRole == UserRole.ADVISER)

    }

    private fun handleSchoolOwnerRole(): Boolean {
        return (prefs.userRole == UserRole.SCHOOL_OWNER)

    }

    private fun handleGeneralRole(): Boolean {
        return (prefs.userRole == UserRole.GENERAL || prefs.userRole == UserRole.BUS_SUPERVISOR)

    }

    private fun handleTeacherSuperVisorRole(): Boolean {
        return (prefs.userRole == UserRole.TEACHER_SUPERVISOR)

    }

    private fun getNotificationListAndCount() {
        // The fragment itself is the lifecycle owner, so each call adds a new observer that lives
        // as long as the fragment does.
        viewModel.getNotificationUnseenCount().observe(this, Observer {
            handleNotificationResponse(it)
        })
    }

    fun getMailboxCount() {
        viewModel.getUnreadMailboxCount().observe(this, Observer {
            handleMailBoxCountResponse(it)
        })
    }

    private fun handleNotificationResponse(resource: Resource?) {
        if (resource is Resource.Success<*>) {
            val notificationUnseenCount = resource
                .element<NotificationWrapper>()
                ?.unseenCount ?: 0
            setNotificationUnseenCount(notificationUnseenCount)
        } else if (resource is Resource.Error<*>) {
            // An error hides the badge instead of leaving an old count showing.
            setNotificationUnseenCount(0)
        }
    }

    private fun handleMailBoxCountResponse(resource: Resource?) {
        if (resource is Resource.Success<*>) {
            val mailBoxUnseenCount = resource
                .element<BaseWrapper<MailBoxCountResponse>>()
                ?.data
                ?.unreadMessagesCount ?: 0
            setMailBoxUnseenCount(mailBoxUnseenCount)
        } else if (resource is Resource.Error<*>) {
            setMailBoxUnseenCount(0)
        }
    }

    private fun setNotificationUnseenCount(unseenCount: Int) {
        val notificationBadge = bottomNavigationView?.getOrCreateBadge(
            R.id.item_menu_fragment_main_navigation_notification_list
        )
        // A zero count hides the badge while the number is still stored, e.g. 0 hides it and 3
        // shows "3".
        notificationBadge?.isVisible = unseenCount != DEFAULT_BADGE
        notificationBadge?.number = unseenCount
    }

    private fun setMailBoxUnseenCount(unseenCount: Int) {
        val mailboxBadge = bottomNavigationView?.getOrCreateBadge(
            R.id.item_menu_activity_main_bottom_navigation_view_mail
        )
        // The same rule as notifications: zero hides the mail badge.
        mailboxBadge?.isVisible = unseenCount != DEFAULT_BADGE
        mailboxBadge?.number = unseenCount
    }

    fun showWarningMessage() {
        // The warning shows at most once, because the stored flag must be the exact string "false"
        // and is set to "true" right after.
        if (viewModel.canEditPassword() && prefs.weakPassword.toBoolean() && prefs.isWarningMessageShowed== "false"){
            MessageBottomSheetFragment.show(
                this,
                image = R.drawable.ic_info,
                message = getString(R.string.You_are_using_a_weak_password),
                buttonLeftText = getString(R.string.changeـtheـpassword),
                buttonRightText = getString(R.string.remind_me_later)
            ) { result ->
                if (result == getString(R.string.changeـtheـpassword)) {
                    (activity as MainActivity).goToProfileFragment()
                }
            }
            // The flag is set as soon as the sheet opens, not when it is answered, so "remind me
            // later" does not bring it back.
            prefs.isWarningMessageShowed="true"
        }
    }

    override fun onMailboxUpdated() {
        Toast.makeText(context,"hello from update",Toast.LENGTH_LONG).show()
        Log.d("teeeeest","hello from updat")
    }

}
