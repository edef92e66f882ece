/*
 * A bottom sheet for one student's attendance entry. The advisor picks a time, types a reason, can
 * attach one file from a file picker and can toggle SMS notification. Each input is written into
 * the injected view model as it changes. Saving runs the Saripaar validator over the two annotated
 * edit texts. On success, the fragment observes the view model's changeStatusForStudent result:
 * success hands the date and student id back to the caller, and an error shows a snackbar.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.lifecycle.Observer
import com.dratelin.attendance.R
import com.dratelin.attendance.advisor.EditAttendanceFragment
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.data.utils.toStringResource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@Screen("Advisor Attendance")
class AttendanceAttachmentBottomSheetFragment : BaseBottomSheetDialogFragment(),
    TimePickerDialog.OnTimeSetListener, Validator.ValidationListener {

    companion object {
        /**
         * False makes the time picker use a 12-hour clock with AM/PM.
         */
        private const val IS_24_HOURS = false
        /**
         * onActivityResult matches this code to tell the file picker's result apart from other
         * results.
         */
        private const val ATTACH_FILE_REQUEST_CODE = 105
    }

    @Inject
    lateinit var viewModel: AttendanceAttachmentViewModel

    private var attendanceAttachmentBottomSheetAttachmentName: TextView? = null
    private var attachmentImageView: ImageView? = null
    private var attachmentSMSNotificationCheckBox: CheckBox? = null
    private var attachmentSaveChangesButton: Button? = null
    /**
     * The field: target puts the annotation on the backing field, where the validator looks for
     * it. The message is the name of a string resource, resolved in onValidationFailed. The text
     * is filled by onTimeSet, so this check fails until a time has been picked.
     */
    @field:NotEmpty(message = "err_please_select_time")
    private var attendanceAttachmentBottomSheetTimeEditText: EditText? = null
    @field:NotEmpty(message = "err_please_enter_reason")
    private var attendanceAttachmentBottomSheetReasonEditText: EditText? = null
    private var attendanceAttachmentBottomSheetStudentNameEditText: EditText? = null
    private var rootView: View? = null

    /**
     * It is created lazily on the first save, after findViews has assigned the annotated fields.
     * It reports back to this fragment's ValidationListener methods.
     */
    private val validator by lazy {
        Validator(this).apply {
            setValidationListener(this@AttendanceAttachmentBottomSheetFragment)
        }
    }

    override val layoutId: Int
        get() = R.layout.bottom_sheet_edit_attendance

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is kept so the result handlers can check that a view exists and can anchor the
        // snackbar to it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here because findViews reads view, which is only set once onCreateView has
        // returned. It must come before initViews and initListeners, which use the fields it
        // assigns.
        findViews()
        initViews()
        initListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The design bottom sheet container can only be found once the dialog is showing, so the
        // behaviour is configured in the show listener.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            behavior = BottomSheetBehavior.from(bottomSheet!!)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With the sheet expanded and not hideable, a swipe down cannot dismiss it. Closing
            // goes through imageViewClose instead.
            behavior.isHideable = false

            if (imageViewClose != null) {
                imageViewClose!!.isEnabled = true
            }

            imageViewClose?.setOnClickListener{
                dialog.dismiss()
            }

        }
        return dialog
    }




    private fun findViews() {
        attachmentImageView = view?.findViewById(R.id.bottom_sheet_attendance_attachment_image_view)
        attendanceAttachmentBottomSheetTimeEditText = view?.findViewById(R.id.bottom_sheet_attendance_time_edit_text)
        attendanceAttachmentBottomSheetReasonEditText = view?.findViewById(R.id.bottom_sheet_attendance_reason_edit_text)
        attendanceAttachmentBottomSheetStudentNameEditText = view?.findViewById(R.id.bottom_sheet_attendance_name_edit_text)
        attendanceAttachmentBottomSheetAttachmentName = view?.findViewById(R.id.bottom_sheet_attendance_attachment_name_text_view)
        attachmentSMSNotificationCheckBox = view?.findViewById(R.id.bottom_sheet_attendance_sms_check_box)
        attachmentSaveChangesButton = view?.findViewById(R.id.bottom_sheet_attendance_save_button)
    }

    private fun initViews() {
        attendanceAttachmentBottomSheetStudentNameEditText?.setText(viewModel.studentName)
    }

    /**
     * hour and minute are read once, when the fragment is constructed. Every time picker opens at
     * these values, because onTimeSet's minute parameter shadows the field and neither field is
     * reassigned.
     */
    private val currentTimeCalendar = Calendar.getInstance()
    private var hour = currentTimeCalendar[Calendar.HOUR_OF_DAY]
    private var minute = currentTimeCalendar[Calendar.MINUTE]
    private fun initListeners() {
        attachmentImageView?.setOnClickListener {
            val intent = Intent(requireContext(), FilePickerActivity::class.java)
            intent.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowFiles(true)
                    .setShowImages(true)
                    .setIgnoreNoMedia(false)
                    .enableImageCapture(false)
                    .setSingleChoiceMode(true)
                    .setSkipZeroSizeFiles(true)
                    .setSuffixes(".mp4", ".flv", ".avi",".msvideo",".x-msvideo",".quicktime",".x-flv",".mpeg",".3gp",".x-ms-wmv",".webm",".mov",".wmv")
                    .build()
            )
            // The chosen file comes back in onActivityResult under ATTACH_FILE_REQUEST_CODE.
            startActivityForResult(intent, ATTACH_FILE_REQUEST_CODE)
        }

        attendanceAttachmentBottomSheetTimeEditText?.setOnClickListener {
            TimePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                hour,
                minute,
                IS_24_HOURS
            ).show()
            // Tapping the edit text may give it focus and raise the keyboard, which would cover
            // the picker.
            hideKeyboard()
        }

        attendanceAttachmentBottomSheetReasonEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The reason is copied on every keystroke, so the view model always holds the
                // current text when saving.
                viewModel.reason =s.toString()
            }

        })

        attachmentSMSNotificationCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setSMSNotification(isChecked)
        }
        attachmentSaveChangesButton?.setOnClickListener {
            // The outcome arrives in onValidationSucceeded or onValidationFailed.
            validator.validate()
        }
    }



    /**
     * Any state other than Success or Error falls to else and is ignored.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSuccessResource(resource)
            is Resource.Error<*> -> handleErrorResource(resource)
            else -> Unit
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<*>) {
        if (rootView != null)
            // The caller receives the UPDATE_UI key with Pair(date, studentId), which tells it
            // which entry to refresh.
            backWithResult(EditAttendanceFragment.UPDATE_UI,Pair(viewModel.date,viewModel.studentId))
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        if (rootView != null){
            Snackbar.make(rootView!!, resource.error.resourceMessage, Snackbar.LENGTH_SHORT).show()
        }

    }

    /**
     * The view model is updated first, and the shown text is then rebuilt from its date. Only the
     * yyyy-MM-dd part is parsed, and the picked hour and minute are added to it. Example: the date
     * parses to day D and 2:05 PM is picked, so hourOfDay is 14 and the field shows D followed by
     * 14:05. If parsing fails, the calendar keeps its previous day.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        viewModel.setDate(hourOfDay, minute)
        val date = viewModel.date.toDate("yyyy-MM-dd")
        if (date != null) {
            // setTime also replaces the hour and minute, so they are set again on the next two
            // lines.
            currentTimeCalendar.setTime(date)
        }
        currentTimeCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        currentTimeCalendar[Calendar.MINUTE] = minute

        attendanceAttachmentBottomSheetTimeEditText?.setText(currentTimeCalendar.time.toString("yyyy-MM-dd HH:mm", Locale.US))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result for another request is ignored, and the current attachment
        // stays as it was.
        if (requestCode == ATTACH_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val files =
                data.getParcelableArrayListExtra<MediaFile>(FilePickerActivity.MEDIA_FILES)
            // Single-choice mode is set on the picker, so only the first file is used. An empty or
            // missing list sets the attachment and the shown name to null.
            viewModel.attachment = files?.firstOrNull()
            attendanceAttachmentBottomSheetAttachmentName?.text = files?.firstOrNull()?.name
        }
    }
    override fun onValidationSucceeded() {



        // The fragment is the lifecycle owner here. Each successful validation calls
        // changeStatusForStudent again and adds a new observer.
        viewModel.changeStatusForStudent().observe(this, Observer { resource ->
            handleResource(resource)


        })




    }

    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        if (errors != null) {
            for (error in errors) {

                // The collated message is the annotation's message, such as
                // err_please_enter_reason, which is a resource name and not readable text.
                val errorMessage = error.getCollatedErrorMessage(requireContext())
                // The validation message holds the name of a string resource
                val id = context?.let { errorMessage.toStringResource(it) }
                // If the name does not resolve, errMsg stays null, so the error text set below is
                // empty.
                var errMsg: String? = null
                if (id != null) {
                    errMsg = context?.getString(id)
                }


                val view = error.view
                // The Material layout nests the EditText one level inside the TextInputLayout.
                // Setting the error on the layout shows it under the field instead of as an
                // EditText error popup.
                if (view.parent.parent is TextInputLayout) {
                    val textInputLayout = view.parent.parent as TextInputLayout
                    textInputLayout.isErrorEnabled = true
                    textInputLayout.error = errMsg

                } else if (view is EditText) {
                    view.error = errMsg
                }


            }
        }
    }

    override fun enableDependencyInjection(): Boolean {
        return true
    }
}
