/*
 * Shows an advisor's attendance editor: the user picks a date no later than now and a section, and
 * the matching students load page by page into a RecyclerView through EditAttendanceViewModel.
 * Each LiveData `Resource` from the view model goes to a dispatcher that sends loading, success
 * and error cases to handlers, which switch the progress bar, progress dialog, error view and list
 * adapter. The picked date lives in the `year`, `month` and `dayOfMonth` fields. The selected
 * section and current page live in the view model. The adapter's item callback opens an attachment
 * screen, and a result delivered under `UPDATE_UI` reloads the list from page 1.
 */
package com.dratelin.attendance.advisor

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attendance.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

@Screen("Advisor Attendance")
class EditAttendanceFragment : BaseFragment() {

    companion object {
        /**
         * Result key for `onResult`. The delivered `Pair<String, String>` has its second element
         * passed to `updateStudentStatus`.
         */
        const val UPDATE_UI = "UpdateUI"
    }

    override val layoutId: Int = R.layout.fragment_edit_attendance

    @Inject
    lateinit var viewModel: EditAttendanceViewModel

    /**
     * A one-time snapshot in the device time zone, so the default date is the day the fragment was
     * created.
     */
    private val currentDayCalendar = Calendar.getInstance()
    private var year: Int = currentDayCalendar.get(Calendar.YEAR)
    /**
     * Zero-based like all `Calendar.MONTH` values (0 = January), which is why formatting adds 1.
     */
    private var month: Int = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth: Int = currentDayCalendar.get(Calendar.DAY_OF_MONTH)

    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var linearLayoutContent: LinearLayout? = null
    private var editTextDate: EditText? = null
    private var autoCompleteTextViewSection: AppCompatAutoCompleteTextView? = null
    private var recyclerView: RecyclerView? = null
    private var studentsAdapter: EditAttendanceStudentsAdapter? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Routes a students `Resource` by its subtype. Success carries no payload here, because the
     * handlers read the loaded data back from the view model.
     */
    internal fun handleStudentsResource(resource: Resource) {

        when (resource) {
            is Resource.Loading -> handleStudentsLoadingResource(resource)
            is Resource.Success<*> -> handleStudentsSuccessResource()
            is Resource.Error<*> -> handleStudentsErrorResource(resource as Resource.Error<Boolean>)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, `onCreateOptionsMenu` is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_take_attendance, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: views must be found before listeners attach to them, and
        // `handleAttendanceDate` writes into `editTextDate` and hands the default date to the view
        // model before any section is chosen.
        initProgressDialog()
        findViews()
        initListeners()
        handleAttendanceDate()
        hadnleSectionObserver()
        initViews()
    }
    private fun findViews() {

        recyclerView = view?.findViewById(R.id.recycler_view_fragment_take_attendance)
        editTextDate = view?.findViewById(R.id.edit_text_fragment_take_attendance_date)
        linearLayoutContent = view?.findViewById(R.id.linear_layout_fragment_take_attendance_content)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_take_attendance)
        errorView = view?.findViewById(R.id.error_view_fragment_take_attendance)
        autoCompleteTextViewSection = view?.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_section)
    }

    private fun initListeners() {

        editTextDate?.setOnClickListener {

            // Only dates up to now can be picked
            val constraintBuilder = CalendarConstraints.Builder()
            val dateValidators = ArrayList<CalendarConstraints.DateValidator>()
            // Accepts every day up to the current instant, so today stays selectable and future
            // days are disabled.
            dateValidators.add(DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis))
            constraintBuilder.setValidator(CompositeDateValidator.allOf(dateValidators))

            val builder = MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraintBuilder.build())
            val datePicker = builder.build()
            datePicker.addOnPositiveButtonClickListener { selection ->

                val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                utc.time = Date(selection)

                val year = utc.get(Calendar.YEAR)
                val month = utc.get(Calendar.MONTH)
                val dayOfMonth = utc.get(Calendar.DAY_OF_MONTH)

                this@EditAttendanceFragment.year = year
                this@EditAttendanceFragment.month = month
                this@EditAttendanceFragment.dayOfMonth = dayOfMonth
                editTextDate?.setText("${utc.get(Calendar.YEAR)}- ${utc.get(Calendar.MONTH)}-${utc.get(Calendar.DAY_OF_MONTH)}")

                // Replaces the field's text with the resource-formatted date, stores the date in
                // the view model and reloads students if a section is selected.
                handleAttendanceDate()
            }
            datePicker.show(childFragmentManager, "datePickerTag")
        }

        autoCompleteTextViewSection?.setOnClickListener {
            hideKeyboard()
        }
        // Emits an adapter position, so only that row is rebound instead of the whole list.
        viewModel.statusChangedLiveData.observe(viewLifecycleOwner, Observer {
            studentsAdapter?.notifyItemChanged(it)
        })
    }
    private fun handleAttendanceDate() {
        // For example, with Calendar month 2 this formats month 3, which is March.
        val date = getString(R.string.text_fragment_take_attendance_date_format, year, month + 1, dayOfMonth)
        editTextDate?.setText(date)
        viewModel.setDate(year, month, dayOfMonth)
        // -1 means no dropdown item has been chosen yet, so only the date is stored. Index 0, the
        // "all" entry, is a valid choice and does trigger a load.
        if (viewModel.selectedSectionIndex != -1) {
            viewModel.getStudents(viewModel.selectedSectionIndex)
                .observe(this, Observer {
                    handleStudentsResource(it)
                })
        }
    }

    private fun hadnleSectionObserver() {

        // Also called again by the error view's retry button, which registers a fresh observer on
        // `sections`.
        viewModel.sections
            .observe(this, Observer {
                handleSectionsResource(it)
            })
    }
    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
            .apply {
                setMessage(getString(R.string.please_wait))
            }

    }
    private fun initViews() {

        // `onResult` may return null, in which case nothing is observed. On each delivered result
        // the screen confirms with a snackbar, updates the student's status, restores the section
        // text and reloads from page 1.
        onResult<Pair<String, String>>(UPDATE_UI)?.observe(this, Observer {
            view?.let { view ->
                Snackbar.make(view, R.string.success_left_with_permission, Snackbar.LENGTH_SHORT).show()
            }
            studentsAdapter?.updateStudentStatus(it.second)
            autoCompleteTextViewSection?.let { section ->
                section.setText(section.adapter?.getItem(viewModel.selectedSectionIndex)?.toString(), false)
            }
            viewModel.getStudents(viewModel.selectedSectionIndex, 1)
                .observe(this, Observer { resource ->
                    handleStudentsResource(resource)
                })
        })
    }

    private fun handleSectionsResource(resource: Resource) {
        return when (resource) {
            is Resource.Loading -> handleSectionsLoadingResource(resource)
            is Resource.Success<*> -> handleSectionsSuccessResource()
            is Resource.Error<*> -> handleSectionsErrorResource(resource as Resource.Error<List<String>>)
        }
    }

    private fun handleSectionsLoadingResource(resource: Resource.Loading) {
        // While loading, the whole content area is hidden behind the progress bar. Otherwise the
        // bar is hidden and the content is shown.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutContent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutContent?.visibility = View.VISIBLE
        }
    }

    private fun handleSectionsSuccessResource() {

        val sections = viewModel.sectionTitles.toMutableList()
        // Putting the "all" label first shifts every title down one place. Dropdown position n
        // therefore maps to `sectionTitles[n-1]`, and the raw position is passed to the view model
        // as the section index.
        sections.add(0, getString(R.string.label_row_filter_all))

        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, sections.toList())
        autoCompleteTextViewSection?.setAdapter(adapter)

        autoCompleteTextViewSection?.setOnItemClickListener { _, _, position, _ ->

            if (position != viewModel.selectedSectionIndex) {
                viewModel.selectedSectionIndex = position
                viewModel.getStudents(position, 1)
                    .observe(this, Observer {
                        handleStudentsResource(it)
                    })
            }
        }
    }

    private fun handleStudentsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    private fun handleStudentsSuccessResource() {
        // Page 1 means a fresh result set, so a new adapter is built. Later pages add to the same
        // data, so the existing adapter is refreshed instead.
        if (viewModel.currentPage == 1) {
            initStudentAdapter()
        } else {
            studentsAdapter?.notifyDataSetChanged()
        }
        studentsAdapter?.finishLoading()
    }

    private fun initStudentAdapter() {
        recyclerView?.visibility = View.VISIBLE

        // The item callback receives a row position. It rebinds that row and navigates with the
        // displayed date text, the student's name, the student ID (empty string if null) and the
        // selected section ID (empty if null).
        studentsAdapter = EditAttendanceStudentsAdapter(viewModel, this) { position ->
            studentsAdapter?.notifyItemChanged(position)
            findNavController().navigate(
                EditAttendanceFragmentDirections.editAttendanceAttachmentDirection
                    (
                    editTextDate?.text.toString(),
                    viewModel.getStudent(position)?.fullName,
                    viewModel.getStudent(position)?.studentId ?: "",
                    viewModel.selectedSectionId ?: ""
                )

            )
        }

        recyclerView?.adapter = studentsAdapter
        // The adapter supplies the next page number. Results go through the same dispatcher, where
        // `currentPage` above 1 keeps the current adapter.
        studentsAdapter?.setOnLoadMoreListener { page ->
            viewModel.getStudents(
                viewModel.selectedSectionIndex,
                page
            ).observe(this, Observer {
                handleStudentsResource(it)
            })
        }
    }

    private fun handleStudentsErrorResource(resource: Resource.Error<Boolean>) {
        view?.let {
            // `toString()` makes a null message show as the text "null" rather than failing.
            Snackbar.make(it, resource.error.message.toString(), Snackbar.LENGTH_LONG)
                .show()
        }
        // The adapter is rebuilt even on error, as for a first page, so the list is shown again
        // after the message.
        initStudentAdapter()
    }
    private fun handleSectionsErrorResource(resource: Resource.Error<List<String>>) {
        // The error view takes the failed resource as-is. Retrying re-observes the view model's
        // `sections`.
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            hadnleSectionObserver()
        }
    }


}
