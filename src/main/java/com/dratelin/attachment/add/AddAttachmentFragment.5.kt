package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.selection.multiselection.MultiSelectionActivity
import com.google.android.material.textfield.TextInputLayout

@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    private companion object

    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var linearLayoutParent: LinearLayout? = null

    private var layoutPreparations: TextInputLayout? = null
    private var autoCompleteTextViewPreparations: AutoCompleteTextView? = null

    private var autoCompleteTextViewSharingLevel: AutoCompleteTextView? = null

    private var sharingLevel: Array<String>? = null
    /**
     * Starts at 0, the same value that hides the library fields, and is only changed by a dropdown
     * click.
     */
    private var selectedSharingLevelPosition = 0

    private var editTextShareToLibrary: EditText? = null

    private var preparation: String? = null
    /**
     * Stays 0 and preparation stays null until the user picks an entry.
     */
    private var selectedPreparationsPosition = 0
    private var sharingCustomLibrary: TextInputLayout? = null

    private var layoutLectures: TextInputLayout? = null
    private var layoutStudent: TextInputLayout? = null

    private var editTextLectures: EditText? = null
    private var editTextStudents: EditText? = null

    private var type: String? = null
    private var uploadFrom: List<Int>? = null

    private var noOfYoutubeLinks = 0
    private var noOfVimeoLinks = 0
    private var noOfOneDriveLinks = 0
    private var noOfGoogleDriveLinks = 0

    // Youtube IDs
    private var layoutYoutube: TextInputLayout? = null
    private var editTextYoutubeLink: EditText? = null

    private var layoutYoutubeOne: TextInputLayout? = null
    private var editTextYoutubeLinkOne: EditText? = null

    private var layoutYoutubeTwo: TextInputLayout? = null
    private var editTextYoutubeLinkTwo: EditText? = null

    private var layoutYoutubeThree: TextInputLayout? = null
    private var editTextYoutubeLinkThree: EditText? = null

    private var layoutYoutubeFour: TextInputLayout? = null
    private var editTextYoutubeLinkFour: EditText? = null

    private var buttonAddYoutubeFiles: Button? = null


    // Vimeo IDs
    private var layoutVimeo: TextInputLayout? = null
    private var editTextVimeoLink: EditText? = null

    private var layoutVimeoOne: TextInputLayout? = null
    private var editTextVimeoLinkOne: EditText? = null

    private var layoutVimeoTwo: TextInputLayout? = null
    private var editTextVimeoLinkTwo: EditText? = null

    private var layoutVimeoThree: TextInputLayout? = null
    private var editTextVimeoLinkThree: EditText? = null

    private var layoutVimeoFour: TextInputLayout? = null
    private var editTextVimeoLinkFour: EditText? = null

    private var buttonAddVimeoFiles: Button? = null


    // OneDrive IDs
    private var layoutOneDrive: TextInputLayout? = null
    private var editTextOneDriveLink: EditText? = null

    private var layoutOneDriveOne: TextInputLayout? = null
    private var editTextOneDriveLinkOne: EditText? = null

    private var layoutOneDriveTwo: TextInputLayout? = null
    private var editTextOneDriveLinkTwo: EditText? = null

    private var layoutOneDriveThree: TextInputLayout? = null
    private var editTextOneDriveLinkThree: EditText? = null

    private var layoutOneDriveFour: TextInputLayout? = null
    private var editTextOneDriveLinkFour: EditText? = null

    private var buttonAddOneDriveFiles: Button? = null


    // GoogleDrive IDs
    private var layoutGoogleDrive: TextInputLayout? = null
    private var editTextGoogleDriveLink: EditText? = null

    private var layoutGoogleDriveOne: TextInputLayout? = null
    private var editTextGoogleDriveLinkOne: EditText? = null

    private var layoutGoogleDriveTwo: TextInputLayout? = null
    private var editTextGoogleDriveLinkTwo: EditText? = null

    private var layoutGoogleDriveThree: TextInputLayout? = null
    private var editTextGoogleDriveLinkThree: EditText? = null

    private var layoutGoogleDriveFour: TextInputLayout? = null
    private var editTextGoogleDriveLinkFour: EditText? = null

    private var buttonAddGoogleDriveFiles: Button? = null


    // Reset links
    private fun resetYoutubeLinks(){
        layoutYoutube?.visibility = View.GONE
        layoutYoutubeOne?.visibility = View.GONE
        layoutYoutubeTwo?.visibility = View.GONE
        layoutYoutubeThree?.visibility = View.GONE
        layoutYoutubeFour?.visibility = View.GONE
        buttonAddYoutubeFiles?.visibility = View.GONE

        // This counter must stay in step with the number of Youtube fields shown, so it is reset
        // together with the visibility changes.
        noOfYoutubeLinks = 0

        editTextYoutubeLink?.setText("")
        editTextYoutubeLinkOne?.setText("")
        editTextYoutubeLinkTwo?.setText("")
        editTextYoutubeLinkThree?.setText("")
        editTextYoutubeLinkFour?.setText("")
    }

    private fun resetVimeoLinks(){
        layoutVimeo?.visibility = View.GONE
        layoutVimeoOne?.visibility = View.GONE
        layoutVimeoTwo?.visibility = View.GONE
        layoutVimeoThree?.visibility = View.GONE
        layoutVimeoFour?.visibility = View.GONE
        buttonAddVimeoFiles?.visibility = View.GONE

        noOfVimeoLinks = 0

        editTextVimeoLink?.setText("")
        editTextVimeoLinkOne?.setText("")
        editTextVimeoLinkTwo?.setText("")
        editTextVimeoLinkThree?.setText("")
        editTextVimeoLinkFour?.setText("")
    }

    private fun resetOneDriveLinks(){
        layoutOneDrive?.visibility = View.GONE
        layoutOneDriveOne?.visibility = View.GONE
        layoutOneDriveTwo?.visibility = View.GONE
        layoutOneDriveThree?.visibility = View.GONE
        layoutOneDriveFour?.visibility = View.GONE
        buttonAddOneDriveFiles?.visibility = View.GONE

        noOfOneDriveLinks = 0

        editTextOneDriveLink?.setText("")
        editTextOneDriveLinkOne?.setText("")
        editTextOneDriveLinkTwo?.setText("")
        editTextOneDriveLinkThree?.setText("")
        editTextOneDriveLinkFour?.setText("")
    }

    private fun resetGoogleDriveLinks(){
        layoutGoogleDrive?.visibility = View.GONE
        layoutGoogleDriveOne?.visibility = View.GONE
        layoutGoogleDriveTwo?.visibility = View.GONE
        layoutGoogleDriveThree?.visibility = View.GONE
        layoutGoogleDriveFour?.visibility = View.GONE
        buttonAddGoogleDriveFiles?.visibility = View.GONE

        noOfGoogleDriveLinks = 0

        editTextGoogleDriveLink?.setText("")
        editTextGoogleDriveLinkOne?.setText("")
        editTextGoogleDriveLinkTwo?.setText("")
        editTextGoogleDriveLinkThree?.setText("")
        editTextGoogleDriveLinkFour?.setText("")
    }

    private fun initSharingLevelAdapter() {
        // The array is kept in a field as well as passed to the adapter; the elvis fallback only
        // applies if the field is cleared in between.
        sharingLevel = resources.getStringArray(R.array.fragment_add_attachment_sharing_status_entries)
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            sharingLevel ?: emptyArray()
        )

        autoCompleteTextViewSharingLevel?.setAdapter(adapter)
        autoCompleteTextViewSharingLevel?.setOnItemClickListener { _, _, position, _ ->
            selectedSharingLevelPosition = position

            // Position 0 is the first entry of the sharing status array and hides both library
            // fields; any other position shows them.
            when (selectedSharingLevelPosition) {
                0 -> {
                    editTextShareToLibrary?.visibility = View.GONE
                    sharingCustomLibrary?.visibility = View.GONE
                }
                else -> {
                    editTextShareToLibrary?.visibility = View.VISIBLE
                    sharingCustomLibrary?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initPreparationsAdapter() {
        // Hiding the field does not skip building the adapter, so the listener is still attached
        // to an empty list and can never fire.
        if(viewModel.preparationsTitles.isEmpty()){
            layoutPreparations?.visibility = View.GONE
        }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.preparationsTitles
        )

        autoCompleteTextViewPreparations?.setAdapter(adapter)
        autoCompleteTextViewPreparations?.setOnItemClickListener { _, _, position, _ ->
            selectedPreparationsPosition = position
            // The click position indexes preparationsIds directly, which relies on preparationsIds
            // being in the same order and of the same length as preparationsTitles.
            preparation = viewModel.preparationsIds.get(selectedPreparationsPosition)
        }


    }

    private fun getAttachmentData() {
        // The observer is bound to the fragment itself, so results keep arriving until the
        // fragment is destroyed rather than when its view is.
        viewModel.getAttachmentData(args.course, type).observe(this, Observer {
            handleDataResource(it)
        })
    }

    private fun handleDataResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleDataLoadingResource(resource)
            is Resource.Success<*> -> handleDataSuccessResource(resource as Resource.Success<BaseWrapper<AttachmentData>>)
            is Resource.Error<*> -> handleDataErrorResource(resource as Resource.Error<BaseWrapper<AttachmentData>>)
        }
    }

    private fun handleDataLoadingResource(resource: Resource.Loading) {
        // The progress bar and the form are always toggled together, so exactly one of them is
        // visible.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutParent?.visibility = View.VISIBLE
        }
    }

    private fun handleDataSuccessResource(resource: Resource.Success<BaseWrapper<AttachmentData>>) {
        // The preparations adapter is built only after a successful load, because the titles and
        // ids in the view model are read at that point.
        initPreparationsAdapter()
        // Either wrapper level may be null, in which case uploadFrom becomes null.
        uploadFrom = resource.data?.data?.uploadFrom
    }

    private fun handleDataErrorResource(resource: Resource.Error<BaseWrapper<AttachmentData>>) {
        errorView?.setError(resource)
    }


    private fun initLecturesListener() {
        // The null-safe check leaves the lectures field visible when lectures is null; it is
        // hidden only for a non-null empty array.
        if(viewModel.lectures?.isEmpty() == true){
            layoutLectures?.visibility = View.GONE
        }
        editTextLectures?.setOnClickListener {
            MultiSelectionActivity.start(
                this,
                viewModel.lectures as Array<out Selectable>?,
                viewModel.selectedLectures,
                requestCode = 102
            )
            // The keyboard is hidden after the selection screen starts, so it does not remain open
            // when the user comes back.
            hideKeyboard()
        }
    }

    private fun initStudentsListener() {
        // String.equals on a nullable receiver is null-safe in Kotlin, so a null type keeps the
        // student field visible; the match is case-sensitive, so "video" would not hide it.
        if(type.equals("Video")){
            layoutStudent?.visibility = View.GONE
        }
        editTextStudents?.setOnClickListener {
            MultiSelectionActivity.start(
                this,
                viewModel.students,
                viewModel.selectedStudents,
                requestCode = 103
            )
            hideKeyboard()
        }
    }

}
