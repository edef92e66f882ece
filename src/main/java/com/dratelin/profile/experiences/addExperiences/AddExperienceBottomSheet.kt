package com.dratelin.profile.experiences.addExperiences

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.data.models.profile.Experiences
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.experiences.ExperiencesFragmentRefresh
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Bottom sheet that creates or edits one experience; mode picks which, and experience supplies the
 * id and prefilled fields when editing. A sheet the system recreates has lost these, so it closes.
 */
class AddExperienceBottomSheet(
        private val fragment: ExperiencesFragmentRefresh? = null,
        private val mode: Int = MODE_CREATE,
        private val experience: Experiences? = null
) : BaseBottomSheetValidationDialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     *  instance of injected class as [AddExperienceViewModel]
     * */
    @Inject
    lateinit var viewModel: AddExperienceViewModel

    /**
     * the layout id
     * */
    override val layoutId: Int = R.layout.bottom_sheet_add_experiences



    /**
     * button to submit the user input [R.id.button_bottom_sheet_experiences_submit]
     * */
    private var buttonSubmit: Button? = null

    /**
     * [R.id.progress_bar_fragment_submit]
     * */
    private var progressBar: ProgressBar? = null

    /**
     * [R.id.image_view_bottom_sheet_close]
     * */
    private var closeImageView: AppCompatImageView? = null

    /**
     * [R.id.edit_text_bottom_sheet_job_title]
     * */
    @NotEmpty(message = "validation_bottom_sheet_add_experience_job_title")
    private var editTextJobTitle: EditText? = null

    /**
     * [R.id.edit_text_bottom_sheet_job_type]
     * */
    @NotEmpty(message = "validation_bottom_sheet_add_experience_job_type")
    private var editTextJobType: EditText? = null

    /**
     * Points at whichever date field was tapped last, so the shared onDateSet knows where to
     * write; null until a date field is clicked.
     */
    private var editTextDate: EditText? = null

    /**
     * [R.id.edit_text_bottom_sheet_company_name]
     * */
    @NotEmpty(message = "validation_bottom_sheet_add_experience_company_name")
    private var editTextCompanyName: EditText? = null

    /**
     * [R.id.edit_text_bottom_sheet_description]
     * */
    @NotEmpty(message = "validation_bottom_sheet_add_experience_description")
    private var editTextDescription: EditText? = null

    /**
     * [R.id.edit_text_bottom_sheet_start_date]
     * */
    @NotEmpty(message = "validation_bottom_sheet_add_experience_start_date")
    private var editTextStartDate: EditText? = null

    /**
     * [R.id.edit_text_bottom_sheet_end_date]
     * */
    @NotEmpty(message = "validation_bottom_sheet_add_experience_end_date")
    private var editTextEndDate: EditText? = null

    /**
     * [R.id.text_view_bottom_sheet_sheet_title]
     * */
    private var textViewTitle: AppCompatTextView? = null

    /**
     *  instance for current date ,day ,month ,year as int
     * to be shown as the initial date of the date picker
     * */
    private val currentDayCalendar =  Calendar.getInstance()
    /**
     * Start from today, then hold the last picked date so the next picker opens on it, for either
     * field.
     */
    private var year = currentDayCalendar.get(Calendar.YEAR)
    private var month = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth = currentDayCalendar.get(Calendar.DAY_OF_MONTH)

    /**
     * Responsible for view creation after inflating the required layout.
     * Finds the views, sets the listeners and prepares the sheet content
     *
     *
     * @param view the inflated view
     * @param savedInstanceState the saved state, if any
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the listeners and prefill both use the views that findViews looks up.
        super.onViewCreated(view, savedInstanceState)
        if (fragment == null) { dismiss(); return }
        findViews()
        initListener()
        prepareBottomSheet()
    }

    /**
     * find the views for that view
     * */
    private fun findViews() {
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_experiences_submit)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
        closeImageView = view?.findViewById(R.id.image_view_bottom_sheet_close)
        editTextJobTitle = view?.findViewById(R.id.edit_text_bottom_sheet_job_title)
        editTextJobType = view?.findViewById(R.id.edit_text_bottom_sheet_job_type)
        editTextCompanyName = view?.findViewById(R.id.edit_text_bottom_sheet_company_name)
        editTextDescription = view?.findViewById(R.id.edit_text_bottom_sheet_description)
        editTextStartDate = view?.findViewById(R.id.edit_text_bottom_sheet_start_date)
        editTextEndDate = view?.findViewById(R.id.edit_text_bottom_sheet_end_date)
        textViewTitle = view?.findViewById(R.id.text_view_bottom_sheet_sheet_title)
    }

    /***
     * set the title, and if the mode is to modify fill the fields from [experience]
     */
    private fun prepareBottomSheet() {
        // Any mode other than MODE_MODIFY is treated as adding; missing experience values fill as
        // empty text.
        if (mode == MODE_MODIFY) {
            textViewTitle?.text = getString(R.string.bottom_sheet_add_experiences_title_edit)

            editTextJobTitle?.text =  SpannableStringBuilder(experience?.jobTitle?: "")
            editTextDescription?.text =  SpannableStringBuilder(experience?.description?: "")
            editTextJobType?.text =  SpannableStringBuilder(experience?.jobType?: "")
            editTextCompanyName?.text =  SpannableStringBuilder(experience?.companyName?: "")
            // Dates are written back as stored, and onValidationSucceeded parses them as
            // yyyy-MM-dd.
            editTextStartDate?.text =  SpannableStringBuilder(experience?.startDate?: "")
            editTextEndDate?.text =  SpannableStringBuilder(experience?.endDate?: "")

        } else {
            textViewTitle?.text = getString(R.string.bottom_sheet_add_experiences_title_add)
        }
    }

    /**
     * set the listener of the  submit button and the    close button and the dates
     * */
    private fun initListener() {
        buttonSubmit?.setOnClickListener {
            // Runs the NotEmpty checks on the annotated fields; onValidationSucceeded is only
            // reached when they all pass.
            validator.validate()
        }

        closeImageView?.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        editTextStartDate?.setOnClickListener {
            DatePickerDialog(requireContext(), R.style.AppTheme_PickerTheme, this, year, month,
                    dayOfMonth)
                    .show()
            // Set after show() but before the user can pick, so onDateSet still sees the right
            // field.
            editTextDate = editTextStartDate
        }
        editTextEndDate?.setOnClickListener {
            DatePickerDialog(requireContext(), R.style.AppTheme_PickerTheme, this, year, month,
                    dayOfMonth)
                    .show()
            editTextDate = editTextEndDate
        }
    }

    /***
     * receive the year month and the day of month and write them to the chosen date field
     * @param view the date picker
     * @param year selected year
     *@param month selected  month
     * @param dayOfMonth  selected day
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        // month is zero-based from the picker, so one is added; June 5 2020 arrives as (2020, 5,
        // 5).
        editTextDate?.setText(getString(R.string.text_fragment_add_experience_date_format, year, month + 1, dayOfMonth))

        // Clears the stale empty-field error; assumes the EditText sits two levels under its
        // TextInputLayout, else the cast throws.
        removeError(editTextDate?.parent?.parent as TextInputLayout)
    }

    /**
     * when entered data is valid and the start date is not after the end date, add the text that the user entered as [editTextJobTitle], [editTextDescription], [editTextJobType], [editTextCompanyName], [editTextStartDate], [editTextEndDate] to his experiences
     * */
    override fun onValidationSucceeded() {
        // Locale.US keeps digit parsing fixed whatever the device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd" ,Locale.US)
        var startDate: Date? = null
        var endDate: Date? = null
        try {
            // A parse failure is only printed; the date stays null and the calendar below then
            // receives null.
            startDate = dateFormat.parse(editTextStartDate?.text?.toString() ?: "")
            endDate = dateFormat.parse(editTextEndDate?.text?.toString() ?: "")
        } catch ( e : ParseException) {
            e.printStackTrace()
        }
        val startCalender = Calendar.getInstance()
        startCalender.time = startDate
        val endCalender = Calendar.getInstance()
        endCalender.time = endDate
        // Equal start and end dates pass; only a start after the end blocks the submit.
        if (startCalender.after(endCalender)) {
            Toast.makeText(context, getString(R.string.toast_bottom_sheet_add_experience_start_befor_end), Toast.LENGTH_LONG).show()
        } else {


            // Each submit starts a new call and observer; the returned LiveData is observed with
            // this fragment as the owner.
            viewModel.addUserExperiences(mode,
                    experience?.id,
                    editTextJobTitle?.text?.toString() ?: "",
                    editTextJobType?.text?.toString() ?: "",
                    editTextCompanyName?.text?.toString() ?: "",
                    editTextStartDate?.text?.toString() ?: "",
                    editTextEndDate?.text?.toString() ?: "",
                    editTextDescription?.text?.toString() ?: ""
            ).observe(this, Observer { this.handleResource(it) })
        }
    }

    /**
     * Handle the resource type
     * @param resource the resource from the network call
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)

            is Resource.Success<*> -> handleSuccessResource()

            is Resource.Error<*> -> handleErrorResource(resource)

        }
    }

    /**
     * Handle the loading resource type and handle the show and dismiss loading
     * @param resource the Loading resource
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // Empty text while loading leaves room for the progress bar, and disabling the button
        // blocks repeated submits.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.isEnabled = false
            buttonSubmit?.text = ""
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.isEnabled = true
            buttonSubmit?.text = getString(R.string.submit)
        }
    }

    /**
     * Handle the success resource type
     * then toast to the user tn the success
     * then disappear the dialog
     * @see Toast
     */
    private fun handleSuccessResource() {
        if (mode == MODE_CREATE) {
            Toast.makeText(context, getString(R.string.saved), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, getString(R.string.edited), Toast.LENGTH_SHORT).show()
        }
        // Hides before refreshing the list and dismissing, so the sheet slides away on success; on
        // error it stays open to retry.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        fragment?.refresh()
        dismiss()
    }

    /**
     * Handle the Error resource type
     * After making toast for the error messages
     * @see Toast
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        // The error's message may be null, which shows an empty toast.
        Toast.makeText(context, resource.error.message, Toast.LENGTH_SHORT).show()

    }

    /**
     * clear all views
     */
    override fun onDestroyView() {
        // Drops the view references so the destroyed view is not held once this fragment outlives
        // it.
        buttonSubmit = null
        progressBar = null
        closeImageView = null
        editTextJobTitle = null
        editTextDescription = null
        editTextJobType = null
        editTextCompanyName = null
        editTextStartDate = null
        editTextEndDate = null
        textViewTitle = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Values passed as mode and forwarded to the view model to choose between create and edit.
         */
        const val MODE_CREATE = 0
        const val MODE_MODIFY = 1
        // the first starting year of the Year Picker
        const val YEAR_PICKER_STARTING_YEAR = 1990

    }
}
