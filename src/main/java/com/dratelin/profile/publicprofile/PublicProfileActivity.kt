/*
 * Shows another user's public profile as tabbed pages. onCreate binds the views and loads the tab
 * titles before starting the request, because the handlers use both. It then asks the view model
 * for the profile of the user whose id arrived in the intent and observes the resulting LiveData.
 * Each emitted Resource is routed by type: loading toggles the progress bar against the tabs,
 * success builds the pager adapter and links the tabs to it, and error shows a toast and closes
 * the screen.
 */
package com.dratelin.profile.publicprofile

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.publicprofile.adapter.PublicProfileViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

/**
 * PublicProfileActivity is the entry point to show the public profile of
 * another user
 */
@Screen("Public Profile")
class PublicProfileActivity : BaseToolbarActivity() {

    @Inject
    lateinit var viewModel: PublicProfileViewModel

    private var viewpager: ViewPager2? = null
    private var progressDialog: ProgressDialog? = null
    private var tabLayout: TabLayout? = null
    private var errorView: ErrorView? = null
    private var progressBar: ProgressBar? = null
    private var viewpagerAdapter: PublicProfileViewPagerAdapter? = null
    private var titles: Array<String>? = null

    /**
     * Read once, on first use; if the extra is absent this is null and no request is ever made.
     */
    private val userId by lazy {
        intent.getStringExtra("userId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_profile)
        findViews()
        initTabTitles()
        getPublicProfile()
    }

    private fun initTabTitles() {
        titles = resources.getStringArray(R.array.public_profile_tabs)
    }

    private fun findViews() {
        viewpager = findViewById(R.id.profile_viewpager)
        tabLayout = findViewById(R.id.public_profile_tab_layout)
        errorView = findViewById(R.id.error_view_activity_public_profile)
        progressBar = findViewById(R.id.progress_bar_activity_public_profile)
    }

    private fun getPublicProfile() {
        // Observing with the activity as owner stops delivery once the activity is destroyed.
        userId?.let { viewModel.getPublicProfile(it).observe(this, Observer<Resource>(::handleResource)) }
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResources(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<PublicProfileWrapper>>)
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(this, resource.error.message, Toast.LENGTH_LONG).show()
        // Closing the screen on any error means the user returns to the previous screen with only
        // the toast as feedback.
        finish()
    }

    private fun handleLoadingResources(resource: Resource.Loading) {
        // While loading, the tabs are hidden so they cannot be used before the pager has an
        // adapter.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            tabLayout?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            tabLayout?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource(success: Resource.Success<BaseWrapper<PublicProfileWrapper>>) {
        val baseWrapper = success.data
        // Either level may be null; the adapter receives whatever is here, including null.
        val publicProfileWrapper = baseWrapper?.data
        viewpagerAdapter = PublicProfileViewPagerAdapter(this, publicProfileWrapper)
        viewpager?.adapter = viewpagerAdapter
        // The strategy runs once per page, so the titles array needs at least as many entries as
        // the adapter has pages, or get throws; the !! calls throw if either view was not found in
        // the layout.
        TabLayoutMediator(tabLayout!!, viewpager!!, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = titles?.get(position)
        }).attach()
    }

}
