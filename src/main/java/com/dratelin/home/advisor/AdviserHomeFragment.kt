/*
 * Hosts the adviser home screen. It pushes the current user into the data-binding layout, shows
 * the toolbar title only while the app bar is fully collapsed, and opens the host activity's
 * drawer from the navigation button. onViewCreated registers the view model as a lifecycle
 * observer and caches view references before attaching listeners, so every init step after
 * findViews reads those cached views. onDestroyView removes the observer and the offset listener
 * and clears the app bar and toolbar references.
 */
package com.dratelin.home.advisor

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentAdviserHomeBinding
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

class AdviserHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    override val layoutId = R.layout.fragment_adviser_home

    @Inject
    lateinit var viewModel: AdviserHomeViewModel

    @Inject
    lateinit var prefs: Prefs

    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var allSchoolsActiveUsers: FragmentContainerView? = null
    private var nestedScrollView: NestedScrollView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is already past ON_CREATE here, but a newly added lifecycle observer is
        // brought up through the missed events, so the view model's onCreate still runs and starts
        // loading the user.
        lifecycle.addObserver(viewModel)
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
    }

    /**
     * find views by ids.
     */
    fun findViews() {
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        allSchoolsActiveUsers = view?.findViewById(R.id.fragment_admin_home_all_school_active_users)
        nestedScrollView = view?.findViewById(R.id.scroll_view_fragment_admin_home)
    }

    /**
     * init @see [AppBarLayout.OnOffsetChangedListener].
     */
    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.post {
            // verticalOffset runs from 0 down to minus the scroll range, so the sum is zero only
            // when the bar is fully collapsed. With a range of 300, an offset of -300 shows the
            // title, and -120 (sum 180) blanks it.
            if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                toolbar?.title = getString(R.string.title_fragment_home_toolbar)
            } else {
                toolbar?.title = " "
            }
        }
    }

    /**
     * init @see [ViewModel] listeners.
     */
    private fun initViewModelListeners() {
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                // isGlobalSchool is read afresh on each user emission, so the binding reflects the
                // prefs value at that moment.
                bind<FragmentAdviserHomeBinding> {
                    this?.user = user
                    this?.isGlobalSchool = viewModel.isGlobalSchool
                    this?.prefs = this@AdviserHomeFragment.prefs
                }
            }
        }
    }

    /**
     * init listeners for views.
     */
    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            val activity = activity
            // The method is looked up by name on the activity's runtime class. getDeclaredMethod
            // sees only methods declared on that exact class, and making it accessible lets a
            // private one be invoked.
            val method = activity?.javaClass?.getDeclaredMethod("openDrawerMenu")
            method?.isAccessible = true
            method?.invoke(activity)
        }
    }

    /**
     * set the text color of toolbar title.
     */
    private fun initToolbarTitleTextColor() {
        // Reaches the toolbar's internal title view through its field name and paints it white.
        val field = Toolbar::class.java.getDeclaredField("mTitleTextView")
        field.isAccessible = true
        val textView = field.get(toolbar) as TextView
        textView.setTextColor(Color.WHITE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume returns the scrolled content to the top.
        nestedScrollView?.fullScroll(View.FOCUS_UP)
    }
}
