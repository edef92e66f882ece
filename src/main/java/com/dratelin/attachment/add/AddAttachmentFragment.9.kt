package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.removeNull
import com.dratelin.core.utils.android.FIlesUtil
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.data.models.attachment.chuncks.AttachmentPayload
import com.dratelin.data.models.attachment.chuncks.SubFilesPayload
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.io.File
import java.util.Locale

@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    @field:NotEmpty(message = "validation_fragment_add_attachment_title")
    private var editTextTitle: EditText? = null

    @field:NotEmpty(message = "validation_fragment_add_attachment_description")
    private var editTextDescription: EditText? = null

    private var radioButtonFile: RadioButton? = null

    @field:NotEmpty(message = "validation_fragment_add_attachment_date")
    private var editTextDate: EditText? = null

    @field:NotEmpty(message = "validation_fragment_add_attachment_time")
    private var editTextTime: EditText? = null

    private var editTextVimeoLink: EditText? = null

    private var editTextOneDriveLink: EditText? = null

    private var editTextGoogleDriveLink: EditText? = null

    private var editTextYoutubeLink: EditText? = null

    private var chipGroupTags: ChipGroup? = null

    private var studentsIds: List<String>? = null

    private var lecturesIds: List<String>? = null

    private var librariesIds: List<String>? = null

    private var image: MediaFile? = null

    private var image1: MediaFile? = null

    private var image2: MediaFile? = null

    private var thumbFile: File? = null

    private var shareOnTimeline: String? = null

    private var type: String? = null

    private var selectedSharingLevelPosition: Int = 0

    private var preparation: String? = null

    private var date: String? = null

    private var time: String? = null

    private var file: MediaFile? = null

    private var uploadFrom: List<Int>? = null

    private var allowDownload: String? = null

    internal var videoReadProgressValueTextView: TextView? = null

    private var subFilesData: ArrayList<MediaFile>? = null

    private var subCoversImagesData: ArrayList<MediaFile>? = null

    private var subCoversFilesData: ArrayList<MediaFile>? = null

    private var subFilesPaylodData: MutableMap<Int, SubFilesPayload>? = null

    private var subCoversPaylodData: MutableMap<Int, SubFilesPayload>? = null

    private var origianlFileKey: String? = null

    private var origianlCoverKey: String? = null

    private var contentTypeAndroid: String? = null

    private var fileName: String? = null

    // Builds the attachment payload from the form fields, the selected students,
    // lectures and libraries, the tags, and the sub-file data.
    private fun getAllAttachmentData(): AttachmentPayload {

        // Prefers the picked image's own path and falls back to resolving its uri; with no image
        // the cover part is an empty string.
        var coverPart = image?.path ?: FIlesUtil.getFilePath(requireContext(), image?.uri) ?: ""
        var mimeType = image?.mimeType ?: ""

        if (isVideoFile()) {

            // The thumbnail must be generated before thumbFile is read on the next line, otherwise
            // the cover path and mime type fall back to empty strings.
            generateVideoThumbnail()

            coverPart = thumbFile?.path ?: ""
            // Takes the segment after the first dot of the thumbnail name as the mime type; a name
            // without a dot throws IndexOutOfBoundsException.
            mimeType = thumbFile?.name?.split(".")?.get(1) ?: ""
        }

        studentsIds = viewModel.selectedStudents?.filter { it.selected }?.map { it.id }
        lecturesIds = viewModel.selectedLectures?.filter { it.selected }?.map { it.id }
        librariesIds = viewModel.selectedLibraries?.filter { it.selected }?.map { it.id }

        val tags = mutableListOf<String>()
        // Non-null assertion: throws if chipGroupTags is null. Every child of the group is cast to
        // Chip, so any other view type throws ClassCastException.
        for (i in 0 until chipGroupTags?.childCount!!) {
            tags.add((chipGroupTags?.getChildAt(i) as Chip).text.toString())
        }

        date = editTextDate?.text?.toString()
        time = editTextTime?.text?.toString()

        val payloadAlpha = mutableMapOf(
            "title" to editTextTitle?.text?.toString(),
            "comments" to editTextDescription?.text?.toString(),
            "publish_date" to "$date ${time?.toDate("HH:mm")?.toString("HH:mm:ss")}",
            "type" to type,
            "vimeo_url" to editTextVimeoLink?.text?.toString(),
            "one_drive" to editTextOneDriveLink?.text?.toString(),
            "google_drive" to editTextGoogleDriveLink?.text?.toString(),
            "youtube_url" to editTextYoutubeLink?.text?.toString(),
            "share_on_timeline" to shareOnTimeline,
            "course_id" to args.course?.courseId,
            "sharing_status" to selectedSharingLevelPosition.toString(),
            "user_id" to prefs.userId,
            "is_premium" to "0",
            "upload_from" to uploadFrom?.get(0).toString(),
            "tags" to tags.joinToString(",") { it },
            "allow_download" to allowDownload,
            "content_type" to contentTypeAndroid
        )


        args.course?.let {
            if (it.isCoTeacher)
                payloadAlpha["co_teacher"] = "1"
        }

        if (preparation?.isNotEmpty() == true)
            payloadAlpha["preparation_id[0]"] = preparation


        // The main attachment filename and key are sent for a checked file option or for
        // "Material"; the type comparison is case-sensitive because ignoreCase is false.
        if (radioButtonFile?.isChecked == true || type.equals("Material", false)) {

            fileName?.let { file ->
                payloadAlpha["files[main_attachment][original_filename]"] =
                    file
            }

            origianlFileKey?.let { key ->
                payloadAlpha["files[main_attachment][original_key]"] =
                    key
            }

        }
        if (type.equals("Material", false)) {
            origianlCoverKey?.let { key ->
                payloadAlpha["files[main_attachment][cover_key]"] =
                    key
            }

            image?.name?.let { file ->
                payloadAlpha["files[main_attachment][cover_name]"] =
                    file
            }
        }
        //If share with specific students
        if (studentsIds.isNullOrEmpty().not())
            studentsIds?.forEachIndexed { position, s ->
                payloadAlpha["users[$position]"] = s
            }

        //If share with lectures
        if (lecturesIds.isNullOrEmpty().not())
            lecturesIds?.forEachIndexed { position, s ->
                payloadAlpha["lectures[$position]"] = s
            }
        //If share with libraries
        if (librariesIds.isNullOrEmpty().not())
            librariesIds?.forEachIndexed { position, s ->
                payloadAlpha["library[$position]"] = s
            }

        if (subFilesPaylodData.isNullOrEmpty().not()) {

            if (type.equals("Material", false)) {

                // For "Material" the sub-file names come from the cover-file list, not
                // subFilesData; both lists are looked up by the same map key, so a key past a
                // list's end throws.
                subFilesPaylodData?.entries?.forEach {
                    payloadAlpha["files[sub_attachment][${it.key}][original_filename]"] =
                        subCoversFilesData?.get(it.key)?.name

                    payloadAlpha["files[sub_attachment][${it.key}][original_key]"] =
                        subFilesPaylodData?.get(it.key)?.origianlFileKey
                }

            } else {
                subFilesPaylodData?.entries?.forEach {
                    payloadAlpha["files[sub_attachment][${it.key}][original_filename]"] =
                        subFilesData?.get(it.key)?.name

                    payloadAlpha["files[sub_attachment][${it.key}][original_key]"] =
                        subFilesPaylodData?.get(it.key)?.origianlFileKey
                }
            }
        }
        // Sub-cover names and keys are added only for "Material"; they share the sub_attachment
        // index with the sub-file entries so each cover pairs with its file.
        if (subCoversPaylodData.isNullOrEmpty().not() && type.equals("Material", false)) {


            subCoversPaylodData?.entries?.forEach {
                payloadAlpha["files[sub_attachment][${it.key}][cover_name]"] =
                    subCoversImagesData?.get(it.key)?.name

                payloadAlpha["files[sub_attachment][${it.key}][cover_key]"] =
                    subCoversPaylodData?.get(it.key)?.origianlFileKey
            }
        }

        // Converts the "whole:part" progress text into a number, turning the part after
        // the separator into a fraction of 60.
        val videoFraction = if (videoReadProgressValueTextView?.text.toString().isNotEmpty()) {

            // Reads "m:ss"-style text as a float by swapping the colon for a dot, so "3:30"
            // becomes 3.3; toString() then yields "3.3", and the part after the dot is read as 3,
            // not 30.
            val videoReadProgressValueTextViewF = videoReadProgressValueTextView?.text.toString()
                .replace(":", ".").toFloat()

            // Any text that does not parse after the colon swap throws NumberFormatException here;
            // empty text is handled by the "0" branch.
            videoReadProgressValueTextViewF.toString().run {

                // The fractional part is divided by 60 and formatted with Locale.US so the decimal
                // separator stays a dot whatever the device locale; "3.3" gives 3/60 = "0.05" and
                // a result of "3.05".
                String.format(Locale.US, "%.2f", (split(".")[1].toFloat() / 60).toFloat())
                    .let {
                        (split(".")[0].toFloat() + it.toFloat()).toString()
                    }
            }
        } else "0"

        // Sent as hours-and-minutes style decimal, or "0" when the progress text is empty.
        payloadAlpha["consider_watched"] = videoFraction

        return AttachmentPayload(
            payloadAlpha.removeNull(),
            coverPart,
            mimeType
        )
    }

}
