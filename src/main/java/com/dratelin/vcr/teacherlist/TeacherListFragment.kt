package com.dratelin.vcr.teacherlist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.vcr.R
import javax.inject.Inject

/**
 * Teacher list screen fragment is responsible for displaying the list of the
 * teachers so the viewer can select a teacher.
 *
 * @constructor Create empty Teacher list fragment.
 */
class TeacherListFragment : BaseFragment() {

    /**
     * The static objects that can be accessible by the static methods inside
     * the companion objects.
     */
    companion object {
        /**
         * The key of the data to be used when passing the data between the
         * desintations.
         */
        const val DATA = "data"
        /**
         * The default request key that is used when passing the data between
         * the desintations.
         */
        private const val DEFAULT_REQUEST_KEY = "default_request_key"

        /**
         * The delay in milliseconds before scrolling to the selected item.
         */
        const val DELAY = 500L
        /**
         * Show to display the list of the teachers.
         *
         * @param fragment the current fragment instance.
         * @param requestKey the request key if not set, it uses the default.
         * @param title the title of the screen destination.
         * @param selectedId the selected item id (optional).
         * @param listener the listener method of the selected item.
         */
        fun show(
            fragment: Fragment,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String,
            selectedId: String? = null,
            listener: (requestKey: String, result: Teacher) -> Unit
        ) {
            // The listener is registered before navigating so the result set by the list screen
            // under the same key is delivered back to this fragment.
            fragment.setFragmentResultListener(requestKey) { key, bundle ->
                listener.invoke(key, bundle[DATA] as Teacher)
            }

            // The bundle keys must match the names read by TeacherListFragmentArgs.fromBundle;
            // "key" must not be null there or the screen fails to open.
            fragment.findNavController().navigate(
                R.id.item_menu_activity_main_navigation_view_virtual_class_room_teachers_list,
                bundleOf(
                    "key" to requestKey,
                    "title" to title,
                    "selectedId" to selectedId
                )
            )
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_teacher_list

    @Inject
    lateinit var teacherListAdapter: TeacherListAdapter
    @Inject
    lateinit var teacherListViewModel: TeacherListViewModel
    @Inject
    lateinit var args: TeacherListFragmentArgs

    private lateinit var recyclerView: RecyclerView
    private lateinit var errorView: ErrorView
    private lateinit var progressBar: ProgressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupTitle()
        setupRecyclerView()
        initToggleListener()
        getTeachers()
    }

    private fun findViews() {
        recyclerView = requireView().findViewById(R.id.fragment_teacher_list_recycler_view)
        progressBar = requireView().findViewById(R.id.fragment_teacher_list_progress_bar)
        errorView = requireView().findViewById(R.id.fragment_teacher_list_error_view)
    }

    private fun setupTitle() {
        (activity as AppCompatActivity).supportActionBar?.title = args.title
    }

    private fun setupRecyclerView() {
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = teacherListAdapter
        teacherListAdapter.setOnItemClickListener { view, position -> handleItemClicked(view, position) }

        // Waits DELAY (500 ms) so the teachers have a chance to load before the selected position
        // is looked up; if they arrive later the lookup gives null and no scroll happens.
        Handler(Looper.getMainLooper()).postDelayed({
            args.selectedId?.let {
                val currentPosition = teacherListViewModel.getSelectedItemPosition(it)

                if (currentPosition != null) {
                    // Scrolls one row past the selected item, e.g. position 4 scrolls to 5, so the
                    // selected row is not left at the bottom edge.
                    recyclerView.smoothScrollToPosition(currentPosition + 1)
                }
            }
        }, DELAY)
    }

    private fun handleItemClicked(view: View, position: Int) {
        // The result goes to the listener registered in show() under args.key, then this screen
        // closes.
        setFragmentResult(args.key, bundleOf(DATA to teacherListViewModel.getTeacher(position)))
        findNavController().navigateUp()
    }

    private fun initToggleListener() {
        // Observes with the fragment itself rather than viewLifecycleOwner, so a recreated view
        // adds another observer while the fragment lives.
        teacherListViewModel.changedPosition.observe(this, Observer {
            // Throws if the view model posts a null position.
            teacherListAdapter.notifyItemChanged(it!!)
        })
    }

    private fun getTeachers() {
        // Calling this again on retry adds another observer on the same LiveData.
        teacherListViewModel.teachers.observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> teacherListAdapter.notifyDataSetChanged()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    /**
     * Hiding the progress bar shows the list but leaves the error view as it was.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // The list and progress bar keep the visibility set by the last loading state.
        errorView.visibility = View.VISIBLE
        errorView.setError(resource)
        errorView.setOnRetryClickListener { getTeachers() }
    }
}
