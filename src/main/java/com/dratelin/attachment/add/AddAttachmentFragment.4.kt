package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TimePicker
import android.widget.Toast
import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty

@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    @NotEmpty(message = "validation_fragment_add_attachment_date")
    private var editTextDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_time")
    private var editTextTime: EditText? = null

    private var errorView: ErrorView? = null
    private var radioGroupVideoUrls: RadioGroup? = null
    private var layoutYoutube: TextInputLayout? = null
    private var editTextYoutubeLink: EditText? = null
    private var layoutVimeo: TextInputLayout? = null
    private var editTextVimeoLink: EditText? = null
    private var layoutOneDrive: TextInputLayout? = null
    private var editTextOneDriveLink: EditText? = null
    private var layoutGoogleDrive: TextInputLayout? = null
    private var editTextGoogleDriveLink: EditText? = null
    private var layoutAttachFile: LinearLayout? = null
    private var layoutYoutubeOne: TextInputLayout? = null
    private var layoutYoutubeTwo: TextInputLayout? = null
    private var layoutYoutubeThree: TextInputLayout? = null
    private var layoutYoutubeFour: TextInputLayout? = null
    private var buttonAddYoutubeFiles: Button? = null
    private var layoutGoogleDriveOne: TextInputLayout? = null
    private var layoutGoogleDriveTwo: TextInputLayout? = null
    private var layoutGoogleDriveThree: TextInputLayout? = null
    private var layoutGoogleDriveFour: TextInputLayout? = null
    private var buttonAddGoogleDriveFiles: Button? = null
    private var layoutOneDriveOne: TextInputLayout? = null
    private var layoutOneDriveTwo: TextInputLayout? = null
    private var layoutOneDriveThree: TextInputLayout? = null
    private var layoutOneDriveFour: TextInputLayout? = null
    private var buttonAddOneDriveFiles: Button? = null
    private var layoutVimeoOne: TextInputLayout? = null
    private var layoutVimeoTwo: TextInputLayout? = null
    private var layoutVimeoThree: TextInputLayout? = null
    private var layoutVimeoFour: TextInputLayout? = null
    private var buttonAddVimeoFiles: Button? = null

    private var checkBoxShareOnTimeline: CheckBox? = null
    private var checkBoxAllowDownload: CheckBox? = null
    private var checkBoxAllowDownloadVideos: CheckBox? = null

    private var type: String? = null
    private var allowDownload: String? = null
    private var shareOnTimeline: String? = null
    private var year: Int = 0
    private var month: Int = 0
    private var dayOfMonth: Int = 0
    private var hourOfDay: Int = 0
    private var minute: Int = 0

    private var noOfYoutubeLinks = 0
    private var noOfVimeoLinks = 0
    private var noOfOneDriveLinks = 0
    private var noOfGoogleDriveLinks = 0

    /**
     * Stores the picker's raw values; month stays zero-based here (0 = January), so only the
     * displayed text adds 1.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        // Shows month + 1 so that, for example, a pick of month 2 appears as 3 (March).
        editTextDate?.setText(getString(R.string.text_fragment_add_attachment_date_format, year, month + 1, dayOfMonth))
        // The grandparent of the EditText is taken to be its TextInputLayout; the cast throws if
        // the field is moved out of that nesting.
        removeError(editTextDate?.parent?.parent as TextInputLayout)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        this.hourOfDay = hourOfDay
        this.minute = minute
        // Formats the picked values, then parses and re-formats them with "HH:mm" so the field
        // always shows that form. If the parse yields null, the field receives null.
        val time = getString(R.string.text_fragment_add_attachment_time_format, hourOfDay, minute).toDate("HH:mm")?.toString("HH:mm")
        editTextTime?.setText(time)
        // Same grandparent assumption as for the date field.
        removeError(editTextTime?.parent?.parent as TextInputLayout)
    }

    /**
     * Retry reloads through getAttachmentData().
     */
    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener { getAttachmentData() }
    }

    /**
     * Both flags are sent as the strings "0" or "1" and start at "0" whatever the boxes show.
     */
    private fun initSharingContentListener() {
        allowDownload = "0"
        // Both download boxes write the same flag, so whichever box changed last decides its
        // value.
        checkBoxAllowDownload?.setOnCheckedChangeListener { _, isChecked -> allowDownload = if (isChecked) "1" else "0" }
        checkBoxAllowDownloadVideos?.setOnCheckedChangeListener { _, isChecked -> allowDownload = if (isChecked) "1" else "0" }

        shareOnTimeline = "0"
        // Checking this box stores "0" and unchecking it stores "1".
        checkBoxShareOnTimeline?.setOnCheckedChangeListener { _, isChecked -> shareOnTimeline = if (isChecked) "0" else "1" }
    }

    /**
     * Reads type, so it must run after type is set, or the "Material" check sees null and the
     * radio group stays visible.
     */
    private fun initVideosUrlListener() {

        if (type == "Material") {
            radioGroupVideoUrls?.visibility = View.GONE
        }

        // Each choice shows its own link field and add button, then resets the other providers'
        // extra links so only one provider's links stay filled in.
        radioGroupVideoUrls?.setOnCheckedChangeListener { radioGroup: RadioGroup, checkedId ->
            when (checkedId) {

                R.id.checkbox_fragment_add_attachment_youtube -> {
                    editTextYoutubeLink?.visibility = View.VISIBLE
                    layoutYoutube?.visibility = View.VISIBLE
                    layoutVimeo?.visibility = View.GONE
                    layoutOneDrive?.visibility = View.GONE
                    layoutGoogleDrive?.visibility = View.GONE
                    layoutAttachFile?.visibility = View.GONE
                    buttonAddYoutubeFiles?.visibility = View.VISIBLE

                    // The YouTube branch also hides the other providers' layouts. The Vimeo,
                    // OneDrive and Google Drive branches only hide the file layout, so a layout
                    // shown earlier stays visible.
                    resetVimeoLinks()
                    resetOneDriveLinks()
                    resetGoogleDriveLinks()
                }

                R.id.checkbox_fragment_add_attachment_viemo -> {
                    editTextVimeoLink?.visibility = View.VISIBLE
                    layoutVimeo?.visibility = View.VISIBLE
                    layoutAttachFile?.visibility = View.GONE
                    buttonAddVimeoFiles?.visibility = View.VISIBLE

                    resetYoutubeLinks()
                    resetOneDriveLinks()
                    resetGoogleDriveLinks()

                }

                R.id.checkbox_fragment_add_attachment_one_drive -> {
                    editTextOneDriveLink?.visibility = View.VISIBLE
                    layoutOneDrive?.visibility = View.VISIBLE
                    layoutAttachFile?.visibility = View.GONE
                    buttonAddOneDriveFiles?.visibility = View.VISIBLE

                    resetYoutubeLinks()
                    resetVimeoLinks()
                    resetGoogleDriveLinks()
                }

                R.id.checkbox_fragment_add_attachment_google_drive -> {
                    editTextGoogleDriveLink?.visibility = View.VISIBLE
                    layoutGoogleDrive?.visibility = View.VISIBLE
                    layoutAttachFile?.visibility = View.GONE
                    buttonAddGoogleDriveFiles?.visibility = View.VISIBLE

                    resetYoutubeLinks()
                    resetVimeoLinks()
                    resetOneDriveLinks()
                }

                // Choosing a local file empties every single-link field and resets all extra links
                // before the file layout is used.
                R.id.checkbox_fragment_add_attachment_local_file -> {

                    checkBoxAllowDownloadVideos?.visibility = View.VISIBLE
                    layoutAttachFile?.visibility = View.VISIBLE
                    layoutVimeo?.visibility = View.GONE

                    editTextVimeoLink?.setText("")
                    editTextOneDriveLink?.setText("")
                    editTextGoogleDriveLink?.setText("")
                    editTextYoutubeLink?.setText("")

                    resetYoutubeLinks()
                    resetVimeoLinks()
                    resetOneDriveLinks()
                    resetGoogleDriveLinks()

                }
            }
            // The keyboard is hidden after every change of choice, including an id that matches no
            // branch.
            hideKeyboard()
        }


        // Each provider allows at most four extra link fields, shown one per tap in order.
        buttonAddYoutubeFiles?.setOnClickListener {
            // The counter is increased before the check, so the fifth and every later tap only
            // shows the toast. The counter keeps growing and is not reduced here.
            noOfYoutubeLinks += 1

            // With 4 fields already shown, the counter reaches 5, so this branch returns without
            // showing a field.
            if (noOfYoutubeLinks > 4) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.cannot_add_more_files),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            // The value picks which field to reveal, so 1 shows the first field and 4 the last.
            when (noOfYoutubeLinks) {
                1 -> layoutYoutubeOne?.visibility = View.VISIBLE
                2 -> layoutYoutubeTwo?.visibility = View.VISIBLE
                3 -> layoutYoutubeThree?.visibility = View.VISIBLE
                4 -> layoutYoutubeFour?.visibility = View.VISIBLE
            }
        }


        // Same four-field limit and counting as the YouTube button.
        buttonAddVimeoFiles?.setOnClickListener {
            noOfVimeoLinks += 1

            if (noOfVimeoLinks > 4) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.cannot_add_more_files),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            when (noOfVimeoLinks) {
                1 -> layoutVimeoOne?.visibility = View.VISIBLE
                2 -> layoutVimeoTwo?.visibility = View.VISIBLE
                3 -> layoutVimeoThree?.visibility = View.VISIBLE
                4 -> layoutVimeoFour?.visibility = View.VISIBLE
            }
        }


        // Same four-field limit and counting as the YouTube button.
        buttonAddOneDriveFiles?.setOnClickListener {
            noOfOneDriveLinks += 1

            if (noOfOneDriveLinks > 4) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.cannot_add_more_files),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            when (noOfOneDriveLinks) {
                1 -> layoutOneDriveOne?.visibility = View.VISIBLE
                2 -> layoutOneDriveTwo?.visibility = View.VISIBLE
                3 -> layoutOneDriveThree?.visibility = View.VISIBLE
                4 -> layoutOneDriveFour?.visibility = View.VISIBLE
            }
        }


        // Same four-field limit and counting as the YouTube button.
        buttonAddGoogleDriveFiles?.setOnClickListener {

            noOfGoogleDriveLinks += 1

            if (noOfGoogleDriveLinks > 4) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.cannot_add_more_files),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            when (noOfGoogleDriveLinks) {
                1 -> layoutGoogleDriveOne?.visibility = View.VISIBLE
                2 -> layoutGoogleDriveTwo?.visibility = View.VISIBLE
                3 -> layoutGoogleDriveThree?.visibility = View.VISIBLE
                4 -> layoutGoogleDriveFour?.visibility = View.VISIBLE
            }

        }
    }
}
