/*
 * Drives the admin home screen. It binds the user from AdminHomeViewModel into the data-binding
 * layout, changes the toolbar title as the app bar collapses, and runs a survey prompt. When the
 * view is created, it asks the view model for a survey and may show a dialog. The dialog either
 * submits 2 or opens the survey link in WebViewActivity, and the launcher callback then submits 1
 * or fetches the survey again. The view model is added as a lifecycle observer in onViewCreated
 * and removed in onDestroyView.
 */
package com.dratelin.home.admin

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.SubmitMessageSurvey
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentAdminHomeBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

open class AdminHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {
    companion object {
        /**
         * This value is compared with the resultCode that comes back from WebViewActivity; it is
         * never passed when launching.
         */
        private const val REQUEST_CODE_FOR_SURVEY = 100
    }

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_admin_home
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var allSchoolsActiveUsers: FragmentContainerView? = null
    private var nestedScrollView: NestedScrollView? = null

    /**
     * The launcher is registered in a field initializer because activity-result launchers must be
     * registered before the fragment is created.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == REQUEST_CODE_FOR_SURVEY) {
            // If the result code equals REQUEST_CODE_FOR_SURVEY, this submits 1 and shows the
            // returned message, which may be null. Any other code, such as RESULT_CANCELED after a
            // back press, calls getSurvey again so the dialog can reappear.
            viewModel.submitSurvey(1).observe(
                this,
                {
                    if (it is Resource.Success<*>) {
                        MessageBottomSheetFragment.show(
                            this,
                            buttonRightText = getString(R.string.ok),
                            image = R.drawable.ic_info,
                            message = it.element<BaseWrapper<SubmitMessageSurvey>>()?.data?.message
                        )
                    }
                }
            )
        } else {
            getSurvey()
        }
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
    }

    /**
     * Looks up views through the fragment's view, so each field stays null if this runs before the
     * view exists or if an id is not in the layout.
     */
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
     * verticalOffset is 0 when the app bar is fully expanded and reaches minus totalScrollRange
     * when fully collapsed. With a range of 300, an offset of -300 sums to 0 and shows the title,
     * while -100 sums to 200 and blanks it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The check runs in a posted runnable, so totalScrollRange is read when the runnable
        // executes rather than inside the callback.
        appBarLayout?.post {
            if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                toolbar?.title = getString(R.string.title_fragment_home_toolbar)
            } else {
                toolbar?.title = " "
            }
        }
    }

    private fun initViewModelListeners() {
        viewModel
            .userLiveData
            .observe(
                viewLifecycleOwner,
                {
                    // Null emissions are skipped, so the last bound user stays on screen.
                    if (it == null) return@observe
                    // The binding receiver is nullable, so every assignment is skipped when there
                    // is no binding. isGlobalSchool is read again on each emission.
                    bind<FragmentAdminHomeBinding> {
                        this?.user = it
                        this?.isGlobalSchool = viewModel.isGlobalSchool()
                        this?.prefs = this@AdminHomeFragment.prefs
                    }
                }
            )
    }

    private fun getSurvey() {
        viewModel.getSurvey().observe(
            this,
            Observer { resource ->
                handleResourceSurvey(resource = resource)
            }
        )
    }

    private fun handleResourceSurvey(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSuccessSurvey(resource)
            else -> {}
        }
    }

    private fun handleSuccessSurvey(resource: Resource) {
        val surveyResponse = resource.element<BaseWrapper<SurveyResponseHome>>()?.data
        // Comparing with true means a null response or a null flag both count as do not show.
        if (surveyResponse?.showSurveyBox == true) {
            // The positive button submits 2 and only logs when the result is an Error. The
            // negative button opens the link, and does nothing if the link is null. Because the
            // dialog cannot be cancelled, it closes only through one of these buttons.
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(surveyResponse.message?.title)
                .setMessage(surveyResponse.message?.body)
                .setPositiveButton(R.string.later_message) { _, _ ->
                    viewModel.submitSurvey(2).observe(this) {
                        when (it) {
                            is Resource.Error<*> -> Log.d("err", it.error.message.toString())
                            else -> {}
                        }
                    }
                }
                .setNegativeButton(R.string.title_survey_behavior_dialog) { _, _ ->
                    surveyResponse.link?.let {
                        handlePositiveButton(link = it)
                    }
                }
                .create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * Called from the dialog's negative button. It launches through startForResult, so
     * WebViewActivity's result code reaches the launcher callback.
     */
    private fun handlePositiveButton(link: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The title extra is a string resource id, an Int, not the resolved text.
        intent.putExtra("title", R.string.title_menu_activity_main_navigation_view_survey)
        intent.putExtra("url", link)
        intent.putExtra("isFromSurvey", true)
        startForResult.launch(intent)
    }

    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            // The drawer is owned by the host activity, reached by reflection
            (activity?.javaClass?.getDeclaredMethod("openDrawerMenu"))?.apply {
                isAccessible = true
                invoke(activity)
            }
        }
    }

    private fun initToolbarTitleTextColor() {
        // Reflection reaches the Toolbar's private title TextView to colour it white.
        // getDeclaredField throws if no field has this name.
        val toolbarTitleField = Toolbar::class.java.getDeclaredField("mTitleTextView").apply {
            isAccessible = true
        }
        (toolbarTitleField.get(toolbar) as TextView).setTextColor(Color.WHITE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        // The listener is removed before the field is cleared; otherwise the app bar would keep
        // calling back into a destroyed view.
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
    }

    override fun onResume() {
        super.onResume()
        // Scrolls back to the top on every resume, including when returning from WebViewActivity.
        nestedScrollView?.fullScroll(NestedScrollView.FOCUS_UP)
    }
}
