/*
 * Drives a form for creating, editing or viewing one assignment. onViewCreated caches the views,
 * wires listeners and adapters, and then handelModes either loads an existing assignment's details
 * (edit or view mode) or loads the course list (add mode). Dropdown picks are stored in
 * AddAssignmentViewModel, which holds the chosen course, preparation and publish type. Publish
 * entries and extra options come back from MultiSelectionActivity through onActivityResult. The
 * create button checks the form with isValid, packs the fields into an AddAssignmentPayload and
 * sends an add or edit request, and each request's Resource states are routed to small handler
 * methods.
 */
package com.dratelin.assignments.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.FragmentAddAssignmentBinding
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.AssignmentDetails
import com.dratelin.data.models.assignments.AssignmentTypeEnum
import com.dratelin.data.models.assignments.MoreOption
import com.dratelin.data.models.assignments.PublishToEnum
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.selection.multiselection.MultiSelectionActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar

import javax.inject.Inject

/**
 * Acts as its own listener for both picker dialogs, so one pair of callbacks serves the publish
 * date and the due date fields; editTextDateTime decides which field receives the text.
 */
class AddAssignmentFragment : BaseBindingFragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * Holds the selected course, preparation and publish type and the loaded assignment details;
     * as a lateinit field it must be injected before onViewCreated reads it.
     */
    @Inject
    lateinit var viewModel: AddAssignmentViewModel

    override val layoutId: Int = R.layout.fragment_add_assignment

    companion object {

        /**
         * Request codes passed to MultiSelectionActivity.start and matched in onActivityResult to
         * tell which picker returned, so the two values must differ.
         */
        private const val MORE_OPTIONS_REQUEST_CODE = 857

        private const val PUBLISH_TO_ENTRIES_REQUEST_CODE = 856
    }

    /**
     * Navigation arguments: the mode flags isEditMode and isViewDetails, the assignment whose id
     * is loaded, and selectedType, which is used as an index into the assignment type array.
     */
    private val args: AddAssignmentFragmentArgs by navArgs()

    /**
     * Index into the assignment type array, set at start from args.selectedType and again on each
     * dropdown pick; it is sent in the payload unchanged.
     */
    private var selectedAssignmentTypePosition: Int? = null

    /**
     * Index of the chosen publish target; it stays null until the user picks one or edit mode
     * restores it, and while null isValid fails.
     */
    private var selectedPublishToPosition: Int? = null

    /**
     * Entries chosen for the publish target, filled from the multi-selection result or from the
     * view model in edit mode.
     */
    private var selectedEntries: List<Selectable>? = null

    /**
     * More options chosen by the user; in edit mode it starts from the flags on the loaded
     * assignment.
     */
    private var selectedMoreOptions: List<Selectable>? = null

    private var autoCompleteSelectCourse: AutoCompleteTextView? = null

    private var autoCompleteCourse: AppCompatAutoCompleteTextView? = null

    private var autoCompleteAssignmentType: AppCompatAutoCompleteTextView? = null

    private var autoCompletePublishTo: AppCompatAutoCompleteTextView? = null

    private var autoCompletePublishToEntries: AppCompatAutoCompleteTextView? = null

    private var autoCompletePreparations: AppCompatAutoCompleteTextView? = null

    private var autoCompleteMoreOptions: AppCompatAutoCompleteTextView? = null

    private var errorView: ErrorView? = null

    private var scrollView: ScrollView? = null

    private var progressBar: ProgressBar? = null

    private var checkBoxPublishLater: MaterialCheckBox? = null

    private var checkBoxOtherOptions: MaterialCheckBox? = null

    private var checkBoxAllowMultipleSubmission: MaterialCheckBox? = null

    private var checkBoxQuestionDuration: MaterialCheckBox? = null

    private var checkBoxSetTotalMark: MaterialCheckBox? = null

    private var buttonCreateAssignment: MaterialButton? = null

    private var textInputLayoutPublishLater: TextInputLayout? = null

    private var textInputLayoutDuoDate: TextInputLayout? = null

    private var editTextPublishDate: TextInputEditText? = null

    private var editTextDuoDate: TextInputEditText? = null

    private var textInputSetTotalMark: TextInputLayout? = null

    private var editTextSetTotalMark: TextInputEditText? = null

    private var textInputNumberOfSubmission: TextInputLayout? = null

    private var editTextNumberOfSubmission: TextInputEditText? = null

    private var textInputLayoutAssignmentDuration: TextInputLayout? = null

    private var editTextAssignmentTitle: TextInputEditText? = null

    private var editTextAssignmentDuration: TextInputEditText? = null

    private var editTextPassingPercentage: TextInputEditText? = null

    private var textInputPublishToEntries: TextInputLayout? = null

    private var linearLayoutOtherOptionsContainer: LinearLayoutCompat? = null

    /**
     * Order matters: findViews must run first because every later step reads the cached view
     * fields, the type adapter must exist before initAssignmentTypeSelection sets its text, and
     * handelModes runs last so its data requests start after all listeners are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews()

        initAssignmentInfoListener()
        initAssignmentAudience()
        initOtherOptionsListener()
        initAssignmentTimingListener()

        initAssignmentTypeAdapter()

        initErrorViewListener()
        initPublishToAdapter()

        initAssignmentTypeSelection()

        handelModes()
    }

    /**
     * Looks up each view once and caches it in a field; every lookup goes through the nullable
     * fragment view, so a field stays null if its id is absent, and callers use safe calls
     * throughout.
     */
    private fun findViews() {
        scrollView = view?.findViewById(R.id.scroll_view_add_assignment)
        progressBar = view?.findViewById(R.id.progress_bar_add_assignment)
        errorView = view?.findViewById(R.id.error_view_add_assignment)
        buttonCreateAssignment = view?.findViewById(R.id.button_fragment_add_assignment_create)
        editTextPublishDate = view?.findViewById(R.id.edit_text_fragment_add_assignment_publish_date)
        editTextDuoDate = view?.findViewById(R.id.label_fragment_add_assignment_duo_date)
        checkBoxPublishLater =
            view?.findViewById(R.id.check_box_fragment_add_assignment_publish_later)
        textInputLayoutPublishLater =
            view?.findViewById(R.id.text_input_layout_fragment_assignment_publish_date)
        textInputLayoutDuoDate =
            view?.findViewById(R.id.text_input_layout_fragment_assignment_duo_date)
        autoCompleteSelectCourse =
            view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_course)
        autoCompleteAssignmentType =
            view?.findViewById(R.id.edit_text_fragment_add_assignment_type)
        autoCompleteCourse =
            view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_course)
        autoCompletePublishTo =
            view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_publish_to)
        autoCompletePublishToEntries =
            view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_publish_to_entries)
        textInputPublishToEntries =
            view?.findViewById(R.id.text_input_fragment_add_assignment_publish_to_entries)
        checkBoxOtherOptions =
            view?.findViewById(R.id.check_box_fragment_add_assignment_other_option)
        linearLayoutOtherOptionsContainer =
            view?.findViewById(R.id.linear_layout_fragment_add_assignment_other_options_container)
        checkBoxAllowMultipleSubmission =
            view?.findViewById(R.id.check_box_fragment_add_assignment_allow_multiple_submission)
        textInputNumberOfSubmission =
            view?.findViewById(R.id.text_input_layout_fragment_add_assignment_number_of_submissions)
        editTextNumberOfSubmission =
            view?.findViewById(R.id.edit_text_fragment_add_assignment_number_of_submissions)
        checkBoxSetTotalMark =
            view?.findViewById(R.id.check_box_fragment_add_assignment_set_total_mark)
        textInputSetTotalMark =
            view?.findViewById(R.id.input_text_layout_fragment_add_assignment_total_mark)
        editTextSetTotalMark =
            view?.findViewById(R.id.edit_text_fragment_add_assignment_total_mark)
        autoCompletePreparations =
            view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_preparation)
        textInputLayoutAssignmentDuration =
            view?.findViewById(R.id.text_input_layout_fragment_add_assignment_assignment_duration)
        checkBoxQuestionDuration =
            view?.findViewById(R.id.check_box_fragment_add_assignment_question_duration)
        editTextAssignmentTitle =
            view?.findViewById(R.id.edit_text_fragment_add_assignment_title)
        editTextAssignmentDuration =
            view?.findViewById(R.id.edit_text_fragment_add_assignment_assignment_duration)
        editTextPassingPercentage =
            view?.findViewById(R.id.edit_text_fragment_add_assignment_passing_percentage)
        autoCompleteMoreOptions =
            view?.findViewById(R.id.auto_complete_text_fragment_add_assignment_more_options)
    }

    private fun handelModes() {
        // Edit and view modes both load the existing assignment, and view mode also hides the
        // create button and disables the form; add mode loads only the course list.
        if (args.isEditMode || args.isViewDetails) {
            if (args.isViewDetails) {
                buttonCreateAssignment?.visibility = View.GONE
                disableAllViews()
            }

            // The id is null when no assignment is passed; the result states go to
            // handleTeacherAssignmentDetailsResource.
            viewModel.getTeacherAssignmentDetails(args.assignment?.id).observe(
                this,
                Observer {
                    handleTeacherAssignmentDetailsResource(it)
                }
            )
        } else {
            handelCoursesObserver()
        }
    }

    private fun initAssignmentTypeSelection() {
        // Applies the initial type so that the exam-only fields are shown or hidden before the
        // user touches the dropdown.
        handelAssignmentTypeSelectedItem(args.selectedType)

        val typeList =
            resources.getStringArray(R.array.fragment_add_assignment_assignment_type)

        // args.selectedType indexes the type array directly, so it must lie within that array;
        // passing false sets the text without filtering the dropdown.
        autoCompleteAssignmentType?.setText(typeList[args.selectedType], false)
    }

    private fun initAssignmentTimingListener() {
        editTextPublishDate?.setOnClickListener {
            // Both dialogs open at the last chosen values. The date dialog is shown after the time
            // dialog, so it sits on top and is answered first; onDateSet replaces the field text
            // and onTimeSet then appends the time, giving the date followed by the time.
            TimePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this, hourOfDay, minute, true
            ).show()

            DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this, year, month, dayOfMonth
            ).show()

            // Records the target field for the callbacks; setting it after show() still works
            // because the callbacks run only later, on user input.
            editTextDateTime = editTextPublishDate
        }

        // Same flow as the publish date, aimed at the due date field.
        editTextDuoDate?.setOnClickListener {
            TimePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this, hourOfDay, minute, true
            ).show()

            DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this, year, month, dayOfMonth
            ).show()

            editTextDateTime = editTextDuoDate
        }
    }

    /**
     * Field that the picker callbacks write into, switched by whichever date field was tapped
     * last.
     */
    private var editTextDateTime: EditText? = null

    /**
     * Picker defaults are taken from the clock when the fragment is constructed; onDateSet and
     * onTimeSet overwrite them, so a later dialog reopens at the previous choice.
     */
    private var currentDayCalendar = Calendar.getInstance()

    private var year: Int = currentDayCalendar.get(Calendar.YEAR)
    private var month: Int = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth: Int = currentDayCalendar.get(Calendar.DAY_OF_MONTH)

    private var hourOfDay: Int = currentDayCalendar.get(Calendar.HOUR_OF_DAY)
    private var minute: Int = currentDayCalendar.get(Calendar.MINUTE)

    private fun handelAutoCompletePublishToEntriesHint(position: Int) {
        // Only the SECTIONS position gets the sections hint; every other position, including
        // STUDENTS, gets the students hint.
        textInputPublishToEntries?.hint =
            if (position == PublishToEnum.SECTIONS.ordinal)
                getString(R.string.hint_fragment_add_assignment_select_sections)
            else
                getString(R.string.hint_fragment_add_assignment_select_students)
    }

    private fun initAssignmentInfoListener() {
        // Choosing a course stores it in the view model, then requests the publish users and the
        // preparations for that course, observing the LiveData each call returns for this
        // fragment's lifecycle.
        autoCompleteCourse?.setOnItemClickListener { parent, view, position, id ->
            viewModel.setSelectedCourse(position)

            // Only the error state of publish users is shown; the entries themselves are read from
            // the view model when the entries picker opens.
            viewModel.getPublishUser().observe(this, Observer {
                handlePublishUserResource(it)
            })

            viewModel.getPreparation().observe(this, Observer {
                handlePreparationResource(it)
            })
        }

        autoCompleteAssignmentType?.setOnItemClickListener { parent, view, position, id ->
            handelAssignmentTypeSelectedItem(position)
        }
    }

    private fun initAssignmentAudience() {
        // The position is kept both here, for the payload and validation, and in the view model,
        // and it also chooses the entries hint.
        autoCompletePublishTo?.setOnItemClickListener { parent, view, position, id ->
            selectedPublishToPosition = position
            viewModel.setSelectedPublishType(position)
            handelAutoCompletePublishToEntriesHint(position)
        }

        // Opens the multi-selection screen with the candidate entries and the current choice; the
        // result arrives in onActivityResult under PUBLISH_TO_ENTRIES_REQUEST_CODE.
        autoCompletePublishToEntries?.setOnClickListener {
            MultiSelectionActivity.start(
                this,
                viewModel.getPublishEntries(),
                selectedEntries?.toTypedArray(),
                PUBLISH_TO_ENTRIES_REQUEST_CODE
            )
        }

        // Publishing later hides both the publish date and the due date inputs; their text is
        // still read into the payload alongside the checkbox state.
        checkBoxPublishLater?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                textInputLayoutPublishLater?.visibility = View.GONE
                textInputLayoutDuoDate?.visibility = View.GONE
            } else {
                textInputLayoutPublishLater?.visibility = View.VISIBLE
                textInputLayoutDuoDate?.visibility = View.VISIBLE
            }
        }
    }

    private fun initOtherOptionsListener() {
        // Each checkbox here only shows or hides its input, and hidden inputs keep their text;
        // isValid checks the count and mark fields only while their boxes are checked.
        checkBoxOtherOptions?.setOnCheckedChangeListener { _, isChecked ->
            linearLayoutOtherOptionsContainer?.visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }

        checkBoxAllowMultipleSubmission?.setOnCheckedChangeListener { _, isChecked ->
            textInputNumberOfSubmission?.visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }

        checkBoxSetTotalMark?.setOnCheckedChangeListener { _, isChecked ->
            textInputSetTotalMark?.visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }

        // Question duration changes only the hint, so the same duration field is read either way,
        // and the checkbox state sent in the payload tells the two meanings apart.
        checkBoxQuestionDuration?.setOnCheckedChangeListener { _, isChecked ->
            textInputLayoutAssignmentDuration?.hint =
                if (isChecked)
                    getString(R.string.label_fragment_add_assignment_question_duration)
                else
                    getString(R.string.hint_fragment_add_assignment_assignment_duration)
        }

        autoCompletePreparations?.setOnItemClickListener { parent, view, position, id ->
            viewModel.setSelectedPreparation(position)
        }

        autoCompleteMoreOptions?.setOnClickListener {
            // Builds the option list anew each time from resources and the loaded assignment's
            // flags, or all unchecked when no details are loaded; the result arrives under
            // MORE_OPTIONS_REQUEST_CODE.
            MultiSelectionActivity.start(
                this,
                getSelectableMoreOptions(),
                MORE_OPTIONS_REQUEST_CODE
            )
        }

        buttonCreateAssignment?.setOnClickListener {

            // Validation shows its own toast, so a failed check just stops the click here.
            if (!isValid()) {
                return@setOnClickListener
            }

            // Argument order must match the AddAssignmentPayload constructor; the assignment id
            // comes from the loaded details, so it is set only after details were loaded.
            val payload = AddAssignmentPayload(
                viewModel.assignmentDetails?.assignment?.id,
                viewModel.selectedCourse?.courseId,
                selectedAssignmentTypePosition,
                editTextAssignmentTitle?.text.toString(),
                editTextAssignmentDuration?.text.toString(),
                checkBoxQuestionDuration?.isChecked,
                editTextPublishDate?.text.toString(),
                editTextDuoDate?.text.toString(),
                checkBoxPublishLater?.isChecked ?: false,
                selectedPublishToPosition,
                selectedEntries,
                editTextPassingPercentage?.text.toString(),
                viewModel.selectedPreparation?.id,
                checkBoxAllowMultipleSubmission?.isChecked,
                editTextNumberOfSubmission?.text.toString(),
                checkBoxSetTotalMark?.isChecked,
                editTextSetTotalMark?.text.toString(),
                selectedMoreOptions
            )

            // Edit mode updates the existing assignment; both requests share one result handler.
            if (!args.isEditMode) {
                viewModel.addAssignment(payload).observe(this, Observer {
                    handleAddAssignmentResource(it)
                })
            } else {
                viewModel.editTeacherAssignment(payload).observe(this, Observer {
                    handleAddAssignmentResource(it)
                })
            }
        }
    }

    /**
     * Checks run in form order and stop at the first failure, showing one toast for it: course,
     * title, publish target, entries, then the count and mark fields only when their boxes are
     * checked.
     */
    private fun isValid(): Boolean {

        if (viewModel.selectedCourse == null) {
            Toast.makeText(
                requireContext(), R.string
                    .helper_text_fragment_add_assignment_please_select_course, Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (editTextAssignmentTitle?.text.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(), R.string.error_fragment_add_assignemnt_empty_title,
                Toast.LENGTH_SHORT
            ).show()

            return false
        }

        // A null position fails too, since null equals neither ordinal, and so does any index
        // other than the two known targets.
        if (selectedPublishToPosition != PublishToEnum.SECTIONS.ordinal && selectedPublishToPosition != PublishToEnum.STUDENTS.ordinal) {
            Toast.makeText(
                requireContext(), R.string.error_fragment_add_assignment_empty_publish_to,
                Toast.LENGTH_SHORT
            ).show()

            return false
        }

        if (selectedEntries.isNullOrEmpty()) {

            // The message follows the target: SECTIONS gets the section message and STUDENTS gets
            // the student message.
            if (selectedPublishToPosition != PublishToEnum.SECTIONS.ordinal) {
                Toast.makeText(
                    requireContext(),
                    R.string.error_fragment_add_assignment_empty_student,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.error_fragment_add_assignment_empty_section,
                    Toast.LENGTH_SHORT
                ).show()
            }

            return false
        }

        if (checkBoxAllowMultipleSubmission?.isChecked == true) {
            if (editTextNumberOfSubmission?.text.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    R.string.error_fragment_add_assignment_empty_number_of_submission, Toast
                        .LENGTH_SHORT
                ).show()

                return false
            }
        }

        if (checkBoxSetTotalMark?.isChecked == true) {
            if (editTextSetTotalMark?.text.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    R.string.error_fragment_add_assignment_empty_total_mark, Toast.LENGTH_SHORT
                ).show()

                return false
            }
        }

        return true
    }

    /**
     * Stores the type and shows the duration field and the question-duration box only for EXAM;
     * other types hide them, though their values still go into the payload.
     */
    private fun handelAssignmentTypeSelectedItem(position: Int) {
        selectedAssignmentTypePosition = position

        if (position == AssignmentTypeEnum.EXAM.ordinal) {
            textInputLayoutAssignmentDuration?.visibility = View.VISIBLE
            checkBoxQuestionDuration?.visibility = View.VISIBLE
        } else {
            textInputLayoutAssignmentDuration?.visibility = View.GONE
            checkBoxQuestionDuration?.visibility = View.GONE
        }
    }

    /**
     * This method is used to init auto complete course adapter.
     */
    private fun initCourseAdapter() {
        // Course titles come from the view model, so this is called from the courses success
        // handler and the details success handler, once data has loaded.
        val coursesTitles =
            ArrayAdapter(
                requireContext(),
                R.layout.dropdown_menu_popup_item,
                viewModel.getCourseTitles()
            )
        autoCompleteCourse?.setAdapter(coursesTitles)
    }

    /**
     * This method is used to init assignment type adapter.
     */
    private fun initAssignmentTypeAdapter() {
        val assignmentTypeTitles =
            ArrayAdapter(
                requireContext(),
                R.layout.dropdown_menu_popup_item,
                resources.getStringArray(R.array.fragment_add_assignment_assignment_type)
            )
        autoCompleteAssignmentType?.setAdapter(assignmentTypeTitles)
    }

    /**
     * This method is used to init publish to adapter.
     */
    private fun initPublishToAdapter() {
        val publishTypeTitles =
            ArrayAdapter(
                requireContext(),
                R.layout.dropdown_menu_popup_item,
                resources.getStringArray(R.array.fragment_assignment_publish_to)
            )
        autoCompletePublishTo?.setAdapter(publishTypeTitles)
    }

    /**
     * This method is used to init preparation adapter.
     */
    private fun initPreparationAdapter() {
        // Called again each time preparations load for a newly chosen course, replacing the
        // previous adapter.
        val preparationTitles =
            ArrayAdapter(
                requireContext(),
                R.layout.dropdown_menu_popup_item,
                viewModel.getPreparationTitles()
            )

        autoCompletePreparations?.setAdapter(preparationTitles)
    }

    /**
     * Loading, Success and Error of the details request are each passed to their own handler.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleTeacherAssignmentDetailsResource(resource: Resource) {
        // The Success case is cast to a wrapper of AssignmentDetails; because of type erasure the
        // cast is unchecked at runtime, which the suppression above covers.
        when (resource) {
            is Resource.Loading -> handleTeacherAssignmentDetailsLoadingResource(resource)
            is Resource.Error<*> -> handleTeacherAssignmentDetailsErrorResource(resource)
            is Resource.Success<*> -> handleTeacherAssignmentDetailsSuccessResource(resource as Resource.Success<BaseWrapper<AssignmentDetails>>)
            else -> {}
        }
    }

    private fun handleTeacherAssignmentDetailsLoadingResource(resource: Resource.Loading) {
        // Acts only when the progress bar was found; while loading, the create button is disabled
        // so no submit can start during the load.
        if (progressBar != null) {
            buttonCreateAssignment?.isEnabled = !resource.show
            progressBar?.visibility =
                if (resource.show) View.VISIBLE else View.GONE
        }
    }

    private fun handleTeacherAssignmentDetailsErrorResource(resource: Resource.Error<*>) {
        // Re-enables the button that loading may have disabled and shows the error's message.
        buttonCreateAssignment?.isEnabled = true
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleTeacherAssignmentDetailsSuccessResource(resource: Resource.Success<BaseWrapper<AssignmentDetails>>) {
        // The form becomes visible only once the details arrive.
        scrollView?.visibility = View.VISIBLE
        // Keeps only the options whose flags are set on the assignment, so the more-options field
        // shows them before the picker is used.
        selectedMoreOptions = getSelectableMoreOptions().filter { it.selected }.toMutableList()

        // Hands the loaded details to the layout binding's assignmentDetails variable.
        bind<FragmentAddAssignmentBinding> {
            this?.assignmentDetails = resource.data?.data
        }

        // Adapters are built after the details load so the dropdowns list the view model's courses
        // and preparations; the publish adapter is rebuilt as well.
        initCourseAdapter()
        initPreparationAdapter()
        initPublishToAdapter()

        // Restores the course, publish type and entries before the checkboxes below are set;
        // setting those checkboxes fires their listeners, which show the matching inputs.
        handelEditSelectedPublishType()

        buttonCreateAssignment?.setText(R.string.label_fragment_add_assignment_edit)
        checkBoxOtherOptions?.isChecked = viewModel.hasOtherOptions()
        checkBoxAllowMultipleSubmission?.isChecked =
            viewModel.assignmentDetails?.assignment?.allowMultipleSubmissions == true
        // questionTime is a string flag, and only "1" counts as checked.
        checkBoxQuestionDuration?.isChecked =
            viewModel.assignmentDetails?.assignment?.questionTime == "1"
        editTextNumberOfSubmission?.setText(viewModel.assignmentDetails?.assignment?.maxSubmissionsAllowed)
        autoCompletePreparations?.setText(viewModel.selectedPreparation?.title, false)

        val joinPreparationsTitle = selectedMoreOptions?.joinToString(", ") {
            it.title.orEmpty()
        }

        autoCompleteMoreOptions?.setText(joinPreparationsTitle, false)

        // A missing mark or "0" leaves the total mark box unchecked and its field hidden; any
        // other value, such as "50", checks the box and puts 50 into the field.
        val mark = viewModel.assignmentDetails?.assignment?.mark

        if (mark != null && mark != "0") {
            checkBoxSetTotalMark?.isChecked = true
            editTextSetTotalMark?.setText(mark)
        }
    }

    /**
     * Reads the restored selections from the view model; a present publish type index also picks
     * the entries hint and the dropdown text from the publish-to array, so the index must lie
     * within that array.
     */
    private fun handelEditSelectedPublishType() {
        autoCompleteCourse?.setText(viewModel.selectedCourse?.courseTitle, false)

        viewModel.getSelectedPublishTypeIndex()?.let {
            selectedPublishToPosition = it

            // it is non-null here, so the 0 fallback is not reached.
            handelAutoCompletePublishToEntriesHint(selectedPublishToPosition ?: 0)

            val publishToList =
                resources.getStringArray(R.array.fragment_assignment_publish_to)
            autoCompletePublishTo?.setText(
                publishToList[it],
                false
            )
        }

        // Entries are loaded even without a publish type; a null list leaves the field empty.
        selectedEntries = viewModel.getSelectedEntries()
        autoCompletePublishToEntries?.setText(
            selectedEntries?.joinToString(", ") {
                it.title.orEmpty()
            }, false
        )
    }

    private fun handelCoursesObserver() {
        // Retry from the error view also comes through here, so it reloads courses the same way as
        // the first load.
        viewModel.getCourses()
            .observe(
                this,
                Observer {
                    handleCoursesResource(it)
                }
            )
    }

    /**
     * There is no else branch, so any Resource subtype other than these three is ignored.
     */
    private fun handleAddAssignmentResource(resource: Resource) {

        when (resource) {
            is Resource.Loading -> handleAddAssignmentLoadingResource(resource)
            is Resource.Success<*> -> handleAddAssignmentSuccessResource()
            is Resource.Error<*> -> handleAddAssignmentErrorResource(resource)
        }
    }

    /**
     * Same as the details loading handler: the button is disabled while the request runs.
     */
    private fun handleAddAssignmentLoadingResource(resource: Resource.Loading) {
        if (progressBar != null) {
            buttonCreateAssignment?.isEnabled = !resource.show
            progressBar?.visibility =
                if (resource.show) View.VISIBLE else View.GONE
        }
    }

    private fun handleAddAssignmentErrorResource(resource: Resource.Error<*>) {
        buttonCreateAssignment?.isEnabled = true
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Only creation gets a success toast; in both modes the fragment then leaves through the
     * activity's back handling.
     */
    private fun handleAddAssignmentSuccessResource() {
        if (!args.isEditMode) {
            context?.let {
                Toast.makeText(
                    it,
                    getString(R.string.message_assignment_created_successfully),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        activity?.onBackPressed()
    }

    /**
     * This method is used to handle the courses resource.
     *
     * @param resource the courses resource.
     */
    private fun handleCoursesResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleCoursesLoadingResource(resource)
            is Resource.Success<*> -> handleCoursesSuccessResource()
            is Resource.Error<*> -> handleCoursesErrorResource(resource)
        }
    }

    /**
     * This method is used to handle the loading state of courses resource.
     *
     * @param resource the courses resource.
     */
    private fun handleCoursesLoadingResource(resource: Resource.Loading) {
        // Only toggles the progress bar; unlike the other loading handlers it leaves the button
        // alone.
        progressBar?.visibility =
            if (resource.show) View.VISIBLE else View.GONE
    }

    /**
     * This method is used to handle the error state of courses resource.
     *
     * @param resource the courses resource.
     */
    private fun handleCoursesErrorResource(resource: Resource.Error<*>) {
        // The error view gets the whole resource, and its retry button reloads courses through
        // initErrorViewListener.
        errorView?.setError(resource)
        Toast.makeText(
            requireContext(),
            resource.error.message,
            Toast.LENGTH_LONG
        )
            .show()
    }

    /**
     * This method is used to handle the success state of courses resource.
     */
    private fun handleCoursesSuccessResource() {
        // In add mode the form stays hidden until the courses arrive.
        scrollView?.visibility = View.VISIBLE
        initCourseAdapter()
    }

    /**
     * This method is used to handle the publish user resource.
     *
     * @param resource the publish user resource.
     */
    private fun handlePublishUserResource(resource: Resource) {
        // Loading and success of publish users need no handling here.
        when (resource) {
            is Resource.Error<*> -> handlePublishUserErrorResource(resource)
            else -> {}
        }
    }

    /**
     * This method is used to handle the error state of publish user resource.
     *
     * @param resource the publish user resource.
     */
    private fun handlePublishUserErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * This method is used to handle the preparation resource.
     *
     * @param resource the preparation resource.
     */
    private fun handlePreparationResource(resource: Resource) {
        // Success rebuilds the preparation dropdown from the view model's new list.
        when (resource) {
            is Resource.Success<*> -> initPreparationAdapter()
            is Resource.Error<*> -> handlePreparationErrorResource(resource)
            else -> {}
        }
    }

    /**
     * This method is used to handle the error resource of preparation.
     *
     * @param resource the preparation resource.
     */
    private fun handlePreparationErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Each multi-selection result is read back through getSelectedFilterFromSharedPreferences
     * against a source list built the same way as the one that opened the screen; a null result
     * clears the selection to an empty list rather than keeping the old one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val condition =
            MultiSelectionActivity.isDone(
                requestCode,
                resultCode,
                data,
                PUBLISH_TO_ENTRIES_REQUEST_CODE
            )

        if (condition) {
            // getPublishEntries is called again here, so the match uses whatever list the view
            // model returns now.
            val filterList = MultiSelectionActivity.getSelectedFilterFromSharedPreferences(requireContext(), viewModel.getPublishEntries())

            selectedEntries = filterList?.toMutableList() ?: mutableListOf()

            autoCompletePublishToEntries?.setText(
                selectedEntries?.joinToString(", ") {
                    it.title.orEmpty()
                },
                false
            )
        } else if (MultiSelectionActivity.isDone(
                requestCode,
                resultCode,
                data,
                MORE_OPTIONS_REQUEST_CODE
            )
        ) {
            // Options are rebuilt from resources and the loaded details, as they were when the
            // screen was opened.
            val moreOptionList = MultiSelectionActivity.getSelectedFilterFromSharedPreferences(
                requireContext(),
                getSelectableMoreOptions()
            )

            selectedMoreOptions = moreOptionList?.toMutableList() ?: mutableListOf()

            val joinPreparationsTitle = selectedMoreOptions?.joinToString(", ") {
                it.title.orEmpty()
            }

            autoCompleteMoreOptions?.setText(joinPreparationsTitle, false)
        }
    }

    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener {
            handelCoursesObserver()
        }
    }

    /**
     * Each option takes its array index, as a string, for its id and starts unchecked; for
     * example, the third title gets id "2". With details loaded, the first four options are set
     * from the show responses, show hints, view answers and view-answers-after-cutoff flags, so
     * the array needs at least four entries, and a null flag counts as false.
     */
    private fun getSelectableMoreOptions(): Array<Selectable> {
        val selectableObjects = mutableListOf<Selectable>()

        resources.getStringArray(R.array.fragment_assignment_more_options)
            .forEachIndexed { index, title ->
                selectableObjects.add(MoreOption(index.toString(), false, title))
            }

        viewModel.assignmentDetails?.assignment?.let {

            selectableObjects[0].selected = it.showResponses ?: false
            selectableObjects[1].selected = it.showHints ?: false
            selectableObjects[2].selected = it.viewAnswers ?: false
            selectableObjects[3].selected = it.viewAnswersAfterCutOff == true
        }

        return selectableObjects.toTypedArray()
    }

    /**
     * Writes only the date and replaces any previous text in the target field; the picker's month
     * is zero-based, so 11 is shown as 12.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth

        val dataTimeText = getString(
            R.string.label_fragment_add_assignment_date_format,
            year,
            month + 1,
            dayOfMonth
        )

        editTextDateTime?.setText(
            dataTimeText
        )
    }

    /**
     * Appends the formatted time and a trailing ":00" to whatever the field already holds, so it
     * relies on onDateSet having run first to reset the text; for example, hour 9 and minute 5 are
     * formatted by the time string and then ":00" adds zero seconds.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        this.hourOfDay = hourOfDay
        this.minute = minute

        val timeText = getString(
            R.string.label_fragment_add_assignment_time_format,
            hourOfDay,
            minute
        )

        editTextDateTime?.let {
            it.setText(it.text.toString() + " $timeText:00")
        }
    }
}
