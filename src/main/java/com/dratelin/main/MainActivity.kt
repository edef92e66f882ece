/*
 * Builds the main drawer screen: it sets the NavController graph and the side menu from what the
 * view model chooses, then shows, hides, retitles and wires menu items by user role, build flavor,
 * stored preferences and school settings. onCreate finds the header views, binds the header and
 * starts LiveData requests whose callbacks adjust menu items later. onPostCreate connects the
 * NavigationView and toolbar to navigation and snapshots the menu for the search box. Toggling the
 * actions menu, switching previous content and searching all clear and rebuild the menu, so each
 * of them reapplies listeners and visibility rules afterwards. Each destination change picks the
 * status bar style and toolbar visibility.
 */
package com.dratelin.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.transition.TransitionManager
import com.dratelin.core.Activities
import com.dratelin.core.getCurrentNavigationFragment
import com.dratelin.core.intentTo
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.custom.callbacks.NavigationToolbarButtonInterceptor
import com.dratelin.core.utils.android.MailboxUpdateListener
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.core.utils.android.openWebView
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.settings.SocialLoginRestrictionSettings
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.notification.AnnouncementNotificationBody
import com.dratelin.data.models.offlineVideos.DeletedAttachment
import com.dratelin.data.models.user.ProgramAcademy
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.utils.openApp
import com.dratelin.data.utils.toNavigationResource
import com.dratelin.main.databinding.HeaderActivityMainNavigationViewBinding
import com.dratelin.main.fragment.MainFragment
import com.dratelin.main.logout.ConfirmLogoutBottomSheet
import com.dratelin.notigation.NavigationHandler
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import javax.inject.Inject

class MainActivity : BaseToolbarActivity(), MailboxUpdateListener {

    /**
     * The view that last gained focus in the search focus listener, recorded only when more than
     * MIN_DELTA ms have passed since the previous recorded gain; focus is requested back to it if
     * it loses focus inside that window.
     */
    private var focusTarget: View? = null
    /**
     * True only when the school settings carry inspireLink "1". It starts false, so the
     * success-partners item stays hidden by handleSuccessPartnerSettingsSuccessResource until
     * settings arrive with that value.
     */
    private var cinspireSchoolSettingsFlag: Boolean? = false

    /**
     * Lazy because the nav host view exists only after setContentView; its first use is
     * initNavigationGraph in onCreate, which comes after setContentView.
     */
    private val navController by lazy {
        findNavController(R.id.fragment_activity_main_navigation)
    }

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var navigationHandler: NavigationHandler

    private var drawerLayoutRoot: DrawerLayout? = null
    private var navigationView: NavigationView? = null
    private var imageViewClose: ImageView? = null
    private var editTextSearch: EditText? = null
    private var schoolName: AppCompatTextView? = null
    private var imageViewToggleActionsMenu: ImageView? = null
    private var scoreTextView: AppCompatTextView? = null
    private var childImage: ImageView? = null
    private var userAvatar: AppCompatImageView? = null
    private var imageViewClearSearch: ImageView? = null
    /**
     * Timestamp in ms of the last focus gain the search focus listener accepted; 0 until the first
     * one.
     */
    private var focusTime = 0L
    private var navigationViewHeader: View? = null
    private var navigationMenu: Menu? = null
    /**
     * Search snapshot of the drawer menu. findViews fills it with one null per item present at
     * that moment, and initListeners appends the real items later, so with 20 items it holds 20
     * nulls and then 20 items. The search filter skips the nulls with filterNotNull.
     */
    private var newMenu: MutableList<MenuItem?>? = null
    private var videosIds: List<String> = arrayListOf()
    /**
     * Grows on each successful deleted-attachment check and is never emptied here, so later checks
     * delete the earlier ids again as well as the new ones.
     */
    private var deletedAttachments = mutableListOf<DeletedAttachment>()
    private var navigationViewHeaderBinding: HeaderActivityMainNavigationViewBinding? = null

    /**
     * Stays 0 in this class. coloredStatusBar writes it back to the decor view, which removes the
     * layout-fullscreen flags that transparentStatusBar sets.
     */
    private var systemUiVisibility: Int = 0
    private var navigationOnClickListener: View.OnClickListener? = null
    private var successRatingMessage: String? = null

    companion object {
        private const val DEFAULT_RATING = 0
        private const val THRESHOLD = 3
        /**
         * Focus window in ms. A focus loss within this time after a recorded gain is undone by the
         * search focus listener.
         */
        private const val MIN_DELTA = 300
        private const val CHUNCK_SUCCESS = "DONE"
        /**
         * The rotation of the toggle icon doubles as the open/closed state of the actions menu.
         * toggleActionsMenu treats exactly 180 as open.
         */
        private const val ACTIONS_MENU_OPENED_ROTATION = 180f
        private const val ACTIONS_MENU_CLOSED_ROTATION = 0f
        private const val ACTIONS_MENU_TOGGLE_ANIMATION_DURATION = 300L
        private const val PERMISSIONS_REQUEST_CODE = 101
        const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"
        /**
         * Role values compared as strings with prefs.userRole?.value in
         * handleGeneralAndSpecficRolesCase, which hides the calendar for these roles.
         */
        private const val ACCOUNTANT = "7"
        private const val MANAGERS_SUPERVISOR = "26"
        private const val KAGAN_COACH = "13"
        private const val CLINIC_OFFICER = "22"
        private const val ADMISSION_OFFICER = "14"
        private const val PERMISSION_OFFICER = "29"
        private const val EDUCATION_PARTNER = "28"
        private const val CURRENT_COURSES = "Current Courses"
        private const val PREVIOUS_COURSES_CONTENT = "Previous Courses Content"
        /**
         * Sentinels: a 0 payment flag or a "0" string setting means the feature is turned off for
         * that menu item.
         */
        private const val NOT_ALLOWED_PAYMENT = 0
        private const val NOT_ALLOWED = "0"
        private const val ZERO = 0
        /**
         * Package name handed to openApp by the success-partners item.
         */
        private const val C_INSPIRE_LINK = "com.dratelin.successpartner"
    }

