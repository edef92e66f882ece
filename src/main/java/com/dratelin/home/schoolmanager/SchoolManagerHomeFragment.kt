/*
 * Drives the school manager's home screen: it binds the current user to the layout, retitles the
 * collapsing toolbar as it scrolls, and asks the view model for a pending survey. When the
 * response says to show the survey box, a dialog that cannot be cancelled either defers the survey
 * (status 2) or opens its link in WebViewActivity through startForResult. The activity result then
 * either submits the survey with status 1 or fetches it again. The view model is added as a
 * lifecycle observer in onViewCreated and removed in onDestroyView. The view references filled by
 * findViews are shared by the setup methods.
 */
package com.dratelin.home.schoolmanager

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.SubmitMessageSurvey
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentSchoolManagerHomeBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

class SchoolManagerHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var viewModel: SchoolManagerHomeViewModel

    override val layoutId = R.layout.fragment_school_manager_home

    private var appBarLayout: AppBarLayout? = null
    private var toolbar: androidx.appcompat.widget.Toolbar? = null
    private var allSchoolsActiveUsers: FragmentContainerView? = null
    private var nestedScrollView: NestedScrollView? = null

    /**
     * This is registered as a property initializer so the launcher exists before the fragment
     * starts, as the Activity Result API requires. A result code of 100 (REQUEST_CODE_FOR_SURVEY)
     * submits status 1 and shows the server's message in a bottom sheet. Any other code fetches
     * the survey again, which can reopen the dialog.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == REQUEST_CODE_FOR_SURVEY) {
                viewModel.submitSurvey(1).observe(this) { resource ->
                    if (resource is Resource.Success<*>) {
                        MessageBottomSheetFragment.show(
                            this,
                            image = R.drawable.ic_info,
                            message = resource.element<BaseWrapper<SubmitMessageSurvey>>()?.data?.message,
                            buttonLeftText = getString(R.string.ok),
                        )
                    }
                }
            } else {
                getSurvey()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // findViews must run first, because the listener and toolbar setup below read the fields
        // it fills.
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        // This runs on every view creation, so the survey check repeats each time the view is
        // rebuilt.
        getSurvey()
    }

    fun findViews() {
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        allSchoolsActiveUsers = view?.findViewById(R.id.fragment_admin_home_all_school_active_users)
        nestedScrollView = view?.findViewById(R.id.scroll_view_fragment_admin_home)
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and falls to minus totalScrollRange when
     * it is collapsed. With a range of 300, an offset of -300 sums to 0, so the title appears only
     * when the bar is fully collapsed.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Posting defers the title change to the app bar's message queue instead of applying it
        // inside the offset callback.
        appBarLayout?.post {
            if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                toolbar?.title = getString(R.string.title_fragment_home_toolbar)
            } else {
                toolbar?.title = " "
            }
        }
    }

    private fun initViewModelListeners() {
        // Null users are skipped, and each non-null emission rebinds the user, the global-school
        // flag and prefs on the layout binding.
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            user?.let {
                bind<FragmentSchoolManagerHomeBinding> {
                    this?.user = it
                    this?.isGlobalSchool = viewModel.isGlobalSchool()
                    this?.prefs = this@SchoolManagerHomeFragment.prefs
                }
            }
        }
    }

    private fun getSurvey() {
        viewModel.getSurvey().observe(
            this,
        ) { resource ->
            handleResourceSurvey(resource)
        }
    }

    private fun handleResourceSurvey(resource: Resource) {
        // Only a Success result is acted on; loading and error states are ignored.
        when (resource) {
            is Resource.Success<*> -> {
                handleSuccessSurvey(resource = resource)
            }
            else -> {}
        }
    }

    private fun handleSuccessSurvey(resource: Resource) {
        // The dialog is built only when showSurveyBox is exactly true; a null wrapper, data or
        // flag shows nothing.
        if (resource.element<BaseWrapper<SurveyResponseHome>>()?.data?.showSurveyBox == true) {
            val alertDialog = AlertDialog.Builder(requireContext())
                .setTitle(resource.element<BaseWrapper<SurveyResponseHome>>()?.data?.message?.title)
                .setMessage(resource.element<BaseWrapper<SurveyResponseHome>>()?.data?.message?.body)
                .setPositiveButton(R.string.later_message) { _, _ ->
                    viewModel.submitSurvey(2).observe(this) { resource2 ->
                        if (resource2 is Resource.Error<*>) {
                            // A failed deferral is only logged, and the dialog has already closed
                            // by then.
                            Log.d("err", resource2.error.message.toString())
                        }
                    }
                }
                .setNegativeButton(R.string.title_survey_behavior_dialog) { _, _ ->
                    resource.element<BaseWrapper<SurveyResponseHome>>()?.data?.link?.let {
                        // With no link, the button just closes the dialog.
                        handlePositiveButton(it)
                    }
                }
                .create()
            // Neither the back key nor a tap outside closes the dialog, so the user must choose
            // one of the two buttons.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    private fun handlePositiveButton(link: String) {
        val positiveButtonDialogIntent =
            Intent(requireContext(), WebViewActivity::class.java).apply {
                // The title extra is the string resource id as an Int, not the resolved text.
                this.putExtra("title", R.string.title_menu_activity_main_navigation_view_survey)
                this.putExtra("url", link)
                this.putExtra("isFromSurvey", true)
            }
        // The activity's result comes back to the startForResult callback above.
        startForResult.launch(positiveButtonDialogIntent)
    }

    private fun initListeners() {
        // The host activity exposes its drawer only through a private method
        toolbar?.setNavigationOnClickListener {
            // getDeclaredMethod looks only at the activity's runtime class and throws
            // NoSuchMethodException if that class declares no openDrawerMenu.
            val drawerMethod = activity?.javaClass?.getDeclaredMethod("openDrawerMenu")
            // This lifts the private access check so that invoke can call the method.
            drawerMethod?.isAccessible = true
            drawerMethod?.invoke(activity)
        }
    }

    private fun initToolbarTitleTextColor() {
        // Reads appcompat Toolbar's private title view by reflection to make the title white. It
        // needs toolbar to be set already by findViews.
        val titleField = Toolbar::class.java.getDeclaredField("mTitleTextView")
        titleField.isAccessible = true
        (titleField.get(toolbar) as TextView).setTextColor(Color.WHITE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addObserver call in onViewCreated.
        lifecycle.removeObserver(viewModel)
        appBarLayout?.removeOnOffsetChangedListener(this)
        // Dropping these references keeps the fragment from holding on to the destroyed view
        // hierarchy.
        appBarLayout = null
        toolbar = null
    }

    override fun onResume() {
        super.onResume()
        // Scrolls back to the top each time the fragment resumes.
        nestedScrollView?.fullScroll(View.FOCUS_UP)
    }

    /**
     * The constant 100 is compared against the activity result's resultCode, not used as a request
     * code.
     */
    private companion object {
        @Deprecated(message = "")
        private const val REQUEST_CODE_FOR_SURVEY = 100
    }
}
