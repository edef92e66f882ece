/*
 * Runs a teacher home screen. It finds its views, observes TeacherHomeViewModel LiveData for
 * shortcuts, upcoming VCRs, user details, progress and navigation, and shows each Resource as
 * loading, success or error. A survey prompt from the view model can open WebViewActivity through
 * startForResult, and the result either submits the survey or fetches the prompt again. Navigation
 * and drawer opening are handed to the host activity by reflection. onViewCreated must call
 * findViews before the other steps, because they all read the view fields it fills.
 */
package com.dratelin.home.teacher

import android.content.Intent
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
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Screen
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.dp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.BuildConfig
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentTeacherHomeBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

import javax.inject.Inject

@Screen("Home")
class TeacherHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Read by setupOfflineMode and handleErrorResource for the offline flag, and passed into the
     * data binding.
     */
    @Inject
    lateinit var prefs: Prefs

    /**
     * Also added to this fragment's lifecycle in onViewCreated and removed in onDestroyView, so
     * each view creation registers it exactly once.
     */
    @Inject
    lateinit var viewModel: TeacherHomeViewModel

    private var recyclerViewShortcuts: RecyclerView? = null
    private var recyclerViewUpcomingVcr: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var toolbar: Toolbar? = null
    private var appBarLayout: AppBarLayout? = null

    private var imageViewUserIcon: ImageView? = null
    private var constraintLayoutHeader: ConstraintLayout? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var textViewRightRatio: TextView? = null
    private var textViewLeftRatio: TextView? = null
    private var clOfflineMode: NestedScrollView? = null
    private var btnGoToSaveVideos: MaterialButton? = null
    private var btnGoToClassActivity: MaterialButton? = null
    /**
     * Set once the direction observer is attached. Later view re-creations therefore skip adding a
     * second observer, since that one is bound to the fragment's own lifecycle rather than the
     * view's.
     */
    private var directionObserved = false

    override val layoutId: Int
        get() = R.layout.fragment_teacher_home

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created. It is launched only from handlePositiveButton.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Matches the activity's result code, not a request code. Only a result of 100
                // submits the survey with argument 1.
                REQUEST_CODE_FOR_SURVEY -> {
                    viewModel.submitSurvey(1)
                        .observe(this@TeacherHomeFragment, SurveySubmitObserver(this@TeacherHomeFragment))
                }
                else -> {
                    // Any other result, including a cancelled or back-pressed web page, fetches
                    // the survey again, so the prompt can reappear if the server still asks for
                    // it.
                    getSurvey()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the view model as a lifecycle observer; onDestroyView removes it to keep the pair
        // balanced.
        lifecycle.addObserver(viewModel)
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        getUpcomingVCRs()
        getSurvey()
        // Runs after initListeners, so in offline mode the navigation icon that would open the
        // drawer is removed after its listener is set.
        setupOfflineMode()
        handelVisibility()
        initClickListners()
    }

    private fun setupOfflineMode() {
        // Offline mode hides the navigation icon and reveals the offline panel; otherwise the XML
        // defaults stay in place.
        if (prefs.isOfflineMode) {
            toolbar?.navigationIcon = null
            clOfflineMode?.visibility = View.VISIBLE
        }
    }

    /**
     * Relies on view being non-null, so it is only useful from onViewCreated onward. Any id
     * missing from the layout leaves its field null, and every later use is null-safe.
     */
    fun findViews() {
        recyclerViewShortcuts = view?.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        recyclerViewUpcomingVcr = view?.findViewById(R.id.recycler_view_fragment_home_upcoming_vcr)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        imageViewUserIcon = view?.findViewById(R.id.image_view_fragment_home_user_icon)
        constraintLayoutHeader = view?.findViewById(R.id.constraint_layout_fragment_home_header)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_dashboard)
        textViewRightRatio = view?.findViewById(R.id.text_view_fragment_home_percent_right)
        textViewLeftRatio = view?.findViewById(R.id.text_view_fragment_home_percent_left)
        clOfflineMode = view?.findViewById(R.id.scrollView_offline_mode)
        btnGoToSaveVideos = view?.findViewById(R.id.btn_go_to_save_videos)
        btnGoToClassActivity = view?.findViewById(R.id.btn_go_to_class_activity)
    }

    /**
     * The save-videos button is always hidden. The class-activity button stays visible only when
     * the build flavor equals FLAVOR_CLIENT_ETALEEM_PAKISTAN.
     */
    private fun handelVisibility(){
        btnGoToSaveVideos?.visibility = View.GONE
        if(BuildConfig.FLAVOR != FLAVOR_CLIENT_ETALEEM_PAKISTAN)
            btnGoToClassActivity?.visibility = View.GONE
    }

    private fun initClickListners(){
        btnGoToClassActivity?.setOnClickListener { viewModel.showClassActivityScreen() }
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * verticalOffset runs from 0 when the bar is expanded down to -totalScrollRange when it is
     * collapsed. With a range of 300, an offset of -300 sums to 0 and shows the title, while -120
     * sums to 180 and shows a blank title.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The title change is posted so it runs after the current offset callback returns.
        appBarLayout?.post {
            if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                toolbar?.title = getString(R.string.title_fragment_home_toolbar)
            } else {
                toolbar?.title = " "
            }
        }
    }

    private fun getSurvey() {
        viewModel.getSurvey().observe(this, Observer { resource ->
            handleResourceSurvey(resource)
        })
    }

    /**
     * Only success is acted on; loading and error results for the survey are silently ignored.
     */
    private fun handleResourceSurvey(resourceSurvey: Resource) {
        when (resourceSurvey) {
            is Resource.Success<*> -> handleSuccessSurvey(resourceSurvey)
            else -> {}
        }
    }

    private fun handleSuccessSurvey(resourceSurvey: Resource) {

        val data = resourceSurvey.element<BaseWrapper<SurveyResponseHome>>()?.data
        // The dialog appears only when the server sets showSurveyBox to true; null data or false
        // shows nothing.
        if (data?.showSurveyBox == true) {
            // The positive "later" button submits with argument 2 and only logs an error result.
            // The negative button opens the survey link, and does nothing if the link is null.
            val alertDialog: AlertDialog = AlertDialog.Builder(requireContext())
                .setTitle(data.message?.title)
                .setMessage(data.message?.body)
                .setPositiveButton(R.string.later_message) { _, _ ->
                    viewModel.submitSurvey(2).observe(
                        this,
                        Observer<Any> { resource ->
                            when (resource) {
                                is Resource.Error<*> -> Log.d("err", resource.error.message.toString())
                                else -> {}
                            }
                        })

                }
                .setNegativeButton(R.string.title_survey_behavior_dialog) { _, _ ->
                    data.link?.let {
                        handlePositiveButton(it)
                    }
                }
                .create()
            // The dialog cannot be dismissed by back or outside touches, so the user must pick one
            // of the two buttons.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    /**
     * Opens the survey page in WebViewActivity through startForResult, so closing it leads back
     * into the result callback. The title extra is the string resource id as an Int, not the
     * resolved text.
     */
    private fun handlePositiveButton(link: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("title", R.string.title_menu_activity_main_navigation_view_survey)
        intent.putExtra("url", link)
        intent.putExtra("isFromSurvey", true)
        startForResult.launch(intent)
    }

    private fun initViewModelListeners() {
        // Each progress value positions the user icon: the value minus
        // USER_ICON_WITH_PLUS_MARGIN.dp becomes the right margin in RTL layouts or the left margin
        // otherwise.
        viewModel.userProgressLiveData.observe(viewLifecycleOwner, Observer {
            val userMargin = it.toFloat()
            val transition = AutoTransition().setDuration(HEADER_ANIMATION_DURATION)
            (imageViewUserIcon?.layoutParams as ConstraintLayout.LayoutParams).apply {
                if (viewModel.isRTL()) {
                    rightMargin = userMargin.toInt() - USER_ICON_WITH_PLUS_MARGIN.dp
                } else {
                    leftMargin = userMargin.toInt() - USER_ICON_WITH_PLUS_MARGIN.dp
                }
            }
            // Needed so the changed margin on the existing layout params takes effect.
            imageViewUserIcon?.requestLayout()

        })

        viewModel.userLiveData.observe(viewLifecycleOwner, Observer { theUser ->
            bind<FragmentTeacherHomeBinding> {
                // The binding may be null, so both assignments are null-safe and are skipped when
                // no binding exists.
                this?.user = theUser
                this?.prefs = this@TeacherHomeFragment.prefs
            }
        })

        viewModel.getShortcuts().observe(viewLifecycleOwner, Observer { resource ->
            handleResource(resource)
        })

        // Navigation is delegated to the host activity's goToFragment via reflection
        if (directionObserved.not()) viewModel.directionLiveData.observe(this, Observer { direction ->
            val showMethod = activity?.javaClass?.getDeclaredMethod(
                "goToFragment",
                Int::class.java,
                Bundle::class.java
            )
            // getDeclaredMethod finds only methods declared on the activity's own class, not
            // inherited ones. A host without goToFragment(Int, Bundle) throws
            // NoSuchMethodException here. The direction pair supplies the Int and the Bundle in
            // that order.
            showMethod?.isAccessible = true
            showMethod?.invoke(activity, direction.first, direction.second)
        }).also { directionObserved = true }
        viewModel.ratioIndicatorVisibility.observe(viewLifecycleOwner, Observer {
            // Gravity.START shows the left percentage label; any other value shows the right one,
            // so exactly one of the two is visible.
            if (it == Gravity.START) {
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

    private fun handleLoadingResource(loading: Resource.Loading) {
        // Loading carries its own show flag, so the same branch both shows and hides the progress
        // bar.
        progressBar?.visibility = if (loading.show) View.VISIBLE else View.GONE
    }

    private fun handleSuccessResource() {
        // The adapter reads its items from the view model, not from the Resource, so success only
        // triggers the rebuild.
        val adapter = TeacherHomeAdapter(viewModel)
        adapter.setOnItemClickListener { _, position ->
            viewModel.onShortcutClicked(position)
            // After the view model handles the click, the toolbar, app bar and shortcut list are
            // hidden, presumably while the chosen shortcut's screen is shown.
            toolbar?.visibility = View.GONE
            appBarLayout?.visibility = View.GONE
            recyclerViewShortcuts?.visibility = View.GONE
        }
        recyclerViewShortcuts?.adapter = adapter
    }

    private fun handleErrorResource(error: Resource.Error<*>) {
        try {
            // An empty message gets the generic connection toast, which is suppressed in offline
            // mode. A server message is always shown as it is.
            if (error.error.message.isNullOrEmpty()) {
                if (!prefs.isOfflineMode)
                    Toast.makeText(
                        context,
                        resources.getString(R.string.toast_connection_error),
                        Toast.LENGTH_LONG
                    ).show()
            } else {
                Toast.makeText(context, error.error.message, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            // Exceptions from showing the toast are only logged, so the force-update check below
            // still runs.
            Log.e("ex", e.message, e)
        }
        // Runs for every error, whatever the message was.
        handleForceUpdate(error)
    }

    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            try {
                // As with goToFragment, the host activity must declare openDrawerMenu() itself. A
                // missing method or a failing call is rethrown from the click handler.
                val method = activity?.javaClass?.getDeclaredMethod("openDrawerMenu")
                method?.isAccessible = true
                method?.invoke(activity)
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    private fun initToolbarTitleTextColor() {
        try {
            // Reads the Toolbar's private title view by reflection to recolour it. Any failure,
            // including the field being absent or not a TextView, is rethrown out of
            // onViewCreated.
            val toolbarTextViewField = Toolbar::class.java.getDeclaredField("mTitleTextView")

            toolbarTextViewField.isAccessible = true
            (toolbarTextViewField.get(toolbar) as TextView).setTextColor(Color.WHITE)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    private fun handleForceUpdate(error: Resource.Error<*>) {
        val httpCode = error.error.code
        // Only HTTP status 426 triggers the dialog; null or any other code returns without action.
        if (httpCode != null && httpCode == HTTP_CODE_SERVER_FORCE_UPDATE) {
            // The button opens the Google Play details page for this app's own package through
            // ACTION_VIEW. setCancelable(false) keeps the dialog up until the button is pressed.
            val packageName = requireActivity().packageName
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_update_application_dialog))
                .setMessage(getString(R.string.message_update_application_dialog))
                .setPositiveButton(R.string.button_positive_update_application_dialog) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/apps/details?id=$packageName".toUri()
                        )
                    )
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun getUpcomingVCRs() {
        viewModel.getUpcomingVCRs().observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success<*> -> {
                    val data = resource.element<BaseWrapper<List<VcrResponse>>>()?.data
                    // A null or empty list hides the upcoming list entirely. Otherwise a fresh
                    // adapter, again reading from the view model, is attached with clicks routed
                    // to onVcrItemClicked.
                    if (data.isNullOrEmpty()) {
                        recyclerViewUpcomingVcr?.visibility = View.GONE
                    } else {
                        recyclerViewUpcomingVcr?.apply {
                            val adapter =
                                TeacherHomeVcrAdapter(viewModel)
                            adapter.setOnItemClickListener(this@TeacherHomeFragment::onVcrItemClicked)
                            this.adapter = adapter
                        }
                    }
                }
                is Resource.Error<*> -> {
                }
            }
        })
    }

    private fun onVcrItemClicked(view: View, position: Int) {
        // Requires the VCR at this position to exist with a non-null id; otherwise the !! throws.
        // Each click observes a new LiveData bound to the view lifecycle.
        val result = viewModel.getUpcomingVcrUrl(viewModel.getVcr(position)?.id!!)
        result.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success<*> -> {
                    handleSuccessVcrUrl(resource)
                }
                is Resource.Error<*> -> {
                    handleErrorVcrUrl(resource)
                }
            }
        })
    }

    private fun handleSuccessVcrUrl(resource: Resource) {
        val data = resource.element<BaseWrapper<VcrConfirmResponse>>()?.data
        val sessionUrl = data?.sessionUrl
        // A non-empty session URL offers the launch button. A null or empty one shows the
        // no-record title with a close button, while still passing the URL along.
        if (sessionUrl != null && sessionUrl.isNotEmpty()) {
            showSuccessOrErrorVcrDialog(
                sessionUrl,
                getString(R.string.title_student_vcr_bottom_sheet),
                getString(R.string.label_button_vcr_confirm_bottom_launch)
            )
        } else {
            showSuccessOrErrorVcrDialog(
                sessionUrl = sessionUrl,
                getString(R.string.no_record_found),
                getString(R.string.close)
            )
        }
    }

    private fun handleErrorVcrUrl(resource: Resource.Error<*>) {
        // Prefers the error's own message and falls back to its cause's message, which may also be
        // null.
        MessageBottomSheetFragment.show(
            this@TeacherHomeFragment,
            image = R.drawable.ic_info,
            message = resource.error.message ?: resource.error.cause?.message,
            buttonLeftText = getString(R.string.close)
        )

    }

    private fun showSuccessOrErrorVcrDialog(
        sessionUrl: String?,
        title: String,
        buttonLeftText: String
    ) {
        MessageBottomSheetFragment.show(
            this@TeacherHomeFragment,
            image = R.drawable.ic_info,
            title = title,
            buttonLeftText = buttonLeftText
        ) { pressedButton ->
            when (pressedButton) {
                // The pressed button arrives as its label text, so launching happens only when it
                // equals the launch label. That label is passed as the button text only when a
                // non-empty URL exists, so the close label falls through with no action.
                getString(R.string.label_button_vcr_confirm_bottom_launch) -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(sessionUrl)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the addObserver from onViewCreated.
        lifecycle.removeObserver(viewModel)
        recyclerViewShortcuts = null
        progressBar = null
        // The offset listener is removed before the reference is cleared, since it can no longer
        // be reached once appBarLayout is null.
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
    }

    companion object {

        /* Header animation duration */
        private const val HEADER_ANIMATION_DURATION = 1000L

        /**
         * Subtracted, via dp, from each progress value to get the user icon's margin.
         */
        private const val USER_ICON_WITH_PLUS_MARGIN = 36

        /* Http code send by server while force update is enable. */
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426

        /**
         * Compared against the survey activity's result code in startForResult.
         */
        private const val REQUEST_CODE_FOR_SURVEY = 100

        /* Flavor IDs */
        private const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"

    }
}
