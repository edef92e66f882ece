/*
 * Shows the student groups for the lectures passed in navigation arguments, lets the user select
 * or clear them all, and hands the chosen groups back to the caller as a fragment result. A caller
 * uses show, which registers a result listener and navigates here with a request key, lectures and
 * groups. onViewCreated wires the views, binding and view model observers, then asks the view
 * model for the groups. View model LiveData drive adapter refreshes and the select-all state.
 * Applying a non-empty selection posts it under the request key and navigates up.
 */
package com.dratelin.vcr.studentgroupfragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.StudentGroup
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.vcr.R
import com.dratelin.vcr.add.AddVcrFragmentDirections
import com.dratelin.vcr.databinding.FragmentStudentGroupBinding
import javax.inject.Inject

@Screen("Lecture")
class StudentGroupFragment : BaseBindingFragment(), StudentGroupHandlers {

    @Inject
    lateinit var studentGroupFragmentAdapter: StudentGroupFragmentAdapter

    @Inject
    lateinit var studentGroupViewModel: StudentGroupViewModel

    private val args by navArgs<StudentGroupFragmentArgs>()

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView
    private lateinit var parentListConstraintLayout: ConstraintLayout
    private lateinit var selectAllCheckBox: CheckBox
    private lateinit var selectAllTextView: TextView
    private lateinit var constraintLayoutSelectAll: ConstraintLayout

    override val layoutId: Int
        get() = R.layout.fragment_student_group

    /**
     * Order matters: the lateinit views must be found before any observer or loader touches them,
     * and the observers are attached before the load starts so that no emission goes unseen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        bindData()
        setTitle()
        setupRecyclerView()
        initChangedPositionListener()
        initStudentGroupsListener()
        getStudentGroups()
    }

    /**
     * This only assigns the views when the fragment's view exists; if it were null, later reads of
     * these lateinit fields would throw.
     */
    private fun findViews() = view?.run {
        recyclerView = findViewById(R.id.fragment_student_group_recycler_view)
        progressBar = findViewById(R.id.fragment_student_group_progressBar)
        errorView = findViewById(R.id.fragment_student_group_error_view)
        parentListConstraintLayout = findViewById(R.id.fragment_student_group_constraintLayout_parent_list)
        selectAllCheckBox = findViewById(R.id.fragment_student_group_checkbox_select_all)
        selectAllTextView = findViewById(R.id.fragment_student_group_txtView_select_all)
        constraintLayoutSelectAll = findViewById(R.id.fragment_student_group_constraintLayout_select_all)
    }

    private fun bindData() {
        bind<FragmentStudentGroupBinding> {
            this?.studentGroupHandlers = this@StudentGroupFragment
        }
    }

    private fun setTitle() {
        (activity as AppCompatActivity).supportActionBar?.run { title = getString(R.string.hint_fragment_add_vcr_student_group) }
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = studentGroupFragmentAdapter
    }

    private fun initChangedPositionListener() {
        // The emitted value is ignored, so every change redraws the whole list.
        studentGroupViewModel.changedPosition.observe(this, Observer {
            studentGroupFragmentAdapter.notifyDataSetChanged()
        })
    }

    private fun getStudentGroups() {
        // A null selectedLectures array is passed on as null rather than as an empty list.
        studentGroupViewModel.getStudentGroups(args.selectedLectures?.toMutableList()).observe(this, Observer {
            when (it) {
                is Resource.Loading -> handleLoadingResource(it)
                is Resource.Success<*> -> {
                    // The rows themselves come from the adapter; success only clears the error
                    // state and refreshes.
                    errorView.visibility = View.GONE
                    studentGroupFragmentAdapter.notifyDataSetChanged()
                }
                is Resource.Error<*> -> handleErrorResource(it)
            }
        })
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Loading with show set swaps the list for the spinner; show cleared swaps them back.
        if (resource.show) {
            progressBar.visibility = View.VISIBLE
            parentListConstraintLayout.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            parentListConstraintLayout.visibility = View.VISIBLE
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        errorView.visibility = View.VISIBLE
        errorView.setError(resource)
        // Retry repeats the same request with the same navigation arguments.
        errorView.setOnRetryClickListener { getStudentGroups() }
    }

    private fun initStudentGroupsListener() {
        studentGroupViewModel.studentGroupList.observe(viewLifecycleOwner, Observer { studentGroupList ->
            if (studentGroupList != null) {
                // An empty list leaves the checkbox, text and tag as they were. Example: 3 groups
                // with 2 selected gives isSelectedAll false, tag 0, "select all" text and an
                // unchecked box.
                if (studentGroupList.size > 0) {
                    val isSelectedAll = studentGroupList.all { it.selected }
                    if (isSelectedAll) {
                        // onSelectAllClicked reads this tag back when the view passed to it is
                        // this layout.
                        constraintLayoutSelectAll.tag = 1
                        selectAllTextView.text = getString(R.string.deselect_all)
                    } else {
                        constraintLayoutSelectAll.tag = 0
                        selectAllTextView.text = getString(R.string.select_all)
                    }
                    selectAllCheckBox.isChecked = isSelectedAll
                }
            }
        })
    }

    override fun onApplyButtonClicked() {
        // A null or empty selection makes the button do nothing, and the screen stays open.
        if (!studentGroupViewModel.selectedStudentGroups.isNullOrEmpty()) {
            // show passes LECTURES_FRAGMENT_REQUEST_KEY as args.key, so the listener it registered
            // receives this bundle.
            setFragmentResult(args.key, bundleOf(DATA to studentGroupViewModel.selectedStudentGroups))
            findNavController().navigateUp()
        }
    }

    override fun onSelectAllClicked(view: View) {
        // Tag 1 marks that every group is already selected
        val doSelect = view.tag == null || view.tag == 0
        when {
            doSelect -> studentGroupViewModel.selectAll()
            !doSelect -> studentGroupViewModel.unSelectAll()
        }
    }

    companion object {
        const val DATA = "data"
        const val LECTURES_FRAGMENT_REQUEST_KEY = "lectures_fragment_request_key"

        /**
         * The listener is registered before navigating, so the result posted by this fragment
         * reaches it. The cast expects DATA to hold an array of StudentGroup. Null entries are
         * dropped from both lists, and a null list is passed on as null.
         */
        fun show(fragment: Fragment, selectedLectures: List<Lecture>?, studentGroups: List<StudentGroup>?, listener: (String, Array<StudentGroup?>) -> Unit) {
            fragment.setFragmentResultListener(LECTURES_FRAGMENT_REQUEST_KEY) { requestKey, bundle ->
                listener(requestKey, bundle[DATA] as Array<StudentGroup?>)
            }
            fragment.findNavController()
                    .navigate(AddVcrFragmentDirections.studentGroupActionDirection(
                            LECTURES_FRAGMENT_REQUEST_KEY,
                            selectedLectures?.filterNotNull()?.toTypedArray(),
                            studentGroups?.filterNotNull()?.toTypedArray()
                    ))
        }
    }
}
