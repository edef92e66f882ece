/*
 * Shows the user's notifications in a paged, swipe-refreshable list whose rows come from the
 * injected view model. Each page request returns a LiveData of Resource, which drives the loading,
 * success and error states of the UI. The adapter is built on the first success and asks for
 * further pages through its load-more listener. Tapping a row updates its status, saves
 * announcement data when the body has a url, navigates single-top to this list and passes the
 * event and JSON body to the navigation handler. View and adapter references are cleared in
 * onDestroyView.
 */
package com.dratelin.notification

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.notification.AnnouncementNotificationBody
import com.dratelin.data.models.notification.NotificationMessage
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.notigation.NavigationHandler
import com.google.gson.Gson
import javax.inject.Inject

/**
 * A fragment representing a list of Items.
 */
@Screen("Notification List")
class NotificationListFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: NotificationListViewModel

    @Inject
    lateinit var navigationHandler: NavigationHandler

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: NotificationListAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override val layoutId = R.layout.fragment_notification_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        // The initial load runs after findViews, because every resource handler works on those
        // view fields.
        getNotificationList()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_notification_list)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_notification_list)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_notification_list)
        errorView = view?.findViewById(R.id.error_view_fragment_notification_list)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            getNotificationList(0)
        }
    }

    fun getNotificationList(pageNumber: Int = 0) {
        // Page 0 means a fresh load, so the adapter's paging is reset first, while later pages
        // keep it.
        if (pageNumber == 0) adapter?.resetPaging()
        // The fragment itself is the lifecycle owner, and each call adds an observer to the newly
        // returned LiveData.
        viewModel.getUserNotifications(pageNumber).observe(this, Observer {
            handleResource(it)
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
        if (loading.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            // The hide branch also stops the indicator that a pull-to-refresh started.
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun handleSuccessResource() {
        // The adapter is created on the first success, since its count and rows come from the view
        // model, and later successes only redraw it.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = NotificationListAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The adapter supplies the page number to fetch next, which then runs through the same
        // observe path.
        adapter?.setOnLoadMoreNotificationListener {
            getNotificationList(it)
        }
    }

    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { _, i ->
            val notificationItem = viewModel.getNotificationItem(i)
            viewModel.updateNotificationStatus(
                notificationItem?.uuid.orEmpty(),
                viewModel.getNotificationItem(i)?.event
            )
            try {
                // The body is round-tripped through JSON so it can be read as an
                // AnnouncementNotificationBody. Any failure is only printed, so the tap still
                // updates status and navigates.
                val bodyNotificationString = Gson().toJson(viewModel.getNotificationItem(i)?.body)
                val announcementNoti = Gson().fromJson(bodyNotificationString, AnnouncementNotificationBody::class.java)
                // Announcement data is saved only when the parsed body carries a non-empty url.
                if (announcementNoti.url.isNullOrEmpty().not()) {
                    viewModel.saveAnnouncementNotificationData(
                        viewModel.getNotificationItem(i)?.uuid.orEmpty(),
                        announcementNoti.targetApp
                    )
                }
            } catch (ex: Exception) {
                print(ex.message)
            }
            handelNotificationNavigation(viewModel.getNotificationItem(i))
        }
    }

    private fun handelNotificationNavigation(notificationItem: NotificationMessage?) {
        if (notificationItem != null) {
            // The app navigates single-top to this list's destination first, then the handler acts
            // on the event from there.
            val builder = NavOptions.Builder().setLaunchSingleTop(true)
            requireActivity().findNavController(com.dratelin.main.R.id.fragment_activity_main_navigation).navigate(
                R.id.item_menu_fragment_main_navigation_notification_list,
                null,
                builder.build()
            )
            navigationHandler.process(
                notificationItem.event.orEmpty(),
                Gson().toJson(notificationItem.body),
                requireActivity().findNavController(com.dratelin.main.R.id.fragment_activity_main_navigation)
            )
        }
    }

    private fun handleErrorResource(error: Resource.Error<*>) {
        // With rows already shown, an error only raises a toast and the list stays visible. With
        // no rows, the error view and its retry take over.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, error.error.resourceMessage, Toast.LENGTH_LONG).show()
            adapter?.finishLoading()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(error)
            errorView?.setOnRetryClickListener {
                // Retry reloads from page 0 through the default argument.
                getNotificationList()
            }
            adapter?.finishLoading()
        }
    }

    /**
     * Nulling the fields drops references to the destroyed views, and a recreated view gets a new
     * adapter on its first success.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
