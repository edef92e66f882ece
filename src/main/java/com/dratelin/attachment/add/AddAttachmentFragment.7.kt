package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.FIlesUtil
import com.dratelin.data.models.selection.Selectable
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.model.MediaFile
import java.util.concurrent.TimeUnit

@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    private var radioButtonFile: RadioButton? = null
    private var editTextStudents: EditText? = null
    private var editTextLectures: EditText? = null

    private var studentsIds: List<String>? = null
    private var lecturesIds: List<String>? = null


    private var chipGroupTags: ChipGroup? = null
    private var editTextShareToLibrary: EditText? = null

    private var editTextAddTag: EditText? = null
    private var buttonAddTag: Button? = null
    private var buttonUpload: Button? = null

    private var subFilesData: ArrayList<MediaFile>? = null
    private var subCoversImagesData: ArrayList<MediaFile>? = null
    private var subCoversFilesData: ArrayList<MediaFile>? = null
    private var subFilesPaths: ArrayList<String>? = null
    private var subFilesContentType: ArrayList<String>? = null
    private var subFilesCounter: Int = 0

    private var file: MediaFile? = null
    private var image: MediaFile? = null
    private var file1: MediaFile? = null
    private var image1: MediaFile? = null
    private var file2: MediaFile? = null

    private var mainSelectedFileDuration: String? = null
    private var mainVideoFileLength: Long = 0

    private var type: String? = null


    var filePathAndroid: String? = null
    var contentTypeAndroid: String? = null
    var fileName: String? = null

    var coverPathAndroid: String? = null
    var contentTypeCoverAndroid: String? = null
    var coverName: String? = null


    private fun getVideoDuration(file: MediaFile?): String {

        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, file?.uri)

        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // A missing duration, when the metadata has no value, counts as 0 and formats as 00:00:00;
        // a non-numeric value would throw here.
        mainVideoFileLength = duration?.toLong() ?: 0
        retriever.release()

        // Builds HH:MM:SS from the millisecond length by subtracting whole hours from the minutes
        // and whole minutes from the seconds, e.g. 3725000 ms gives 01:02:05. Hours are not
        // capped, so a 100-hour video prints three hour digits.
        val duration2 = java.lang.String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(mainVideoFileLength),
            TimeUnit.MILLISECONDS.toMinutes(mainVideoFileLength) -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            mainVideoFileLength
                        )
                    ),
            TimeUnit.MILLISECONDS.toSeconds(mainVideoFileLength) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            mainVideoFileLength
                        )
                    )
        )

        // Also cached in a field besides the return value, so later steps can read the last
        // measured duration without opening the file again.
        mainSelectedFileDuration = duration2

        return "${getString(R.string.hint_fragment_edit_vcr_duration)} = $duration2"

    }

    private fun clearStudentChips() {
        // Clearing resets both the stored selection and the shown text so they never disagree.
        viewModel.selectedStudents = null
        editTextStudents?.setText("")
    }

    private fun addStudentsChips(students: Array<Selectable>?) {
        viewModel.selectedStudents = students
        editTextStudents?.setText(
            students?.joinToString(
                separator = " | ",
                transform = { it.title ?: "" }
            )
        )
        (editTextStudents?.parent?.parent as TextInputLayout).removeError()
    }

    private fun clearLectureChips() {
        viewModel.selectedLectures = null
        editTextLectures?.setText("")
    }

    private fun addLectureChips(lectures: Array<Selectable>?) {
        viewModel.selectedLectures = lectures
        editTextLectures?.setText(
            lectures?.joinToString(
                separator = " | ",
                transform = { it.title ?: "" }
            )
        )
        (editTextLectures?.parent?.parent as TextInputLayout).removeError()
    }

    private fun addLibrariesChips(libraries: Array<Selectable>?) {
        viewModel.selectedLibraries = libraries
        editTextShareToLibrary?.setText(
            libraries?.joinToString(
                separator = " | ",
                transform = { it.title ?: "" }
            )
        )
        (editTextShareToLibrary?.parent?.parent as TextInputLayout).removeError()
    }

    private fun initAddTagListener() {
        buttonAddTag?.setOnClickListener {

            val chip = Chip(requireContext()).apply {
                isCloseIconVisible = true
                isCheckable = true
                id = View.generateViewId()
                // Closing a tag chip removes only that chip from the group.
                setOnCloseIconClickListener { chipGroupTags?.removeView(this) }
                text = editTextAddTag?.text
            }
            chipGroupTags?.addView(chip)
            // Input is cleared after each add, so the same text can be added again as a separate
            // chip.
            editTextAddTag?.setText("")
        }
    }

    private fun initSubmitButtonListener() {
        buttonUpload?.setOnClickListener {

            validator.validate()
        }
    }

    /**
     * Runs after the field validator passes and adds the selection checks the validator cannot
     * express.
     */
    override fun onValidationSucceeded() {
        studentsIds = viewModel
            .selectedStudents
            ?.filter { it.selected }
            ?.map { it.id }

        lecturesIds = viewModel
            .selectedLectures
            ?.filter { it.selected }
            ?.map { it.id }

        // Materials need at least one selected student or lecture; every other type needs at least
        // one selected lecture. Only entries flagged as selected count, so a list with none
        // selected is treated as empty.
        if (type == "Material") {
            if (studentsIds.isNullOrEmpty() && lecturesIds.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.stdandmaterialempty),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                continueValidation()
            }
        } else {

            if (lecturesIds.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.lecareempty),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                continueValidation()
            }
        }


    }


    private fun continueValidation() {

        // A main file is required for file uploads and for materials
        if (file?.name.isNullOrBlank() && (radioButtonFile?.isChecked == true || type == "Material")) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_not_selected),
                Toast.LENGTH_LONG
            ).show()
        } else if (radioButtonFile?.isChecked == true) {

            println("DOOO 1")

            fileUpload()
        } else if (type != "Material") {

            println("DOOO 4")

            uploadAttachment()

        } else if (!image?.name.isNullOrBlank() && !image?.name.isNullOrEmpty() || !subCoversImagesData.isNullOrEmpty()) {

            println("DOOO 3")

            coverCaseUpload()
        } else {

            println("DOOO 2")
            fileUpload()
        }


    }


    private fun fileUpload() {
        if (type == "Material") {
            // Materials take their extra files from the cover-files list, other types from the
            // sub-files list; with none, a single upload is done instead.
            if (!subCoversFilesData.isNullOrEmpty()) {
                // Each file is handled and uploaded in turn; the counter doubles as the insert
                // index so a path and its content type share the same position in their lists.
                for (i in 0 until (subCoversFilesData?.size ?: 0)) {
                    subFilesCounter = i
                    (subCoversFilesData?.get(i)?.path ?: FIlesUtil.getFilePath(
                        requireContext(),
                        subCoversFilesData?.get(i)?.uri
                    ))?.let {
                        subFilesPaths?.add(subFilesCounter, it)
                    }
                    // A missing mime type is stored as an empty string so the list stays the same
                    // length as the file list.
                    subFilesContentType?.add(
                        subFilesCounter,
                        subCoversFilesData?.get(i)?.mimeType ?: ""
                    )

                    uploadMultipleFiles(i, subCoversFilesData?.get(i))

                }
            } else {
                uploadSingleFile()
            }

        } else {
            if (!subFilesData.isNullOrEmpty()) {

                for (i in 0 until (subFilesData?.size ?: 0)) {
                    subFilesCounter = i
                    (subFilesData?.get(i)?.path ?: FIlesUtil.getFilePath(
                        requireContext(),
                        subFilesData?.get(i)?.uri
                    ))?.let {
                        subFilesPaths?.add(subFilesCounter, it)
                    }
                    subFilesContentType?.add(subFilesCounter, subFilesData?.get(i)?.mimeType ?: "")
                    uploadMultipleFiles(i, subFilesData?.get(i))

                }
            } else {
                uploadSingleFile()
            }
        }

    }

    private fun coverCaseUpload() {
        // Each cover image is uploaded with its index; with no list, a single cover upload is
        // used.
        if (!subCoversImagesData.isNullOrEmpty()) {
            for (i in 0 until (subCoversImagesData?.size ?: 0)) {
                uploadMultipleCover(i, subCoversImagesData?.get(i))
            }
        } else {
            singleCoverUpload()
        }


    }


}
