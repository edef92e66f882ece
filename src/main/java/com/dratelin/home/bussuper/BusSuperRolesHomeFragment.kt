/*
 * Drives the bus supervisor's home screen from BusSuperRolesHomeViewModel. The view model is
 * attached as a lifecycle observer, the user and shortcut streams fill the header binding and the
 * shortcut list, and getTrips fetches the trips on start and on each pull to refresh. A trip row
 * leads through a dialog to startTrip, which chains the start request and the permission request
 * and reloads the trips once both succeed. Navigation values from the view model are forwarded to
 * the host activity by reflection, and onDestroyView drops every view reference.
 */
package com.dratelin.home.bussuper

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentBusSupervisorHomeBinding
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

/**
 * Home of a bus supervisor: the tiles, then the day's trips. Starting a trip asks whether the
 * guardians may follow the bus live (the trip permission).
 */
@Screen("Home")
class BusSuperRolesHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var viewModel: BusSuperRolesHomeViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_bus_supervisor_home

    private var recyclerViewShortcuts: RecyclerView? = null
    private var recyclerViewTrips: RecyclerView? = null
    private var noTrips: TextView? = null
    private var progressBar: ProgressBar? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Lives on the fragment, not the view, so a recreated view does not add a second observer to
     * the direction stream, whose observer is tied to the fragment itself.
     */
    private var directionObserved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with removeObserver in onDestroyView, so a recreated view does not register the
        // view model twice.
        lifecycle.addObserver(viewModel)
        recyclerViewShortcuts = view.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        recyclerViewTrips = view.findViewById(R.id.recycler_view_fragment_home_trips)
        noTrips = view.findViewById(R.id.no_active_student_accounts_txt_view)
        progressBar = view.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view.findViewById(R.id.toolbar)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_dashboard)
        appBarLayout?.addOnOffsetChangedListener(this)
        toolbar?.setNavigationOnClickListener {
            // Calls the host activity's openDrawerMenu by reflection; getDeclaredMethod throws if
            // the activity's own class does not declare that method.
            activity?.javaClass?.getDeclaredMethod("openDrawerMenu")?.apply {
                isAccessible = true
                invoke(activity)
            }
        }
        (Toolbar::class.java.getDeclaredField("mTitleTextView").apply { isAccessible = true }
            .get(toolbar) as? TextView)?.setTextColor(Color.WHITE)
        // A pull to refresh runs the same request as the first load; the spinner is stopped by the
        // Loading(false) branch in getTrips.
        swipeRefreshLayout?.setOnRefreshListener { getTrips() }
        initViewModelListeners()
        getTrips()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.post {
            // The title appears only when the bar is fully collapsed: with a scroll range of 300
            // and an offset of -300 the sum is 0 and the title is set, while at -200 the sum is
            // 100 and a blank title is set.
            toolbar?.title = if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                getString(R.string.title_fragment_home_toolbar)
            } else {
                " "
            }
        }
    }

    private fun initViewModelListeners() {
        // Rebinds the header each time the user changes and passes prefs along with it.
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            bind<FragmentBusSupervisorHomeBinding> {
                this?.user = user
                this?.prefs = this@BusSuperRolesHomeFragment.prefs
            }
        }
        viewModel.shortcutsLiveData.observe(viewLifecycleOwner) {
            // A new adapter is built on each emission; it reads its rows from the view model, so
            // the emitted value itself is not used.
            val adapter = BusSuperRolesHomeAdapter(viewModel)
            adapter.setOnItemClickListener { _, position -> viewModel.onShortcutClicked(position) }
            recyclerViewShortcuts?.adapter = adapter
        }
        // The empty observer only makes the returned LiveData active; its values are not read
        // here.
        viewModel.getShortcuts().observe(viewLifecycleOwner) { }
        // Observed with the fragment as owner, unlike the other streams. Each value is an Int and
        // a Bundle, passed to the activity's goToFragment by reflection.
        if (directionObserved.not()) viewModel.directionLiveData.observe(this) {
            activity?.javaClass?.getDeclaredMethod("goToFragment", Int::class.java, Bundle::class.java)
                ?.apply { isAccessible = true }
                ?.invoke(activity, it.first, it.second)
        }.also { directionObserved = true }
    }

    private fun getTrips() {
        viewModel.getUpcomingTrips().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // Hidden while a pull to refresh is running, because the refresh spinner
                    // already shows; a refresh with show=true leaves the bar GONE.
                    progressBar?.visibility = if (resource.show && swipeRefreshLayout?.isRefreshing != true) View.VISIBLE else View.GONE
                    // Only the end of loading stops the refresh spinner, whether the request
                    // succeeded or failed.
                    if (!resource.show) swipeRefreshLayout?.isRefreshing = false
                }
                is Resource.Success<*> -> {
                    // The count comes from the view model, which must already hold the new trips
                    // when Success arrives.
                    noTrips?.visibility = if (viewModel.getTripsCount() == 0) View.VISIBLE else View.GONE
                    val adapter = BusSuperRolesHomeTripsAdapter(viewModel)
                    // Clicks pass the adapter position, which getTrip resolves against the view
                    // model's current list.
                    adapter.setOnItemClickListener { _, position -> onStartTripClicked(position) }
                    recyclerViewTrips?.adapter = adapter
                }
                is Resource.Error<*> -> showMessage(resource.error.message)
            }
        }
    }

    /** Asks whether guardians may follow the trip, stores the answer and starts the trip. */
    private fun onStartTripClicked(position: Int) {
        val trip = viewModel.getTrip(position)
        AlertDialog.Builder(requireContext())
            .setTitle(trip.title)
            .setMessage(R.string.message_bus_supervisor_trip_permission)
            .setPositiveButton(R.string.button_bus_supervisor_trip_permission_allow) { _, _ -> startTrip(position, ALLOWED) }
            .setNegativeButton(R.string.button_bus_supervisor_trip_permission_deny) { _, _ -> startTrip(position, NOT_ALLOWED) }
            .show()
    }

    /**
     * Two requests run in order: the permission is sent only after the trip has started, and the
     * list reloads only after the permission is stored. If starting fails, the permission is never
     * sent.
     */
    private fun startTrip(position: Int, permission: Int) {
        // The trip is read again by position when the dialog is answered, so a reload while the
        // dialog was open changes which trip is used.
        val trip = viewModel.getTrip(position)
        viewModel.startTrip(trip.id, trip.todayTripId).observe(viewLifecycleOwner) { started ->
            when (started) {
                is Resource.Success<*> -> {
                    // The permission is keyed by todayTripId, the same id given to startTrip;
                    // Loading values of this request are ignored.
                    viewModel.setTripPermission(permission, trip.todayTripId).observe(viewLifecycleOwner) {
                        if (it is Resource.Success<*>) getTrips()
                        if (it is Resource.Error<*>) showMessage(it.error.message)
                    }
                }
                is Resource.Error<*> -> showMessage(started.error.message)
                else -> Unit
            }
        }
    }

    /**
     * A null message shows no toast.
     */
    private fun showMessage(message: String?) {
        message?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the offset listener and clearing the view fields keeps the destroyed view from
        // being held by this fragment.
        lifecycle.removeObserver(viewModel)
        appBarLayout?.removeOnOffsetChangedListener(this)
        recyclerViewShortcuts = null
        recyclerViewTrips = null
        noTrips = null
        progressBar = null
        appBarLayout = null
        toolbar = null
        swipeRefreshLayout = null
    }

    /**
     * The values sent as the trip permission: 1 when the supervisor allows following, 0 when not.
     */
    private companion object {
        const val ALLOWED = 1
        const val NOT_ALLOWED = 0
    }
}
