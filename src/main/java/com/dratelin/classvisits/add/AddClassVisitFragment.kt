/*
 * Drives a form for adding a class visit. On start it loads assessments and teachers into
 * dropdowns. Picking a teacher loads that teacher's lectures, and a picked date plus a lecture
 * loads timeslots. Each request returns an observable Resource that is routed to Loading, Success
 * or Error handlers, which toggle progress bars, the error view or toasts. Picked ids and "1"/"0"
 * flags are kept in string fields until submit passes annotation validation; they are then sent to
 * the view model's save call. Picking a teacher clears the lecture, date, assessment and timeslot,
 * so timeslots always depend on the current teacher, date and lecture.
 */
package com.dratelin.classvisits.add

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.dratelin.classvisits.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.classvisits.Assessment
import com.dratelin.data.models.classvisits.Teacher
import com.dratelin.data.models.classvisits.Timeslot
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

@Screen("Add Class Visit")
class AddClassVisitFragment : BaseValidationFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Flag fields hold "1"/"0" strings from the companion constants. addFeedback is assigned only
     * inside the switch listeners, while privateFlag and showToTeacher are given "0" in
     * initPrivateListener.
     */
    private var addFeedback: String? = null
    /**
     * Set only when a timeslot dropdown item is clicked, and set back to null whenever a new
     * timeslot list arrives.
     */
    private var timeslotId: String? = null
    /**
     * Set when a teacher item is clicked; onDateSet skips loading timeslots while this is null or
     * empty.
     */
    private var teacherId: String? = null
    private var showToTeacher: String? = null
    private var privateFlag: String? = null
    private var assessmentID: String? = null
    private var linearLayoutParent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var buttonSubmit: Button? = null
    private var progressBarSubmit: ProgressBar? = null
    private var linearLayoutShowToTeacher: LinearLayout? = null
    private var linearLayoutAddFeedback: LinearLayout? = null

    /**
     * The validator checks the text of views annotated with NotEmpty, not the id fields, which are
     * filled only by dropdown item clicks.
     */
    @NotEmpty(message = "validation_fragment_add_visit_teacher")
    private var autoCompleteTextViewTeacher: AutoCompleteTextView? = null

    @NotEmpty(message = "validation_fragment_add_visit_assessment")
    private var autoCompleteTextViewAssessment: AutoCompleteTextView? = null

    @NotEmpty(message = "validation_fragment_add_visit_timeslot")
    private var autoCompleteTextViewTimeslot: AutoCompleteTextView? = null
    private var switchPrivate: Switch? = null
    private var switchShowToTeacher: Switch? = null
    private var switchAddFeedback: Switch? = null

    @NotEmpty(message = "validation_fragment_add_behaviour_lecture")
    private var textViewLecture: AppCompatAutoCompleteTextView? = null
    private var textInputLayoutLecture: TextInputLayout? = null
    private var lectureWatcher: TextWatcher? = null

    /**
     * The chosen date in yyyy-MM-dd form, sent with timeslot and save requests; reset sets it back
     * to null.
     */
    internal var dateTimeslot: String? = null

    /**
     * Starts at today, and onDateSet moves it to each picked date before formatting.
     */
    private val currentDayCalendar: Calendar = Calendar.getInstance()

    @NotEmpty(message = "validation_fragment_add_visit_date")
    internal var editTextDate: EditText? = null
    /**
     * These seed the date picker, so reopening it shows the last picked date; month follows
     * Calendar's zero-based numbering.
     */
    private var year = currentDayCalendar.get(Calendar.YEAR)
    private var month = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth = currentDayCalendar.get(Calendar.DAY_OF_MONTH)

    @Inject
    lateinit var viewModel: AddClassVisitViewModel

    override val layoutId: Int = R.layout.fragment_add_class_visit

    /**
     * findViews must run first, because the init methods attach listeners to the views it looks
     * up; the last two calls start the assessment and teacher loads.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initSubmitButtonListener()
        initDateListener()
        initPrivateListener()
        initErrorViewListener()
        getAssessment()
        getTeachers()
    }

    private fun findViews() {
        linearLayoutParent =
            view?.findViewById(R.id.linear_layout_fragment_add_visit_parent)
        linearLayoutShowToTeacher =
            view?.findViewById(R.id.show_to_teacher)
        linearLayoutAddFeedback =
            view?.findViewById(R.id.allow_teacher_feedback)
        progressBar =
            view?.findViewById(R.id.progress_bar_fragment_add_visit)
        errorView =
            view?.findViewById(R.id.error_view_fragment_add_visit)
        buttonSubmit =
            view?.findViewById(R.id.button_fragment_add_visit_submit)
        progressBarSubmit =
            view?.findViewById(R.id.progress_bar_fragment_add_visit_submit)
        autoCompleteTextViewTeacher =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_class_teachers)
        autoCompleteTextViewAssessment =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_visit_assessment)
        editTextDate =
            view?.findViewById(R.id.edit_text_fragment_add_class_visit_date)
        autoCompleteTextViewTimeslot =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_class_visit_time_slot)
        switchPrivate =
            view?.findViewById(R.id.switch_fragment_add_visit_private)
        switchShowToTeacher =
            view?.findViewById(R.id.switch_fragment_add_show_to_teacher)
        switchAddFeedback =
            view?.findViewById(R.id.switch_fragment_add_allow_teacher_feedback)
        textViewLecture =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_class_visit_lecture)
        textInputLayoutLecture =
            view?.findViewById(R.id.text_input_layout_view_fragment_add_class_visit_lecture)
        // Called here because it needs the views that were just found.
        keyboardListener()
    }

    private fun keyboardListener() {
        autoCompleteTextViewTimeslot?.setOnClickListener {
            hideKeyboard()
        }
        autoCompleteTextViewAssessment?.setOnClickListener {
            hideKeyboard()
        }
        autoCompleteTextViewTeacher?.setOnClickListener {
            hideKeyboard()
        }
        // Stores the picked lecture position in the view model, where onDateSet reads it back as
        // selectedLecturePosition.
        textViewLecture?.setOnItemClickListener { _, _, position, _ ->
            viewModel.onLectureSelected(position)
        }
    }

    private fun initDateListener() {
        // The fragment itself is the dialog's listener, so the picked date arrives in onDateSet.
        editTextDate?.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                requireContext(), R.style.AppTheme_PickerTheme,
                this, year, month, dayOfMonth
            )
            datePickerDialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    /**
     * With a month index of 2 and a day of 5, the calendar formats as a string ending in -03-05,
     * because Calendar months start at 0.
     */
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        currentDayCalendar.set(Calendar.YEAR, year)
        currentDayCalendar.set(Calendar.MONTH, month)
        currentDayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val datePattern = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(datePattern, Locale.US)
        editTextDate?.setText(sdf.format(currentDayCalendar.time))

        // Assumes the date field sits two levels inside a TextInputLayout; any other nesting makes
        // this cast throw.
        removeError(editTextDate?.parent?.parent as TextInputLayout)
        editTextDate?.error = null
        // The stored date is read back from the field, so it always matches the text shown.
        dateTimeslot = editTextDate?.text.toString()
        // Lectures and timeslots need a teacher, so nothing more is loaded until one is picked.
        if (teacherId.isNullOrEmpty()) {
            return
        }
        // If a lecture was already picked, its timeslots are requested again for the new date.
        viewModel.selectedLecturePosition?.let {
            getTimeslots(it)
        }
    }

    private fun initErrorViewListener() {
        // Retry repeats both start-up loads, since an error from either one shows in the same
        // error view.
        errorView?.onRetryClickListener = {
            getAssessment()
            getTeachers()
        }
    }

    private fun getAssessment() {
        // Uses the fragment as lifecycle owner; every call adds another observer to whatever
        // LiveData getAssessments returns.
        viewModel.getAssessments().observe(this, Observer {
            handleAssessmentsResource(it)
        })
    }

    /**
     * The cast assumes the success payload is a BaseWrapper of an Assessment list; because of type
     * erasure, a different payload fails only later, when elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleAssessmentsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleAssessmentsLoadingResource(resource)
            is Resource.Success<*> -> handleAssessmentsSuccessResource(
                resource as Resource.Success<BaseWrapper<List<Assessment>>>
            )
            is Resource.Error<*> -> handleAssessmentsErrorResource(resource)
        }
    }

    /**
     * Unlike the teacher and timeslot handlers, this hides the whole form while loading.
     */
    private fun handleAssessmentsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = VISIBLE
            linearLayoutParent?.visibility = GONE
        } else {
            progressBar?.visibility = GONE
            linearLayoutParent?.visibility = VISIBLE
        }
    }

    private fun handleAssessmentsSuccessResource(resource: Resource.Success<BaseWrapper<List<Assessment>>>) {
        progressBar?.visibility = GONE
        val assessments = mutableListOf<Assessment>()
        // A null wrapper or list leaves the copy empty, which gives an empty dropdown.
        resource.data?.data?.forEach {
            assessments.add(it)
        }
        initAssessmentAdapter(assessments)
    }

    private fun handleAssessmentsErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    private fun initAssessmentAdapter(assessments: List<Assessment>) {
        // The click handler indexes assessments by adapter position, so positions line up only
        // while no title is null and dropped here.
        val assessmentsList = assessments.mapNotNull {
            it.title
        }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            assessmentsList
        )
        autoCompleteTextViewAssessment?.setAdapter(adapter)
        autoCompleteTextViewAssessment?.setOnItemClickListener { _, _, position, _ ->
            assessmentID =
                assessments[position].id.toString()
            hideKeyboard()
        }
        hideKeyboard()
    }

    private fun getTeachers() {
        // Shares progressBar with the assessment load, so whichever load finishes last decides its
        // visibility.
        viewModel.getTeachers().observe(this, Observer {
            handleTeachersResource(it)
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleTeachersResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleTeachersLoadingResource(resource)
            is Resource.Success<*> -> handleTeachersSuccessResource(
                resource as Resource.Success<BaseWrapper<List<Teacher>>>
            )
            is Resource.Error<*> -> handleTeachersErrorResource(resource)
        }
    }

    /**
     * Only the spinner changes here; the form stays visible while teachers load.
     */
    private fun handleTeachersLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = VISIBLE
        } else {
            progressBar?.visibility = GONE
        }
    }

    private fun handleTeachersSuccessResource(resource: Resource.Success<BaseWrapper<List<Teacher>>>) {
        progressBar?.visibility = GONE
        val teachers = mutableListOf<Teacher>()
        resource.data?.data?.forEach {
            teachers.add(it)
        }
        initTeachersAdapter(teachers)
    }

    private fun handleTeachersErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    /**
     * As with assessments, the teacher index on click matches only while no name is dropped by
     * mapNotNull.
     */
    private fun initTeachersAdapter(teachers: List<Teacher>) {
        val teachersList = teachers.mapNotNull {
            it.name
        }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            teachersList
        )
        autoCompleteTextViewTeacher?.setAdapter(adapter)
        autoCompleteTextViewTeacher?.setOnItemClickListener { _, _, position, _ ->
            teacherId =
                teachers[position].id.toString()
            // The lecture load comes before reset, which clears the lecture, date, assessment and
            // timeslot left from the previous teacher.
            getLecture()
            reset()
            hideKeyboard()
        }
        hideKeyboard()
    }

    private fun getLecture() {
        // The success payload is not read here; handleLectureSuccessResource takes the titles from
        // viewModel.getLectureTitles.
        viewModel.getLectures(teacherId).observe(this, Observer {
            handleLectureResource(it)
        })
    }

    /**
     * position is the lecture's position in the lecture dropdown, passed on to the view model
     * together with the current date and teacher.
     */
    internal fun getTimeslots(position: Int) {
        viewModel.getTimeslots(position, dateTimeslot, teacherId)
            .observe(this, Observer {
                handleTimeslotsResource(it)
            })
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleTimeslotsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleTimeslotsLoadingResource(resource)
            is Resource.Success<*> -> handleTimeslotsSuccessResource(
                resource as Resource.Success<BaseWrapper<List<Timeslot>>>
            )
            is Resource.Error<*> -> handleTimeslotsErrorResource(resource)
        }
    }

    /**
     * Lecture loading and errors reuse the timeslot handlers, so they show in the same progress
     * bar and error view.
     */
    private fun handleLectureResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleTimeslotsLoadingResource(resource)
            is Resource.Success<*> -> handleLectureSuccessResource()
            is Resource.Error<*> -> handleTimeslotsErrorResource(resource)
        }
    }

    private fun handleTimeslotsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = VISIBLE
        } else {
            progressBar?.visibility = GONE
        }
    }

    private fun handleTimeslotsSuccessResource(resource: Resource.Success<BaseWrapper<List<Timeslot>>>) {
        progressBar?.visibility = GONE
        val timeslots = mutableListOf<Timeslot>()
        // The old timeslot text and id are cleared before the new list is filled, so a slot from
        // an earlier date or lecture cannot be submitted.
        timeslots.clear()
        autoCompleteTextViewTimeslot?.setText("")
        timeslotId = null
        resource.data?.data?.forEach {
            timeslots.add(it)
        }
        // An empty result still installs an empty adapter, which removes the earlier entries from
        // the dropdown, and a toast tells the user.
        if (timeslots.size == 0) {
            Toast.makeText(
                context,
                resources.getString(R.string.toast_fragment_add_visit_error_timeslot),
                Toast.LENGTH_LONG
            ).show()
            initTimeslotsAdapter(timeslots)
        } else {
            initTimeslotsAdapter(timeslots)
        }
    }

    private fun handleTimeslotsErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    private fun handleLectureSuccessResource() {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getLectureTitles()
        )
        adapter.notifyDataSetChanged()
        textViewLecture?.setAdapter(adapter)
        // Removes the watcher left by an earlier lecture load, so reloading lectures never stacks
        // watchers that would each request timeslots.
        lectureWatcher?.let { textViewLecture?.removeTextChangedListener(it) }
        lectureWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // getPosition returns -1 unless the text equals a title exactly, so partial typing
                // requests nothing.
                val selectedPosition = adapter.getPosition(s.toString())

                // Timeslots can only be loaded once a date has been picked
                if (dateTimeslot.isNullOrBlank()) {
                    editTextDate?.error =
                        getString(R.string.validation_fragment_add_visit_date)
                } else {
                    if (selectedPosition != -1) {
                        getTimeslots(selectedPosition)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        }
        lectureWatcher?.let { textViewLecture?.addTextChangedListener(it) }
    }

    /**
     * Each timeslot click indexes timeslots by adapter position, which lines up only while no
     * title is dropped by mapNotNull.
     */
    private fun initTimeslotsAdapter(timeslots: List<Timeslot>) {
        val timeslotsList = timeslots.mapNotNull {
            it.title
        }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            timeslotsList
        )
        autoCompleteTextViewTimeslot?.setAdapter(adapter)
        adapter.notifyDataSetChanged()
        autoCompleteTextViewTimeslot?.setOnItemClickListener { _, _, position, _ ->
            timeslotId =
                timeslots[position].id.toString()
            hideKeyboard()
        }
        hideKeyboard()
    }

    private fun initPrivateListener() {
        // Defaults sent when the private switch is never touched.
        privateFlag = PRIVATE_FALSE

        // Turning private on hides both sharing options and forces them off; turning it off shows
        // them again but leaves both switches unchecked.
        switchPrivate?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                privateFlag = PRIVATE_TRUE
                linearLayoutAddFeedback?.visibility = GONE
                linearLayoutShowToTeacher?.visibility = GONE
                showToTeacher = SHOW_TO_TEACHER_FALSE
                addFeedback = ADD_FEEDBACK_FALSE
                switchAddFeedback?.isChecked = false
                switchShowToTeacher?.isChecked = false
            } else {
                privateFlag =
                    PRIVATE_FALSE
                linearLayoutShowToTeacher?.visibility = VISIBLE
                linearLayoutAddFeedback?.visibility = VISIBLE
            }
        }

        showToTeacher = SHOW_TO_TEACHER_FALSE
        // Turning show-to-teacher off also forces feedback off and hides it, so feedback can be
        // "1" only while show-to-teacher is on.
        switchShowToTeacher?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showToTeacher =
                    SHOW_TO_TEACHER_TRUE
                linearLayoutAddFeedback?.visibility = VISIBLE
            } else {
                showToTeacher =
                    SHOW_TO_TEACHER_FALSE
                addFeedback = ADD_FEEDBACK_FALSE
                switchAddFeedback?.isChecked = false
                switchShowToTeacher?.isChecked = false
                linearLayoutAddFeedback?.visibility = GONE
            }
        }

        switchAddFeedback?.setOnCheckedChangeListener { _, isChecked ->
            addFeedback = when {
                isChecked -> {
                    ADD_FEEDBACK_TRUE
                }
                else -> {
                    ADD_FEEDBACK_FALSE
                }
            }
        }
    }

    /**
     * Validation result comes back through onValidationSucceeded, which runs the save only when
     * every annotated field has text.
     */
    private fun initSubmitButtonListener() {
        buttonSubmit?.setOnClickListener {
            validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        // Both the typed timeslot text and the id from the last item click are sent; the id may be
        // null if no item was clicked since the last list load.
        val timeslot = autoCompleteTextViewTimeslot?.text?.toString()
        // Each submit registers a new observer on the LiveData returned by onSaveClicked.
        viewModel.onSaveClicked(
            dateTimeslot,
            teacherId,
            assessmentID,
            privateFlag,
            timeslot,
            timeslotId,
            showToTeacher,
            addFeedback
        ).observe(this, Observer {
            handleSubmitResource(it)
        })
    }

    private fun handleSubmitResource(it: Resource) {
        when (it) {
            is Resource.Loading -> handleSubmitLoadingResource(it)
            is Resource.Success<*> -> handleSubmitSuccessResource()
            is Resource.Error<*> -> handleSubmitErrorResource(it)
        }
    }

    /**
     * Clearing the label and disabling the button while saving stops repeat taps from sending
     * duplicate saves.
     */
    private fun handleSubmitLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarSubmit?.visibility = VISIBLE
            buttonSubmit?.text = ""
            buttonSubmit?.isEnabled = false
        } else {
            progressBarSubmit?.visibility = GONE
            // Uses the fully qualified R class, which points at the same module resources as the
            // imported one.
            buttonSubmit?.setText(
                com.dratelin.classvisits.R.string.button_fragment_add_visit_add
            )
            buttonSubmit?.isEnabled = true
        }
    }

    private fun handleSubmitSuccessResource() {
        Toast.makeText(
            requireContext(),
            getString(R.string.success_message),
            Toast.LENGTH_SHORT
        ).show()
        // Leaves the form after a successful save.
        findNavController().popBackStack()
    }

    /**
     * The form and its inputs stay in place, so the user can retry after the error toast.
     */
    private fun handleSubmitErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(
            requireContext(),
            resource.error.message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Runs when a teacher is picked, so that the lecture, date and timeslot, which depend on that
     * teacher, start empty.
     */
    private fun reset() {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            listOf<String>()
        )
        // An empty adapter keeps the previous teacher's timeslots out of the dropdown until new
        // ones load.
        autoCompleteTextViewTimeslot?.setAdapter(adapter)
        textViewLecture?.setText("")
        editTextDate?.setText("")
        autoCompleteTextViewAssessment?.setText("")
        autoCompleteTextViewTimeslot?.setText("")
        editTextDate?.error = ""
        dateTimeslot = null
        // Each cast assumes the view sits two levels inside a TextInputLayout, as in onDateSet.
        removeError(autoCompleteTextViewAssessment?.parent?.parent as TextInputLayout)
        removeError(autoCompleteTextViewTimeslot?.parent?.parent as TextInputLayout)
        removeError(textViewLecture?.parent?.parent as TextInputLayout)
    }

    /**
     * The visibility and feedback flags are sent to the view model as "1" or "0" strings, not
     * booleans.
     */
    companion object {
        private const val ADD_FEEDBACK_TRUE = "1"
        private const val ADD_FEEDBACK_FALSE = "0"
        private const val ONE_SECOND_MILL = 1000
        private const val SHOW_TO_TEACHER_TRUE = "1"
        private const val SHOW_TO_TEACHER_FALSE = "0"
        private const val PRIVATE_TRUE = "1"
        private const val PRIVATE_FALSE = "0"
    }
}
