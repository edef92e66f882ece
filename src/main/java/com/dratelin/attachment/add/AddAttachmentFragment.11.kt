package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.dratelin.attachment.R
import com.dratelin.attachment.service.FileUploadService
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.chuncks.ChunksInitiateWrapper
import com.dratelin.data.models.attachment.chuncks.SubFilesPayload
import com.dratelin.data.network.errorhandling.Resource
import com.jaiselrahman.filepicker.extension.saveBitmapFromVideo
import com.jaiselrahman.filepicker.model.MediaFile
import java.io.File

@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(),
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private var buttonUpload: Button? = null

    private var progressBarUpload: ProgressBar? = null

    private var coverSuccessResponse: ChunksInitiateWrapper? = null

    private var thumbFile: File? = null

    private var file: MediaFile? = null

    var origianlFileKey: String? = null
    var origianlCoverKey: String? = null

    private var subMaterialCounter: Int = 0

    /**
     * Keyed by sub material index so results arriving out of order still line up with their paths.
     */
    private var subFilesPaylodData = mutableMapOf<Int, SubFilesPayload>()

    private var subCoversPaylodData = mutableMapOf<Int, SubFilesPayload>()

    private var subCoversPaths: ArrayList<String>? = null

    private var subCoversContentType: ArrayList<String>? = null

    private var filePathAndroid: String? = null

    private var contentTypeAndroid: String? = null

    private var coverPathAndroid: String? = null

    private var contentTypeCoverAndroid: String? = null

    private var editTextVimeoLinkOne: EditText? = null

    private var editTextVimeoLinkTwo: EditText? = null

    private var editTextVimeoLinkThree: EditText? = null

    private var editTextVimeoLinkFour: EditText? = null

    private var editTextOneDriveLinkOne: EditText? = null

    private var editTextOneDriveLinkTwo: EditText? = null

    private var editTextOneDriveLinkThree: EditText? = null

    private var editTextOneDriveLinkFour: EditText? = null

    private var editTextGoogleDriveLinkOne: EditText? = null

    private var editTextGoogleDriveLinkTwo: EditText? = null

    private var editTextGoogleDriveLinkThree: EditText? = null

    private var editTextGoogleDriveLinkFour: EditText? = null

    var listOfLinks: List<String> = emptyList()

    var listOfCoverLinks: List<String> = emptyList()

    private fun multiVimeoUrls(data: MutableMap<String, String?>) {
        if (!editTextVimeoLinkOne?.text?.toString().isNullOrEmpty()) {
            // Indices 0 to 3 are fixed per field, so an empty earlier field leaves a gap in the
            // submitted indices rather than shifting later links down.
            data["vimeo_url[sub_urls][0]"] = editTextVimeoLinkOne?.text?.toString()
            // The type is set only when the first Vimeo field is filled; later fields alone add
            // sub urls without a url_type.
            data["url_type"] = "1"
        }
        if (!editTextVimeoLinkTwo?.text?.toString().isNullOrEmpty()) {
            data["vimeo_url[sub_urls][1]"] = editTextVimeoLinkTwo?.text?.toString()
        }

        if (!editTextVimeoLinkThree?.text?.toString().isNullOrEmpty()) {
            data["vimeo_url[sub_urls][2]"] = editTextVimeoLinkThree?.text?.toString()
        }

        if (!editTextVimeoLinkFour?.text?.toString().isNullOrEmpty()) {
            data["vimeo_url[sub_urls][3]"] = editTextVimeoLinkFour?.text?.toString()
        }
    }

    private fun multiOneDriveUrls(data: MutableMap<String, String?>) {
        if (!editTextOneDriveLinkOne?.text?.toString().isNullOrEmpty()) {
            data["one_drive[sub_urls][0]"] = editTextOneDriveLinkOne?.text?.toString()
            // OneDrive and Google Drive both use type "2"; if several providers are filled, the
            // last helper called decides the value.
            data["url_type"] = "2"
        }
        if (!editTextOneDriveLinkTwo?.text?.toString().isNullOrEmpty()) {
            data["one_drive[sub_urls][1]"] = editTextOneDriveLinkTwo?.text?.toString()
        }

        if (!editTextOneDriveLinkThree?.text?.toString().isNullOrEmpty()) {
            data["one_drive[sub_urls][2]"] = editTextOneDriveLinkThree?.text?.toString()
        }

        if (!editTextOneDriveLinkFour?.text?.toString().isNullOrEmpty()) {
            data["one_drive[sub_urls][3]"] = editTextOneDriveLinkFour?.text?.toString()
        }
    }

    private fun multiGoogleDriveUrls(data: MutableMap<String, String?>) {
        if (!editTextGoogleDriveLinkOne?.text?.toString().isNullOrEmpty()) {
            data["google_drive[sub_urls][0]"] = editTextGoogleDriveLinkOne?.text?.toString()
            data["url_type"] = "2"
        }
        if (!editTextGoogleDriveLinkTwo?.text?.toString().isNullOrEmpty()) {
            data["google_drive[sub_urls][1]"] = editTextGoogleDriveLinkTwo?.text?.toString()
        }

        if (!editTextGoogleDriveLinkThree?.text?.toString().isNullOrEmpty()) {
            data["google_drive[sub_urls][2]"] = editTextGoogleDriveLinkThree?.text?.toString()
        }

        if (!editTextGoogleDriveLinkFour?.text?.toString().isNullOrEmpty()) {
            data["google_drive[sub_urls][3]"] = editTextGoogleDriveLinkFour?.text?.toString()
        }
    }

    private fun generateVideoThumbnail() {
        // Stays null when no file is selected.
        thumbFile = file?.saveBitmapFromVideo(context)
    }

    /**
     * Matches any mime type containing "video"; with no file or no mime type this is false.
     */
    private fun isVideoFile(): Boolean {
        return file?.mimeType?.contains("video") == true
    }

    private fun handleSubmitResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessResource(resource as Resource.Success<BaseWrapper<ChunksInitiateWrapper>>)
            is Resource.Error<*> -> handleSubmitErrorResource(resource)
        }
    }

    /**
     * Sub file results have no Loading branch, so the progress state is driven only by the main
     * and cover requests.
     */
    private fun handleSubmitSubFilesResource(index: Int, resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSubmitSubFilesSuccessResource(index, resource)
            is Resource.Error<*> -> handleSubmitErrorResource(resource)
        }
    }

    /**
     * While loading, the button text is cleared and the button disabled to block duplicate
     * submits; the hidden state restores the label and re-enables it.
     */
    private fun handleSubmitLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarUpload?.visibility = View.VISIBLE
            buttonUpload?.text = ""
            buttonUpload?.isEnabled = false
        } else {
            progressBarUpload?.visibility = View.GONE
            buttonUpload?.setText(R.string.button_fragment_add_attachment_upload_attachment)
            buttonUpload?.isEnabled = true
        }
    }

    private fun handleSubmitSuccessResource(success: Resource.Success<BaseWrapper<ChunksInitiateWrapper>>) {
        // While a background upload is in progress the new initiate result is not handed on, and
        // the screen stays open so the user can retry later.
        if (FileUploadService.IS_UPLOADING) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_is_uploading),
                Toast.LENGTH_LONG
            ).show()
        } else {
            // An upload still running is reported and left alone above; here any idle service
            // instance is stopped before a fresh start with the new extras.
            requireContext().stopService(Intent(requireContext(), FileUploadService::class.java))
            // The key is read before the cast below, which throws if the response carries no data.
            origianlFileKey = success.data?.data?.key
            Intent(requireContext(), FileUploadService::class.java).also { intent ->
                intent.putExtra("data", success.data?.data as ChunksInitiateWrapper)
                // Map values are copied into ArrayLists so they can travel as intent extras; with
                // no sub files these are empty lists, not null.
                intent.putExtra("subFilesData", ArrayList(subFilesPaylodData.values))
                intent.putExtra("attachmentData", getAllAttachmentData())
                intent.putExtra("filePathAndroid", filePathAndroid)
                intent.putExtra("contentTypeAndroid", contentTypeAndroid)
                intent.putExtra("coverData", coverSuccessResponse)
                intent.putExtra("coverFilePathAndroid", coverPathAndroid)
                intent.putExtra("coverContentTypeAndroid", contentTypeCoverAndroid)
                intent.putExtra("subCoversData", ArrayList(subCoversPaylodData.values))
                ContextCompat.startForegroundService(requireContext(), intent)
            }
            // Leaving the screen right after starting the service means the upload continues
            // without this fragment; nothing here waits for it.
            findNavController().popBackStack()
        }
    }

    private fun handleSubmitCoverResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessCoverResource(resource)
            is Resource.Error<*> -> handleSubmitErrorResource(resource)
        }
    }

    /**
     * Like sub files, sub cover loading events are ignored; only success and error are handled.
     */
    private fun handleSubmitSubCoverResource(index: Int, resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSubmitSubSuccessCoverResource(index, resource)
            is Resource.Error<*> -> handleSubmitErrorResource(resource)
        }
    }

    private fun handleSubmitSubSuccessCoverResource(index: Int, success: Resource.Success<BaseWrapper<ChunksInitiateWrapper>>) {
        // The index selects the matching path and content type from the parallel lists, so those
        // lists must be ordered like the sub cover requests; an index past their end throws.
        subCoversPaylodData.put(index, SubFilesPayload(success.data?.data?.key, success.data?.data as ChunksInitiateWrapper, subCoversPaths?.get(index), subCoversContentType?.get(index)))
        // Once every sub cover has been initiated, continue with the main cover
        if (subCoversPaylodData.size - 1 == subMaterialCounter) {
            singleCoverUpload()
        }
    }
}
