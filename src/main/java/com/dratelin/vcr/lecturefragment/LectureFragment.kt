/*
 * Shows a selectable list of lectures with a select-all toggle and per-lecture pickers, then
 * returns the chosen lectures. onViewCreated finds the views, binds this fragment as the layout's
 * click handler, attaches the adapter, starts observing the view model and loads the lectures. The
 * view model drives the screen through LiveData: a changed position redraws one row, and a new
 * list updates the select-all row. Time slot or preparation lists open a bottom sheet, and the
 * pick goes back to the view model. Apply puts the selected lectures in a fragment result under
 * args.key and leaves the screen.
 */
package com.dratelin.vcr.lecturefragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Preparation
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Timeslot
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.vcr.R
import com.dratelin.vcr.databinding.FragmentLectureBinding
import javax.inject.Inject

/**
 * Picks the lectures of a VCR, each with its time slot and preparation; the picked lectures go
 * back under the caller's request key.
 */
@Screen("Lecture")
class LectureFragment : BaseBindingFragment(), LectureHandlers {

    @Inject
    lateinit var lectureFragmentAdapter: LectureFragmentAdapter

    @Inject
    lateinit var lectureFragmentViewModel: LectureFragmentViewModel

    @Inject
    lateinit var args: LectureFragmentArgs

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView
    private lateinit var parentListConstraintLayout: ConstraintLayout
    private lateinit var selectAllCheckBox: CheckBox
    private lateinit var selectAllTextView: TextView
    private lateinit var constraintLayoutSelectAll: ConstraintLayout

    override val layoutId: Int
        get() = R.layout.fragment_lecture

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before anything reads the lateinit view fields below, or the first
        // read throws.
        findViews()
        bind<FragmentLectureBinding> { this?.lectureHandlers = this@LectureFragment }
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.hint_fragment_add_vcr_lectures)
        recyclerView.adapter = lectureFragmentAdapter
        initListeners()
        getLectures()
    }

    private fun findViews() = requireView().run {
        recyclerView = findViewById(R.id.fragment_lecture_recycler_view)
        progressBar = findViewById(R.id.fragment_lecture_progressBar)
        errorView = findViewById(R.id.fragment_lecture_error_view)
        parentListConstraintLayout = findViewById(R.id.fragment_lecture_constraintLayout_parent_list)
        selectAllCheckBox = findViewById(R.id.fragment_lecture_checkbox_select_all)
        selectAllTextView = findViewById(R.id.fragment_lecture_txtView_select_all)
        constraintLayoutSelectAll = findViewById(R.id.fragment_lecture_constraint_layout_select_all)
    }

    private fun initListeners() {
        // Observers use viewLifecycleOwner, so they stop with the view and are not added twice
        // when the view is recreated.
        lectureFragmentViewModel.changedPosition.observe(viewLifecycleOwner, Observer {
            lectureFragmentAdapter.notifyItemChanged(it)
        })
        lectureFragmentViewModel.lecturesList.observe(viewLifecycleOwner, Observer { lectures ->
            if (!lectures.isNullOrEmpty()) {
                // An empty list skips this block, so the select-all row keeps its previous state
                // when no lectures are loaded.
                val isSelectedAll = lectures.all { it.selected }
                // The tag is read by onSelectAllClicked: 1 when every lecture is selected.
                constraintLayoutSelectAll.tag = if (isSelectedAll) 1 else 0
                selectAllTextView.text = getString(if (isSelectedAll) R.string.deselect_all else R.string.select_all)
                selectAllCheckBox.isChecked = isSelectedAll
            }
        })
        lectureFragmentViewModel.timeslots.observe(viewLifecycleOwner, Observer { timeslots ->
            timeslots.forEach { (position, list) -> showPicker(R.string.time_slot, list, position) }
        })
        lectureFragmentViewModel.preparations.observe(viewLifecycleOwner, Observer { preparations ->
            preparations.forEach { (position, list) -> showPicker(R.string.preparation, list, position) }
        })
    }

    private fun showPicker(titleRes: Int, list: List<Selectable>, position: Int) {
        ListBottomSheetFragment.show(
            fragment = this,
            title = getString(titleRes),
            selectableList = list.toTypedArray()
        ) { _, data: Selectable ->
            when (data) {
                is Timeslot -> lectureFragmentViewModel.onNewTimeSlotSelected(position, data)
                is Preparation -> lectureFragmentViewModel.onNewPreparationSelected(position, data)
            }
        }
    }

    private fun getLectures() {
        // Each call observes a new LiveData from the view model, so a retry attaches another
        // observer tied to the view lifecycle.
        lectureFragmentViewModel.getLectures(args.isVcrLectures).observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    // Loading(show) hides the list while the spinner is visible and brings the
                    // list back when loading ends.
                    progressBar.visibility = if (it.show) View.VISIBLE else View.GONE
                    parentListConstraintLayout.visibility = if (it.show) View.GONE else View.VISIBLE
                }
                is Resource.Success<*> -> {
                    errorView.visibility = View.GONE
                    // The adapter is built around the view model, so a full refresh is enough once
                    // the data has arrived.
                    lectureFragmentAdapter.notifyDataSetChanged()
                }
                is Resource.Error<*> -> {
                    errorView.visibility = View.VISIBLE
                    errorView.setError(it)
                    errorView.setOnRetryClickListener { getLectures() }
                }
            }
        })
    }

    override fun onApplyButtonClicked() {
        val selectedLectures = lectureFragmentViewModel.getSelectedLectures()
        // With nothing selected the tap does nothing: no result is sent and the screen stays open.
        if (!selectedLectures.isNullOrEmpty()) {
            // The result bundle holds the selected lectures under DATA, so the receiver must
            // listen on args.key and read that same key.
            setFragmentResult(args.key, bundleOf(DATA to selectedLectures))
            findNavController().navigateUp()
        }
    }

    override fun onSelectAllClicked(view: View) {
        // The tag set by the lecturesList observer decides the action: a missing tag or 0 selects
        // every lecture, and 1 clears them all.
        if (view.tag == null || view.tag == 0) lectureFragmentViewModel.selectAll() else lectureFragmentViewModel.unSelectAll()
    }

    companion object {
        const val DATA = "data"
    }
}
