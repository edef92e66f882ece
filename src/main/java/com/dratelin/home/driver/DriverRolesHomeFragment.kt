/*
 * Shows the driver home screen: a greeting header bound from the view model's user, the shortcut
 * tiles, a loading indicator and a toolbar title that appears only when the app bar is fully
 * collapsed. onViewCreated looks up the views, registers the offset listener and the view-model
 * observers, and onDestroyView undoes those registrations and drops the view references.
 * Navigation requests from the view model are passed on to the host activity's goToFragment
 * method.
 */
package com.dratelin.home.driver

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentOtherRolesHomeBinding
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

/**
 * Home of a driver: the greeting header and the driver's tiles (the profile).
 */
@Screen("Home")
class DriverRolesHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    internal lateinit var viewModel: DriverRolesHomeViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_other_roles_home

    private var recyclerViewShortcuts: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var textViewScore: AppCompatTextView? = null
    /**
     * Guards the direction observer, which is tied to the fragment rather than to its view.
     * Without this flag, each view recreation would add another observer and navigate once more
     * per emission.
     */
    private var directionObserved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        recyclerViewShortcuts = view.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        progressBar = view.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view.findViewById(R.id.toolbar)
        textViewScore = view.findViewById(R.id.text_view_fragment_home_user_rating)
        appBarLayout?.addOnOffsetChangedListener(this)
        initViewModelListeners()
        // If the activity class does not declare openDrawerMenu, getDeclaredMethod throws
        // NoSuchMethodException when the navigation icon is tapped.
        toolbar?.setNavigationOnClickListener {
            // The drawer belongs to the host activity, reached by reflection like the other homes.
            activity?.javaClass?.getDeclaredMethod("openDrawerMenu")?.apply {
                isAccessible = true
                invoke(activity)
            }
        }
        (Toolbar::class.java.getDeclaredField("mTitleTextView").apply { isAccessible = true }
            .get(toolbar) as? TextView)?.setTextColor(Color.WHITE)
        // Hides the score text whenever wasTeacherRole() returns true. Nothing here makes it
        // visible again.
        if (viewModel.wasTeacherRole()) textViewScore?.visibility = View.GONE
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.post {
            // The title shows only when the bar is fully collapsed. With totalScrollRange 300 and
            // an offset of -300 the sum is 0; at any other offset the title is a single space.
            // Posting defers the change until after the current layout pass.
            toolbar?.title = if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                getString(R.string.title_fragment_home_toolbar)
            } else {
                " "
            }
        }
    }

    private fun initViewModelListeners() {
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            bind<FragmentOtherRolesHomeBinding> {
                this?.user = user
                this?.prefs = this@DriverRolesHomeFragment.prefs
            }
        }
        // Each emission builds a new adapter around the view model, and the emitted value itself
        // is not used.
        viewModel.shortcutsLiveData.observe(viewLifecycleOwner) {
            val adapter = DriverRolesHomeAdapter(viewModel)
            adapter.setOnItemClickListener { _, position -> viewModel.onShortcutClicked(position) }
            recyclerViewShortcuts?.adapter = adapter
        }
        // Each Resource.Loading emission shows or hides the progress bar according to its show
        // flag.
        viewModel.getShortcuts().observe(viewLifecycleOwner) { resource: Resource.Loading ->
            progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
        }
        if (directionObserved.not()) viewModel.directionLiveData.observe(this) {
            activity?.javaClass?.getDeclaredMethod("goToFragment", Int::class.java, Bundle::class.java)
                ?.apply { isAccessible = true }
                ?.invoke(activity, it.first, it.second)
        }.also { directionObserved = true }
    }

    /**
     * Removes the listener and lifecycle observer added in onViewCreated and nulls the view
     * references, so the destroyed view is not held. The direction observer stays, because it is
     * tied to the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        appBarLayout?.removeOnOffsetChangedListener(this)
        recyclerViewShortcuts = null
        progressBar = null
        appBarLayout = null
        toolbar = null
        textViewScore = null
    }
}
