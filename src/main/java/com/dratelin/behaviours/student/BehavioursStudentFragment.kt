/*
 * Connects the shared behaviours list screen to the student view model. The base class reads
 * behaviorViewModel and behaviorAdapter; this class starts the load once the view exists and opens
 * a record's details when a row is clicked.
 */
package com.dratelin.behaviours.student

import android.os.Bundle
import android.view.View
import com.dratelin.behaviours.BehavioursAdapter
import com.dratelin.behaviours.BehavioursFragment
import com.dratelin.behaviours.BehavioursViewModel
import javax.inject.Inject

/**
 * The student's own behaviour records (for a guardian, the chosen child's); a record can be opened.
 */
class BehavioursStudentFragment : BehavioursFragment() {

    @Inject
    lateinit var viewModel: BehavioursStudentViewModel

    /**
     * Lazy because viewModel is set by field injection after the fragment is constructed. The
     * adapter is built the first time behaviorAdapter or handleAdapterListeners reads it.
     */
    private val adapter by lazy { BehavioursAdapter(viewModel) }

    override val behaviorViewModel: BehavioursViewModel get() = viewModel

    override val behaviorAdapter: BehavioursAdapter<*> get() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getStudentBehaviours()
    }

    override fun handleAdapterListeners() {
        // Every click, including one on the row's more button, opens the details, because no view
        // id is checked here.
        adapter.setOnItemClickListener { view, position ->
            navigateToBehaviourDetails(view, viewModel.getBehaviour(position))
        }
    }
}
