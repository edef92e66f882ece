/*
 * Runs the student home screen: a collapsing header whose user icon shifts with progress, a
 * shortcuts list, an upcoming virtual class list, a survey prompt and an offline-mode panel.
 * onViewCreated caches the views first, then wires listeners and starts requests, so every handler
 * can rely on the cached fields. Each request returns LiveData of Resource, and handlers branch on
 * Loading, Success or Error. Navigation and the drawer are reached by reflection on the host
 * activity. Survey and direction observers are bound to the fragment lifecycle, the rest to the
 * view lifecycle, and onDestroyView drops the view references and the broadcast receiver.
 */
package com.dratelin.home.student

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.getDp
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentStudentHomeBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import javax.inject.Inject

/**
 * Implements AppBarLayout.OnOffsetChangedListener itself, so the same instance is added in
 * initAppBarLayoutOffsetListener and removed in onDestroyView.
 */
@Screen("Home")
@Suppress("DEPRECATED_IDENTITY_EQUALS")
class StudentHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Injected before onCreate runs, because onCreate registers it as a lifecycle observer.
     */
    @Inject
    lateinit var viewModel: StudentHomeViewModel

    @Inject
    lateinit var prefs: Prefs

    private var imageViewUserIcon: ImageView? = null
    private var recyclerViewShortcuts: RecyclerView? = null
    private var recyclerViewUpcomingVcr: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var constraintLayoutHeader: ConstraintLayout? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var textViewRightRatio: TextView? = null
    private var textViewLeftRatio: TextView? = null
    private var clOfflineMode: NestedScrollView? = null
    private var btnGoToClassActivity: MaterialButton? = null
    private var btnGoToSaveVideos: MaterialButton? = null
    /**
     * Survives view recreation, unlike the view fields, so the fragment-lifecycle direction
     * observer is added only once per fragment instance.
     */
    private var directionObserved = false

    override val layoutId: Int
        get() = R.layout.fragment_student_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(viewModel)

        findViews()

        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        getSurvey()
        getVirtualClassRooms()
        setupOfflineMode()
        initClickListners()
        handelVisibility()
        // Registered after findViews so the receiver has an icon to load into; onDestroyView
        // unregisters it.
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(userProfilePictureReceiver, IntentFilter("USER_IMAGE_CHANGED"))
        }
    }

    /**
     * Only switches offline UI on; it never hides the panel, so the layout's default visibility
     * applies when offline mode is off.
     */
    private fun setupOfflineMode() {
        val isOfflineMode = prefs.isOfflineMode
        if (isOfflineMode) {
            toolbar?.navigationIcon = null
            clOfflineMode?.visibility = View.VISIBLE
        }
    }

    /**
     * Must run after the view exists, since every lookup goes through view and yields null
     * otherwise; all later code uses safe calls on these fields.
     */
    fun findViews() {
        imageViewUserIcon = view?.findViewById(R.id.image_view_fragment_home_user_icon)
        recyclerViewShortcuts = view?.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        recyclerViewUpcomingVcr = view?.findViewById(R.id.recycler_view_fragment_home_upcoming_vcr)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        constraintLayoutHeader = view?.findViewById(R.id.constraint_layout_fragment_home_header)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_dashboard)
        textViewRightRatio = view?.findViewById(R.id.text_view_fragment_home_percent_right)
        textViewLeftRatio = view?.findViewById(R.id.text_view_fragment_home_percent_left)
        clOfflineMode = view?.findViewById(R.id.scrollView_offline_mode)
        btnGoToSaveVideos = view?.findViewById(R.id.btn_go_to_save_videos)
        btnGoToClassActivity = view?.findViewById(R.id.btn_go_to_class_activity)
    }

    private fun handelVisibility() {
        btnGoToClassActivity?.visibility = View.GONE
    }

    private fun initClickListners() {
        btnGoToSaveVideos?.setOnClickListener { viewModel.showSavedVideoScreen() }
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * The check means fully collapsed: with a scroll range of 300 the offset reaches -300 and 300
     * + -300 == 0 sets the title, while any other offset blanks it. The title change is posted to
     * the app bar's message queue rather than applied inside the callback.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.post {
            if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                // Collapsed
                toolbar?.title = getString(R.string.title_fragment_home_toolbar)
            } else {
                // Expanded
                toolbar?.title = " "

            }
        }
    }

    /**
     * Observed with the fragment lifecycle, so the observer outlives a destroyed view;
     * startForResult calls this again when the survey screen returns with any other result code.
     */
    private fun getSurvey() {
        viewModel.getSurvey().observe(this, Observer { handleResourceSurvey(it) })
    }

    private fun handleResourceSurvey(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSuccessSurvey(resource)
            else -> {
            }
        }
    }

    /**
     * The dialog appears only when showSurveyBox is exactly true; a null wrapper, null data or
     * false leaves the screen unchanged. It cannot be dismissed by back or an outside touch, so
     * the user must choose one of the two buttons.
     */
    private fun handleSuccessSurvey(resource: Resource) {
        val surveyData = (resource.element() as BaseWrapper<*>?)?.data as SurveyResponseHome?
        if (surveyData?.showSurveyBox == true) {
            AlertDialog.Builder(requireContext())
                    .setTitle(surveyData.message?.title)
                    .setMessage(surveyData.message?.body)
                    .setPositiveButton(R.string.later_message) { _, _ ->
                        viewModel.submitSurvey(2).observe(this, Observer<Resource> {
                            // Only errors from submitting code 2 (the later choice) are logged;
                            // success shows nothing.
                            when (it) {
                                is Resource.Error<*> -> Log.d("err", it.error.message.toString())
                                else -> {}
                            }
                        })
                    }.setNegativeButton(R.string.title_survey_behavior_dialog) { _, _ ->
                        surveyData.link?.let { handlePositiveButton(it) }
                    }
                    .create().apply {
                        this.setCancelable(false)
                        this.setCanceledOnTouchOutside(false)
                        show()
                    }
        }
    }

    /**
     * Launched through startForResult so the WebView's result returns to that callback. The title
     * extra is the string resource id as an Int, not the text.
     */
    private fun handlePositiveButton(link: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("title", R.string.title_menu_activity_main_navigation_view_survey)
        intent.putExtra("url", link)
        intent.putExtra("isFromSurvey", true)
        startForResult.launch(intent)

    }

    private fun initViewModelListeners() {
        // The left or right margin, chosen by isRTL, becomes progress minus getDp(36); for
        // example, if getDp returns 108 px, a progress of 200 gives a margin of 92. The cast needs
        // the icon to exist with ConstraintLayout params, or it throws.
        viewModel.userProgressLiveData.observe(viewLifecycleOwner, Observer { progress ->
            val transition = AutoTransition().setDuration(HEADER_ANIMATION_DURATION)
            val params = imageViewUserIcon?.layoutParams as ConstraintLayout.LayoutParams
            if (viewModel.isRTL())
                params.rightMargin = progress.toInt() - getDp(USER_ICON_WITH_PLUS_MARGIN)
            else
                params.leftMargin = progress.toInt() - getDp(USER_ICON_WITH_PLUS_MARGIN)
            imageViewUserIcon?.requestLayout()
        })

        viewModel.userLiveData.observe(viewLifecycleOwner, Observer { user ->
            bind<FragmentStudentHomeBinding> {
                this?.user = user
                this?.prefs = this@StudentHomeFragment.prefs
            }
        })

        viewModel.getShortcuts().observe(viewLifecycleOwner, Observer { handleResource(it) })

        // Navigation goes through the host activity's goToFragment method
        if (directionObserved.not()) viewModel.directionLiveData.observe(this, Observer {
            activity?.javaClass?.getDeclaredMethod("goToFragment", Int::class.java, Bundle::class.java)?.apply {
                isAccessible = true
                invoke(activity, it.first, it.second)
            }
        }).also { directionObserved = true }

        // Gravity.START shows only the left ratio label; any other value shows only the right one.
        viewModel.ratioIndicatorVisibility.observe(viewLifecycleOwner, Observer {
            if (it === Gravity.START) {
                textViewRightRatio?.visibility = View.GONE
                textViewLeftRatio?.visibility = View.VISIBLE
            } else {
                textViewLeftRatio?.visibility = View.GONE
                textViewRightRatio?.visibility = View.VISIBLE
            }
        })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    /**
     * While the swipe gesture's own spinner runs, the central progress bar stays hidden so only
     * one indicator shows. When loading ends, both indicators are cleared.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            if (swipeRefreshLayout?.isRefreshing == true) {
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
     * Builds a fresh adapter on each success, so a refresh replaces the list. A click hides the
     * toolbar, app bar and shortcut list before passing the position to the view model.
     */
    private fun handleSuccessResource() {
        val adapter = StudentHomeAdapter(viewModel)
        adapter.setOnItemClickListener { _, position ->
            toolbar?.visibility = View.GONE
            appBarLayout?.visibility = View.GONE
            recyclerViewShortcuts?.visibility = View.GONE
            viewModel.onShortcutClicked(position)
        }
        recyclerViewShortcuts?.adapter = adapter
    }

    /**
     * An empty or null message means a generic connection toast, and only when online; otherwise
     * the server's message is shown. Exceptions from building the toast, such as resources on a
     * detached fragment, are logged, so the force-update check still runs.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        try {
            if (resource.error.message.isNullOrEmpty()) {
                if (!prefs.isOfflineMode) {
                    Toast.makeText(context, resources.getString(R.string.toast_connection_error), Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Log.e("ex", e.message, e)
        }
        handleForceUpdate(resource)
    }

    /**
     * Status 426 opens a non-cancelable dialog whose button sends an ACTION_VIEW intent to this
     * app's store page; any other code does nothing here.
     */
    private fun handleForceUpdate(resource: Resource.Error<*>) {
        if (resource.error.code == HTTP_CODE_SERVER_FORCE_UPDATE) {
            val packageName = requireActivity().packageName
            AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.title_update_application_dialog))
                    .setMessage(getString(R.string.message_update_application_dialog))
                    .setPositiveButton(R.string.button_positive_update_application_dialog) { _, _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                    }.setCancelable(false).show()
        }
    }

    /**
     * The drawer opens by reflection, so the host activity class must declare openDrawerMenu()
     * with no parameters. Each refresh requests shortcuts again and adds another observer bound to
     * the fragment lifecycle.
     */
    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            activity?.javaClass?.getDeclaredMethod("openDrawerMenu")?.apply {
                isAccessible = true
                invoke(activity)
            }
        }
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getShortcuts().observe(this, Observer { handleResource(it) })
        }
    }


    /**
     * Reads Toolbar's private mTitleTextView by reflection; the field must exist and hold a view
     * at this point, or getDeclaredField or the cast throws.
     */
    private fun initToolbarTitleTextColor() {
        val toolbarClass = Toolbar::class.java
        val titleTextViewField = toolbarClass.getDeclaredField("mTitleTextView")
        titleTextViewField.isAccessible = true
        val titleTextView = titleTextViewField.get(toolbar) as TextView
        titleTextView.setTextColor(Color.WHITE)
    }

    /**
     * The list is hidden when data is null or empty, and also when prefs.isPreviousContent is set;
     * only otherwise does it get an adapter. Loading and error states leave the list as it is.
     */
    private fun getVirtualClassRooms() {
        viewModel.getUpcomingVCRs().observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success<*> -> {
                    val data = (it.element() as BaseWrapper<*>?)?.data as List<*>?
                    if (data === null || data.isEmpty()) {
                        recyclerViewUpcomingVcr?.visibility = View.GONE
                    } else {
                        if (prefs.isPreviousContent) {
                            recyclerViewUpcomingVcr?.visibility = View.GONE
                        } else {
                            recyclerViewUpcomingVcr?.run {
                                val adapter = StudentHomeVcrAdapter(viewModel)
                                adapter.setOnItemClickListener { view, position ->
                                    onVcrItemClicked(view, position)
                                }
                                this.adapter = adapter
                            }
                        }
                    }
                }
                is Resource.Error<*> -> {
                }
            }
        })
    }

    /**
     * Throws if the VCR at this position or its id is null. An error message falls back to its
     * cause's message, which may still be null.
     */
    private fun onVcrItemClicked(view: View, position: Int) {
        val upcomingVcrUrl = viewModel.getUpcomingVcrUrl(viewModel.getVcr(position)?.id!!)
        upcomingVcrUrl.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success<*> -> {
                    handleSuccessVcrUrl(it)
                }
                is Resource.Error<*> -> {
                    val message = it.error.message ?: it.error.cause?.message
                    MessageBottomSheetFragment.show(fragment = this,
                            image = R.drawable.ic_info,
                            message = message,
                            buttonLeftText = getString(R.string.close))
                }
            }
        })
    }

    /**
     * A non-empty passcode takes precedence even when a session URL is also present. Next, a
     * non-empty URL offers a launch button. Otherwise a no-record sheet appears whose close button
     * does not match the launch label, so it opens nothing.
     */
    private fun handleSuccessVcrUrl(it: Resource) {
        val data = (it.element() as BaseWrapper<*>?)?.data
        val resultVcrConfirm = data as VcrConfirmResponse?
        val passcode = resultVcrConfirm?.passcode
        val sessionUrl = resultVcrConfirm?.sessionUrl
        if (resultVcrConfirm != null && !passcode.isNullOrEmpty()) {
            showPasscodeVcrDialog(passcode, sessionUrl)
        } else if (resultVcrConfirm != null && !sessionUrl.isNullOrEmpty()) {
            showSuccessOrErrorVcrDialog(sessionUrl,
                    getString(R.string.title_student_vcr_bottom_sheet),
                    getString(R.string.label_button_vcr_confirm_bottom_launch))
        } else {
            showSuccessOrErrorVcrDialog(sessionUrl, getString(R.string.no_record_found), getString(R.string.close))
        }
    }

    /**
     * The callback receives the tapped button's text and compares it with the resource strings.
     * Copy stores the passcode on the clipboard and then opens the session URL only if it is
     * non-null; cancel does nothing.
     */
    private fun showPasscodeVcrDialog(passcode: String?, sessionUrl: String?) {
        MessageBottomSheetFragment.show(fragment = this,
                image = R.drawable.ic_info,
                title = getString(R.string.are_you_sure_you_want_to_start_vcr),
                message = getString(R.string.this_is_your_zoom_virtual_class_passcode) + "<br><br>" +
                        "<b>" + passcode + "</b>",
                buttonLeftText = getString(R.string.copy_and_continue),
                buttonRightText = getString(R.string.cancel)) {
            if (it == getString(R.string.copy_and_continue)) {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("label", passcode)
                clipboard?.setPrimaryClip(clip)
                if (sessionUrl != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(sessionUrl)
                    startActivity(intent)
                }
            } else if (it == getString(R.string.cancel)) {
            }
        }
    }

    /**
     * Only the launch label opens the URL, and handleSuccessVcrUrl passes that label only after
     * checking that the URL is non-empty, so Uri.parse never gets null on that path.
     */
    private fun showSuccessOrErrorVcrDialog(sessionUrl: String?, title: String?, buttonLeftText: String?) {
        MessageBottomSheetFragment.show(fragment = this,
                image = R.drawable.ic_info,
                title = title,
                buttonLeftText = buttonLeftText) {
            if (it == getString(R.string.label_button_vcr_confirm_bottom_launch)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(sessionUrl)
                startActivity(intent)
            }
        }
    }

    /**
     * The offset listener is removed before appBarLayout is nulled, since the reference is needed
     * to remove it. The receiver unregistration pairs with the registration in onViewCreated.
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
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(userProfilePictureReceiver) }
    }

    /**
     * Initialized as a property so the launcher is registered before the fragment is created, as
     * registerForActivityResult requires. Result code 100 submits survey code 1 and shows the
     * reply through SubmitSurveyObserver; any other code fetches the survey again.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == REQUEST_CODE_FOR_SURVEY) {
            viewModel.submitSurvey(1).observe(this, SubmitSurveyObserver(this))
        } else getSurvey()
    }

    /**
     * Loads the image URL from the newUserProfileImage extra into the icon with a circle crop; the
     * broadcast is ignored while no icon view is cached.
     */
    private val userProfilePictureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            imageViewUserIcon?.let {
                GlideApp.with(requireContext())
                        .load(intent?.getStringExtra("newUserProfileImage"))
                        .circleCrop()
                        .into(it)
            }
        }

    }

    companion object {
        /**
         * In dp, converted through getDp and subtracted from the progress value to place the icon.
         */
        private const val USER_ICON_WITH_PLUS_MARGIN = 36

        /**
         * The HTTP status that handleForceUpdate treats as a mandatory update.
         */
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426

        /**
         * In milliseconds, passed to the header AutoTransition.
         */
        private const val HEADER_ANIMATION_DURATION = 1000L

        /**
         * Compared against the returned activity result code in startForResult, not used as a
         * request code.
         */
        const val REQUEST_CODE_FOR_SURVEY = 100
    }
}
