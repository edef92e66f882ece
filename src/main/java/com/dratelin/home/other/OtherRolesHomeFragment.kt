/*
 * Shows the home screen for non-teacher-specific roles: a collapsing app bar, a shortcuts list and
 * an optional score view, all fed by the injected view model's LiveData. onViewCreated attaches
 * the view model to the lifecycle, looks up the views, then wires listeners and observers, so each
 * init step relies on findViews having run first. Shortcut emissions build the list adapter, the
 * shortcuts request drives a progress bar and error toasts, and direction emissions either launch
 * a separate partner app or ask the host activity, by reflection, to switch fragments.
 * onDestroyView reverses the lifecycle and listener registrations and drops the view references.
 */
package com.dratelin.home.other

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentOtherRolesHomeBinding
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

@Screen("Home")
class OtherRolesHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Holds the error code that handleForceUpdate compares against to decide whether to show the
     * blocking update dialog.
     */
    private companion object {
        @Deprecated("This code is from ")
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
    }

    @Inject
    lateinit var viewModel: OtherRolesHomeViewModel

    @Inject
    lateinit var prefs:Prefs

    override val layoutId: Int = R.layout.fragment_other_roles_home

    private var recyclerViewShortcuts: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var textViewScore: AppCompatTextView? = null
    /**
     * Set once the direction observer is registered; because that observer is tied to the fragment
     * rather than its view, this stops a second observer being added each time the view is
     * recreated.
     */
    private var directionObserved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        hideScoreInfo()
    }

    /**
     * Caches the views from the inflated layout; these stay null if the view is missing, and every
     * later use goes through safe calls.
     */
    fun findViews() {
        recyclerViewShortcuts = view?.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        textViewScore = view?.findViewById(R.id.text_view_fragment_home_user_rating)
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * The post defers the title change to the next frame; the total scroll range plus the negative
     * offset is zero only when fully collapsed, so a range of 300 at offset -300 shows the title,
     * while offset -100 leaves 200 and blanks it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.post {
            if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                toolbar?.title = getString(R.string.title_fragment_home_toolbar)
            } else {
                // A single space rather than an empty string is what is assigned while the bar is
                // expanded.
                toolbar?.title = " "
            }
        }
    }

    private fun initViewModelListeners() {
        viewModel.userLiveData.observe(
            viewLifecycleOwner,
            Observer { user ->
                bind<FragmentOtherRolesHomeBinding> {
                    this?.user = user
                    this?.prefs=this@OtherRolesHomeFragment.prefs
                }
            }
        )
        viewModel.shortcutsLiveData.observe(
            viewLifecycleOwner,
            Observer {
                handleSuccessResource()
            }
        )

        // Only loading and error states are acted on here; the list itself comes from
        // shortcutsLiveData above.
        viewModel.getShortcuts().observe(
            viewLifecycleOwner,
            Observer {
                handleResource(it)
            }
        )
        if (directionObserved.not()) viewModel.directionLiveData.observe(
            this,
            Observer {
                // Each direction is expected to carry a destination id and its arguments.
                it as Pair<Int, Bundle>
                if (it.first == R.id.item_menu_activity_main_navigation_view_success_partners) {
                    openSuccessPartnerApp()
                } else {
                    // Looks up goToFragment as declared on the activity's own class, with an Int
                    // and a Bundle parameter, and invokes it; nothing happens when the fragment
                    // has no activity.
                    activity?.javaClass?.getDeclaredMethod("goToFragment", Int::class.java, Bundle::class.java)
                        ?.apply {
                            isAccessible = true
                        }
                        ?.invoke(activity, it.first, it.second)
                }
            }
        ).also { directionObserved = true }
    }

    /**
     * Any other resource state, including null, falls through without effect.
     */
    private fun handleResource(resource: Resource?) {
        when {
            resource is Resource.Loading -> handleLoadingResource(resource)
            resource is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    /**
     * Creates a new adapter on each call, so clicks always reach the current view model.
     */
    private fun handleSuccessResource() {
        val adapter = OtherRolesHomeAdapter(viewModel)
        adapter.setOnItemClickListener { _, position ->
            toolbar?.visibility = View.GONE
            appBarLayout?.visibility = View.GONE
            recyclerViewShortcuts?.visibility = View.GONE
            viewModel.onShortcutClicked(position)
        }
        recyclerViewShortcuts?.adapter = adapter
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
        handleForceUpdate(resource)
    }

    /**
     * Only an error whose code equals the force-update constant opens the dialog; it cannot be
     * cancelled, and its positive button opens the store page for this app's own package name.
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
        // The navigation icon opens the drawer by reflectively calling openDrawerMenu on the host
        // activity's declared methods.
        toolbar?.setNavigationOnClickListener {
            activity?.javaClass?.getDeclaredMethod("openDrawerMenu")?.apply {
                isAccessible = true
                invoke(activity)
            }
        }
    }

    @SuppressLint("PrivateApi, DiscouragedPrivateApi")
    private fun initToolbarTitleTextColor() {
        val titleTextViewField = Toolbar::class.java.getDeclaredField("mTitleTextView")
        titleTextViewField.isAccessible = true
        val titleTextView = titleTextViewField.get(toolbar) as TextView
        titleTextView.setTextColor(Color.WHITE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the observer here matches the addObserver call in onViewCreated, so a recreated
        // view does not register the view model twice.
        lifecycle.removeObserver(viewModel)
        recyclerViewShortcuts = null
        progressBar = null
        // The offset listener is removed before the reference is cleared, because removal needs
        // the app bar instance.
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
    }

    /**
     * When the partner package is installed, its launch intent is started; otherwise a toast is
     * shown and the store page for that package is opened.
     */
    private fun openSuccessPartnerApp() {
        val activity = requireActivity()
        if (isAppInstalled(activity, "com.dratelin.successpartner")) {
            val intent = this.activity?.packageManager?.getLaunchIntentForPackage("com.dratelin.successpartner")
            startActivity(intent!!)
        } else {
            Toast.makeText(
                requireActivity(),
                "App not installed, Please download Inspire App from Google play.",
                Toast.LENGTH_LONG
            ).show()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.dratelin.successpartner")
            startActivity(intent)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which is turned into
     * false; any other exception propagates.
     */
    private fun isAppInstalled(activity: Activity, packageName: String): Boolean {
        val packageManager = activity.packageManager
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("error", "error can't find")
            false
        }
    }
    /**
     * The score view is hidden only when the view model reports a teacher role; otherwise its
     * layout visibility is kept.
     */
    private fun hideScoreInfo() {
        if (viewModel.wasTeacherRole())
            textViewScore?.visibility = View.GONE
    }
}
