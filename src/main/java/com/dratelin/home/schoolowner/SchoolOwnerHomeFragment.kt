/*
 * Shows the school owner's home screen, which is driven by AdminHomeViewModel. Once the view is
 * created, it attaches the view model to the fragment lifecycle, keeps the app bar, toolbar and
 * scroll view, and binds each non-null user into the layout together with the school flag and
 * prefs. The offset listener swaps the toolbar title as the header collapses, onResume scrolls
 * back to the top, and onDestroyView removes the observer and the listener and drops the view
 * references.
 */
package com.dratelin.home.schoolowner

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.databinding.FragmentSchoolOwnerHomeBinding
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

/**
 * Home of a school owner: the admin dashboard header and widgets.
 */
@Screen("Home")
class SchoolOwnerHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_school_owner_home

    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var nestedScrollView: NestedScrollView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is paired with the removal in onDestroyView, so a fragment that rebuilds its view
        // has the view model registered only once at a time.
        lifecycle.addObserver(viewModel)
        appBarLayout = view.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view.findViewById(R.id.toolbar)
        nestedScrollView = view.findViewById(R.id.scroll_view_fragment_admin_home)
        appBarLayout?.addOnOffsetChangedListener(this)
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            // The binding passed to the block may be null, which is why each set is null-safe and
            // a null binding just skips them.
            bind<FragmentSchoolOwnerHomeBinding> {
                this?.user = user
                this?.isGlobalSchool = viewModel.isGlobalSchool()
                this?.prefs = this@SchoolOwnerHomeFragment.prefs
            }
        }
        toolbar?.setNavigationOnClickListener {
            // Opens the drawer by calling openDrawerMenu on the host activity by reflection. The
            // method has to be declared on the activity's own class, because getDeclaredMethod
            // does not search superclasses.
            activity?.javaClass?.getDeclaredMethod("openDrawerMenu")?.apply {
                isAccessible = true
                invoke(activity)
            }
        }
        (Toolbar::class.java.getDeclaredField("mTitleTextView").apply { isAccessible = true }
            .get(toolbar) as? TextView)?.setTextColor(Color.WHITE)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Posted so the title change runs after the current callback rather than inside it.
        appBarLayout?.post {
            // The offset runs from 0 when expanded down to minus the scroll range when collapsed.
            // For example, with a range of 300, an offset of -300 sums to 0 and the home title
            // appears, while an offset of -120 gives 180 and a single space is shown.
            toolbar?.title = if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                getString(R.string.title_fragment_home_toolbar)
            } else {
                " "
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts the content scrolled back to the top.
        nestedScrollView?.fullScroll(NestedScrollView.FOCUS_UP)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the references and the listener when the view is destroyed, so the fragment holds
        // no views between view lifetimes.
        lifecycle.removeObserver(viewModel)
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
        nestedScrollView = null
    }
}
