/*
 * Shows a form for creating an event or showing an existing one, checks its required fields and
 * hands the entered values to AddEventViewModel to save. onViewCreated looks up the views, binds
 * the event passed in the navigation arguments and attaches every listener. The time and date
 * dialogs share one callback each, which writes into whichever field opened the dialog. Lecture
 * selection goes to MultiSelectionActivity and comes back through onActivityResult into the view
 * model. The create button runs the validator, and only a successful validation calls
 * onSaveClicked, whose observed result drives the save progress, an error toast or a pop back.
 */
package com.dratelin.calendar.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dratelin.calendar.R
import com.dratelin.calendar.databinding.FragmentAddEventBinding
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.selection.multiselection.MultiSelectionActivity
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import java.util.Calendar

import javax.inject.Inject

/**
 * The fragment is itself the listener for every time and date dialog, so a single onTimeSet and a
 * single onDateSet serve both the start and the end fields.
 */
@Screen("Add Event")
class AddEventFragment : BaseValidationFragment(), TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    @Inject
    lateinit var viewModel: AddEventViewModel

    private val args: AddEventFragmentArgs by navArgs()
    private var currentDayCalendar = Calendar.getInstance()
    /**
     * These start at the current date and time and are overwritten by each pick, so the next
     * dialog, start or end, opens at the last value chosen.
     */
    private var year: Int = currentDayCalendar.get(Calendar.YEAR)
    private var month: Int = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth: Int = currentDayCalendar.get(Calendar.DAY_OF_MONTH)
    private var hourOfDay: Int = currentDayCalendar.get(Calendar.HOUR_OF_DAY)
    private var minute: Int = currentDayCalendar.get(Calendar.MINUTE)

    // Field that the currently open time / date picker writes its result into
    private var editTextTime: EditText? = null
    /**
     * Set in the date click listeners right after the dialog is shown, which is still before the
     * user can confirm a date, so onDateSet writes into the field that opened the dialog.
     */
    private var editTextDate: EditText? = null
    private var switchToAll: Switch? = null
    /**
     * Sent to the save call as is; it changes only through the send-to-all switch listener.
     */
    private var toAll: String = TO_ALL_FALSE

    @Inject
    lateinit var prefs: Prefs

    /**
     * The fields annotated with NotEmpty are the ones the validator requires before
     * onValidationSucceeded runs; the description and both switches are not checked.
     */
    @NotEmpty(message = "validation_fragment_add_calender_event_title")
    private var editTextTitle: EditText? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_start_date")
    private var editTextStartDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_start_time")
    private var editTextStartTime: EditText? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_end_date")
    private var editTextEndDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_end_time")
    private var editTextEndTime: EditText? = null

    @NotEmpty(message = "validation_fragment_add_calender_event_lectures")
    private var editTextLectures: EditText? = null

    private var editTextDescription: EditText? = null
    private var switchAllDay: Switch? = null
    private var buttonCreate: Button? = null
    private var progressBarSave: ProgressBar? = null
    private var progressBar: ProgressBar? = null
    private var linearLayoutParent: LinearLayout? = null
    private var textInputLectures: TextInputLayout? = null
    private var textViewMainTitle: TextView? = null
    private var errorView: ErrorView? = null

    override val layoutId: Int
        get() = R.layout.fragment_add_event

    override fun isBindingEnabled(): Boolean {
        return true
    }

    /**
     * findViews has to run first because every later step reads the views it stores.
     * handleEditCase runs last, so in edit mode it hides the lectures input whatever the role
     * check did.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        removeLecturesFromAdminSide()
        bindData()
        initCreateListener()
        initStartingDateTimeListener()
        initEndingDateTimeListener()
        initLecturesListener()
        initToAllListener()
        initLecturesListener()
        initErrorViewListener()
        handleEditCase()
    }

    /**
     * Admins get no lectures input and no lecture loading, so nothing is fetched for them; every
     * other role starts observing the lectures resource.
     */
    private fun removeLecturesFromAdminSide() {
        if (prefs.userRole == UserRole.ADMIN) {
            progressBar?.visibility = View.GONE
            textInputLectures?.visibility = View.GONE
        } else {
            getLectures()
        }
    }

    /**
     * Looks the views up through the fragment's root view, which is already set when onViewCreated
     * runs.
     */
    private fun findViews() {
        editTextStartTime = view?.findViewById(R.id.edit_text_fragment_add_event_start_time)
        editTextStartDate = view?.findViewById(R.id.edit_text_fragment_add_event_start_date)
        editTextEndTime = view?.findViewById(R.id.edit_text_fragment_add_event_end_time)
        editTextEndDate = view?.findViewById(R.id.edit_text_fragment_add_event_end_date)
        editTextLectures = view?.findViewById(R.id.edit_text_fragment_add_event_lectures)
        textViewMainTitle = view?.findViewById(R.id.text_view_fragment_add_event_main_title)
        buttonCreate = view?.findViewById(R.id.button_fragment_add_event_create)
        editTextTitle = view?.findViewById(R.id.edit_text_fragment_add_event_title)
        editTextDescription = view?.findViewById(R.id.edit_text_fragment_add_event_description)
        switchAllDay = view?.findViewById(R.id.switch_fragment_add_event_all_day)
        switchToAll = view?.findViewById(R.id.switch_fragment_add_event_send_to_all)
        progressBarSave = view?.findViewById(R.id.progress_bar_fragment_add_event_save)
        linearLayoutParent = view?.findViewById(R.id.linear_layout_fragment_add_event_parent)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_add_event)
        errorView = view?.findViewById(R.id.error_view_fragment_add_event)
        textInputLectures = view?.findViewById(R.id.text_input_fragment_add_event_lectures)
    }

    /**
     * args.event is null for a new event, and the layout binding then has no event to show; the
     * binding itself may be null, hence the safe call.
     */
    private fun bindData() {
        bind<FragmentAddEventBinding> {
            this?.event = args.event
        }
    }

    /**
     * The time dialog uses a 12-hour clock, the last false argument, and opens at the stored hour
     * and minute.
     */
    private fun initStartingDateTimeListener() {
        editTextStartTime?.setOnClickListener {
            TimePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                hourOfDay,
                minute,
                false
            ).show()
            editTextTime = editTextStartTime
        }
        editTextStartDate?.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                year,
                month,
                dayOfMonth
            ).show()
            editTextDate = editTextStartDate
        }
    }

    /**
     * Uses the same stored values as the start dialogs, so after a start date is picked the end
     * dialog opens on that same date.
     */
    private fun initEndingDateTimeListener() {
        editTextEndTime?.setOnClickListener {
            TimePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                hourOfDay,
                minute,
                false
            ).show()
            editTextTime = editTextEndTime
        }
        editTextEndDate?.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                year,
                month,
                dayOfMonth
            ).show()
            editTextDate = editTextEndDate
        }
    }

    /**
     * Stores the pick for the next dialog, then clears the error on the field's TextInputLayout,
     * which is expected two parents above the EditText.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        this.hourOfDay = hourOfDay
        this.minute = minute
        // The 24-hour values are formatted, parsed back with "HH:mm", then re-formatted as "HH:mm
        // a". If the parse fails, the chain yields null and the field is set to null text.
        val time = getString(
            R.string.text_fragment_add_calender_event_time_format,
            hourOfDay,
            minute
        ).toDate("HH:mm")
            ?.toString("HH:mm a")
        editTextTime?.setText(time)
        removeError(editTextTime?.parent?.parent as TextInputLayout)
    }

    /**
     * DatePicker months are zero-based, so picking March gives month 2, which is kept as 2 for
     * reopening the dialog and shown as 3 through month + 1.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        val date =
            getString(R.string.text_fragment_add_calender_event_date_format, year, month + 1, dayOfMonth)
        editTextDate?.setText(date)
        removeError(editTextDate?.parent?.parent as TextInputLayout)
    }

    /**
     * Passes the view model's lecture list to the selection screen as the choices.
     */
    private fun initLecturesListener() {
        editTextLectures?.setOnClickListener {
            MultiSelectionActivity.start(this, viewModel.getLectures())
        }
    }

    /**
     * The selection is read from shared preferences and matched against the view model's lectures
     * instead of being taken from the result intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (MultiSelectionActivity.isDone(requestCode, resultCode, data)) {
            addLectureChips(MultiSelectionActivity.getSelectedFilterFromSharedPreferences(requireContext(), viewModel.getLectures()))
        }
    }

    /**
     * Stores the selection in the view model and shows the titles joined by " | ", with an empty
     * string for a missing title; a null array leaves the field empty.
     */
    private fun addLectureChips(lectures: Array<Selectable>?) {
        viewModel.setSelectedLectures(lectures)
        editTextLectures?.setText(lectures?.joinToString(" | ") { it.title ?: "" })
        removeError(editTextLectures?.parent?.parent as TextInputLayout)
    }

    /**
     * A retry simply asks for the lectures again through getLectures.
     */
    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener {
            getLectures()
        }
    }

    /**
     * The fragment is the lifecycle owner of this observer. Only loading and error states change
     * the UI here; the lectures themselves are read later through viewModel.getLectures().
     */
    private fun getLectures() {
        viewModel.getLecturesResource().observe(this) {
            handleLecturesResource(it)
        }
    }

    private fun handleLecturesResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLecturesLoadingResource(resource)
            is Resource.Error<*> -> handleLecturesErrorResource(resource)
            else -> Unit
        }
    }

    /**
     * While loading, the progress bar replaces the whole form; when loading ends, the form comes
     * back.
     */
    private fun handleLecturesLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutParent?.visibility = View.VISIBLE
        }
    }

    private fun handleLecturesErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    private fun initToAllListener() {
        // Checked means the event goes to all; the value follows the switch up to the save.
        switchToAll?.setOnCheckedChangeListener { _, isChecked ->
            toAll = if (isChecked) TO_ALL_TRUE else TO_ALL_FALSE
        }
    }

    /**
     * The click only starts validation; saving happens in onValidationSucceeded once every
     * required field has text.
     */
    private fun initCreateListener() {
        buttonCreate?.setOnClickListener {
            validator.validate()
        }
    }

    /**
     * Sends the raw field texts together with the all-day and send-to-all flags as "1" or "0"
     * strings, and observes the returned resource for the save state.
     */
    override fun onValidationSucceeded() {
        viewModel.onSaveClicked(
            editTextTitle?.text?.toString(),
            editTextStartDate?.text?.toString(),
            editTextStartTime?.text?.toString(),
            editTextEndDate?.text?.toString(),
            editTextEndTime?.text?.toString(),
            editTextDescription?.text.toString(),
            getAllDayValue(),
            toAll
        ).observe(this) {
            handleCreateResource(it)
        }
    }

    private fun getAllDayValue(): String {
        return if (switchAllDay?.isChecked == true) ALL_DAY_TRUE else ALL_DAY_FALSE
    }

    /**
     * Each of the three save states maps to its own handler: loading toggles the button, success
     * leaves the screen, error shows a message.
     */
    private fun handleCreateResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleCreateLoadingResource(resource)
            is Resource.Success<*> -> handleCreateSuccessResource()
            is Resource.Error<*> -> handleCreateErrorResource(resource)
        }
    }

    /**
     * While saving, the button text is cleared so the progress bar shows in its place, and the
     * button is disabled so a second save cannot start; when loading ends, the label and the click
     * are restored.
     */
    private fun handleCreateLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarSave?.visibility = View.VISIBLE
            buttonCreate?.text = ""
            buttonCreate?.isEnabled = false
        } else {
            progressBarSave?.visibility = View.GONE
            buttonCreate?.setText(R.string.button_fragment_add_event_save)
            buttonCreate?.isEnabled = true
        }
    }

    /**
     * A successful save returns to the previous screen in the navigation stack.
     */
    private fun handleCreateSuccessResource() {
        findNavController().popBackStack()
    }

    /**
     * The error's message is shown in a long toast and the form stays as filled in, so the user
     * can press create again.
     */
    private fun handleCreateErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * When an event is passed in, the lectures input is hidden, as it is for admins.
     */
    private fun handleEditCase() {
        if (args.event != null) {
            textInputLectures?.visibility = View.GONE
        }
    }

    /**
     * Both switches are sent to the view model as the strings "1" for on and "0" for off.
     */
    private companion object {
        private const val ALL_DAY_TRUE = "1"
        private const val ALL_DAY_FALSE = "0"
        private const val TO_ALL_TRUE = "1"
        private const val TO_ALL_FALSE = "0"
    }
}
