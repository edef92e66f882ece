/*
 * Shows the courses picked through a quick filter and keeps a USB base station from the Jaltemex
 * SDK open for the life of the fragment. onCreate resets and reconnects the SDK, and on each
 * connect event it stores the keypad identification mode in Prefs; onDestroy disconnects it again.
 * A filter pick, a swipe refresh or a retry calls getCourses. That method observes one of the view
 * model's two LiveData sources, chosen by the selected filter key, and each Resource drives the
 * loading, success or error view state.
 */
package com.dratelin.pakistan_clicker.courses

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.pakistan_clicker.R
import com.jaltemex.sdk.JaltemexSDK
import com.jaltemex.sdk.business.basestation.BasestationManager
import javax.inject.Inject

class CoursesPakistanClickerFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: CoursesPakistanClickerViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_courses_pakistan_clicker

    private var quickFilterView: QuickFilterView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: CoursesPakistanClickerAdapter? = null
    private var errorView: ErrorView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so the SDK is set up once per fragment
        // instance and not again each time the view is rebuilt.
        initJalteMexSDK()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initFilter()
        initListeners()
    }

    private fun initJalteMexSDK() {
        // Disconnecting and exiting first ends any earlier SDK session before initSDK starts a new
        // one over USB.
        JaltemexSDK.getInstance().basestationManager.disconnect()
        JaltemexSDK.getInstance().exit()

        JaltemexSDK.getInstance().initSDK(context).basestationManager.connectByUsb()
        // Once the base station connects, remember how the clicker keypads are identified
        JaltemexSDK.getInstance().basestationManager
            .registerBasestationInfoChanagerListener { key, value, statusCode ->
                activity?.runOnUiThread {
                    when (key) {
                        BasestationManager.ConnectEvent -> {
                            JaltemexSDK.getInstance().basestationManager.isConnectState

                            val clickerIdentificationMode =
                                JaltemexSDK.getInstance().basestationManager.identificationMode

                            // Only the ID mode stores CLICKER_KEY_IDENTIFICATION_MODE_ID; every
                            // other mode the manager reports falls back to the SN value.
                            when (clickerIdentificationMode) {
                                BasestationManager.KeyPadIdentificationMode.ID -> {
                                    prefs.clickerKeyIdentificationMode =
                                        CLICKER_KEY_IDENTIFICATION_MODE_ID
                                }
                                else -> {
                                    prefs.clickerKeyIdentificationMode =
                                        CLICKER_KEY_IDENTIFICATION_MODE_SN
                                }
                            }
                        }
                    }

                }
            }
    }

    private fun findViews() {
        quickFilterView = view?.findViewById(
            R.id.fragment_courses_quick_filter_view
        )
        progressBar = view?.findViewById(R.id.progress_bar_fragment_courses)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_courses)
        errorView = view?.findViewById(R.id.error_view_fragment_courses)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_courses)
    }

    private fun initFilter() {
        quickFilterView?.setEnableMergedView(true)
        if (prefs.userRole == UserRole.TEACHER
                && "northwindacademy" == FLAVOR_CLIENT_ETALEEM_PAKISTAN) {
            quickFilterView?.setAdapter(
                R.array.pakistan_courses_filter_entries,
                R.array.pakistan_courses_filter_entry_values
            )
        } else {
            quickFilterView?.setAdapter(
                R.array.courses_filter_entries,
                R.array.courses_filter_entry_values
            )
        }

        // The default selection is the ID key, so a refresh with no change to the filter observes
        // masterTeacherCourses.
        quickFilterView?.setSelectedFilter(CLICKER_KEY_IDENTIFICATION_MODE_ID)

        quickFilterView?.setOnFilterSelectedListener {
            getCourses()
            // The list content changes with the filter, so it is scrolled back to the first row.
            recyclerView?.scrollToPosition(0)
        }
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            getCourses()
        }
    }

    private fun getCourses() {

        val selectedKey = quickFilterView?.selectedFilterKey
        // The same "0"/"1" constants serve as filter keys. If the key is neither value, or there
        // is no filter view, nothing is observed and the list stays as it is.
        if (selectedKey == CLICKER_KEY_IDENTIFICATION_MODE_ID) {
            viewModel.masterTeacherCourses.observe(this, Observer {
                handleResource(it)
            })
        } else if (selectedKey == CLICKER_KEY_IDENTIFICATION_MODE_SN) {
            viewModel.coTeacherCourses.observe(this, Observer {
                handleResource(it)
            })
        }
    }

    private fun handleResource(resource: Resource) {
        // Any Resource subtype not matched here is ignored.
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleSuccessResource()
            }
            is Resource.Error<*> -> {
                handleErrorResource(resource)
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show = true hides the error view and the list while loading; show = false ends both the
        // progress bar and the swipe indicator.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource() {
        // The first success creates the adapter and its click listener. Later successes only
        // notify it, because it reads count and items from the view model each time.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        adapter = CoursesPakistanClickerAdapter(viewModel)
        recyclerView?.adapter = adapter
    }

    private fun initAdapterListeners() {
        // The clicked position indexes the same view model list the adapter binds from, so the
        // course passed on matches the row that was tapped.
        adapter?.setOnItemClickListener { _, position ->
            navigateToActivities(viewModel.getCourse(position))
        }
    }

    private fun navigateToActivities(course: Course) {
        findNavController().navigate(
            CoursesPakistanClickerFragmentDirections.activitiesDirection(course)
        )
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // When rows are already shown, the error becomes a toast and the list stays. For example,
        // with 5 rows the user gets a toast, while with 0 rows or no adapter the full error view
        // appears.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG)
                .show()
            return
        }
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        // Retry reruns getCourses with whatever filter is selected at that moment.
        errorView?.setOnRetryClickListener {
            getCourses()
        }
    }

    /**
     * The fragment can outlive its view, so references to destroyed views are dropped here.
     * Clearing adapter makes the next success after the view is recreated build a new adapter for
     * the new RecyclerView.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }


    companion object {
        private const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "southfieldschools"

        /**
         * ID maps to masterTeacherCourses and SN to coTeacherCourses in getCourses. The same
         * values are written to prefs.clickerKeyIdentificationMode.
         */
        const val CLICKER_KEY_IDENTIFICATION_MODE_ID = "0"
        const val CLICKER_KEY_IDENTIFICATION_MODE_SN = "1"
    }

    /**
     * This repeats the teardown from initJalteMexSDK, so the base station is released once the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        JaltemexSDK.getInstance().basestationManager.disconnect()
        JaltemexSDK.getInstance().exit()
    }

}