    /**
     * Registered in onCreate for local "USER_IMAGE_CHANGED" broadcasts and unregistered in
     * onDestroy. It loads the "newUserProfileImage" extra into the header avatar with a circle
     * crop, and does nothing while userAvatar is null.
     */
    private val userProfilePictureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            userAvatar?.let {
                GlideApp.with(this@MainActivity)
                    .load(intent?.getStringExtra("newUserProfileImage"))
                    .circleCrop()
                    .into(it)
            }
        }
    }

    /**
     * Order matters here. Views must be found before the header is bound, because initBinding
     * forces the header view non-null. The graph must be set before anything navigates.
     * initNavigationViewActions clears and reinflates the menu, so every visibility rule after it
     * runs on the new items. Observers registered here get their first values once the activity is
     * started, which is after all of these onCreate steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        lifecycle.addObserver(viewModel)
        findViews()
        initBinding()
        getEduMallLink()
        saveAndGetSchoolSetting()
        initNavigationGraph()
        initNavController()
        initNavigationViewActions()
        initDrawerLayoutCloseListener()
        hideSuccessPartnersForGlobalSchools()
        // The toggle is shown only when the view model allows it; filterNonActiveGuardian hides it
        // again for non-active guardians.
        imageViewToggleActionsMenu?.visibility =
            if (viewModel.canShowActionMenu()) View.VISIBLE else View.GONE
        handleNavigationMenu()
        handelVisibilityGuardinWeeklyPla()
        // Non-active guardians get prefs bound into the header and a menu cut down to the six
        // allowed items.
        if (isNonActiveGuardian()) {
            setPrefsBindingForNonActiveGuardian()
            filterNonActiveGuardian()
        }
        parentCases()
        adminCase()
        handelNotificationNavigation()
        handleSideMenuVisibility()
        setTextPreviousCurrentContent()
        // Paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(userProfilePictureReceiver, IntentFilter("USER_IMAGE_CHANGED"))
        tarbyhNamouthajiyahSchoolsSpecifications()
        setupImportantLinks()
    }

    /**
     * Reapplies role- and setting-based visibility to the current menu. EduMall shows unless
     * enableEdumall is "0". Chat and student payment are only ever hidden here: chat when
     * schoolChat is "0", and payment when enablePaymentOnStudent is 0, while null skips that
     * check. For the etaleempakistan flavor, students, teachers and guardians with a child see
     * partner library and clicker items, and titles change. For example, a teacher loses mailbox,
     * discussion rooms and discipline but keeps the digital library and previous content.
     */
    private fun handleSideMenuVisibility() {
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_edu_mall)?.isVisible = prefs.enableEdumall != NOT_ALLOWED
        if (prefs.schoolChat == NOT_ALLOWED) {
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_chat)?.isVisible = false
        }
        if (prefs.enablePaymentOnStudent != null)
            if (prefs.enablePaymentOnStudent == NOT_ALLOWED_PAYMENT) {
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_online_claims_invoices_student)?.isVisible = false
            }
        if (BuildConfig.FLAVOR_CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN && (prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.TEACHER || (prefs.userRole == UserRole.GUARDIAN && prefs.childId != null))) {
            navigationMenu?.findItem(R.id.item_menu_activity_main_bottom_navigation_view_partner_library)?.isVisible = true
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_courses_pakistan_clicker)?.isVisible = true
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_mailbox)?.isVisible = prefs.userRole != UserRole.TEACHER
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_discussion_rooms)?.isVisible = prefs.userRole != UserRole.TEACHER
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_video_lecture)?.title = getString(R.string.videos)
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_bottom_navigation_view_digital_library)?.title = getString(R.string.library)
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_courses_materials)?.title = getString(R.string.course_material)
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_discipline_and_behavior)?.isVisible = prefs.userRole != UserRole.TEACHER
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_bottom_navigation_view_digital_library)?.isVisible = prefs.userRole != UserRole.STUDENT
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_previous_courses_content)?.isVisible = prefs.userRole != UserRole.STUDENT
        } else {
            navigationMenu?.findItem(R.id.item_menu_activity_main_bottom_navigation_view_partner_library)?.isVisible = false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_courses_pakistan_clicker)?.isVisible = false

            // Other flavors hide the two Pakistan items and reapply the guardian weekly-plan rule.
            handelVisibilityGuardinWeeklyPla()
        }
    }

    /**
     * The default argument is looked up at each call, so the title is set on the item in the menu
     * as it is now, even after a reinflate. While previous content is on, the item is titled to
     * switch back to current content.
     */
    private fun setTextPreviousCurrentContent(previousContentMenuItem: MenuItem? = navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_previous_courses_content)) {
        if (viewModel.getPreviousContentStatus())
            previousContentMenuItem?.title = getString(R.string.current_courses_content)
        else
            previousContentMenuItem?.title = getString(R.string.previous_courses_content)
    }

    /**
     * Sets click listeners on the items present now. Newly inflated items come without them, so
     * callers run this again after each reinflate. Each listener returns false, which leaves the
     * click unconsumed and lets the menu's usual selection handling run afterwards.
     */
    private fun handleNavigationMenu() {
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_previous_courses_content)?.setOnMenuItemClickListener {
            drawerLayoutRoot?.closeDrawer(GravityCompat.START)
            // From a drawer screen, main is brought back first (popped to at once), so the current
            // fragment is MainFragment here as it is from home.
            if (navController.popBackStack(R.id.item_menu_activity_main_navigation_view_main, false))
                // Runs the pending fragment transactions so the fragment popped to is attached
                // before getCurrentFragment reads it.
                supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.executePendingTransactions()
            val fragment: MainFragment = getCurrentFragment(this) as MainFragment
            // Flips the previous-content status before anything reads it. Home is then opened in
            // MainFragment's own controller, and its bottom navigation is filtered or restored to
            // match the new status.
            viewModel.setPreviousContentStatus()
            fragment.navController?.let { controller ->
                controller.navigate(R.id.item_menu_activity_main_bottom_navigation_view_home)
                if (viewModel.getPreviousContentStatus()) fragment.filterBottomNavigationView()
                else fragment.unfilteredBottomNavigationView()
            }
            // The drawer menu is rebuilt for the new mode, and then its title and visibility rules
            // are applied to the fresh items.
            initNavigationViewActions()
            setTextPreviousCurrentContent()
            handleSideMenuVisibility()
            false
        }
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)?.setOnMenuItemClickListener {
            openApp(this, C_INSPIRE_LINK) // com.dratelin.successpartner
            false
        }
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_online_claims_invoices_student)?.setOnMenuItemClickListener {
            navController.navigate(R.id.item_menu_activity_main_navigation_view_invoices)
            drawerLayoutRoot?.close()
            false
        }
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_mailbox)?.setOnMenuItemClickListener {
            navController.navigate(R.id.item_menu_activity_main_navigation_view_mailbox)
            // The flag is set after the navigate call and marks that the mailbox was opened from
            // the side menu.
            prefs.isFromSideMenuMailbox = true
            drawerLayoutRoot?.close()
            false
        }
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_canteens)?.setOnMenuItemClickListener {
            // String.format fills the %s placeholders in order: token first, then user id.
            val url = String.format(getCanteensLink(), prefs.authenticationToken, prefs.userId)
            openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_canteens))
            false
        }
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_delivered_orders)?.setOnMenuItemClickListener {
            val url = String.format(getDeliveredOrdersLink(), prefs.authenticationToken, prefs.userId)
            openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_delivered_orders))
            false
        }
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_fees_details)?.setOnMenuItemClickListener {
            val url = String.format(getFeesDetailsLink(), prefs.authenticationToken, prefs.userId)
            openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_fees_details))
            false
        }
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_weekly_plan_web_view)?.setOnMenuItemClickListener {
            // For non-guardians the template has a single %s, so String.format uses only the token
            // and ignores childId. Guardians get a second %s for childId. If childId is null, the
            // formatted text reads "null".
            val url = String.format(getWeeklyPlanLink(), prefs.authenticationToken, prefs.childId)
            openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_weekly_plan))
            false
        }
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_schedule_web_view)?.setOnMenuItemClickListener {
            val url = String.format(getScheduleLink(), prefs.authenticationToken, prefs.childId)
            openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_schedule))
            false
        }
        // The student contract template takes only the token.
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_student_contract_webView)?.setOnMenuItemClickListener {
            val url = String.format(getStudentContractLink(), prefs.authenticationToken)
            openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_student_contracts))
            false
        }
    }

    /**
     * Only ever hides. A guardian with no selected child has no child id for the weekly-plan link.
     */
    private fun handelVisibilityGuardinWeeklyPla() {
        if (prefs.userRole == UserRole.GUARDIAN && prefs.childId == null)
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_weekly_plan_web_view)?.isVisible = false
    }

    /**
     * Every item whose id is not in this set is hidden, including items shown earlier. The actions
     * toggle is hidden too, so this reduced menu cannot be swapped for the actions menu.
     */
    private fun filterNonActiveGuardian() {
        val items = setOf(
            R.id.item_menu_activity_main_navigation_view_main,
            R.id.item_menu_activity_main_navigation_view_online_claims_invoices,
            R.id.item_menu_activity_main_navigation_view_edu_mall,
            R.id.item_menu_activity_main_navigation_view_mailbox,
            R.id.item_menu_activity_main_navigation_view_settings,
            R.id.item_menu_activity_main_navigation_view_logout
        )
        navigationMenu?.let { menu ->
            (0 until menu.size()).forEach {
                menu.getItem(it).isVisible = items.contains(menu.getItem(it).itemId)
            }
        }
        imageViewToggleActionsMenu?.visibility = View.GONE
    }

    /**
     * Previous-content mode keeps only these ten ids visible and hides everything else. It is
     * called right after the menu is inflated in initNavigationViewActions.
     */
    private fun filterNavigationItemsForPreviousCourses() {
        val filterItems = setOf(
            R.id.item_menu_activity_main_navigation_view_exams,
            R.id.item_menu_activity_main_navigation_view_assignments,
            R.id.item_menu_activity_main_navigation_view_virtual_class_room,
            R.id.item_menu_activity_main_navigation_view_video_lecture,
            R.id.item_menu_activity_main_navigation_view_courses_materials,
            R.id.item_menu_activity_main_navigation_view_main,
            R.id.item_menu_activity_main_navigation_view_previous_courses_content,
            R.id.item_menu_activity_main_navigation_view_mailbox,
            R.id.item_menu_activity_main_navigation_view_settings,
            R.id.item_menu_activity_main_navigation_view_logout
        )
        navigationMenu?.let { menu ->
            (0 until menu.size()).forEach {
                menu.getItem(it).isVisible = filterItems.contains(menu.getItem(it).itemId)
            }
        }
    }

    /**
     * Each call registers another observer on what getImportantLinks returns. The item is looked
     * up when a value arrives, so the callback acts on the menu as it is then. The item is hidden
     * unless the request succeeded and viewModel.importantLinks is non-empty.
     */
    private fun setupImportantLinks() {
        viewModel.getImportantLinks().observe(this) { resource ->
            val menu = navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_important_links)
            if (resource.isSuccess() && viewModel.importantLinks.isNotEmpty()) {
                menu?.setOnMenuItemClickListener {
                    openImportantLinksDialog()
                    false
                }
            } else {
                menu?.isVisible = false
            }
        }
    }

    /**
     * Shows the links as a bottom sheet over the current fragment, and does nothing when there is
     * none. A link with a null domain is ignored on selection.
     */
    internal fun openImportantLinksDialog() {
        getCurrentFragment(this)?.let {
            val list = viewModel.importantLinks
            val title = getString(R.string.title_menu_activity_main_navigation_view_important_links)
            ListBottomSheetFragment.show(
                fragment = it,
                title = title,
                selectableList = list.toTypedArray<Selectable>(),
                selectedId = null,
                listener = { _, item: ImportantLink ->
                    if (item.domain != null) {
                        openWebView(item.domain!!, this, item.title)
                    }
                }
            )
        }
    }

    /**
     * Returns a template. Callers fill the two %s placeholders with token and user id through
     * String.format.
     */
    private fun getOnlineFinancialLink(): String {
        return prefs.financialClaimsUrl + "?Authtoken=%s&user_id=%s"
    }

    private fun getFeesDetailsLink(): String {
        return prefs.feesDetailsUrl + "?Authtoken=%s&user_id=%s"
    }

    private fun getWeeklyPlanLink(): String {
        // Guardians get a template with an extra user_id placeholder. "&value=weekly" is appended
        // after the query string built here.
        val uri = if (prefs.userRole == UserRole.GUARDIAN) "https://portal.example/courses/weekly_and_schedule_redirect_mobile?Authtoken=%s&user_id=%s" else "https://portal.example/courses/weekly_and_schedule_redirect_mobile?Authtoken=%s"
        return "$uri&value=weekly"
    }

    private fun getScheduleLink(): String {
        val uri = if (prefs.userRole == UserRole.GUARDIAN) "https://portal.example/courses/weekly_and_schedule_redirect_mobile?Authtoken=%s&user_id=%s" else "https://portal.example/courses/weekly_and_schedule_redirect_mobile?Authtoken=%s"
        return "$uri&value=schedule"
    }

    /**
     * Hides the score when the view model reports a former teacher role. For the school name, a
     * null safe call makes each check false for null. Together the two checks pass for any
     * non-empty value, even whitespace only: for "  " the blank check fails but the empty check
     * passes. A null or "" value falls back to prefs.schoolName.
     */
    private fun switchRoleHandle() {
        if (viewModel.wasTeacherRole()) {
            scoreTextView?.visibility = View.GONE
        }
        if (prefs.switchSchoolName?.isNullOrBlank() == false || prefs.switchSchoolName?.isNullOrEmpty() == false) {
            schoolName?.text = prefs.switchSchoolName
        } else {
            schoolName?.text = prefs.schoolName
        }
    }

    /**
     * Runs only when the launching intent carries a notification event extra. The UUID, when
     * present, marks the notification status.
     */
    private fun handelNotificationNavigation() {
        if (intent.hasExtra("notificationDataEventExtra")) {
            val id: String? = intent.getStringExtra("notificationDataUUIDExtra")
            id?.let {
                viewModel.updateNotificationStatus(
                    it,
                    "notificationDataEventExtra"
                )
            }
            val event = intent.getStringExtra("notificationDataEventExtra")
            val body = intent.getStringExtra("notificationDataBodyExtra")
            // Gson returns null for a null body, so without a body no announcement data is saved.
            // Only a body with a non-empty url is saved, and only when an id exists.
            val notificationBody: AnnouncementNotificationBody? = Gson().fromJson(body, AnnouncementNotificationBody::class.java)
            if (notificationBody != null && !notificationBody.url.isNullOrEmpty()) {
                id?.let {
                    viewModel.saveAnnouncementNotificationData(
                        it,
                        notificationBody.targetApp
                    )
                }
            }
            event?.let {
                // Posted, so the event is handled after the current onCreate pass has finished,
                // with the graph set by initNavigationGraph already in place.
                navigationView?.post {
                    navigationHandler.process(
                        event = event,
                        body = body,
                        navController = navController
                    )
                }
            }
        }
    }

    /**
     * The program academy link is requested only for students and guardians outside
     * previous-content mode. School settings are requested on every call. Each call adds new
     * observers, and this runs from onCreate, initNavigationViewActions, showActionsMenu and
     * toggleActionsMenu.
     */
    private fun saveAndGetSchoolSetting() {
        if ((prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.GUARDIAN) && !viewModel.getPreviousContentStatus()) {
            viewModel.getProgramAcademyLink().observe(this) { resource ->
                handleProgramAcademyResource(resource)
            }
        }

        viewModel.getSchoolSettings().observe(this) { resource ->
            handleSchoolSettingsResource(resource)
        }
    }

    private fun getEduMallLink() {
        viewModel.getEduMallLink().observe(this) { resource ->
            handleEduMallLinkResource(resource)
        }
    }

    /**
     * newMenu is sized from the menu that exists now, before initNavigationViewActions inflates
     * the role menu. All lookups are against the first header view.
     */
    private fun findViews() {
        drawerLayoutRoot = findViewById(R.id.drawer_layout_activity_main_root)
        navigationView = findViewById(R.id.navigation_view_activity_main)
        navigationMenu = navigationView?.menu
        newMenu = arrayOfNulls<MenuItem>(navigationMenu?.size() ?: 0).toMutableList()
        navigationViewHeader = navigationView?.getHeaderView(0)
        imageViewClose = navigationViewHeader?.findViewById(R.id.image_view_header_activity_main_navigation_view_close)
        editTextSearch = navigationViewHeader?.findViewById(R.id.edit_text_header_activity_main_navigation_view_search)
        imageViewToggleActionsMenu = navigationViewHeader?.findViewById(R.id.image_view_header_activity_main_navigation_view_toggle_actions_menu)
        childImage = navigationViewHeader?.findViewById(R.id.image_view_header_activity_main_navigation_view_avatar_student)
        userAvatar = navigationViewHeader?.findViewById(R.id.image_view_header_activity_main_navigation_view_avatar)
        scoreTextView = navigationViewHeader?.findViewById(R.id.text_view_header_activity_main_navigation_view_rating)
        imageViewClearSearch = navigationViewHeader?.findViewById(R.id.image_view_header_activity_main_navigation_search_close)
        schoolName = navigationViewHeader?.findViewById(R.id.text_view_header_activity_main_navigation_view_school_name)
    }

    /**
     * Binds prefs into the header so the header's bound views can read them for a non-active
     * guardian.
     */
    fun setPrefsBindingForNonActiveGuardian() {
        navigationViewHeaderBinding?.pref = prefs
    }

    /**
     * Admins never see the score. The school name is then refreshed through switchRoleHandle.
     */
    private fun adminCase() {
        if (prefs.userRole == UserRole.ADMIN) {
            scoreTextView?.visibility = View.GONE
        }
        switchRoleHandle()
    }

    /**
     * Guardians see the child image and no score. The virtual classroom is hidden when
     * allowParentAccessToSmartClass equals "0", ignoring case.
     */
    private fun parentCases() {
        if (prefs.userRole == UserRole.GUARDIAN) {
            childImage?.visibility = View.VISIBLE
            scoreTextView?.visibility = View.GONE
            if (prefs.userRole == UserRole.GUARDIAN && prefs.allowParentAccessToSmartClass.equals(NOT_ALLOWED, true)) {
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_virtual_class_room)?.isVisible = false
            }
        }
    }

    /**
     * The inspire flag must be stored before the success-partner request is observed, because that
     * callback combines the two. An error resource leaves the flag unchanged, and the request is
     * still made.
     */
    private fun handleSuccessPartnerSettings(resource: Resource) {
        if (resource is Resource.Success<*>) {
            (resource.data as BaseWrapper<SchoolSettings?>?)?.data?.let {
                cinspireSchoolSettingsFlag = it.inspireLink.equals("1")
            }
        }
        viewModel.successPartnerVisibilitySettings().observe(this) { resource ->
            handleSuccessPartnerSettingsResource(resource)
        }
    }

    private fun handleSuccessPartnerSettingsResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSuccessPartnerSettingsSuccessResource(resource as Resource.Success<BaseWrapper<SocialLoginRestrictionSettings>>)
            is Resource.Error<*> -> handleSuccessPartnerSettingsErrorResource()
            else -> Unit
        }
    }

    /**
     * Example: with hideSuccessPartner false and the flag true, the item shows; with the flag
     * false or null, it is hidden. A null hideSuccessPartner leaves the item as it is.
     */
    private fun handleSuccessPartnerSettingsSuccessResource(resource: Resource.Success<BaseWrapper<SocialLoginRestrictionSettings>>) {
        resource.data?.data?.hideSuccessPartner?.let {
            val hideSuccessPartnerChecking = !it && (cinspireSchoolSettingsFlag ?: false)
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)?.isVisible = hideSuccessPartnerChecking
        }

        // For non-guardians only: students in previous-content mode lose program academy.
        // Otherwise it shows unless the setting hides it or the flavor is
        // tarbyhnamouthajiyahschools (students and guardians) or hpclasseasy. It is also
        // unchecked, so it does not look selected.
        if (prefs.userRole != UserRole.GUARDIAN) {
            if (viewModel.getPreviousContentStatus() && prefs.userRole == UserRole.STUDENT) {
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.isVisible = false
            } else {
                resource.data?.data?.hideProgramAcademy?.let {
                    navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.isVisible =
                        !it && !isTarbyhNamouthajiyahCases() && !isHpClassEasy()
                    navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.isChecked = false
                }
            }
        }
    }

    /**
     * On error both items that depend on these settings are hidden.
     */
    private fun handleSuccessPartnerSettingsErrorResource() {
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)?.isVisible = false
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.isVisible = false
    }

    /**
     * Sets success partners from isGlobalSchool alone, replacing what the settings callbacks set
     * before. Whichever of these runs last decides. Despite the name, it also sets calendar,
     * assessments and call-child visibility, and refreshes the school name.
     */
    private fun hideSuccessPartnersForGlobalSchools() {
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)?.isVisible = !viewModel.isGlobalSchool()
        if (prefs.isPreviousContent)
            hideMenuItemPreviousContent(R.id.item_menu_activity_main_navigation_view_calendar)
        else {
            // Outside previous content, non-active guardians never see the calendar, and other
            // users lose it for the listed role values or tarbyh cases.
            if (isNonActiveGuardian())
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_calendar)?.isVisible = false
            else
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_calendar)?.isVisible = !(handleGeneralAndSpecficRolesCase() || isTarbyhNamouthajiyahCases())
        }

        if (prefs.isPreviousContent)
            hideMenuItemPreviousContent(R.id.item_menu_activity_main_navigation_view_assessments)
        else {
            // Only students are affected. The assessments item is hidden when the view model
            // reports them blocked.
            if (prefs.userRole == UserRole.STUDENT) navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_assessments)?.isVisible = !(viewModel.isAssessmentBlocked())
        }

        if (prefs.userRole == UserRole.GUARDIAN) {
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_courses_guardian_call_student)?.isVisible = !(viewModel.isBlockedCallChild())
        } else if (prefs.userRole == UserRole.DRIVER) {
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_courses_driver_call_student)?.isVisible = !(viewModel.isBlockedCallChild())
        }
        switchRoleHandle()
    }

    /**
     * True when the role's value matches one of the seven role strings in the companion. A null
     * role gives null, which is in no list, so false.
     */
    private fun handleGeneralAndSpecficRolesCase(): Boolean {
        return (prefs.userRole?.value in listOf(KAGAN_COACH, MANAGERS_SUPERVISOR, CLINIC_OFFICER, ACCOUNTANT, ADMISSION_OFFICER, PERMISSION_OFFICER, EDUCATION_PARTNER))
    }

    private fun initBinding() {
        // Requires findViews to have found the header view, since the !! throws otherwise.
        navigationViewHeaderBinding = HeaderActivityMainNavigationViewBinding.bind(navigationViewHeader!!)
    }

    private fun initNavigationGraph() {
        // The view model names the graph, and toNavigationResource turns the name into the
        // resource that is inflated and set on the controller.
        val navigationRes = viewModel.getNavigationViewNavigationResource()
            .toNavigationResource(this)
        navController.graph = navController.navInflater.inflate(navigationRes)
    }

    private fun initNavController() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChangedListener(destination)
        }
    }

    /**
     * Clears the menu and inflates the role menu. getIdentifier resolves the menu name the view
     * model gives and returns 0 when no such resource exists. Everything after the inflate
     * reapplies filters, listeners and observers to the new items.
     */
    private fun initNavigationViewActions() {
        navigationMenu?.clear()
        // A guardian with no selected child always gets the reduced guardian menu, whatever
        // viewModel.getNavigationViewMenu() names.
        if (prefs.userRole == UserRole.GUARDIAN && prefs.childId.isNullOrEmpty()) {
            navigationView?.inflateMenu(R.menu.menu_activity_main_guardian_no_active_student_navigation_view)
        } else {
            navigationView?.inflateMenu(
                resources.getIdentifier(
                    viewModel.getNavigationViewMenu(),
                    "menu",
                    packageName
                )
            )
        }
        if (viewModel.getPreviousContentStatus()) filterNavigationItemsForPreviousCourses()
        handleNavigationMenu()
        setupImportantLinks()
        initNavigationMenuItemsClick()
        saveAndGetSchoolSetting()
        imageViewToggleActionsMenu?.setOnClickListener {
            toggleActionsMenu()
        }
        // Non-active guardians get an avatar that cannot be clicked. For everyone else it opens
        // the profile, except in tarbyh cases.
        if (isNonActiveGuardian()) {
            userAvatar?.isClickable = false
            userAvatar?.setOnClickListener(null)
        } else {
            userAvatar?.setOnClickListener {
                if (!isTarbyhNamouthajiyahCases()) {
                    drawerLayoutRoot?.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.item_menu_activity_main_navigation_view_profile)
                }
            }
        }
    }

    private fun isNonActiveGuardian(): Boolean {
        // Both conditions are needed: a null hideAllViewsForGuardian counts as false.
        return (prefs.hideAllViewsForGuardian == true && prefs.userRole == UserRole.GUARDIAN)
    }

    /**
     * Reads the icon's current rotation as state. A tap during the 300 ms animation sees a value
     * between 0 and 180, such as 90, and opens the actions menu. After the swap, navigationMenu is
     * reread and listeners, settings and visibility rules are reapplied to the new items.
     */
    private fun toggleActionsMenu() {
        if (imageViewToggleActionsMenu?.rotation == ACTIONS_MENU_OPENED_ROTATION) {
            hideActionsMenu()
            setupImportantLinks()
        } else
            showActionsMenu()
        navigationMenu = navigationView?.menu
        initNavigationMenuItemsClick()
        saveAndGetSchoolSetting()
        handleNavigationMenu()
        handleSideMenuVisibility()
        getEduMallLink()
    }

    private fun showActionsMenu() {
        imageViewToggleActionsMenu?.animate()
            ?.rotation(ACTIONS_MENU_OPENED_ROTATION)
            ?.setDuration(ACTIONS_MENU_TOGGLE_ANIMATION_DURATION)
            ?.start()
        // The delayed transition animates the item change caused by the clear and inflate that
        // follow.
        TransitionManager.beginDelayedTransition(navigationView as ViewGroup)
        navigationView?.menu?.clear()
        navigationView?.inflateMenu(
            resources.getIdentifier(
                viewModel.getNavigationViewActionsMenu(),
                "menu",
                packageName
            )
        )
        // Non-active guardians never see schools or semesters in the actions menu.
        if (isNonActiveGuardian()) {
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_schools)?.isVisible = false
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_semesters)?.isVisible = false
        }
        hideSemestersEtaleem()
        saveAndGetSchoolSetting()
        hideSuccessPartnersForGlobalSchools()
        handleNavigationMenu()
    }

    private fun hideSemestersEtaleem() {
        if (BuildConfig.FLAVOR_CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN) navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_semesters)?.isVisible = false
    }

    /**
     * Restores the main menu with the same guardian rule as initNavigationViewActions. The early
     * return still applies the global-school rules to the reduced guardian menu.
     */
    private fun hideActionsMenu() {
        imageViewToggleActionsMenu?.animate()
            ?.rotation(ACTIONS_MENU_CLOSED_ROTATION)
            ?.setDuration(ACTIONS_MENU_TOGGLE_ANIMATION_DURATION)
            ?.start()
        TransitionManager.beginDelayedTransition(navigationView as ViewGroup)
        navigationView?.menu?.clear()
        if (prefs.userRole == UserRole.GUARDIAN && prefs.childId.isNullOrEmpty()) {
            navigationView?.inflateMenu(R.menu.menu_activity_main_guardian_no_active_student_navigation_view)
            hideSuccessPartnersForGlobalSchools()
            return
        }
        navigationView?.inflateMenu(
            resources.getIdentifier(
                viewModel.getNavigationViewMenu(),
                "menu",
                packageName
            )
        )
        hideSuccessPartnersForGlobalSchools()
    }

    /**
     * Only the close event is used: it hides the keyboard, which the search box may have opened.
     */
    private fun initDrawerLayoutCloseListener() {
        drawerLayoutRoot?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerClosed(drawerView: View) {
                this@MainActivity.hideKeyboard()
            }

            override fun onDrawerOpened(drawerView: View) {
            }
        })
        switchRoleHandle()
    }

    fun changeToolbarTitle(title: String?) {
        supportActionBar?.title = title
    }

    fun openDrawerMenu() {
        drawerLayoutRoot?.openDrawer(GravityCompat.START)
    }

    /**
     * Opens a destination with single-top launch and the default animations. It pops to main
     * without removing main, so main stays directly beneath the opened screen.
     */
    fun goToFragment(destination: Int, args: Bundle?) {
        val builder = NavOptions.Builder().setLaunchSingleTop(true).apply {
            setEnterAnim(R.anim.nav_default_enter_anim)
            setExitAnim(R.anim.nav_default_exit_anim)
            setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        }
        builder.setPopUpTo(R.id.item_menu_activity_main_navigation_view_main, false)
        navController.navigate(destination, args, builder.build())
    }

    fun goToProfileFragment() {
        navController.navigate(R.id.item_menu_activity_main_navigation_view_profile)
    }

    /**
     * Bottom sheets and the main container leave the bars unchanged. Home gets a transparent
     * status bar and no toolbar; every other destination gets the colored bar and the toolbar.
     */
    fun onDestinationChangedListener(
        destination: NavDestination
    ) {
        if (destination.id != R.id.item_menu_activity_main_navigation_view_message_bottom_sheet &&
            destination.id != R.id.item_menu_activity_main_navigation_view_main &&
            destination.id != R.id.item_menu_activity_main_navigation_view_list_bottom_sheet
        ) {
            if (destination.id != R.id.item_menu_activity_main_bottom_navigation_view_home) {
                coloredStatusBar()
                showToolbar()
            } else {
                transparentStatusBar()
                hideToolbar()
            }
        }
    }

    private fun showToolbar() {
        // Skips the write when the toolbar is already visible.
        if (toolbar?.visibility == View.VISIBLE) return
        toolbar?.visibility = View.VISIBLE
    }

    private fun hideToolbar() {
        if (toolbar?.visibility == View.GONE) return
        toolbar?.visibility = View.GONE
    }

    private fun coloredStatusBar() {
        // Puts back the stored flags, then paints the status bar with colorPrimaryDark.
        window.decorView.systemUiVisibility = systemUiVisibility
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
    }

    private fun transparentStatusBar() {
        // Lays content out under the status bar and makes the bar transparent, which the home
        // screen uses.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onSupportNavigateUp(): Boolean {
        // With the drawer passed in, navigateUp can open the drawer on a top-level destination;
        // otherwise it pops. The superclass handles the case where neither applies.
        return navController.navigateUp(drawerLayoutRoot) ||
            super.onSupportNavigateUp()
    }

    /**
     * Runs after onCreate has built and filtered the menu, so the search snapshot taken in
     * initListeners captures those items.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initNavigation()
        changeNavigationViewToFullWidth()
        initListeners()
    }

    private fun initNavigation() {
        navigationView?.setupWithNavController(navController)
        setupActionBarWithNavController(navController, drawerLayoutRoot)
        // A fragment that implements NavigationToolbarButtonInterceptor handles the toolbar button
        // itself; for any other fragment the button goes up.
        toolbar?.setNavigationOnClickListener {
            val currentNavigationFragment = supportFragmentManager.getCurrentNavigationFragment()
            if (currentNavigationFragment is NavigationToolbarButtonInterceptor) {
                currentNavigationFragment.onToolbarNavigationClicked()
            } else {
                onSupportNavigateUp()
            }
        }
    }

    private fun changeNavigationViewToFullWidth() {
        // The width is taken from the whole-screen metrics of Resources.getSystem, so the drawer
        // covers the screen. A null or different layout params type leaves the width unchanged.
        val params = navigationView?.layoutParams as? DrawerLayout.LayoutParams
        params?.width = Resources.getSystem().displayMetrics.widthPixels
        navigationView?.layoutParams = params
        navigationView?.requestLayout()
    }

    private fun initListeners() {
        // Each user info success rebinds the header.
        viewModel.getUserInfo().observe(this) { resource ->
            handleResource(resource)
        }
        // onBackPressed closes the open drawer first, so this button closes the drawer.
        imageViewClose?.setOnClickListener { onBackPressed() }

        // Appends the real items after the nulls that findViews created.
        navigationMenu?.let { menu ->
            (0 until menu.size()).forEach { i ->
                newMenu?.add(menu.getItem(i))
            }
        }
        handleNavigationSearchView()

        initNavigationMenuItemsClick()
        hideSuccessPartnersForGlobalSchools()
    }

    /**
     * The listener set on the first line is replaced by the one set further down in this method.
     */
    private fun handleNavigationSearchView() {
        editTextSearch?.onFocusChangeListener = KeepFocusWhileListener()
        editTextSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Rebuilds the menu from the snapshot on every change. An item is kept when its title
            // contains the text, ignoring case, and it was visible when the snapshot was taken.
            // Empty text matches every title, so clearing the box restores all of them. For
            // example, "cal" keeps "Calendar". The copies are new items carrying group, id, order,
            // title, icon and checked state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val theMenu = navigationView?.menu
                s?.let { cs ->
                    theMenu?.clear()
                    newMenu?.let { menuList ->
                        menuList.filterNotNull().filter { item ->
                            item.title!!.contains(cs, ignoreCase = true)
                        }.filter { item -> item.isVisible }
                            .forEach {
                                theMenu?.add(it.groupId, it.itemId, it.order, it.title)?.apply {
                                    icon = it.icon
                                    isChecked = it.isChecked
                                }
                            }
                    }
                }
                // Copies carry no listeners or rules, so they are reapplied here. Focus then moves
                // to the menu, and the focus listener is swapped.
                initNavigationMenuItemsClick()
                hideSuccessPartnersForGlobalSchools()
                navigationView?.requestFocus()
                editTextSearch?.onFocusChangeListener = DefaultFocusChangeListener()
            }
        })
        // Gives the focus back when it is lost shortly after being gained
        editTextSearch?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            val currentTime = System.currentTimeMillis()
            val delta = currentTime - focusTime
            if (!hasFocus) {
                if (delta > MIN_DELTA) {
                    return@OnFocusChangeListener
                }
                if (view === focusTarget && focusTarget != null) {
                    focusTarget?.post {
                        focusTarget?.requestFocus()
                    }
                }
            } else {
                if (delta > MIN_DELTA) {
                    focusTime = currentTime
                    focusTarget = view
                }
            }
        }
        // Setting empty text triggers onTextChanged, which restores every visible snapshot item.
        imageViewClearSearch?.setOnClickListener { editTextSearch?.setText("") }
    }

    /**
     * Only ever shows the admin virtual classroom, and only when both isKherkom and
     * allowAdminToAddVcr are true.
     */
    private fun handleKherkomSchool(resource: Resource) {
        if (resource is Resource.Success<*>) {
            val settings = (resource.data as BaseWrapper<SchoolSettings?>?)?.data
            if (settings?.isKherkom == true && settings.allowAdminToAddVcr == true) // just for admin
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_virtual_class_room_admin)?.isVisible = true
        }
    }

    private fun initNavigationMenuItemsClick() {
        navigationMenu?.apply {
            findItem(R.id.item_menu_activity_main_navigation_view_child_list)?.setOnMenuItemClickListener {
                val intent = intentTo(Activities.ParentChildActivity)
                // Opens the child list with "close" set to false.
                intent.putExtra("close", false)
                startActivity(intent)
                false
            }
            findItem(R.id.item_menu_activity_main_navigation_view_logout)?.setOnMenuItemClickListener {
                drawerLayoutRoot?.closeDrawer(GravityCompat.START)
                // The logout item is disabled before the sheet opens so repeat taps cannot open it
                // twice. The item is passed to LogoutConfirmedCallback along with the activity.
                it.isEnabled = false

                ConfirmLogoutBottomSheet.show(
                    supportFragmentManager,
                    LogoutConfirmedCallback(
                        logoutMenuItem = it,
                        context = this@MainActivity
                    )
                )
                false
            }
        }
    }

    /**
     * Loading and error results leave the header unchanged.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<User>>)
            else -> Unit
        }
    }

    /**
     * Sets the user and prefs, then executes pending bindings so the header updates at once rather
     * than on the next frame.
     */
    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<User>>) {
        navigationViewHeaderBinding?.run {
            user = resource.data?.data
        }
        navigationViewHeaderBinding?.run {
            pref = prefs
            executePendingBindings()
        }
    }

    /**
     * Error toasts come first, then the success-partner, global-school, kherkom, weak-password,
     * claims and hpclasseasy rules. A success partly shows items and the later rules hide some of
     * them again.
     */
    private fun handleSchoolSettingsResource(resource: Resource) {
        if (resource is Resource.Error<*>) {
            handleSettingsErrorResource(resource)
        }
        handleSuccessPartnerSettings(resource)
        hideSuccessPartnersForGlobalSchools()
        // handleKherkomSchool assumes, unchecked, that the settings resource carries
        // BaseWrapper<SchoolSettings?>.
        handleKherkomSchool(resource)
        handleWarningWeakPasswordMessage()
        hideClaimsInvoicesOptions()
        hideHpClassEasy()
    }

    /**
     * A success makes the item open the EduMall page; an error makes a click show the error
     * message. Other states keep whatever listener was set before.
     */
    private fun handleEduMallLinkResource(resource: Resource) {
        val eduMallmenuItem = navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_edu_mall)
        when (resource) {
            is Resource.Success<*> -> {
                eduMallmenuItem?.setOnMenuItemClickListener {
                    openEduMallWebView(resource)
                    false
                }
            }
            is Resource.Error<*> -> {
                eduMallmenuItem?.apply {
                    setOnMenuItemClickListener {
                        showErrorMessage(resource)
                        false
                    }
                }
            }
            else -> Unit
        }
    }

    private fun openEduMallWebView(resource: Resource.Success<*>) {
        openWebView(
            url = getEduMallUrl(resource),
            context = this,
            title = getString(R.string.title_menu_activity_main_navigation_view_edumall)
        )
    }

    private fun getEduMallUrl(resource: Resource): String {
        // The URL is the wrapper's data, read as a String.
        return (resource as Resource.Success<*>).data.let { data ->
            val baseWrapper = data as BaseWrapper<*>?
            baseWrapper?.data as String
        }
    }

    private fun hideClaimsInvoicesOptions() {
        // Only the dratelin and classlight flavors show guardian invoices. Without a child, the
        // general claims item is shown; with a child, the child invoices item is shown.
        if (prefs.userRole == UserRole.GUARDIAN && prefs.childId.isNullOrEmpty() && (BuildConfig.FLAVOR_CLIENT == "dratelin" || BuildConfig.FLAVOR_CLIENT == "classlight"))
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_online_claims_invoices)?.isVisible = true
        // These two rules only show items; nothing here hides them.
        if (prefs.userRole == UserRole.GUARDIAN && !prefs.childId.isNullOrEmpty() && (BuildConfig.FLAVOR_CLIENT == "dratelin" || BuildConfig.FLAVOR_CLIENT == "classlight"))
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_child_invoices)?.isVisible = true
    }

    private fun hideHpClassEasy() {
        if (prefs.userRole == UserRole.STUDENT && BuildConfig.FLAVOR_CLIENT == "hpclasseasy")
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.isVisible = false
    }

    private fun hideMenuItemPreviousContent(itemMenu: Int) {
        navigationMenu?.findItem(itemMenu)?.isVisible = false
    }

    /**
     * A success with an academyUrl makes the item open it. A success without one leaves the item
     * untouched, and an error hides it.
     */
    private fun handleProgramAcademyResource(
        resource: Resource
    ) {
        if (resource is Resource.Success<*>) {
            val baseWrapper: BaseWrapper<ProgramAcademy?>? = resource.data as BaseWrapper<ProgramAcademy?>?
            baseWrapper?.data?.academyUrl?.let { academyLink ->
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.setOnMenuItemClickListener {
                    openWebView(
                        url = academyLink,
                        context = this,
                        title = getString(R.string.title_menu_activity_main_navigation_view_program_academy)
                    )
                    false
                }
            }
        } else if (resource is Resource.Error<*>) {
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.isVisible = false
        }
    }

    /**
     * An empty message shows the generic connection toast unless the app is in offline mode;
     * otherwise the server message is shown. Any exception thrown while showing it is dropped.
     */
    private fun handleSettingsErrorResource(
        resource: Resource.Error<*>
    ) {
        try {
            if (resource.error.message.isNullOrEmpty()) {
                if (!prefs.isOfflineMode)
                    Toast.makeText(
                        this,
                        resources.getString(com.dratelin.home.R.string.toast_connection_error),
                        Toast.LENGTH_LONG
                    ).show()
            } else {
                showErrorMessage(resource)
            }
        } catch (e: Exception) {
        }
    }

    private fun showErrorMessage(resource: Resource.Error<*>) {
        Toast.makeText(this, resource.error.message.toString(), Toast.LENGTH_LONG).show()
    }

    /**
     * The weak-password warning shows only when MainFragment is the current navigation fragment.
     */
    private fun handleWarningWeakPasswordMessage() {
        val currentNavigationFragment = supportFragmentManager.getCurrentNavigationFragment()
        if (currentNavigationFragment is MainFragment) {
            currentNavigationFragment.showWarningMessage()
        }
    }

    override fun onBackPressed() {
        if (drawerLayoutRoot?.isDrawerOpen(GravityCompat.START) == true) {
            drawerLayoutRoot?.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs only while the preference asks for it, with the video ids the view model holds.
     */
    private fun checkDeletedAttachment() {
        if (prefs.mustCheckDeletedAttachment) {
            videosIds = viewModel.videosIds
            viewModel.checkDeletedAttachment(videosIds).observe(this) { resource ->
                handleCheckDeletedAttachmentResource(resource)
            }
        }
    }

    private fun handleCheckDeletedAttachmentResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleCheckDeletedAttachmentSuccessResource(resource as Resource.Success<BaseWrapper<List<DeletedAttachment>>>)
            else -> Unit
        }
    }

    private fun handleCheckDeletedAttachmentSuccessResource(resource: Resource.Success<BaseWrapper<List<DeletedAttachment>>>) {
        // The condition holds when data is null or non-empty; only an empty list skips it. With
        // null data, nothing is added, the ids gathered before are deleted again, and the flag is
        // still cleared so the check does not repeat.
        if (resource.data?.data?.isEmpty() != true) {
            resource.data?.data?.let { deletedAttachments.addAll(it) }

            deletedAttachments.forEachIndexed { index, _ ->
                viewModel.deleteVideo(deletedAttachments[index]?.id!!)
            }
            prefs.mustCheckDeletedAttachment = false
        }
    }

    /**
     * For tarbyh cases, items that do not apply are hidden and the three trip items are shown.
     */
    private fun tarbyhNamouthajiyahSchoolsSpecifications() {
        if (isTarbyhNamouthajiyahCases()) {
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.isVisible = false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_discipline_and_behavior)?.isVisible = false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_virtual_class_room)?.isVisible = false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_discussion_rooms)?.isVisible = false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_calendar)?.isVisible = false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_trips_stds)?.isVisible = true
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_trips)?.isVisible = true
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)?.isVisible = false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_live_trips)?.isVisible = true
        }
    }

    /**
     * Needs both the tarbyhnamouthajiyahschools flavor and a student or guardian role.
     */
    private fun isTarbyhNamouthajiyahCases(): Boolean =
        (BuildConfig.FLAVOR_CLIENT == "tarbyhnamouthajiyahschools" && (prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.GUARDIAN))

    private fun isHpClassEasy(): Boolean =
        (BuildConfig.FLAVOR_CLIENT == "hpclasseasy")

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(userProfilePictureReceiver)
    }

    /**
     * Clearing and requesting focus restarts the search field's focus state.
     * handleNavigationSearchView reinstalls the focus listener, and addTextChangedListener adds
     * rather than replaces, so each pass registers one more watcher.
     */
    override fun onResume() {
        editTextSearch?.clearFocus()
        editTextSearch?.requestFocus()
        handleNavigationSearchView()
        super.onResume()
    }

    override fun onPause() {
        editTextSearch?.clearFocus()
        editTextSearch?.requestFocus()
        handleNavigationSearchView()
        super.onPause()
    }

    override fun onMailboxUpdated() {
        // The mailbox badge count is refreshed only when MainFragment is the current fragment.
        val currentFrag = getCurrentFragment(this)
        if (currentFrag is MainFragment) {
            currentFrag.getMailboxCount()
        }
    }

    /**
     * Template filled by String.format with token, then user id.
     */
    private fun getCanteensLink(): String {
        return "https://portal.example/wallets/redirect_from_mobile_my_wallet?Authtoken=%s&user_id=%s"
    }
    private fun getClaimsInvoicesLink(): String {
        return "https://portal.example/invoices/redirect_payment_from_mobile?Authtoken=%s"
    }
    /**
     * Two placeholders: token, then user id.
     */
    private fun getDeliveredOrdersLink(): String {
        return "https://portal.example/canteens/redirect_from_mobile_delivered_orders?Authtoken=%s&user_id=%s"
    }
    private fun getStudentContractLink(): String {
        return "https://portal.example/courses/redirect_student_contract_from_mobile?Authtoken=%s"
    }
    private fun getTrainingCoursesLink(): String {
        return "https://portal.example/student/lectures/list_training_courses?Authtoken=%s"
    }
}
