package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.FIlesUtil
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.io.File

@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    @field:NotEmpty(message = "validation_fragment_add_attachment_title")
    private var editTextTitle: EditText? = null
    @field:NotEmpty(message = "validation_fragment_add_attachment_description")
    private var editTextDescription: EditText? = null
    @field:NotEmpty(message = "validation_fragment_add_attachment_date")
    private var editTextDate: EditText? = null
    @field:NotEmpty(message = "validation_fragment_add_attachment_time")
    private var editTextTime: EditText? = null
    private var buttonUpload: Button? = null
    private var progressBarUpload: ProgressBar? = null
    private var allowDownload: String? = null
    private var preparation: String? = null
    private var uploadFrom: List<Int>? = null

    private var date: String? = null
    private var time: String? = null

    private fun uploadAttachment() {

        if (image == null || image?.path == null) {
            FIlesUtil.getFilePath(requireContext(), image?.uri)
        }
        val extention = image?.mimeType

        val isVideo = isVideoFile()
        if (isVideo) {
            generateVideoThumbnail()
            val path1 = thumbFile?.path
            val extention1 = thumbFile?.name?.split(".")?.get(1)
        }

        studentsIds = viewModel.selectedStudents?.filter { it.selected }?.map { it.id }
        lecturesIds = viewModel.selectedLectures?.filter { it.selected }?.map { it.id }
        librariesIds = viewModel.selectedLibraries?.filter { it.selected }?.map { it.id }
        val tags = mutableListOf<String>()
        // The non-null assertion throws if chipGroupTags is null, and the cast throws if any child
        // is not a Chip; every child's text becomes one tag.
        for (i in 0 until chipGroupTags?.childCount!!) {
            val chip = chipGroupTags?.getChildAt(i) as Chip
            tags.add(chip.text.toString())
        }

        date = editTextDate?.text?.toString()
        time = editTextTime?.text?.toString()

        // Shadows the field just set; the field keeps the raw text, this local holds the
        // reformatted value, e.g. "14:05" becomes "14:05:00". If the text does not parse as HH:mm
        // the local is null and "publish_date" ends with the text "null".
        val time = time?.toDate("HH:mm")?.toString("HH:mm:ss")
        val course = args.course
        val map = mutableMapOf(
            "title" to editTextTitle?.text?.toString(),
            "comments" to editTextDescription?.text?.toString(),
            "publish_date" to "$date $time",
            "type" to type,
            "vimeo_url[main_attachment]" to editTextVimeoLink?.text?.toString(),
            "one_drive[main_attachment]" to editTextOneDriveLink?.text?.toString(),
            "google_drive[main_attachment]" to editTextGoogleDriveLink?.text?.toString(),
            "youtube_url[main_attachment]" to editTextYoutubeLink?.text?.toString(),
            "share_on_timeline" to shareOnTimeline,
            "course_id" to course?.courseId,
            "sharing_status" to selectedSharingLevelPosition.toString(),
            "user_id" to prefs.userId,
            "is_premium" to "0",
            "upload_from" to uploadFrom?.get(0).toString(),
            "tags" to tags.joinToString(separator = ",", transform = { it }),
            "allow_download" to allowDownload,
            "content_type" to contentTypeAndroid
        )

        args.course?.let {
            if (it.isCoTeacher){
                map["co_teacher"] = "1"
            }

        }

        // Material always carries the main file keys, even when the file radio button is not
        // checked; the cover keys below are added only for Material.
        if (radioButtonFile?.isChecked == true || type == "Material") {
            map["files[main_attachment][original_filename]"] = fileName
            map["files[main_attachment][original_key]"] = origianlFileKey
        }

        if (type == "Material") {
            map["files[main_attachment][cover_key]"] = origianlCoverKey
            map["files[main_attachment][cover_name]"] = coverName
        }
        multiYoutubeUrls(map)
        multiVimeoUrls(map)
        multiOneDriveUrls(map)
        multiGoogleDriveUrls(map)

        // Each selected id goes under its own indexed key, e.g. users[0], users[1], in selection
        // order; only entries marked selected are included, and a null selection list adds no
        // keys.
        studentsIds?.let {
            it.forEachIndexed { index, s ->
                map["users[$index]"] = s
            }
        }
        lecturesIds?.let {
            it.forEachIndexed { index, s ->
                map["lectures[$index]"] = s
            }
        }
        librariesIds?.let {
            it.forEachIndexed { index, s ->
                map["library[$index]"] = s
            }
        }

        // Only the first preparation id slot is ever filled, and only when a non-empty value
        // exists.
        if (!preparation.isNullOrEmpty()) {
            map["preparation_id[0]"] = preparation
        }

        // Observes with the fragment itself as owner, so every call registers another observer
        // that lasts for the fragment's lifetime.
        viewModel.uploadAttachment(map).observe(this) {
            handleSubmitUploadResource(it)
        }

    }

    private fun handleSubmitUploadResource(it: Resource) {
        when (it) {
            is Resource.Loading -> handleSubmitUploadLoadingResource(it)
            is Resource.Success<*> -> handleSubmitUploadSuccessResource()
            is Resource.Error<*> -> handleSubmitUploadErrorResource(it)
        }
    }

    /**
     * While loading, the button text is cleared and the button disabled so the spinner shows alone
     * and the form cannot be sent twice; any other state restores the label and enables the
     * button.
     */
    private fun handleSubmitUploadLoadingResource(it: Resource.Loading) {
        when (it.show) {
            true -> {
                progressBarUpload?.visibility = View.VISIBLE
                buttonUpload?.text = ""
                buttonUpload?.isEnabled = false
            }
            else -> {
                progressBarUpload?.visibility = View.GONE
                buttonUpload?.setText(R.string.button_fragment_add_attachment_upload_attachment)
                buttonUpload?.isEnabled = true
            }
        }
    }

    /**
     * On success the screen closes by popping the back stack.
     */
    private fun handleSubmitUploadSuccessResource() {
        findNavController().popBackStack()
    }

    /**
     * Falls back to the generic error string when the error carries no message.
     */
    private fun handleSubmitUploadErrorResource(it: Resource.Error<out Any?>) {
        Toast.makeText(
            requireContext(), it.error.message
                ?: getString(R.string.error), Toast.LENGTH_LONG
        ).show()
    }

    private var shareOnTimeline: String? = null
    private var lecturesIds: List<String>? = null
    private var studentsIds: List<String>? = null
    private var librariesIds: List<String>? = null
    private var type: String? = null
    private var selectedSharingLevelPosition: Int = 0
    private var origianlFileKey: String? = null
    private var fileName: String? = null
    private var contentTypeAndroid: String? = null
    private var origianlCoverKey: String? = null
    private var coverName: String? = null
    private var image : MediaFile? = null
    private var image1 : MediaFile? = null
    private var thumbFile: File?=null

    private var editTextYoutubeLink : EditText? = null
    private var editTextYoutubeLinkOne : EditText? = null
    private var editTextYoutubeLinkTwo : EditText? = null
    private var editTextYoutubeLinkThree : EditText? = null
    private var editTextYoutubeLinkFour : EditText? = null
    private var editTextVimeoLink   : EditText? = null
    private var editTextGoogleDriveLink :EditText? = null
    private var editTextOneDriveLink : EditText? = null
    private var radioButtonFile: RadioButton? = null
    private var chipGroupTags : ChipGroup? = null

    /**
     * Each non-empty extra link fills a fixed slot 0 to 3, so a blank field leaves a gap in the
     * indices rather than shifting later links down. "url_type" is set only when the first extra
     * link is present.
     */
    private fun multiYoutubeUrls(map: MutableMap<String, String?>) {

        if (editTextYoutubeLinkOne?.text?.toString()?.isNotEmpty() == true) {
            map["youtube_url[sub_urls][0]"] = editTextYoutubeLinkOne?.text?.toString()
            map["url_type"] = "0"

        }
        if (editTextYoutubeLinkTwo?.text?.toString()?.isNotEmpty() == true) {
            map["youtube_url[sub_urls][1]"] = editTextYoutubeLinkTwo?.text?.toString()
        }
        if (editTextYoutubeLinkThree?.text?.toString()?.isNotEmpty() == true) {
            map["youtube_url[sub_urls][2]"] = editTextYoutubeLinkThree?.text?.toString()
        }
        if (editTextYoutubeLinkFour?.text?.toString()?.isNotEmpty() == true) {
            map["youtube_url[sub_urls][3]"] = editTextYoutubeLinkFour?.text?.toString()
        }
    }

}
