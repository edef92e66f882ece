/*
 * Runs a list screen of children who can be called. Subclasses supply the view model, the adapter
 * and what follows a placed call; this class wires the views and routes row clicks. Loading goes
 * through getStudents, which observes the view model's LiveData and maps Loading, Success and
 * Error onto the progress bar, the swipe refresh and the error view. The list reloads on a pull,
 * after a call succeeds or fails, after a cancel leaves Loading, and when the call sheet posts
 * CALL_CHANGED.
 */
package com.dratelin.callchildren.base

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.callchild.R
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragment
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.location.LocationProvider
import com.dratelin.data.models.callchildren.BaseStudent
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment

/**
 * The children that can be called out of school. Calling sends the caller's position (none when
 * the device gives none); a called child's row can be cancelled, and a click on it opens the call
 * sheet, where the call is followed, cancelled or confirmed as arrived.
 */
abstract class BaseCallStudentFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_call_student

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView
    private lateinit var adapter: BaseCallStudentListAdapter<*>

    /**
     * Every list load, child lookup, call and cancel goes through this model. The positions the
     * adapter shows must therefore index the same list that getChild reads.
     */
    abstract fun getViewModel(): BaseCallStudentViewModel

    abstract fun getAdapter(): BaseCallStudentListAdapter<*>

    /**
     * Called only after a call succeeds, with a dismiss callback that reloads the list and a null
     * listener.
     */
    abstract fun showCallingDialog(
        baseStudent: BaseStudent,
        dismissListener: ((isCancel: Boolean) -> Unit)?,
        listener: ((String, BaseStudent) -> Unit)?
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = view.findViewById(R.id.fragment_call_student_swipe_refresh_layout)
        progressBar = view.findViewById(R.id.fragment_call_student_progress_bar)
        errorView = view.findViewById(R.id.fragment_call_student_error_view)
        adapter = getAdapter()
        view.findViewById<RecyclerView>(R.id.fragment_call_student_recycler_view).adapter = adapter
        // The clicked view and the row position go to handleItemClicked, which switches on the
        // view's id.
        adapter.setOnItemClickListener { clicked, position -> handleItemClicked(clicked, position) }
        swipeRefreshLayout.setOnRefreshListener { getStudents() }
        // Registered on the parent fragment manager, where the call sheet posts CALL_CHANGED after
        // a cancel or an arrival. The listener is tied to the view's lifecycle.
        parentFragmentManager.setFragmentResultListener(CallStudentBottomSheetFragment.CALL_CHANGED, viewLifecycleOwner) { _, _ ->
            getStudents()
        }
        getStudents()
    }

    protected fun getStudents() {
        // Each call starts another observation for the view's lifetime. Success hands no data to
        // the adapter and only redraws it, so the rows must come from the view model. Loading's
        // show flag toggles the progress bar.
        getViewModel().getStudents().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> {
                    swipeRefreshLayout.isRefreshing = false
                    errorView.visibility = View.GONE
                    adapter.notifyDataSetChanged()
                }
                is Resource.Error<*> -> {
                    swipeRefreshLayout.isRefreshing = false
                    errorView.visibility = View.VISIBLE
                    errorView.setError(resource)
                    errorView.setOnRetryClickListener { getStudents() }
                }
            }
        }
    }

    private fun handleItemClicked(view: View, position: Int) {
        // The child is read before the switch, so the position must be valid in the view model's
        // current list, even for a plain row click.
        val child = getViewModel().getChild(position)
        when (view.id) {
            // If no location can be had, the call still goes out with null latitude and longitude
            // instead of being dropped.
            R.id.fragment_call_student_button -> LocationProvider.requestCurrentLocation(
                fragment = this,
                onSuccess = { callChild(child, it.latitude, it.longitude) },
                onFailure = { callChild(child, null, null) }
            )
            R.id.fragment_cancel_student_button ->
                getViewModel().changeCallStatus(child.requestId, BaseStudent.CANCELLED).observe(viewLifecycleOwner) {
                    // Reloads on success and on failure alike once the request leaves Loading;
                    // only a failure shows the error sheet.
                    if (it !is Resource.Loading) getStudents()
                    if (it is Resource.Error<*>) showError(it)
                }
            else -> if (child.isCalling) openCall(child)
        }
    }

    private fun callChild(child: BaseStudent, latitude: Double?, longitude: Double?) {
        getViewModel().callChild(child.userId, latitude, longitude).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success<*> -> {
                    getStudents()
                    showCallingDialog(child, { getStudents() }, null)
                }
                is Resource.Error<*> -> {
                    getStudents()
                    showError(resource)
                }
                else -> {}
            }
        }
    }

    protected fun openCall(child: BaseStudent) {
        findNavController().navigate(R.id.action_call_student, CallStudentBottomSheetFragmentArgs(child).toBundle())
    }

    /**
     * The message falls back to the cause's message when the error's own message is null; if both
     * are null, null is passed.
     */
    private fun showError(error: Resource.Error<*>) {
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_info,
            message = error.error.message ?: error.error.cause?.message,
            buttonRightText = getString(R.string.close)
        )
    }
}
