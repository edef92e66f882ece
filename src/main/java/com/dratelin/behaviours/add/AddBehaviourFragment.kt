/*
 * Drives a form that records a new behaviour entry for a student, or edits one passed in through
 * the navigation arguments, and sends it through AddBehaviourViewModel. On creation it starts
 * loading courses and behaviour groups. Each later choice triggers the next load: a course loads
 * its lectures, a lecture loads students, and a group loads behaviours and actions. Every load
 * returns LiveData of Resource, which the fragment observes and sends to loading, success or error
 * handlers that build dropdown adapters from titles kept in the view model. The chosen items are
 * reported back to the view model, which keeps the selections that onValidationSucceeded reads to
 * build the request; success pops the back stack. In edit mode the course, lecture, student and
 * group pickers are hidden and filled from the stored behaviour.
 */
package com.dratelin.behaviours.add

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.behaviours.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.FIlesUtil
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.core.utils.android.onItemClicked
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.behaviours.teacher.CoStudentWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The fragment is its own DatePickerDialog.OnDateSetListener, so the picker opened from the date
 * field reports back to onDateSet below.
 */
@Screen(value = "Add Behaviour")
class AddBehaviourFragment : BaseValidationFragment(), DatePickerDialog.OnDateSetListener {


    /**
     * Read only in initFilter, where the user role decides whether the course quick filter is
     * offered.
     */
    @Inject
    lateinit var prefs: Prefs

    /**
     * Injected directly rather than looked up per lifecycle owner; it holds the loaded lists, the
     * behaviour being edited and the current selections.
     */
    @Inject
    lateinit var viewModel: AddBehaviourViewModel

    /**
     * The NotEmpty rules on these fields are what validator.validate checks when submit is
     * pressed; onValidationSucceeded only runs once all of them have text.
     */
    @NotEmpty(message = "validation_fragment_add_behaviour_course")
    private var textViewCourse: AppCompatAutoCompleteTextView? = null

    @NotEmpty(message = "validation_fragment_add_behaviour_student")
    private var textViewStudent: AppCompatAutoCompleteTextView? = null

    @NotEmpty(message = "validation_fragment_add_behaviour_lecture")
    private var textViewLecture: AppCompatAutoCompleteTextView? = null

    @NotEmpty(message = "validation_fragment_add_behaviour_behaviour")
    private var textViewBehaviors: AppCompatAutoCompleteTextView? = null

    @NotEmpty(message = "validation_fragment_add_behaviour_group")
    private var textViewBehaviorGroup: AppCompatAutoCompleteTextView? = null

    @NotEmpty(message = "validation_fragment_add_behaviour_date")
    private var editTextDate: EditText? = null

    /**
     * Details carry no rule, so an empty string is sent as "details" when nothing is typed.
     */
    private var editTextDetails: EditText? = null

    /**
     * The action field has no NotEmpty rule; it is hidden when no actions are found, and action_id
     * is only added to the request when actionsFound() is true.
     */
    private var textViewBehaviorsActions: AppCompatAutoCompleteTextView? = null

    private var checkboxShowToStudent: CheckBox? = null
    private var checkboxShowToGuardian: CheckBox? = null
    private var textInputLayoutCourses: TextInputLayout? = null
    private var textInputLayoutBehaviourGroup: TextInputLayout? = null
    private var textInputLayoutStudents: TextInputLayout? = null
    private var textInputLayoutLecture: TextInputLayout? = null
    private var textViewInputBehaviorsActions: TextInputLayout? = null
    private var radioGroupBehaviorTypes: RadioGroup? = null
    /**
     * One dialog is shared by the courses, groups and behaviours loading handlers; each Loading
     * with show false dismisses it, whichever load it belongs to.
     */
    private var progressDialog: ProgressDialog? = null
    private var quickFilterView: QuickFilterView? = null
    private var imageViewAttachment: ImageView? = null
    private var textViewAttachmentName: TextView? = null
    private var textViewTopTitle: AppCompatTextView? = null
    private var buttonSubmit: Button? = null
    private var progressBar: ProgressBar? = null
    /**
     * behaviour is non-null when an existing entry is edited; course is non-null when the screen
     * opens for one fixed course.
     */
    private val args: AddBehaviourFragmentArgs by navArgs()
    /**
     * Starts at today; year, month and dayOfMonth seed the date picker and are overwritten on each
     * pick, so reopening the picker shows the last chosen date. month is zero-based, as Calendar
     * uses.
     */
    private val currentDayCalendar: Calendar = Calendar.getInstance()
    private var year = currentDayCalendar.get(Calendar.YEAR)
    private var month = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth = currentDayCalendar.get(Calendar.DAY_OF_MONTH)
    /**
     * The picked attachment, or null when none; its path and mime type become empty strings in the
     * submit step when null.
     */
    private var file: MediaFile? = null
    /**
     * A 0/1 flag passed with every lecture and student load; it is recomputed before each load
     * from the quick filter or from the fixed course's co-teacher flag.
     */
    private var mainCourse = 0

