/*
 * Lists the user's courses by observing one of two view model LiveData sources, chosen by the
 * quick filter. A filter change, a swipe refresh and an error retry all go back through
 * getCourses. Rows are rebuilt from the view model on each success. Course clicks branch on role,
 * and the views are released when the view is destroyed.
 */
package com.dratelin.courses

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * The courses of the user: a teacher picks their own or their co-teacher courses and opens a
 * course's actions; a student opens a course's content.
 */
@Screen("Courses")
class CoursesFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: CoursesViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_courses

    private var quickFilterView: QuickFilterView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var adapter: CoursesAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quickFilterView = view.findViewById(R.id.fragment_courses_quick_filter_view)
        progressBar = view.findViewById(R.id.progress_bar_fragment_courses)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_courses)
        errorView = view.findViewById(R.id.error_view_fragment_courses)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_courses)
        // Only a teacher has co-teacher courses to choose from.
        quickFilterView?.visibility = if (prefs.userRole == UserRole.TEACHER) View.VISIBLE else View.GONE
        quickFilterView?.setEnableMergedView(true)
        quickFilterView?.setAdapter(R.array.courses_filter_entries, R.array.courses_filter_entry_values)
        quickFilterView?.setOnFilterSelectedListener {
            // Goes back to the top, because the newly chosen list replaces the old one under the
            // same adapter.
            recyclerView?.scrollToPosition(0)
            getCourses()
        }
        swipeRefreshLayout?.setOnRefreshListener { getCourses() }
        getCourses()
    }

    private fun getCourses() {
        // Any key other than CO_TEACHER falls back to the master-teacher courses. That includes a
        // null key when the filter view is missing.
        val courses = if (quickFilterView?.selectedFilterKey == CO_TEACHER) viewModel.coTeacherCourses else viewModel.masterTeacherCourses
        // Observing with viewLifecycleOwner ties this subscription to the view, so it ends when
        // the view is destroyed.
        courses.observe(viewLifecycleOwner, ::handleResource)
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                // When show is true a load has begun, so any earlier error is hidden and the
                // spinner shown. When it is false the load has ended, so the swipe refresh
                // indicator stops as well.
                if (resource.show) {
                    errorView?.visibility = View.GONE
                    progressBar?.visibility = View.VISIBLE
                } else {
                    progressBar?.visibility = View.GONE
                    swipeRefreshLayout?.isRefreshing = false
                }
            }
            is Resource.Success<*> -> {
                // The adapter is created on the first success and attached once. Later successes
                // only rebind, since the rows read straight from the view model.
                if (adapter == null) {
                    adapter = CoursesAdapter(viewModel)
                    recyclerView?.adapter = adapter
                    adapter?.setOnItemClickListener { _, position -> onCourseClicked(position) }
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
            is Resource.Error<*> -> {
                // When rows are already on screen, the error is only toasted, so the existing list
                // stays visible instead of being covered by the error view.
                if ((adapter?.itemsCount ?: 0) > 0) {
                    Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
                    return
                }
                errorView?.visibility = View.VISIBLE
                errorView?.setError(resource)
                errorView?.setOnRetryClickListener { getCourses() }
            }
        }
    }

    private fun onCourseClicked(position: Int) {
        // Reads the course at the clicked position from the view model, the same source the
        // adapter binds from.
        val course = viewModel.getCourse(position)
        findNavController().navigate(
            if (prefs.userRole == UserRole.TEACHER) {
                CoursesFragmentDirections.courseActionDirection(course)
            } else {
                CoursesFragmentDirections.courseDetailsDirection(course.courseTitle, course)
            }
        )
    }

    override fun onDestroyView() {
        quickFilterView = null
        progressBar = null
        // Detaching the adapter before clearing the fields lets the old view hierarchy and the
        // adapter be freed while the fragment instance lives on.
        recyclerView?.adapter = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    private companion object {
        /**
         * This is the filter key that selects co-teacher courses. It is compared with the quick
         * filter's selected key, which comes from courses_filter_entry_values.
         */
        const val CO_TEACHER = "1"
    }
}
