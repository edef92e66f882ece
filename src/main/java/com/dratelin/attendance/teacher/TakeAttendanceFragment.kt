/*
 * Runs a teacher's attendance screen in which the user picks a date, then a course (unless one
 * arrives in the navigation args), then a section, then a time slot. Each pick asks
 * TakeAttendanceViewModel for the next list as LiveData of Resource, which the fragment handles as
 * Loading, Success or Error. A Success rebuilds the next dropdown's ArrayAdapter from the view
 * model's title lists and enables it, while resets clear and disable the fields further down so an
 * earlier change forces later picks again. After a slot is chosen, students load page by page into
 * TakeAttendanceStudentsAdapter, and the scan-faces menu item is shown and enabled again after a
 * student load succeeds. That item opens an image picker whose files go to the view model for
 * face-based attendance, and the reply goes through the same student handling.
 */
package com.dratelin.attendance.teacher

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.dratelin.attendance.BuildConfig
import com.dratelin.attendance.R
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile

import java.util.Calendar

import javax.inject.Inject

/**
 * Implements OnDateSetListener so the DatePickerDialog built in initListeners can report the
 * chosen date straight back to this fragment through onDateSet.
 */
class TakeAttendanceFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Holds the selection state this fragment reads back after each Success: the course, section
     * and time slot title lists, timeSlotPosition and the chosen date.
     */
    @Inject
    lateinit var viewModel: TakeAttendanceViewModel

    @Inject
    lateinit var prefs: Prefs

    /**
     * The optional course argument decides the flow: when set, the course field is fixed and
     * sections load at once; when null, a teacher gets the course quick filter.
     */
    private val args by navArgs<TakeAttendanceFragmentArgs>()

    private var autoCompleteTextViewCourses: AutoCompleteTextView? = null
    private var autoCompleteTextViewSection: AutoCompleteTextView? = null
    private var coursesLayout: TextInputLayout? = null
    private var sectionLayout: TextInputLayout? = null
    /**
     * Internal rather than private, so other classes in the same module can reach these two views.
     */
    internal var autoCompleteTextViewTimeSlot: AutoCompleteTextView? = null
    internal var textInputLayoutTimeSlot: TextInputLayout? = null
    private var quickFilterView: QuickFilterView? = null
    private var recyclerView: RecyclerView? = null
    private var editTextDate: EditText? = null
    private var linearLayoutContent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var studentsAdapter: TakeAttendanceStudentsAdapter? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Captured in onCreateOptionsMenu and null before then, so the menu item helpers below do
     * nothing until the menu exists.
     */
    private var optionsMenu: Menu? = null

    /**
     * The date fields start at today; month is zero-based as Calendar gives it, and only the text
     * shown adds one.
     */
    private val currentDayCalendar: Calendar = Calendar.getInstance()
    private var year: Int = currentDayCalendar[Calendar.YEAR]
    private var month: Int = currentDayCalendar[Calendar.MONTH]
    private var dayOfMonth: Int = currentDayCalendar[Calendar.DAY_OF_MONTH]

    override val layoutId: Int
        get() = R.layout.fragment_take_attendance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the scan-faces item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        inflater.inflate(R.menu.menu_fragment_take_attendance, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Order matters: the views must be found before any step touches them, initFilter may start
     * loading courses or sections, and reset pushes today's date into the view model before the
     * student adapter is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProgressDialog()
        findViews()
        initFilter()
        handleKeyboardListener()
        initListeners()
        reset()
        initStudentAdapter()
    }

    /**
     * Used on first display and on every quick-filter change: setDate pushes the date to the view
     * model and clears the fields, the course argument is then written back, and finally section
     * and time slot are emptied and disabled until new data arrives.
     */
    private fun reset() {
        setDate()
        checkIfTheArgNotEmpty()
        clearSectionAndTimeSlotsFields()
    }

    /**
     * These fields act as dropdown pickers, so a tap closes any open soft keyboard.
     */
    private fun handleKeyboardListener() {
        autoCompleteTextViewCourses?.setOnClickListener { autoCompleteTextViewCourses?.hideKeyboard() }
        autoCompleteTextViewSection?.setOnClickListener { autoCompleteTextViewSection?.hideKeyboard() }
        autoCompleteTextViewTimeSlot?.setOnClickListener { autoCompleteTextViewTimeSlot?.hideKeyboard() }
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.please_wait))
        }
    }

    private fun findViews() {
        quickFilterView = view?.findViewById(R.id.fragment_take_attendence_quick_filter_view)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_take_attendance)
        editTextDate = view?.findViewById(R.id.edit_text_fragment_take_attendance_date)
        linearLayoutContent = view?.findViewById(R.id.linear_layout_fragment_take_attendance_content)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_take_attendance)
        errorView = view?.findViewById(R.id.error_view_fragment_take_attendance)
        autoCompleteTextViewCourses = view
            ?.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_courses)
        autoCompleteTextViewSection = view
            ?.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_section)
        coursesLayout = view?.findViewById(R.id.input_layout_courses)
        sectionLayout = view?.findViewById(R.id.input_layout_section)
        autoCompleteTextViewTimeSlot = view
            ?.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_time_slot)
        textInputLayoutTimeSlot = view
            ?.findViewById(R.id.text_input_layout_fragment_take_attendance_time_slot)
    }

    /**
     * Only a TEACHER with no course argument sees the quick filter; every other case skips courses
     * and loads sections for the argument's course.
     */
    private fun initFilter() {
        if (prefs.userRole == UserRole.TEACHER && args.course == null) {
            quickFilterView?.visibility = View.VISIBLE
            quickFilterView?.setEnableMergedView(true)
            // The role test repeats the outer one; the choice that matters here is whether
            // BuildConfig.FLAVOR_CLIENT equals FLAVOR_CLIENT_ETALEEM_PAKISTAN, which selects the
            // other pair of filter arrays.
            if (prefs.userRole == UserRole.TEACHER && BuildConfig.FLAVOR_CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN) {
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
            quickFilterView?.setSelectedFilter("0")
            quickFilterView?.setOnFilterSelectedListener {
                reset()
                // Position 0 loads the teacher's own courses and 1 the co-teacher courses; any
                // other position only resets the form.
                when (quickFilterView?.selectedFilterPosition) {
                    0 -> getTeacherCourses()
                    1 -> getCoTeacherCourses()
                }
                recyclerView?.scrollToPosition(0)
            }
        } else {
            quickFilterView?.visibility = View.GONE
            // Comparing with true makes a null course count as not co-teacher, so a non-teacher
            // role with no course argument falls through to getTeacherSections.
            if (args.course?.isCoTeacher == true) {
                getCoTeacherSections()
            } else {
                getTeacherSections()
            }
        }
    }

    /**
     * With a course argument the title is filled in, the field is locked, its helper text is
     * removed and the action bar shows the course; the false argument to setText stops the
     * dropdown from filtering and popping up.
     */
    private fun checkIfTheArgNotEmpty() {
        if (args.course != null) {
            autoCompleteTextViewCourses?.setText(args.course?.courseTitle, false)
            autoCompleteTextViewCourses?.isEnabled = false
            coursesLayout?.helperText = null
            val supportActionBar = (activity as AppCompatActivity).supportActionBar
            supportActionBar?.title = args.course?.courseTitle
        } else {
            autoCompleteTextViewCourses?.setText("")
        }
    }

    private fun initListeners() {
        // The picker opens on the date stored last, not always on today.
        editTextDate?.setOnClickListener {
            val dialog = DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this@TakeAttendanceFragment,
                year,
                month,
                dayOfMonth
            )
            // maxDate is set once the dialog shows, using the current time, so future days cannot
            // be chosen.
            dialog.setOnShowListener { dialog.datePicker.maxDate = System.currentTimeMillis() }
            editTextDate?.hideKeyboard()
            dialog.show()
        }
        // When the view model reports no time slots, an error is shown under the slot field; the
        // watcher added here turns that error off as soon as the slot text changes.
        viewModel.noTimeSlotsLiveData.observe(this, Observer {
            TransitionManager.beginDelayedTransition(textInputLayoutTimeSlot!!)
            textInputLayoutTimeSlot?.isErrorEnabled = true
            textInputLayoutTimeSlot?.error =
                getString(R.string.error_fragment_take_attendance_empty_time_slots)
            autoCompleteTextViewTimeSlot?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    autoCompleteTextViewTimeSlot?.hideKeyboard()
                    textInputLayoutTimeSlot?.hideKeyboard()
                    TransitionManager.beginDelayedTransition(textInputLayoutTimeSlot!!)
                    textInputLayoutTimeSlot?.isErrorEnabled = false
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        })
        // Emits a single adapter position, so only that student's row is redrawn.
        viewModel.statusChangedLiveData.observe(this, Observer {
            studentsAdapter?.notifyItemChanged(it!!)
        })
        // Null messages are ignored; any other message is shown in a bottom sheet with a single OK
        // button.
        viewModel.sectionAlertMessageLiveData.observe(this, Observer {
            if (it != null) {
                MessageBottomSheetFragment.show(
                    fragment = this,
                    message = it,
                    buttonLeftText = getString(R.string.ok),
                    image = R.drawable.ic_info
                )
            }
        })
        // A new set of time slots makes any slot text shown earlier stale, so the field is
        // cleared.
        viewModel.newTimeSlotsLiveData.observe(this, Observer {
            autoCompleteTextViewTimeSlot?.setText("")
            autoCompleteTextViewTimeSlot?.hideKeyboard()
            textInputLayoutTimeSlot?.hideKeyboard()
        })
        viewModel.statusResponseLiveData.observe(this, Observer {
            val context = requireContext()
            // Only non-success responses (English or Arabic) are shown to the user
            if (!it.equals("Success", true) && !it.equals("\u0646\u062c\u0627\u062d", true)) {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Stores the picked date in the fragment fields so the next picker opens on it, then applies
     * it.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        setDate()
    }

    /**
     * The format string gets the month plus one, so a picker month of 0 is shown as 1, while
     * viewModel.setDate receives the raw zero-based month.
     */
    private fun setDate() {
        val date = getString(
            R.string.text_fragment_take_attendance_date_format,
            year, month + 1, dayOfMonth
        )
        editTextDate?.setText(date)
        viewModel.setDate(year, month, dayOfMonth)
        // Changing the date clears the course, section and slot text and hides the student list,
        // so the whole selection must be made again for the new date.
        resetFields()
    }

    /**
     * With a course argument the fixed title is written back and only section and slot are
     * emptied; without one all three fields are emptied with filtering off.
     */
    private fun resetFields() {
        if (args.course != null) {
            autoCompleteTextViewCourses?.setText(args.course?.courseTitle, false)
            autoCompleteTextViewSection?.setText("")
            autoCompleteTextViewTimeSlot?.setText("")
            recyclerView?.visibility = View.GONE
        } else {
            autoCompleteTextViewCourses?.setText("", false)
            autoCompleteTextViewSection?.setText("", false)
            autoCompleteTextViewTimeSlot?.setText("", false)
            recyclerView?.visibility = View.GONE
        }
    }

    /**
     * Each loader observes a LiveData exposed by the view model and routes its Resource states to
     * the course or section handlers below.
     */
    private fun getTeacherCourses() {
        viewModel.teacherCourses.observe(this, Observer { handleCoursesResource(it) })
    }

    private fun getTeacherSections() {
        viewModel.teacherSections.observe(this, Observer { handleSectionsResource(it) })
    }

    private fun getCoTeacherCourses() {
        viewModel.coTeacherCourses.observe(this, Observer { handleCoursesResource(it) })
    }

    private fun getCoTeacherSections() {
        viewModel.coTeacherSections.observe(this, Observer { handleSectionsResource(it) })
    }

    /**
     * Each Resource kind maps to one handler; a Success carries no data here, as the handlers read
     * their lists from the view model.
     */
    private fun handleCoursesResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleCoursesLoadingResource(resource)
            is Resource.Success<*> -> handleCoursesSuccessResource()
            is Resource.Error<*> -> handleCoursesErrorResource(resource)
        }
    }

    /**
     * While loading, the whole form is swapped for the progress bar; a Loading with show false
     * swaps it back.
     */
    private fun handleCoursesLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutContent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutContent?.visibility = View.VISIBLE
        }
    }

    private fun handleSectionsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSectionsLoadingResource(resource)
            is Resource.Success<*> -> handleSectionsSuccessResource()
            is Resource.Error<*> -> handleSectionsErrorResource(resource)
        }
    }

    private fun handleSectionsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutContent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutContent?.visibility = View.VISIBLE
        }
    }

    private fun handleCoursesSuccessResource() {
        initCoursesAdapter()
    }

    /**
     * Clearing first disables both fields, then initSectionsAdapter re-enables only the section
     * field, so the time slot stays locked until slots arrive.
     */
    private fun handleSectionsSuccessResource() {
        clearSectionAndTimeSlotsFields()
        initSectionsAdapter()
    }

    private fun clearSectionAndTimeSlotsFields() {
        autoCompleteTextViewSection?.setText("")
        autoCompleteTextViewTimeSlot?.setText("")
        autoCompleteTextViewSection?.isEnabled = false
        sectionLayout?.isEnabled = false
        autoCompleteTextViewTimeSlot?.isEnabled = false
        textInputLayoutTimeSlot?.isEnabled = false
        recyclerView?.visibility = View.GONE
    }

    /**
     * The dropdown position goes unchanged to onCourseSelected, so it is an index into
     * coursesTitles.
     */
    private fun initCoursesAdapter() {
        val adapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.coursesTitles
        )
        autoCompleteTextViewCourses?.setAdapter(adapter)
        autoCompleteTextViewCourses?.setOnItemClickListener { _, _, position, _ ->
            hideMenuItem()
            autoCompleteTextViewCourses?.hideKeyboard()
            coursesLayout?.hideKeyboard()
            // Every course pick observes a new LiveData whose states go through the section
            // handlers.
            viewModel.onCourseSelected(position).observe(this, Observer {
                handleSectionsResource(it)
            })
        }
    }

    /**
     * Section choices become available only after a sections Success, as
     * clearSectionAndTimeSlotsFields had disabled the field.
     */
    private fun initSectionsAdapter() {
        sectionLayout?.isEnabled = true
        autoCompleteTextViewSection?.isEnabled = true
        val adapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.sectionTitles
        )
        autoCompleteTextViewSection?.setAdapter(adapter)
        autoCompleteTextViewSection?.setOnItemClickListener { _, _, position, _ ->
            hideMenuItem()
            autoCompleteTextViewSection?.hideKeyboard()
            sectionLayout?.hideKeyboard()
            // A new section voids the old slot and student list, and the helper text asks for a
            // slot.
            autoCompleteTextViewTimeSlot?.setText("")
            recyclerView?.visibility = View.GONE
            textInputLayoutTimeSlot?.helperText = resources.getString(R.string.helper_text_fragment_take_attendance_time_slots)
            viewModel.onSectionSelected(position).observe(this, Observer {
                handleTimeSlotsResource(it)
            })
        }
    }

    private fun handleTimeSlotsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleTimeSlotsLoadingResource(resource)
            is Resource.Success<*> -> handleTimeSlotsSuccessResource()
            is Resource.Error<*> -> handleTimeSlotsErrorResource(resource)
        }
    }

    /**
     * Time slot loads use the modal progress dialog rather than hiding the form, so the chosen
     * course and section stay visible.
     */
    private fun handleTimeSlotsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    private fun handleTimeSlotsSuccessResource() {
        // A new slot list starts at the first slot.
        viewModel.timeSlotPosition = 0
        initTimeSlotsAdapter()
    }

    /**
     * Called after slots load and again after every student Success, each time rebuilding the
     * adapter from the current timeSlotTitles and re-attaching the click listener.
     */
    private fun initTimeSlotsAdapter() {
        autoCompleteTextViewTimeSlot?.isEnabled = true
        textInputLayoutTimeSlot?.isEnabled = true
        val adapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.timeSlotTitles
        )
        autoCompleteTextViewTimeSlot?.setAdapter(adapter)
        autoCompleteTextViewTimeSlot?.setOnItemClickListener { _, _, position, _ ->
            hideMenuItem()
            autoCompleteTextViewTimeSlot?.hideKeyboard()
            textInputLayoutTimeSlot?.hideKeyboard()
            // Removes the slot helper text once a slot has been chosen.
            textInputLayoutTimeSlot?.helperText = ""
            viewModel.timeSlotPosition = position
            // Paging is reset before page 1 is requested, so a new slot does not add onto the old
            // slot's list.
            studentsAdapter?.resetPaging()
            viewModel.onTimeSlotSelected(position, 1).observe(this, Observer {
                handleStudentsResource(it)
            })

        }
    }

    /**
     * Shared by the slot pick, the adapter's load-more callback and the face-scan result, so all
     * of them update the list and the menu item in the same way.
     */
    internal fun handleStudentsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleStudentsLoadingResource(resource)
            is Resource.Success<*> -> handleStudentsSuccessResource()
            is Resource.Error<*> -> handleStudentsErrorResource(resource)
        }
    }

    /**
     * Only a visible Loading disables the scan item; it is enabled again in the Success handler.
     */
    private fun handleStudentsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            disableMenuItem()
        }
    }

    /**
     * The view model's student list has changed, so the whole adapter is refreshed; finishLoading
     * lets the adapter ask for the next page, and the scan item is shown and enabled.
     */
    private fun handleStudentsSuccessResource() {
        recyclerView?.visibility = View.VISIBLE
        studentsAdapter?.notifyDataSetChanged()
        studentsAdapter?.finishLoading()
        initTimeSlotsAdapter()
        showMenuItem()
        enableMenuItem()
    }

    /**
     * These helpers look up the scan-faces item on each call and do nothing while the menu is not
     * yet created.
     */
    private fun hideMenuItem() {
        optionsMenu?.findItem(R.id.item_menu_fragment_take_attendance_scan_faces)?.setVisible(false)
    }

    private fun showMenuItem() {
        optionsMenu?.findItem(R.id.item_menu_fragment_take_attendance_scan_faces)?.setVisible(true)
    }

    private fun disableMenuItem() {
        optionsMenu?.findItem(R.id.item_menu_fragment_take_attendance_scan_faces)?.isEnabled = false
    }

    private fun enableMenuItem() {
        optionsMenu?.findItem(R.id.item_menu_fragment_take_attendance_scan_faces)?.isEnabled = true
    }

    /**
     * The adapter gets the view model and this fragment; when it asks for more, it passes the page
     * number, which is sent with the current slot position, and a null position falls back to slot
     * 0.
     */
    private fun initStudentAdapter() {
        studentsAdapter = TakeAttendanceStudentsAdapter(viewModel, this)
        studentsAdapter?.setOnLoadMoreListener {
            viewModel.onTimeSlotSelected(viewModel.timeSlotPosition ?: 0, it).observe(this, Observer {
                handleStudentsResource(it)
            })
        }
        recyclerView?.adapter = studentsAdapter
    }

    /**
     * A failed student load shows the message and hides the list instead of leaving stale rows.
     */
    private fun handleStudentsErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        recyclerView?.visibility = View.GONE
    }

    /**
     * Course and section failures go to the full ErrorView, while time slot and student failures
     * only show a toast.
     */
    private fun handleCoursesErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    private fun handleSectionsErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    private fun handleTimeSlotsErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Starts FilePickerActivity set up for images only, with camera capture and permission checks
     * on and zero-size files skipped; the result arrives in onActivityResult under
     * ATTACH_ATTACHMENT_REQUEST_CODE.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_fragment_take_attendance_scan_faces -> {
                val intent = Intent(requireContext(), FilePickerActivity::class.java)
                intent.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
                        .setMaxSelection(-1)
                        .setCheckPermission(true)
                        .setShowFiles(false)
                        .setShowImages(true)
                        .setShowAudios(false)
                        .setShowVideos(false)
                        .setIgnoreNoMedia(false)
                        .enableImageCapture(true)
                        .setSkipZeroSizeFiles(true)
                        .build()
                )
                startActivityForResult(intent, ATTACH_ATTACHMENT_REQUEST_CODE)
            }
        }

        // The super result is returned even when the scan item was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Acts only on this fragment's request code with RESULT_OK and non-null data; cancelled or
     * failed picks are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ATTACH_ATTACHMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val mediaFiles = data.getParcelableArrayListExtra<MediaFile>(FilePickerActivity.MEDIA_FILES)

            val files = ArrayList<String>()
            // Paths and MIME types are built as two lists in the same order, so index i in both
            // describes the same file; a null file, path or type becomes an empty string so the
            // two lists stay aligned, for example three picks give three entries in each.
            mediaFiles?.forEachIndexed { index, mediaFile ->
                run {
                    files.add(index, mediaFile?.path ?: "")
                }
            }

            val fileType = ArrayList<String>()
            mediaFiles?.forEachIndexed { index, mediaFile ->
                run {
                    fileType.add(index, mediaFile?.mimeType ?: "")
                }
            }

            // The face-scan reply is handled as a student resource, so a Success refreshes the
            // list and enables the scan item again.
            viewModel.takeAttendanceByFace(files, fileType).observe(this, Observer {
                handleStudentsResource(it)
            })

        }
    }

    private companion object {
        /**
         * Identifies the picker result in onActivityResult; any other request code is ignored
         * there.
         */
        private const val ATTACH_ATTACHMENT_REQUEST_CODE: Int = 104
        /**
         * Compared with BuildConfig.FLAVOR_CLIENT in initFilter to choose the course filter
         * arrays.
         */
        private const val FLAVOR_CLIENT_ETALEEM_PAKISTAN: String = "etaleempakistan"
    }
}