    override val layoutId: Int
        get() = R.layout.fragment_add_behaviour

    /**
     * Order matters here: the stored behaviour is set before the steps that ask isEditMode or
     * getBehaviour, and the views are looked up before filters and listeners use them. Course and
     * group loads are started side by side and finish independently.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before handleEditModeViews and getBehaviorGroup, which read the behaviour or
        // edit mode to choose what to show and which group type to load.
        viewModel.setBehaviour(args.behaviour)
        initProgressDialog()
        // Every later step uses these fields with safe calls, so if this ran later those calls
        // would silently do nothing instead of failing.
        findViews()
        initFilter()
        initListeners()
        handleEditModeViews()
        getCourses()
        getBehaviorGroup()
        // With a fixed course this locks the course field and starts the lecture load straight
        // away, without waiting for a course click.
        checkIfTheArgNotEmpty()
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.title_menu_activity_main_navigation_view_discipline_and_behavior)
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.please_wait))
    }

    /**
     * Fields are found through the fragment's view, which exists by the time onViewCreated runs.
     * Each dropdown gets a click listener that hides the keyboard, so tapping it acts as picking
     * from a list rather than typing.
     */
    private fun findViews() {
        textViewStudent =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_student)
        textInputLayoutStudents =
            view?.findViewById(R.id.text_input_layout__view_fragment_add_behaviour_student)
        textViewStudent?.setOnClickListener {
            textViewStudent?.hideKeyboard()
        }

