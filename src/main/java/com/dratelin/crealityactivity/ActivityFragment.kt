/*
 * Shows a student's activities filtered by course. Once the view exists, it finds its views, wires
 * the filter, the list and pull-to-refresh, and then loads the course list into the filter.
 * Picking a filter, pulling to refresh or tapping retry all call getStudentActivities. That method
 * requests the selected course's activities and switches between the spinner, the list and the
 * error view as the resource moves through loading, success and error.
 */
package com.dratelin.crealityactivity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.openUrl
import com.dratelin.core.utils.android.openWebView
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.utils.toNullableString
import javax.inject.Inject

@Screen("CREALITY_ACTIVITY")
class ActivityFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_activity

    @Inject
    lateinit var viewModel: ActivityViewModel

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var adapter: ActivityAdapter

    /**
     * findViews fills these, and they stay null if the layout lacks an id; every use goes through
     * a safe call, so a missing view is skipped.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var quickFilterView: QuickFilterView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews has to run first, because each setup step below reads the fields it fills.
        findViews()
        setupCoursesFilter()
        setupRecyclerView()
        setupSwipeRefreshListener()
        getCourses()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_activity)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_activity)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_activity)
        errorView = view?.findViewById(R.id.error_view_fragment_activity)
        quickFilterView = view?.findViewById(R.id.filter_view_fragment_activity)
    }

    private fun setupCoursesFilter() {
        quickFilterView?.setOnFilterSelectedListener {
            recyclerView?.scrollToPosition(0)
            getStudentActivities()
        }
    }

    private fun setupRecyclerView() {
        adapter.setOnItemClickListener { _, position ->
            val activity = viewModel.getActivity(position)
            // Only start and grade actions react to a tap, so a null activity or any other kind is
            // ignored; a start action opens its source link.
            if (activity?.isStartAction == true) {
                activity.source?.openUrl(requireContext())
            } else if (activity?.isSubmissionGradeAction == true) {
                // The stored auth token, the user id and the activity id fill the three %s slots
                // in that order, and the page opens in a web view titled with the activity's
                // title.
                val url = String.format(
                    "https://portal.example/CrealityActivities/redirect_mobile_activity_details?Authtoken=%s&user_id=%s&activity_id=%s",
                    prefs.authenticationToken,
                    prefs.userId,
                    activity.activityId
                )
                url.openWebView(requireContext(), activity.title)
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun setupSwipeRefreshListener() {
        swipeRefreshLayout?.setOnRefreshListener {
            getStudentActivities()
        }
    }

    private fun getCourses() {
        val all = getString(R.string.all)
        // Loading and error results are ignored, so the filter stays empty until a success
        // arrives.
        viewModel.getCourses(all)
            .observe(this as LifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> return@observe
                    is Resource.Success<*> -> {
                        // Titles and ids come from the same list in the same order, so the i-th
                        // label matches the i-th key; a null list leaves both arrays empty. The
                        // first course's id then becomes the selection.
                        val list = resource.element<BaseWrapper<List<Course>>>()?.data
                        val coursesName = list?.map { it.courseTitle } ?: emptyList()
                        val coursesId = list?.map { it.courseId.toNullableString() } ?: emptyList()
                        quickFilterView?.setAdapter(coursesId.toTypedArray(), coursesName.toTypedArray())
                        quickFilterView?.setSelectedFilter(list?.get(0)?.courseId)
                    }
                    is Resource.Error<*> -> return@observe
                }
            }
    }

    internal fun getStudentActivities() {
        val courseId = quickFilterView?.getSelectedFilterKey()
        // The "0" key selects no single course, so no course id is sent
        val course = if ("0" == courseId) null else courseId
        viewModel.getStudentActivities(course)
            .observe(this as LifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> if (resource.show) {
                        errorView?.visibility = View.GONE
                        progressBar?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE
                    } else {
                        progressBar?.visibility = View.GONE
                        swipeRefreshLayout?.setRefreshing(false)
                        recyclerView?.visibility = View.VISIBLE
                    }
                    is Resource.Success<*> -> {
                        // Redrawing makes the adapter read the count and the rows from the view
                        // model again.
                        adapter.notifyDataSetChanged()
                    }
                    is Resource.Error<*> -> {
                        errorView?.run {
                            visibility = View.VISIBLE
                            setError(resource)
                            // Retry reads the filter again, so it repeats the request for whatever
                            // course is selected at that moment.
                            setOnRetryClickListener {
                                getStudentActivities()
                            }
                        }
                    }
                }.let {  }
            }
    }
}
