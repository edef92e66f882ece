/*
 * Builds the guardian home screen by finding its views, observing LiveData from the injected
 * GuardianHomeViewModel, and filling the shortcut, upcoming virtual-classroom and student-list
 * recycler views from Resource states (Loading, Success, Error). The path depends on
 * prefs.childId. With a child selected, it loads virtual classrooms and the offline-mode panel.
 * Without one, it shows the survey prompt and the student list. Trips are requested in both cases.
 * Navigation requests from the view model go to the hosting activity through reflection, and
 * survey and classroom actions start web or external activities whose results feed back into the
 * view model. View references, the app-bar listener and a local broadcast receiver for
 * profile-picture changes are set up in onViewCreated and released in onDestroyView.
 */
package com.dratelin.home.guardian

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.transition.AutoTransition
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.custom.views.BaseRecyclerView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.getDp
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentGuardianHomeBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

import java.lang.reflect.Method

import javax.inject.Inject

@Screen("Home")
open class GuardianHomeFragment : BaseBindingFragment(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Layout id given to BaseBindingFragment; bind<FragmentGuardianHomeBinding> below works on the
     * binding of this layout.
     */
    override val layoutId: Int
        get() {
            return R.layout.fragment_guardian_home
        }

    companion object {
        /**
         * Compared with resource.error.code in handleForceUpdate; only an exact match shows the
         * update dialog.
         */
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
        /**
         * Result code the survey WebViewActivity must return for the survey to be submitted with
         * status 1; any other result code, cancel included, fetches the survey again instead.
         */
        private const val REQUEST_CODE_FOR_SURVEY = 100
        /**
         * Duration in milliseconds given to the AutoTransition built in the progress observer.
         */
        private const val HEADER_ANIMATION_DURATION = 1000L
        /**
         * Dp amount subtracted from the progress value to place the user icon; for example, if
         * getDp(36) returns 72 and progress is 200, the margin becomes 128.
         */
        private const val USER_ICON_WITH_PLUS_MARGIN = 36

        // Because the type at position 10 are currently for live tracking.
        private const val LIVE_TRACKING_POSITION = 10
        private const val EMPTY_ARRAY = 0
    }

    /**
     * View references filled by findViews once the view exists; they are nullable, so every use
     * goes through ?., and most are set back to null in onDestroyView so the fragment does not
     * keep the old view hierarchy.
     */
    private var imageViewUserIcon: ImageView? = null
    private var recyclerViewShortcuts: BaseRecyclerView? = null
    private var recyclerViewUpcomingVcr: RecyclerView? = null
    private var recyclerViewStudentLists: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var constraintLayoutHeader: ConstraintLayout? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var textViewLeftRatio: TextView? = null
    private var textViewRightRatio: TextView? = null
    private var textHelloForNotActive: TextView? = null
    private var textUesrName: TextView? = null
    private var noActiveStudentsTextView: TextView? = null
    private var clOfflineMode: NestedScrollView? = null
    private var btnGoToSaveVideos: MaterialButton? = null
    private var btnGoToClassActivity: MaterialButton? = null
    /**
     * The directionLiveData observer uses the fragment, not the view, as lifecycle owner, so it
     * outlives a destroyed view; this flag stops a second observer from being added when
     * onViewCreated runs again for the same instance.
     */
    private var directionObserved = false

    /**
     * Must be injected before onCreate, because onCreate adds it as a lifecycle observer.
     */
    @Inject
    lateinit var viewModel: GuardianHomeViewModel

    @Inject
    lateinit var prefs: Prefs

    /**
     * Holds the CustomTabsIntent that openUrl launches links with.
     */
    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Created as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. On REQUEST_CODE_FOR_SURVEY the survey is submitted with
     * status 1 and SurveySubmitObserver shows the server's reply; otherwise getSurvey re-observes
     * the survey so the prompt can appear again.
     */
    private val startForResult = registerForActivityResult(

        ActivityResultContracts.StartActivityForResult()

    ) { result: ActivityResult ->
        if (result.resultCode == REQUEST_CODE_FOR_SURVEY) {
            viewModel.submitSurvey(1)
                .observe(this, SurveySubmitObserver(this))
        } else {
            getSurvey()
        }

    }

    /**
     * Listens for local USER_IMAGE_CHANGED broadcasts and reloads the icon from the
     * newUserProfileImage extra with a circle crop; once the icon reference has been cleared,
     * nothing is loaded.
     */
    private val userProfilePictureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val uri = intent?.getStringExtra("newUserProfileImage")
            imageViewUserIcon?.let { imageView ->
                GlideApp.with(requireContext())
                    .load(uri)
                    .circleCrop()
                    .into(imageView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model receive the fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Must run first: every init step after it reads the view fields that findViews assigns.
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        // A non-empty childId means a child is already selected, so child content (classrooms,
        // offline mode, saved videos) is shown. Otherwise the survey prompt and the list of
        // students to choose from are shown.
        if (prefs.childId.isNullOrEmpty().not()) {
            getVirtualClassRooms()
            setupOfflineMode()
            handelVisibility()
            initClickListners()
        } else {
            getSurvey()
            getStudentLists()
        }
        // Requested on both paths; when the live-tracking shortcut is tapped,
        // handleSuccessResource reads viewModel.trips.
        getTrips()

        // Paired with unregisterReceiver in onDestroyView; if context is null at this point, no
        // receiver is registered.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(
                    userProfilePictureReceiver,
                    IntentFilter("USER_IMAGE_CHANGED")
                )
        }
    }

    private fun setupOfflineMode() {
        // Offline mode removes the drawer navigation icon and shows the offline panel; nothing is
        // reset when offline mode is off.
        if (prefs.isOfflineMode) {
            toolbar?.navigationIcon = null
            clOfflineMode?.visibility = View.VISIBLE
        }
    }

    private fun handelVisibility() {
        btnGoToClassActivity?.visibility = View.GONE
    }

    private fun initClickListners() {
        btnGoToSaveVideos?.setOnClickListener { viewModel.showSavedVideoScreen() }
    }

    /**
     * Open so subclasses can change the lookup; it reads the fragment's view, so calling it before
     * a view exists leaves every field null.
     */
    open fun findViews() {
        imageViewUserIcon = view?.findViewById(R.id.image_view_fragment_home_user_icon)
        recyclerViewShortcuts = view?.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        recyclerViewUpcomingVcr = view?.findViewById(R.id.recycler_view_fragment_home_upcoming_vcr)
        recyclerViewStudentLists = view?.findViewById(R.id.recycler_view_fragment_home_student_lists)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        constraintLayoutHeader = view?.findViewById(R.id.constraint_layout_fragment_home_header)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_dashboard)
        textViewRightRatio = view?.findViewById(R.id.text_view_fragment_home_percent_right)
        textViewLeftRatio = view?.findViewById(R.id.text_view_fragment_home_percent_left)
        textHelloForNotActive = view?.findViewById(R.id.text_view_fragment_home_user_message)
        textUesrName = view?.findViewById(R.id.text_view_fragment_home_user_name)
        noActiveStudentsTextView = view?.findViewById(R.id.no_active_student_accounts_txt_view)
        clOfflineMode = view?.findViewById(R.id.scrollView_offline_mode)
        btnGoToSaveVideos = view?.findViewById(R.id.btn_go_to_save_videos)
        btnGoToClassActivity = view?.findViewById(R.id.btn_go_to_class_activity)
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * The title shows only when the app bar is fully collapsed. totalScrollRange + verticalOffset
     * is 0 exactly when the offset equals minus the range, for example range 300 and offset -300.
     * At any other offset the title is a single space. post defers the change to the app bar's
     * message queue.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.post {
            if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                toolbar?.title = getString(R.string.title_fragment_home_toolbar)
            } else {
                toolbar?.title = " "
            }
        }
    }

    private fun initViewModelListeners() {
        // Progress is used as a pixel position along the header. The icon's margin follows it
        // minus USER_ICON_WITH_PLUS_MARGIN, using the right margin in RTL and the left margin
        // otherwise. The cast requires the icon to exist and its parent to be a ConstraintLayout.
        viewModel.userProgressLiveData.observe(this, { progress ->
            val transition = AutoTransition().apply { duration = HEADER_ANIMATION_DURATION }

            var params = imageViewUserIcon?.layoutParams as ConstraintLayout.LayoutParams
            if (viewModel.isRTL) {
                params.rightMargin = progress.toInt() - getDp(USER_ICON_WITH_PLUS_MARGIN)
            } else {
                params.leftMargin = progress.toInt() - getDp(USER_ICON_WITH_PLUS_MARGIN)
            }

            imageViewUserIcon?.requestLayout()
        })

        // A guardian with hideAllViewsForGuardian set gets only prefs in the binding and a
        // greeting built from the non-active display name; user data is not observed on this path.
        if (prefs.hideAllViewsForGuardian == true && prefs.userRole == UserRole.GUARDIAN) {
            bind<FragmentGuardianHomeBinding> {
                this?.prefs = this@GuardianHomeFragment.prefs
            }
            textHelloForNotActive?.visibility = View.VISIBLE
            textUesrName?.text = prefs.displayNameForNonActive()
        } else {
            // Each user emission rebinds user and prefs and hides both ratio labels; a later
            // ratioIndicatorVisibility emission can show one of them again.
            viewModel.userLiveData.observe(this, {
                bind<FragmentGuardianHomeBinding> {
                    this?.user = it
                    this?.prefs = this@GuardianHomeFragment.prefs
                }
                textViewLeftRatio?.visibility = View.GONE
                textViewRightRatio?.visibility = View.GONE
            })
        }

        // handleResource turns Loading into progress indicators, Success into a new shortcuts
        // adapter and Error into a toast or the update dialog.
        viewModel.shortcuts.observe(this, { handleResource(it) })

        // Navigation goes through the hosting activity's goToFragment, looked up by reflection.
        if (directionObserved.not()) viewModel.directionLiveData.observe(this, {
            var method: Method? = null
            // Each emission pairs a menu item id with a bundle. The two trip items always send
            // isForAllChilds = 0 and drop the emitted bundle. Live tracking is forwarded only when
            // tripPermission is true; otherwise a bottom sheet shows the location message. Every
            // other id is forwarded with its own bundle. getDeclaredMethod sees only methods
            // declared on the activity's own class and throws NoSuchMethodException when
            // goToFragment is absent there.
            when {
                it.first == R.id.item_menu_activity_main_navigation_view_trips_stds
                        || it.first == R.id.item_menu_activity_main_navigation_view_live_trips -> {

                    method =
                        activity?.javaClass?.getDeclaredMethod(
                            "goToFragment",
                            Int::class.java,
                            Bundle::class.java
                        )
                    method?.isAccessible = true
                    method?.invoke(activity, it.first, bundleOf("isForAllChilds" to 0))
                }
                it.first == R.id.item_menu_activity_main_navigation_view_live_tracking -> {
                    if (viewModel.tripPermission == true) {
                        method =
                            activity?.javaClass?.getDeclaredMethod("goToFragment", Int::class.java, Bundle::class.java)
                        method?.isAccessible = true
                        method?.invoke(activity, it.first, it.second)
                    } else {
                        MessageBottomSheetFragment.show(
                            fragment = this,
                            message = getString(R.string.guardian_location_msg),
                            buttonRightText = getString(R.string.close),
                            image = R.drawable.ic_info
                        )
                    }

                }
                else -> {
                    method =
                        activity?.javaClass?.getDeclaredMethod("goToFragment", Int::class.java, Bundle::class.java)
                    method?.isAccessible = true
                    method?.invoke(activity, it.first, it.second)
                }
            }
        }).also { directionObserved = true }

        // Gravity.START shows only the left label. Any other value hides the left label and shows
        // the right one, except for a guardian with hidden views, where both stay hidden.
        viewModel.ratioIndicatorVisibility.observe(this, { visibility ->
            if (visibility == Gravity.START) {
                textViewRightRatio?.visibility = View.GONE
                textViewLeftRatio?.visibility = View.VISIBLE

            } else {
                textViewLeftRatio?.visibility = View.GONE
                if (prefs.hideAllViewsForGuardian == true && prefs.userRole == UserRole.GUARDIAN) {
                    textViewRightRatio?.visibility = View.GONE
                } else {
                    textViewRightRatio?.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Handles one shortcuts emission; a null Resource or any other subtype leaves the screen
     * unchanged.
     */
    private fun handleResource(resource: Resource?) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource); return
        }
        if (resource is Resource.Success<*>) {
            handleSuccessResource(); return
        }
        if (resource is Resource.Error<*>) {
            handleErrorResource(resource)
        }
    }

    private fun getSurvey() {
        // handleResourceSurvey acts only on Success; Loading and Error states of the survey are
        // ignored.
        viewModel.survey.observe(this, { handleResourceSurvey(it) })
    }

    private fun handleResourceSurvey(resource: Resource) {

        if (resource is Resource.Success<*>) {
            handleSuccessSurvey(resource)
        }

    }

    private fun handleSuccessSurvey(resource: Resource) {
        // Unchecked cast: the Success element is treated as a BaseWrapper of SurveyResponseHome,
        // and a null element shows nothing.
        val item = resource.element() as BaseWrapper<SurveyResponseHome>?

        item?.data?.let {
            // The dialog appears only when showSurveyBox is true. The positive "later" button
            // submits status 2, and the negative button opens the survey link. It cannot be
            // cancelled by back or an outside touch, so one of the two buttons has to be chosen.
            if (it.showSurveyBox == true) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                val alert = builder.setTitle(it.message?.title)
                    .setMessage(it.message?.body)
                    .setPositiveButton(R.string.later_message) { _, _ ->

                        viewModel.submitSurvey(2)
                            .observe(this, {

                                // An error from the "later" submission is only logged; the user
                                // sees nothing.
                                if (it is Resource.Error<*>) {

                                    Log.d("err", it.error.message.toString())

                                }

                            })
                    }
                    .setNegativeButton(R.string.title_survey_behavior_dialog) { _, _ ->

                        it.link?.let { link -> handlePositiveButton(link) }
                    }
                    .create()
                alert.setCancelable(false)
                alert.setCanceledOnTouchOutside(false)
                alert.show()
            }

        }

    }

    /**
     * Opens the link through startForResult, so the activity's result code decides between
     * submitting and re-fetching the survey. The title extra is passed as a string resource id, an
     * Int, not as text.
     */
    private fun handlePositiveButton(link: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("title", R.string.title_menu_activity_main_navigation_view_survey)
        intent.putExtra("url", link)
        intent.putExtra("isFromSurvey", true)
        startForResult.launch(intent)
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading, the centre spinner shows only if pull-to-refresh is not already spinning,
        // so just one indicator is visible. When loading ends, both are hidden.
        if (resource.show) {
            if (swipeRefreshLayout?.isRefreshing != null &&
                swipeRefreshLayout?.isRefreshing == true
            ) {
                progressBar?.visibility = View.GONE
            } else {
                progressBar?.visibility = View.VISIBLE
            }
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Each Success builds a fresh GuardianHomeAdapter, and its click listener receives the tapped
     * row's view type. The live-tracking type first checks viewModel.trips and shows a long toast
     * when there are none. Any other type hides the toolbar, app bar and both lists, then passes
     * the type to onShortcutClicked.
     */
    private fun handleSuccessResource() {
        val adapter = GuardianHomeAdapter(viewModel)
        adapter.setOnItemClickListener { _: View, viewType: Int ->
            when (viewType) {
                LIVE_TRACKING_POSITION -> {
                    if (viewModel.trips.isNullOrEmpty()) {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.toast_no_live_trips),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        viewModel.onShortcutClicked(LIVE_TRACKING_POSITION)
                    }
                }
                else -> {
                    toolbar?.visibility = View.GONE
                    appBarLayout?.visibility = View.GONE
                    recyclerViewShortcuts?.visibility = View.GONE
                    recyclerViewStudentLists?.visibility = View.GONE
                    viewModel.onShortcutClicked(viewType)
                }
            }
        }
        recyclerViewShortcuts?.adapter = adapter
    }

    /**
     * The message toast shows only when the error has a message; the force-update check runs in
     * either case.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        resource.error.message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
        handleForceUpdate(resource)
    }

    private fun getOnlineFinancialLink(): String {
        return prefs.financialClaimsUrl + "?Authtoken=%s&user_id=%s"
    }

    private fun getClaimsInvoicesLink(): String {
        return "https://me.portal.example/invoices/redirect_payment_from_mobile?Authtoken=%s"
    }

    /**
     * The dialog has no dismiss button and cannot be cancelled. Its single button opens the store
     * listing for this app's own package name.
     */
    private fun handleForceUpdate(resource: Resource.Error<*>) {
        if (resource.error.code == HTTP_CODE_SERVER_FORCE_UPDATE) {
            val packageName = requireActivity().packageName
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_update_application_dialog))
                .setMessage(getString(R.string.message_update_application_dialog))
                .setPositiveButton(R.string.button_positive_update_application_dialog) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun initListeners() {
        // Opens the drawer by calling the activity's declared openDrawerMenu through reflection;
        // if the activity class does not declare it, getDeclaredMethod throws.
        toolbar?.setNavigationOnClickListener {
            var method = activity?.javaClass?.getDeclaredMethod("openDrawerMenu")
            method?.isAccessible = true
            method?.invoke(activity)
        }
        // Each refresh adds another shortcuts observer that goes through handleResource; a Loading
        // emission with show=false is what stops the refresh spinner.
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.shortcuts.observe(this, { handleResource(it) })
        }
    }

    /**
     * The appcompat Toolbar offers no getter for its title view, so the private mTitleTextView
     * field is read by reflection and coloured white; the cast throws if that field holds no
     * TextView.
     */
    private fun initToolbarTitleTextColor() {
        val toolbarTitleField =
            Toolbar::class.java.getDeclaredField("mTitleTextView")
                .also { it.isAccessible = true }
        toolbarTitleField.get(toolbar).let { (it as TextView).setTextColor(Color.WHITE) }
    }

    private fun getVirtualClassRooms() {
        // Observed with viewLifecycleOwner, so the observer ends with the view. Only Success is
        // acted on: a missing or empty list hides the upcoming-classroom list, and otherwise a new
        // GuardianHomeVcrAdapter is attached that sends taps to onVcrItemClicked.
        viewModel.upcomingVCRs.observe(viewLifecycleOwner, {
            if (it is Resource.Loading) {
            } else if (it is Resource.Success<*>) {
                val response: List<VcrResponse>? = it.element<BaseWrapper<List<VcrResponse>>>()?.data

                if (response.isNullOrEmpty()) {
                    recyclerViewUpcomingVcr?.visibility = View.GONE
                } else {
                    recyclerViewUpcomingVcr?.apply {
                        val adapter = GuardianHomeVcrAdapter(viewModel)
                        adapter.setOnItemClickListener { view, position ->
                            onVcrItemClicked(view, position)
                        }
                        setAdapter(adapter)
                    }
                }
            } else if (it is Resource.Error<*>) {

            }
        })
    }

    private fun getStudentLists() {
        // Same flow as getVirtualClassRooms, but the list also stays hidden when
        // hideAllViewsForGuardian is true, even when students were returned; taps go to
        // onStudentClicked.
        viewModel.parentChildList.observe(viewLifecycleOwner, {
            if (it is Resource.Loading) {
            } else if (it is Resource.Success<*>) {
                val response: List<*>? = it.element<BaseWrapper<List<*>>>()?.data

                if (response.isNullOrEmpty()) {
                    recyclerViewStudentLists?.visibility = View.GONE
                } else if (prefs.hideAllViewsForGuardian == true) {
                    recyclerViewStudentLists?.visibility = View.GONE
                } else {
                    recyclerViewStudentLists?.apply {
                        val adapter = GuardianStudentHomeAdapter(viewModel)
                        adapter.setOnItemClickListener { view, position ->
                            onStudentClicked(view, position)
                        }
                        setAdapter(adapter)
                    }
                }
            } else if (it is Resource.Error<*>) {

            }
        })
    }


    fun onVcrItemClicked(view: View, position: Int) {
        // Requires a classroom with a non-null id at position, or !! throws. Success goes to
        // handleSuccessVcrUrl. An error shows its message in a bottom sheet, or the cause's
        // message when the message is null.
        viewModel.getUpcomingVcrUrl(viewModel.getVcr(position)?.id!!).observe(
            viewLifecycleOwner, {
                when (it) {
                    is Resource.Success<*> -> handleSuccessVcrUrl(it)
                    is Resource.Error<*> -> {
                        val error = it.error.message ?: it.error.cause?.message
                        MessageBottomSheetFragment.show(
                            fragment = this,
                            message = error,
                            buttonLeftText = getString(R.string.close),
                            image = R.drawable.ic_info
                        )
                    }
                    else -> {}
                }
            }
        )
    }

    fun onStudentClicked(view: View, position: Int) {
        // Only taps on the view-profile control do anything. A restricted child gets a bottom
        // sheet with its status message. Otherwise the child's id and image are saved, and the
        // main activity is started as a new task with the old task cleared.
        when (view.id) {
            R.id.row_student_list_view_profile -> {
                if (viewModel.isRestrict(position)) {
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        message = viewModel.getStatusMsg(position),
                        buttonLeftText = getString(R.string.close),
                        image = R.drawable.ic_info
                    )
                } else {
                    viewModel.saveChildIdAndImage(position)
                    val intent = intentTo(Activities.Main)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            }
        }
    }

    private fun handleError(it: Resource.Error<*>) {
        val error = it.error.message ?: it.error.cause?.message
        MessageBottomSheetFragment.show(
            fragment = this,
            message = error,
            buttonLeftText = getString(R.string.close),
            image = R.drawable.ic_info
        )
    }

    private fun handleSuccessVcrUrl(resource: Resource) {
        // Unchecked cast of the Success element; a null item or null data leads to the not-found
        // dialog.
        val item = resource.element() as BaseWrapper<VcrConfirmResponse>?
        val code: String? = item?.data?.passcode
        val url: String? = item?.data?.sessionUrl

        // A non-empty passcode wins even when the URL is missing. Without one, a non-empty URL
        // gives the launch dialog, and anything else gives the not-found dialog. For example,
        // passcode null with sessionUrl set shows the launch dialog.
        when {
            code.isNullOrEmpty().not() -> {
                showPasscodeVcrDialog(code, url)
            }
            url.isNullOrEmpty().not() -> {
                showSuccessOrErrorVcrDialog(
                    url,
                    getString(R.string.title_student_vcr_bottom_sheet),
                    getString(R.string.label_button_vcr_confirm_bottom_launch)
                )
            }
            else -> showSuccessOrErrorVcrDialog(
                item?.data?.sessionUrl,
                getString(R.string.no_record_found),
                getString(R.string.close)
            )
        }
    }


    /**
     * Show when the Vcr user clicks on upcoming vcrs.
     * */
    private fun showPasscodeVcrDialog(code: String?, url: String?) {
        // The passcode is appended inside <br> and <b> tags after the localized text.
        MessageBottomSheetFragment.show(
            fragment = this,
            title = getString(R.string.are_you_sure_you_want_to_start_vcr),
            message = getString(R.string.this_is_your_zoom_virtual_class_passcode) +
                    "<br><br>" + "<b>" + code + "</b>",
            buttonLeftText = getString(R.string.copy_and_continue),
            buttonRightText = getString(R.string.cancel),
            image = R.drawable.ic_info
        ) {
            // The callback gets the tapped button's text, so it matches on the same strings used
            // as labels. Copy-and-continue puts the passcode on the clipboard, then opens the
            // session URL only if there is one. Cancel does nothing.
            when (it) {
                getString(R.string.copy_and_continue) -> {
                    val clipboard =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("label", code)
                    clipboard?.setPrimaryClip(clip)
                    url?.let { sessionUrl ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(sessionUrl)
                        startActivity(intent)
                    }
                }
                getString(R.string.cancel) -> {

                }
            }
        }
    }

    private fun showSuccessOrErrorVcrDialog(
        url: String?,
        label: String,
        buttonLeftText: String
    ) {
        MessageBottomSheetFragment.show(
            fragment = this,
            title = label,
            buttonLeftText = buttonLeftText,
            image = R.drawable.ic_info
        ) {
            // Only the launch label opens the URL; in the not-found case the button reads close,
            // so tapping it matches no branch.
            when (it) {
                getString(R.string.label_button_vcr_confirm_bottom_launch) -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            }
        }
    }

    private fun getTrips() {
        // The empty observer only keeps the returned LiveData observed; the result is not handled
        // here.
        viewModel.getTrips(prefs.childId).observe(viewLifecycleOwner, { })
    }

    private fun openUrl(url: String) {
        try {
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                R.string.message_do_not_have_browser,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Undoes onViewCreated: removes the view model observer and the app-bar listener, drops view
     * references and unregisters the profile-picture receiver.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        imageViewUserIcon = null
        recyclerViewShortcuts = null
        recyclerViewUpcomingVcr = null
        progressBar = null
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
        constraintLayoutHeader = null
        swipeRefreshLayout = null
        textViewRightRatio = null
        textViewLeftRatio = null
        textViewLeftRatio = null
        textViewRightRatio = null

        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(userProfilePictureReceiver)
        }
    }

}