        textViewCourse =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_course)

        textViewLecture =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_lecture)

        textInputLayoutCourses =
            view?.findViewById(R.id.text_input_layout_view_fragment_add_behaviour_course)

        textInputLayoutLecture =
            view?.findViewById(R.id.text_input_layout_view_fragment_add_behaviour_lecture)
        textViewCourse?.setOnClickListener {
            textViewCourse?.hideKeyboard()
        }
        textViewBehaviorGroup =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_group)
        textInputLayoutBehaviourGroup =
            view?.findViewById(R.id.text_input_layout_view_fragment_add_behaviour_group)
        textViewBehaviorGroup?.setOnClickListener {
            textViewBehaviorGroup?.hideKeyboard()
        }

        textViewBehaviors =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_behaviors)
        textViewBehaviors?.setOnClickListener {
            textViewBehaviors?.hideKeyboard()
        }
        textViewBehaviorsActions =
            view?.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_actions)
        textViewBehaviorsActions?.setOnClickListener {
            textViewBehaviorsActions?.hideKeyboard()
        }
        textViewInputBehaviorsActions =
            view?.findViewById(R.id.text_input_text_view_fragment_add_behaviour_actions)
        textViewInputBehaviorsActions?.setOnClickListener {
            textViewInputBehaviorsActions?.hideKeyboard()
        }
        textViewTopTitle = view?.findViewById(R.id.text_view_fragment_add_behaviour_top_title)
        radioGroupBehaviorTypes =
            view?.findViewById(R.id.radio_group_fragment_add_behavior_types)
        editTextDate = view?.findViewById(R.id.edit_text_fragment_add_behavior)
        editTextDetails = view?.findViewById(R.id.edit_text_fragment_add_behavior_details)
        imageViewAttachment =
            view?.findViewById(R.id.image_view_fragment_add_behaviour_attachment)
        textViewAttachmentName =
            view?.findViewById(R.id.text_view_fragment_add_behaviour_file_name)
        buttonSubmit = view?.findViewById(R.id.button_fragment_add_behaviour_submit)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_add_behaviour)
        checkboxShowToGuardian =
            view?.findViewById(R.id.checkbox_fragment_add_behavior_show_to_guardian)
        checkboxShowToStudent =
            view?.findViewById(R.id.checkbox_fragment_add_behavior_show_to_student)
        quickFilterView = view?.findViewById(R.id.fragment_add_behavior_quick_filter_view)
    }

    /**
     * Hides the behaviour-type radios, the course, lecture, group and student inputs and the quick
     * filter, leaving behaviour, action, date, details, the checkboxes and the attachment
     * editable. The hidden fields still receive text from fillViewsInEditMode.
     */
    private fun handleEditModeViews() {
        if (viewModel.isEditMode()) {
            radioGroupBehaviorTypes?.visibility = View.GONE
            textInputLayoutCourses?.visibility = View.GONE
            textInputLayoutLecture?.visibility = View.GONE
            textInputLayoutBehaviourGroup?.visibility = View.GONE
            textInputLayoutStudents?.visibility = View.GONE
            quickFilterView?.visibility = View.GONE
        }
    }

    /**
     * Runs from the courses success handler, so the course list is loaded before the stored
     * selections are resolved. It then fetches the students for the stored course position; the
     * behaviours follow the group list (handleBehaviorGroupSuccessResource), which loads alongside.
     */
    private fun fillViewsInEditMode() {
        // Checks the argument itself rather than isEditMode; since this runs on each courses
        // success, a quick filter change would refill the fields from the stored behaviour again.
        if (args.behaviour != null) {
            buttonSubmit?.text = getString(R.string.title_menu_behavior_teacher_actions_edit)
            textViewTopTitle?.text =
                getString(R.string.title_menu_behavior_teacher_actions_edit_behaviour)
            // Passing false to setText keeps the autocomplete from filtering and opening its
            // dropdown while the stored titles are written in.
            textViewCourse?.setText(viewModel.getBehaviour()?.courseTitle, false)
            textViewBehaviorGroup?.setText(viewModel.getBehaviour()?.behaviorGroupTitle, false)
            textViewStudent?.setText(viewModel.getBehaviour()?.studentName, false)
            textViewBehaviors?.setText(viewModel.getBehaviour()?.behaviorTitle, false)
            textViewBehaviorsActions?.setText(viewModel.getBehaviour()?.actionTitle, false)
            editTextDate?.setText(viewModel.getBehaviour()?.date)
            editTextDetails?.setText(viewModel.getBehaviour()?.details)
            // Comparing with true maps a null flag to unchecked.
            checkboxShowToGuardian?.isChecked = viewModel.getBehaviour()?.showToGuardian == true
            checkboxShowToStudent?.isChecked = viewModel.getBehaviour()?.showToStudent == true
            // Uses the stored course position as the argument for loading students, so the student
            // adapter is ready even though the student field stays hidden.
            getStudentsByCourse(viewModel.getSelectedCoursePosition())
        }
    }

    private fun initListeners() {
        // Switching between positive and negative reloads the groups for the new type and clears
        // the group text; the behaviour and action fields are not cleared here.
        radioGroupBehaviorTypes?.setOnCheckedChangeListener { _, _ ->
            getBehaviorGroup()
            textViewBehaviorGroup?.setText(null)
        }
        // A new dialog is built on each tap, seeded with the last chosen day; this fragment
        // receives the result in onDateSet.
        editTextDate?.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                year,
                month,
                dayOfMonth
            )
            datePickerDialog.show()
        }
        imageViewAttachment?.setOnClickListener {
            // Opens the attachment chooser; the chosen source starts the file picker, whose result
            // comes back in onActivityResult.
            handleAttachmentFromGalleryOrDocuments()
        }
        buttonSubmit?.setOnClickListener {
            // validate(true) runs the field rules off the calling path; the outcome arrives
            // through onValidationSucceeded or the base class's failure handling.
            validator.validate(true)
        }
        // These report each clicked item to the view model, which keeps the selection that the
        // submit step reads back as ids.
        textViewStudent?.onItemClicked(viewModel::onStudentSelected)
        textViewCourse?.onItemClicked(viewModel::onCourseSelected)
        textViewBehaviors?.onItemClicked(viewModel::onBehaviourSelected)
        textViewBehaviorsActions?.onItemClicked(viewModel::onActionSelected)
        textViewBehaviorGroup?.onItemClicked(viewModel::onGroupSelected)
        textViewLecture?.onItemClicked(viewModel::onLectureSelected)
        // The fragment is the lifecycle owner, so the observer stops with the fragment. Outside
        // edit mode an alert message locks the behaviour side of the form and shows the message; a
        // later course click or a student load calls enabledViews again.
        viewModel.sectionAlertMessageLiveData.observe(this, Observer {
            it?.let { alertMessage ->
                if (!viewModel.isEditMode()) {
                    disabledViews()
                    MessageBottomSheetFragment.show(
                        this,
                        image = R.drawable.ic_info,
                        message = alertMessage,
                        buttonRightText = getString(R.string.ok)
                    )
                }
            }
        })
    }

    /**
     * The bottom sheet returns a choice string. Gallery opens the picker for one image only;
     * documents opens it for one file limited to the listed suffixes and preselects the current
     * file. Both skip zero-size files, cap the size at 400000 and use different request codes that
     * onActivityResult accepts alike.
     */
    private fun handleAttachmentFromGalleryOrDocuments() {
        val fragmentManager = requireActivity().supportFragmentManager
        BehaviourAttchmentBottomSheet.show(fragmentManager) {
            if (it == GALLERY) {
                val intent = Intent(requireContext(), FilePickerActivity::class.java)
                intent.putExtra(
                    FilePickerActivity.CONFIGS,
                    Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowFiles(false)
                        .setShowImages(true)
                        .setIgnoreNoMedia(false)
                        .setShowVideos(false)
                        .setSingleClickSelection(true)
                        .setSingleChoiceMode(true)
                        .setMaxSelection(1)
                        .enableImageCapture(false)
                        .setSkipZeroSizeFiles(true)
                        .setMaxFileSize(400000L)
                        .build()
                )
                startActivityForResult(intent, ATTACH_ATTACHMENT_REQUEST_CODE)
            } else if (it == DOCUMENTS) {
                val types = arrayOf(
                    "pdf",
                    "html",
                    "zip",
                    "rar",
                    "doc",
                    "docx",
                    "odt",
                    "ibooks",
                    "ppt",
                    "pptx",
                    "pps",
                    "xls",
                    "xlsx",
                    "SCORM",
                    "ots"
                )
                val intent = Intent(requireContext(), FilePickerActivity::class.java)
                intent.putExtra(
                    FilePickerActivity.CONFIGS,
                    Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowFiles(true)
                        .setMaxSelection(1)
                        .setShowImages(false)
                        .setSingleClickSelection(true)
                        .setShowVideos(false)
                        .enableImageCapture(false)
                        .setSingleChoiceMode(true)
                        .setSkipZeroSizeFiles(true)
                        .setSuffixes(*types)
                        .setIgnoreHiddenFile(false)
                        .setIgnoreNoMedia(false)
                        .setMaxFileSize(400000L)
                        .setSelectedMediaFile(file)
                        .build()
                )
                startActivityForResult(intent, FILE_REQUEST_CODE)
            }
        }
    }

    /**
     * Hides submit and disables the behaviour, action, group, date and details inputs; course,
     * lecture and student stay usable so another course can be picked, which re-enables the form.
     */
    private fun disabledViews() {
        buttonSubmit?.visibility = View.GONE
        textViewBehaviors?.isEnabled = false
        textViewBehaviorsActions?.isEnabled = false
        textViewBehaviorGroup?.isEnabled = false
        editTextDate?.isEnabled = false
        editTextDetails?.isEnabled = false
        textInputLayoutBehaviourGroup?.isEnabled = false
        textViewInputBehaviorsActions?.isEnabled = false
    }

    /**
     * Reverses disabledViews; called on a course click and on each successful student load.
     */
    private fun enabledViews() {
        buttonSubmit?.visibility = View.VISIBLE
        textViewBehaviors?.isEnabled = true
        textViewBehaviorsActions?.isEnabled = true
        textViewBehaviorGroup?.isEnabled = true
        editTextDate?.isEnabled = true
        editTextDetails?.isEnabled = true
        textInputLayoutBehaviourGroup?.isEnabled = true
        textViewInputBehaviorsActions?.isEnabled = true
    }

    /**
     * In edit mode the type comes from the stored behaviour, falling back to an empty string when
     * missing; otherwise it comes from the radio group. Each call observes a new LiveData from the
     * view model.
     */
    private fun getBehaviorGroup() {
        val type =
            if (viewModel.isEditMode()) viewModel.getBehaviour()?.behaviorGroupType ?: "" else getBehaviorGroupType()
        viewModel.getBehaviorGroup(type).observe(this, Observer {
            handleBehaviorGroupResource(it)
        })
    }

    /**
     * Stores the picked day for the next picker and formats it as yyyy-MM-dd in Locale.US so
     * digits stay ASCII. Example: month index 2 with day 5 gives the text Y-03-05 for year Y,
     * since Calendar months start at 0.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        currentDayCalendar[Calendar.YEAR] = year
        currentDayCalendar[Calendar.MONTH] = month
        currentDayCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formattedDate = dateFormat.format(currentDayCalendar.time)
        editTextDate?.setText(formattedDate)
    }

    /**
     * Both picker request codes are handled the same way; only an OK result with data is used, and
     * only the first returned file is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == ATTACH_ATTACHMENT_REQUEST_CODE || requestCode == FILE_REQUEST_CODE) &&
            resultCode == Activity.RESULT_OK && data != null
        ) {
            val mediaFiles = data.getParcelableArrayListExtra<MediaFile>(FilePickerActivity.MEDIA_FILES)
            file = mediaFiles?.firstOrNull()
            // From API level 30 the path is resolved again from the file's URI through FIlesUtil
            // before it is stored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                file?.path = FIlesUtil.getFilePath(requireContext(), file?.uri)
            }
            textViewAttachmentName?.text = file?.name
        }
    }

    /**
     * Own courses and co-teacher courses share one handler, so either list ends up in the same
     * course dropdown.
     */
    private fun getCourses() {
        viewModel.getCourses().observe(this, Observer {
            handleCoursesResource(it)
        })
    }

    private fun getCoTeacherCourses() {
        viewModel.getCoTeacherCourses().observe(this, Observer {
            handleCoursesResource(it)
        })
    }

    /**
     * Maps the checked radio button to the type code sent to the group load; when nothing is
     * checked it falls back to "1", the same as positive.
     */
    private fun getBehaviorGroupType(): String {
        return when (radioGroupBehaviorTypes?.checkedRadioButtonId) {
            R.id.radio_button_fragment_add_behavior_positive_type -> "1"
            R.id.radio_button_fragment_add_behavior_negative_type -> "2"
            else -> "1"
        }
    }

    /**
     * Success carries no data to the handler; the titles are read back from the view model, which
     * is assumed to hold the loaded list by then.
     */
    private fun handleCoursesResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleCoursesLoadingResource(resource)
            is Resource.Success<*> -> handleCoursesSuccessResource()
            is Resource.Error<*> -> handleCoursesErrorResource(resource)
        }
    }

    /**
     * Loading states are ignored for lectures, so no progress dialog is shown while lectures load.
     */
    private fun handleLectureResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleLectureSuccessResource()
            is Resource.Error<*> -> handleLectureErrorResource(resource)
            else -> Unit
        }
    }

    /**
     * Routes group loads the same way as courses: the dialog for Loading, adapter setup on
     * Success, and a toast on Error.
     */
    private fun handleBehaviorGroupResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleBehaviorGroupLoadingResource(resource)
            is Resource.Success<*> -> handleBehaviorGroupSuccessResource()
            is Resource.Error<*> -> handleBehaviorGroupErrorResource(resource)
        }
    }

    /**
     * Shows or hides the shared progress dialog as the group load reports its loading state.
     */
    private fun handleBehaviorGroupLoadingResource(loading: Resource.Loading) {
        if (loading.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Same shared progress dialog as the group load, driven by the course load's loading state.
     */
    private fun handleCoursesLoadingResource(loading: Resource.Loading) {
        if (loading.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Builds the course dropdown from the view model's titles. A course click re-enables the form,
     * clears the student and loads lectures for that list position, then edit-mode filling runs
     * and submit becomes visible.
     */
    private fun handleCoursesSuccessResource() {
        val adapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getCourseTitles()
        )
        adapter.notifyDataSetChanged()
        textViewCourse?.setAdapter(adapter)
        textViewCourse?.setOnItemClickListener { _, _, position, _ ->
            enabledViews()
            textViewStudent?.setText(null)
            getLecturesByCourse(position)
        }
        fillViewsInEditMode()
        buttonSubmit?.visibility = View.VISIBLE
    }

    /**
     * A lecture click clears the student and passes the lecture's list position to
     * getStudentsByCourse.
     */
    private fun handleLectureSuccessResource() {
        val adapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getLectureTitles()
        )
        adapter.notifyDataSetChanged()
        textViewLecture?.setAdapter(adapter)
        textViewLecture?.setOnItemClickListener { _, _, position, _ ->
            textViewStudent?.setText(null)
            getStudentsByCourse(position)
        }
    }

    /**
     * In edit mode the behaviours for the stored group position are loaded at once, since the
     * group field is hidden and never clicked. A later group click loads its behaviours and clears
     * the behaviour and action text.
     */
    private fun handleBehaviorGroupSuccessResource() {
        val adapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getBehaviorGroupTitles()
        )
        textViewBehaviorGroup?.setAdapter(adapter)
        if (viewModel.isEditMode()) getBehaviorsAndActions(viewModel.getSelectedBehaviourGroupPosition())
        textViewBehaviorGroup?.setOnItemClickListener { _, _, position, _ ->
            getBehaviorsAndActions(position)
            textViewBehaviorsActions?.setText(null)
            textViewBehaviors?.setText(null)
        }
    }

    /**
     * Without a fixed course, the dropdown position and the quick filter choose the data: filter
     * position 0 gives mainCourse 0, and any other value, null included, gives 1. With a fixed
     * course, its id is sent instead, the position is not used, and the co-teacher flag picks 1 or
     * 0.
     */
    private fun getLecturesByCourse(position: Int) {
        if (args.course == null) {
            mainCourse = if (quickFilterView?.selectedFilterPosition == 0) {
                0
            } else {
                1
            }
            viewModel.getLecturesByCourse(position, mainCourse).observe(this, Observer {
                handleLectureResource(it)
            })
        } else {
            mainCourse = if (args.course?.isCoTeacher == true) {
                1
            } else 0
            viewModel.getLectureByCourseId(args.course?.courseId.toString(), mainCourse)
                .observe(this, Observer {
                    handleLectureResource(it)
                })
        }
    }

    /**
     * Same flag rules as getLecturesByCourse, but with a fixed course the list position is still
     * passed on, to getStudentsByCourseId.
     */
    private fun getStudentsByCourse(position: Int) {
        if (args.course == null) {
            mainCourse = if (quickFilterView?.selectedFilterPosition == 0) {
                0
            } else {
                1
            }
            viewModel.getStudentsByCourse(position, mainCourse).observe(this, Observer {
                handleStudentsResource(it)
            })
        } else {
            mainCourse = if (args.course?.isCoTeacher == true) {
                1
            } else 0
            viewModel.getStudentsByCourseId(position, mainCourse).observe(this, Observer {
                handleStudentsResource(it)
            })
        }

    }

    /**
     * Loads behaviours and their actions for the group at the given list position; the results
     * come back through handleBehaviorActionsResource.
     */
    private fun getBehaviorsAndActions(position: Int) {
        viewModel.getBehaviors(position).observe(this, Observer {
            handleBehaviorActionsResource(it)
        })
    }


    /**
     * Any successful student load re-enables the form before filling the adapter; Loading is
     * ignored here. The cast assumes the students call returns this wrapped type.
     */
    private fun handleStudentsResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> {
                enabledViews()
                handleStudentsSuccessResource(resource as Resource.Success<BaseWrapper<CoStudentWrapper>>)
            }
            is Resource.Error<*> -> handleStudentsErrorResource(resource)
            else -> Unit
        }
    }

    private fun handleBehaviorActionsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleBehaviorActionsLoadingResource(resource)
            is Resource.Success<*> -> handleBehaviorActionsSuccessResource()
            is Resource.Error<*> -> handleBehaviorActionsErrorResource(resource)
        }
    }

    /**
     * Another driver of the shared progress dialog, this time for the behaviours and actions load.
     */
    private fun handleBehaviorActionsLoadingResource(loading: Resource.Loading) {
        if (loading.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    private fun handleStudentsLoadingResource(loading: Resource.Loading) {
        if (loading.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * A missing student list yields an empty adapter rather than leaving the old one in place.
     */
    private fun handleStudentsSuccessResource(resource: Resource.Success<BaseWrapper<CoStudentWrapper>>) {
        val students = resource.data?.data?.studentList
        val adapter = StudentsAdapter(students ?: emptyList())
        textViewStudent?.setAdapter(adapter)
    }

    /**
     * The behaviour dropdown is always refilled. In edit mode the stored behaviour and action
     * positions are selected in the view model without a click, so getSelectedBehaviourId and
     * getSelectedActionId work at submit. The action fields are shown only when actionsFound() is
     * true and hidden otherwise.
     */
    private fun handleBehaviorActionsSuccessResource() {
        if (viewModel.getBehaviorActionsTitles().isEmpty()) {
            textViewBehaviorsActions?.visibility = View.GONE
            textViewInputBehaviorsActions?.visibility = View.GONE
        }
        val adapterBehaviorActions = ArrayAdapter<String>(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getBehaviorsTitles()
        )
        val actionAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getBehaviorActionsTitles()
        )
        textViewBehaviors?.setAdapter(adapterBehaviorActions)
        if (viewModel.isEditMode()) {
            viewModel.onBehaviourSelected(viewModel.getSelectedBehaviourPosition())
        }
        if (viewModel.actionsFound()) {
            textViewBehaviorsActions?.visibility = View.VISIBLE
            textViewInputBehaviorsActions?.visibility = View.VISIBLE
            textViewBehaviorsActions?.setAdapter(actionAdapter)
            textViewBehaviorsActions?.visibility = View.VISIBLE
            textViewInputBehaviorsActions?.visibility = View.VISIBLE
            if (viewModel.isEditMode()) {
                viewModel.onActionSelected(viewModel.getSelectedActionPosition())
            }
        } else {
            textViewBehaviorsActions?.visibility = View.GONE
            textViewInputBehaviorsActions?.visibility = View.GONE
        }
    }

    /**
     * Each error handler shows a toast only when the error has a message; a null message is
     * silently dropped.
     */
    private fun handleStudentsErrorResource(error: Resource.Error<*>) {
        error.error.message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Submit is shown even when courses fail, matching the success path.
     */
    private fun handleCoursesErrorResource(error: Resource.Error<*>) {
        error.error.message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        buttonSubmit?.visibility = View.VISIBLE
    }

    /**
     * Lecture errors only show the message; the lecture field keeps its previous adapter.
     */
    private fun handleLectureErrorResource(error: Resource.Error<*>) {
        error.error.message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Group errors leave the group dropdown as it was and only report the message.
     */
    private fun handleBehaviorGroupErrorResource(error: Resource.Error<*>) {
        error.error.message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A failed behaviour load hides the action inputs before reporting the message.
     */
    private fun handleBehaviorActionsErrorResource(error: Resource.Error<*>) {
        textViewBehaviorsActions?.visibility = View.GONE
        textViewInputBehaviorsActions?.visibility = View.GONE
        error.error.message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds the request body: checkboxes become "1" or "0", and the date and details are sent as
     * typed. Adding takes every id from the current selections. Editing takes the id, student and
     * lecture from the stored behaviour, because those pickers are hidden, and the behaviour id
     * from the selection made when the behaviours loaded.
     */
    override fun onValidationSucceeded() {
        val showToGuardian = if (checkboxShowToGuardian?.isChecked == true) {
            "1"
        } else {
            "0"
        }
        val showToStudent = if (checkboxShowToStudent?.isChecked == true) {
            "1"
        } else {
            "0"
        }
        // Empty strings are passed when nothing is attached.
        val path = file?.path ?: ""
        val mimeType = file?.mimeType ?: ""
        val baseMap = mutableMapOf<String, Any?>(
            "date" to editTextDate?.text?.toString(),
            "semester_id" to viewModel.getSemesterId(),
            "show_to_student" to showToStudent,
            "show_to_guardian" to showToGuardian,
            "details" to editTextDetails?.text?.toString()
        )
        if (!viewModel.isEditMode()) {
            if (viewModel.actionsFound()) {
                baseMap["action_id"] = viewModel.getSelectedActionId()
            }
            baseMap["student_id"] = viewModel.getSelectedStudentId()
            baseMap["lecture_id"] = viewModel.getSelectedLectureId()
            baseMap["behavior_id"] = viewModel.getSelectedBehaviourId()
            viewModel.addBehaviour(baseMap, path, mimeType).observe(this, Observer {
                handleAddBehaviourResource(it)
            })
        } else {
            if (viewModel.actionsFound()) {
                // If no action can be read from the selection, the stored action id is sent in its
                // place.
                try {
                    baseMap["action_id"] = viewModel.getSelectedActionId()
                } catch (ex: Exception) {
                    baseMap["action_id"] = viewModel.getBehaviour()?.actionId
                }
            }
            baseMap["id"] = viewModel.getBehaviour()?.id
            baseMap["student_id"] = viewModel.getBehaviour()?.studentId
            baseMap["lecture_id"] = viewModel.getBehaviour()?.lectureId
            baseMap["behavior_id"] = viewModel.getSelectedBehaviourId()
            viewModel.editBehaviour(baseMap, path, mimeType).observe(this, Observer {
                handleAddBehaviourResource(it)
            })
        }
    }

    /**
     * Add and edit share this handler: Loading toggles the button spinner, Success leaves the
     * screen, Error shows a toast.
     */
    private fun handleAddBehaviourResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleAddBehaviourLoadingResource(resource)
            is Resource.Success<*> -> handleAddBehaviourSuccessResource()
            is Resource.Error<*> -> handleAddBehaviourErrorResource(resource)
        }
    }

    /**
     * The filter is offered only to teachers without a fixed course. Picking a filter clears the
     * form, then position 0 reloads own courses and position 1 reloads co-teacher courses; other
     * positions only clear.
     */
    private fun initFilter() {
        if (prefs.userRole == UserRole.TEACHER && args.course == null) {
            quickFilterView?.visibility = View.VISIBLE
            quickFilterView?.setEnableMergedView(true)
            if (prefs.userRole == UserRole.TEACHER && "ataaeducationalcompany" == FLAVOR_CLIENT_ETALEEM_PAKISTAN
            ) {

                quickFilterView?.setAdapter(
                    R.array.pakistan_courses_filter_entries,
                    R.array.pakistan_courses_filter_entry_values
                )
            } else {

                quickFilterView?.setAdapter(
                    R.array.courses_filter_entries,
                    R.array.courses_filter_entry_values
                )
            }

            quickFilterView?.onFilterSelectedListener = {
                reset()
                val filterPosition = quickFilterView?.selectedFilterPosition
                when (filterPosition) {
                    0 -> {
                        getCourses()
                    }
                    1 -> {
                        getCoTeacherCourses()
                    }

                }
            }

        } else {
            quickFilterView?.visibility = View.GONE
        }
    }

    /**
     * Clears every input, the attachment and the field errors. Each removeError cast assumes the
     * field sits two levels inside a TextInputLayout; a field nested otherwise, or missing, would
     * make the cast throw.
     */
    private fun reset() {
        textViewCourse?.setText("")
        textViewStudent?.setText("")
        textViewBehaviors?.setText("")
        textViewBehaviorsActions?.setText("")
        textViewBehaviorGroup?.setText("")
        editTextDate?.setText("")
        editTextDetails?.setText("")
        checkboxShowToGuardian?.isChecked = false
        checkboxShowToStudent?.isChecked = false
        file = null
        textViewAttachmentName?.setText("")
        removeError(textViewCourse?.parent?.parent as TextInputLayout)
        removeError(textViewStudent?.parent?.parent as TextInputLayout)
        removeError(textViewBehaviors?.parent?.parent as TextInputLayout)
        removeError(textViewBehaviorsActions?.parent?.parent as TextInputLayout)
        removeError(textViewBehaviorGroup?.parent?.parent as TextInputLayout)
        removeError(editTextDate?.parent?.parent as TextInputLayout)
        removeError(editTextDetails?.parent?.parent as TextInputLayout)
    }

    /**
     * While the request runs, the button loses its text and is disabled behind the progress bar;
     * afterwards its label is restored to the edit or add text by mode.
     */
    private fun handleAddBehaviourLoadingResource(loading: Resource.Loading) {
        if (loading.show) {
            buttonSubmit?.text = null
            buttonSubmit?.isEnabled = false
            progressBar?.visibility = View.VISIBLE
        } else {
            buttonSubmit?.text =
                if (viewModel.isEditMode()) getString(R.string.title_menu_behavior_teacher_actions_edit) else getString(
                    R.string.button_fragment_add_behaviour
                )
            buttonSubmit?.isEnabled = true
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Success returns to the previous screen without passing a result.
     */
    private fun handleAddBehaviourSuccessResource() {
        findNavController().popBackStack()
    }

    /**
     * A failed add or edit stays on the form with its inputs intact and only shows the message.
     */
    private fun handleAddBehaviourErrorResource(error: Resource.Error<*>) {
        error.error.message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * With a fixed course, its title fills the course field, which is locked with its helper text
     * removed, and lectures load at once using the position the view model finds for that title.
     * Otherwise the course field is cleared.
     */
    private fun checkIfTheArgNotEmpty() {
        if (args.course != null) {
            val course = args.course
            textViewCourse?.setText(course?.courseTitle, false)
            textViewCourse?.isEnabled = false
            textInputLayoutCourses?.isEnabled = false
            textInputLayoutCourses?.setHelperText(null)
            (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.title_menu_activity_main_navigation_view_discipline_and_behavior)
            getLecturesByCourse(viewModel.getSelectedCoursePositionByTitle(course?.courseTitle))
        } else textViewCourse?.setText("")
    }

    /**
     * The two request codes tell the picker launches apart, and GALLERY and DOCUMENTS are compared
     * with the string returned by the attachment bottom sheet.
     */
    private companion object {

        @Deprecated("This will be replaced by fragment filter dialog")
        private const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"

        @Deprecated("define below in BehaviourAttachmentBottomSheet")
        private const val ATTACH_ATTACHMENT_REQUEST_CODE = 104

        @Deprecated("define below in BehaviourAttachmentBottomSheet")
        private const val FILE_REQUEST_CODE = 20

        @Deprecated("define below in BehaviourAttachmentBottomSheet")
        const val GALLERY = "gallery"

        @Deprecated("define below in BehaviourAttachmentBottomSheet")
        const val DOCUMENTS = "documents"
    }
}
