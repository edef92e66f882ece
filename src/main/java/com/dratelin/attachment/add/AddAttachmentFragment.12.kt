package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.chuncks.ChunksInitiateWrapper
import com.dratelin.data.models.attachment.chuncks.SubFilesPayload
import com.dratelin.data.network.errorhandling.Resource

// Handles the results of the sub-file and cover uploads and the upload-type radio buttons.
// Members used here and declared elsewhere in the class:
// private val args: AddAttachmentFragmentArgs
// private fun fileUpload()
// private fun uploadSingleFile()
@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    var coverSuccessResponse: ChunksInitiateWrapper? = null
    private var allowDownload: String? = null

    private var origianlCoverKey: String? = null

    @Suppress("UNCHECKED_CAST")
    private fun handleSubmitSubFilesSuccessResource(
        index: Int,
        success: Resource.Success<BaseWrapper<ChunksInitiateWrapper>>
    ) {
        // Each result is stored under the index of its upload, so results arriving out of order
        // still pair with the matching path and content type.
        subFilesPaylodData?.put(index, SubFilesPayload(success.data?.data?.key, success.data?.data as ChunksInitiateWrapper,
            subFilesPaths?.get(index), subFilesContentType?.get(index)))
        // Fires once the map holds subFilesCounter + 1 entries, i.e. one per index
        // 0..subFilesCounter; a repeated index overwrites its entry and does not advance the
        // count.
        if (subFilesPaylodData?.size?.minus(1) == subFilesCounter) {
            uploadSingleFile()
        }

    }

    @Suppress("UNCHECKED_CAST")
    private fun handleSubmitSuccessCoverResource(success: Resource.Success<BaseWrapper<ChunksInitiateWrapper>>) {
        // The key is kept apart from the response so it stays available after the cover upload
        // completes.
        origianlCoverKey = success.data?.data?.key
        coverSuccessResponse = success.data?.data as ChunksInitiateWrapper
        // The main file upload starts only after the cover has been initiated.
        fileUpload()
    }

    private fun handleCompleteResource(resource: Resource?) {
        if (resource is Resource.Success<*>) {
            // Closing the screen is the only visible result of completion; a failure is just
            // printed.
            findNavController().popBackStack()
        } else {
            println("Error")
        }
    }

    private fun handleSubmitErrorResource(resource: Resource.Error<*>) {
        // A null message is treated as an unsupported file type: the user is told so and the
        // screen closes, while a server message keeps the screen open.
        if (resource.error.message == null) {
            Toast.makeText(requireContext(), getString(R.string.cannot_upload_this_type), Toast.LENGTH_LONG).show()
            findNavController().popBackStack()
        } else {
            Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        }

    }

    private var checkBoxAllowDownloadVideos: CheckBox? = null
    private var checkBoxAllowDownload: CheckBox? = null
    private var radioButtonYoutube: RadioButton? = null
    private var radioButtonVimeo: RadioButton? = null
    private var radioButtonFile: RadioButton? = null
    private var type: String? = null
    private var subFilesPaylodData: MutableMap<Int, SubFilesPayload>? = mutableMapOf()
    private var subFilesPaths: ArrayList<String>? = arrayListOf()
    private var subFilesContentType: ArrayList<String>? = arrayListOf()
    private var subFilesCounter: Int = 0

    private fun initOtherVideosListener() {
        radioButtonYoutube?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                allowDownload = "0"
            }
            hideKeyboard()
        }
        radioButtonVimeo?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                allowDownload = "0"
            }
            hideKeyboard()
        }
        radioButtonFile?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Only the file option reads a checkbox; YouTube and Vimeo always force "0", and
                // any type other than videos or materials also yields "0".
                allowDownload = if (args.type.equals("videos")) {
                    if (checkBoxAllowDownloadVideos?.isChecked == true) "1" else "0"
                } else if (args.type.equals("materials")) {
                    if (checkBoxAllowDownload?.isChecked == true) "1" else "0"
                } else "0"
            }
            hideKeyboard()
        }
    }

    private companion object
}
