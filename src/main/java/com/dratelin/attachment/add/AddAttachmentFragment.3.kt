package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty

/**
 * Validation targets the fields annotated with NotEmpty, so the date and time must both be filled
 * before the form passes.
 */
@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * The message is a resource-style key, not display text.
     */
    @NotEmpty(message = "validation_fragment_add_attachment_date")
    private var editTextDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_time")
    private var editTextTime: EditText? = null

    private var layoutAttachFile: LinearLayout? = null
    private var layoutAttachImage: LinearLayout? = null
    private var checkBoxAllowDownloadVideos: CheckBox? = null
    /**
     * Only "Video" and "Material" are acted on below. Any other value leaves the views as the
     * layout defines them, and the attach-file and attach-files taps do nothing.
     */
    private var type: String? = null
    private var imageViewAttachMaterialFileOne: ImageView? = null
    private var imageViewAttachMaterialCoverImageOne: ImageView? = null
    private var imageViewAttachMaterialFileTwo: ImageView? = null
    private var imageViewAttachMaterialCoverImageTwo: ImageView? = null
    private var imageViewAttachMaterialFileThree: ImageView? = null
    private var imageViewAttachMaterialCoverImageThree: ImageView? = null
    private var imageViewAttachMaterialFileFour: ImageView? = null
    private var imageViewAttachMaterialCoverImageFour: ImageView? = null
    private var imageViewAttachFiles: Button? = null
    private var imageViewAttachFile: ImageView? = null
    private var imageViewAttachCoverImage: ImageView? = null
    private var layoutMaterialOne: LinearLayout? = null
    private var layoutMaterialTwo: LinearLayout? = null
    private var layoutMaterialThree: LinearLayout? = null
    private var layoutMaterialFour: LinearLayout? = null
    /**
     * Counts taps on the attach-files button in Material mode. It is never decremented or reset
     * here, so once four rows are shown every later tap only repeats the limit toast.
     */
    private var noOfSubMaterials = 0
    /**
     * The current picks are passed back to the pickers so a reopened picker shows the earlier
     * selection.
     */
    private var attachFile: MediaFile? = null
    private var coverImage: MediaFile? = null
    private var materialFileOne: MediaFile? = null
    private var materialFileTwo: MediaFile? = null
    private var materialFileThree: MediaFile? = null
    private var materialFileFour: MediaFile? = null
    private var materialCoverImageOne: MediaFile? = null
    private var materialCoverImageTwo: MediaFile? = null
    private var materialCoverImageThree: MediaFile? = null
    private var materialCoverImageFour: MediaFile? = null

    /**
     * The picker dialogs open on these stored values. They start at 0, so before anything is
     * picked the date dialog opens on year 0, month 0, day 0. DatePickerDialog counts months from
     * 0 (0 is January).
     */
    private var year = 0
    private var month = 0
    private var dayOfMonth = 0
    private var hourOfDay = 0
    private var minute = 0
    /**
     * This list is handed to the multi-select video picker as its preselection. It may be null
     * when nothing has been chosen yet.
     */
    private var subFilesData: ArrayList<MediaFile>? = null

    // Shows or hides the attachment views by type and wires the click listeners of the attachment pickers.
    private fun initAttachmentListener() {
        // The Video branch does not touch layoutAttachFile, so that view keeps whatever visibility
        // it already had.
        if (type == "Video") {
            layoutAttachImage?.isVisible = false
            checkBoxAllowDownloadVideos?.isVisible = false
        } else if (type == "Material") {
            layoutAttachImage?.isVisible = true
            layoutAttachFile?.isVisible = true
            checkBoxAllowDownloadVideos?.isVisible = true
            // In Material mode, allowing downloads starts checked each time this runs, which
            // overrides any earlier user choice.
            checkBoxAllowDownloadVideos?.isChecked = true
        }
        // The cover image picker shows images only and allows a single pick with one tap.
        imageViewAttachCoverImage?.setOnClickListener {
            val intentImageVideoPicker = Intent(requireContext(), FilePickerActivity::class.java)
            intentImageVideoPicker.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowImages(true)
                    .setShowVideos(false)
                    .setSkipZeroSizeFiles(true)
                    .setMaxSelection(1)
                    .setShowFiles(false)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreNoMedia(false)
                    .setSingleClickSelection(true)
                    .setSelectedMediaFile(coverImage)
                    .build()
            )
            // The request code is how a picker result is told apart from the others. Codes 104 to
            // 107 belong to the main attachment pickers, and 90 to 97 to the four sub material
            // rows. Each code must stay unique.
            startActivityForResult(intentImageVideoPicker, 104)
        }

        // One button serves both modes. Video opens a single video picker, and Material opens a
        // single document picker. Each uses its own request code, so the two results are routed
        // separately.
        imageViewAttachFile?.setOnClickListener {
            if (type == "Video") {
                val intentImageVideoPicker =
                    Intent(requireContext(), FilePickerActivity::class.java)
                intentImageVideoPicker.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowFiles(true)
                        .setShowImages(false)
                        .setShowVideos(true)
                        .setSkipZeroSizeFiles(true)
                        .setMaxSelection(1)
                        .setSingleClickSelection(true)
                        .setMaxFileSize(400000)
                        .enableImageCapture(false)
                        .setIgnoreHiddenFile(false)
                        .setIgnoreNoMedia(false)
                        .setSelectedMediaFile(attachFile)
                        .setSuffixes(
                            ".mp4",
                            ".flv",
                            ".avi",
                            ".msvideo",
                            ".x-msvideo",
                            ".quicktime",
                            ".x-flv",
                            ".mpeg",
                            ".3gp",
                            ".x-ms-wmv",
                            ".webm",
                            ".mov",
                            ".wmv"
                        )
                        .setSingleChoiceMode(true)
                        .build()
                )
                // Code 105 marks the single main video, as distinct from 106 for the multi-select
                // sub videos.
                startActivityForResult(intentImageVideoPicker, 105)
            } else if (type == "Material") {
                val intentGalleryPicker = Intent(requireContext(), FilePickerActivity::class.java)
                intentGalleryPicker.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowFiles(true)
                        .setShowImages(false)
                        .setShowVideos(false)
                        .setSkipZeroSizeFiles(true)
                        .setSuffixes(
                            "pdf",
                            "html",
                            "zip",
                            "rar",
                            "doc",
                            "docx",
                            "odt",
                            "ibooks",
                            "ppt",
                            "pptx",
                            "pps",
                            "xls",
                            "xlsx",
                            "SCORM",
                            "ots"
                        )
                        .setMaxSelection(1)
                        .setSingleClickSelection(true)
                        .setMaxFileSize(400000)
                        .enableImageCapture(false)
                        .setIgnoreHiddenFile(false)
                        .setIgnoreNoMedia(false)
                        .setSelectedMediaFile(attachFile)
                        .setSingleChoiceMode(true)
                        .build()
                )
                // Code 107 marks the single main material file.
                startActivityForResult(intentGalleryPicker, 107)
            }
        }

        // In Video mode this opens a multi-select picker for up to four sub videos. In Material
        // mode it opens no picker and only reveals the next empty sub material row.
        imageViewAttachFiles?.setOnClickListener {
            if (type == "Video") {
                val intentImageVideoPicker =
                    Intent(requireContext(), FilePickerActivity::class.java)
                intentImageVideoPicker.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowFiles(true)
                        .setShowImages(false)
                        .setSkipZeroSizeFiles(true)
                        .setMaxSelection(4)
                        .setMaxFileSize(400000)
                        .enableImageCapture(false)
                        .setIgnoreNoMedia(false)
                        .setSelectedMediaFiles(subFilesData)
                        .setSuffixes(
                            ".mp4",
                            ".flv",
                            ".avi",
                            ".msvideo",
                            ".x-msvideo",
                            ".quicktime",
                            ".x-flv",
                            ".mpeg",
                            ".3gp",
                            ".x-ms-wmv",
                            ".webm",
                            ".mov",
                            ".wmv"
                        )
                        .build()
                )
                // Code 106 marks the multi-select sub video result.
                startActivityForResult(intentImageVideoPicker, 106)
            } else if (type == "Material") {
                // Each tap reveals the next sub material row, up to four.
                noOfSubMaterials++
                when (noOfSubMaterials) {
                    // Rows are revealed in a fixed order, one to four. Hiding a row elsewhere
                    // would not lower the counter, so the next tap could skip it.
                    1 -> {
                        layoutMaterialOne?.isVisible = true
                    }
                    2 -> {
                        layoutMaterialTwo?.isVisible = true
                    }
                    3 -> {
                        layoutMaterialThree?.isVisible = true
                    }
                    4 -> {
                        layoutMaterialFour?.isVisible = true
                    }
                    else -> {
                        // Reached only from the fifth tap onward. The count is always at least 1
                        // after the increment, so nothing lower can land here.
                        if (noOfSubMaterials > 4) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.cannot_add_more_material),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }

        // Each sub material row has a cover picker and a file picker. The cover uses even codes
        // (90, 92, 94, 96), and the file uses the next odd code (91, 93, 95, 97).
        imageViewAttachMaterialCoverImageOne?.setOnClickListener {
            val intentImageVideoPicker = Intent(requireContext(), FilePickerActivity::class.java)
            intentImageVideoPicker.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowImages(true)
                    .setShowVideos(false)
                    .setSkipZeroSizeFiles(true)
                    .setMaxSelection(1)
                    .setShowFiles(false)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreNoMedia(false)
                    .setSingleClickSelection(true)
                    .setSelectedMediaFile(materialCoverImageOne)
                    .build()
            )
            // Code 90 marks the cover of sub material one.
            startActivityForResult(intentImageVideoPicker, 90)
        }

        // Single-choice mode is on and only materialFileOne is preselected, so one file per row is
        // expected.
        imageViewAttachMaterialFileOne?.setOnClickListener {
            val intentGalleryPicker = Intent(requireContext(), FilePickerActivity::class.java)
            intentGalleryPicker.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowFiles(true)
                    .setShowImages(false)
                    .setShowVideos(false)
                    .setSkipZeroSizeFiles(true)
                    .setSuffixes(
                        "pdf",
                        "html",
                        "zip",
                        "rar",
                        "doc",
                        "docx",
                        "odt",
                        "ibooks",
                        "ppt",
                        "pptx",
                        "pps",
                        "xls",
                        "xlsx",
                        "SCORM",
                        "ots"
                    )
                    .setMaxSelection(4)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreHiddenFile(false)
                    .setIgnoreNoMedia(false)
                    .setSelectedMediaFile(materialFileOne)
                    .setSingleChoiceMode(true)
                    .build()
            )
            // Code 91 marks the file of sub material one.
            startActivityForResult(intentGalleryPicker, 91)
        }

        imageViewAttachMaterialCoverImageTwo?.setOnClickListener {
            val intentImageVideoPicker = Intent(requireContext(), FilePickerActivity::class.java)
            intentImageVideoPicker.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowImages(true)
                    .setShowVideos(false)
                    .setSkipZeroSizeFiles(true)
                    .setMaxSelection(1)
                    .setShowFiles(false)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreNoMedia(false)
                    .setSingleClickSelection(true)
                    .setSelectedMediaFile(materialCoverImageTwo)
                    .build()
            )
            // Code 92 marks the cover of sub material two.
            startActivityForResult(intentImageVideoPicker, 92)
        }

        imageViewAttachMaterialFileTwo?.setOnClickListener {
            val intentGalleryPicker = Intent(requireContext(), FilePickerActivity::class.java)
            intentGalleryPicker.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowFiles(true)
                    .setShowImages(false)
                    .setShowVideos(false)
                    .setSkipZeroSizeFiles(true)
                    .setSuffixes(
                        "pdf",
                        "html",
                        "zip",
                        "rar",
                        "doc",
                        "docx",
                        "odt",
                        "ibooks",
                        "ppt",
                        "pptx",
                        "pps",
                        "xls",
                        "xlsx",
                        "SCORM",
                        "ots"
                    )
                    .setMaxSelection(4)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreHiddenFile(false)
                    .setIgnoreNoMedia(false)
                    .setSelectedMediaFile(materialFileTwo)
                    .setSingleChoiceMode(true)
                    .build()
            )
            // Code 93 marks the file of sub material two.
            startActivityForResult(intentGalleryPicker, 93)
        }

        imageViewAttachMaterialCoverImageThree?.setOnClickListener {
            val intentImageVideoPicker = Intent(requireContext(), FilePickerActivity::class.java)
            intentImageVideoPicker.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowImages(true)
                    .setShowVideos(false)
                    .setSkipZeroSizeFiles(true)
                    .setMaxSelection(1)
                    .setShowFiles(false)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreNoMedia(false)
                    .setSingleClickSelection(true)
                    .setSelectedMediaFile(materialCoverImageThree)
                    .build()
            )
            // Code 94 marks the cover of sub material three.
            startActivityForResult(intentImageVideoPicker, 94)
        }

        imageViewAttachMaterialFileThree?.setOnClickListener {
            val intentGalleryPicker = Intent(requireContext(), FilePickerActivity::class.java)
            intentGalleryPicker.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowFiles(true)
                    .setShowImages(false)
                    .setShowVideos(false)
                    .setSkipZeroSizeFiles(true)
                    .setSuffixes(
                        "pdf",
                        "html",
                        "zip",
                        "rar",
                        "doc",
                        "docx",
                        "odt",
                        "ibooks",
                        "ppt",
                        "pptx",
                        "pps",
                        "xls",
                        "xlsx",
                        "SCORM",
                        "ots"
                    )
                    .setMaxSelection(4)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreHiddenFile(false)
                    .setIgnoreNoMedia(false)
                    .setSelectedMediaFile(materialFileThree)
                    .setSingleChoiceMode(true)
                    .build()
            )
            // Code 95 marks the file of sub material three.
            startActivityForResult(intentGalleryPicker, 95)
        }

        imageViewAttachMaterialCoverImageFour?.setOnClickListener {
            val intentImageVideoPicker = Intent(requireContext(), FilePickerActivity::class.java)
            intentImageVideoPicker.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowImages(true)
                    .setShowVideos(false)
                    .setSkipZeroSizeFiles(true)
                    .setMaxSelection(1)
                    .setShowFiles(false)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreNoMedia(false)
                    .setSingleClickSelection(true)
                    .setSelectedMediaFile(materialCoverImageFour)
                    .build()
            )
            // Code 96 marks the cover of sub material four.
            startActivityForResult(intentImageVideoPicker, 96)
        }

        imageViewAttachMaterialFileFour?.setOnClickListener {
            val intentGalleryPicker = Intent(requireContext(), FilePickerActivity::class.java)
            intentGalleryPicker.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowFiles(true)
                    .setShowImages(false)
                    .setShowVideos(false)
                    .setSkipZeroSizeFiles(true)
                    .setSuffixes(
                        "pdf",
                        "html",
                        "zip",
                        "rar",
                        "doc",
                        "docx",
                        "odt",
                        "ibooks",
                        "ppt",
                        "pptx",
                        "pps",
                        "xls",
                        "xlsx",
                        "SCORM",
                        "ots"
                    )
                    .setMaxSelection(4)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreHiddenFile(false)
                    .setIgnoreNoMedia(false)
                    .setSelectedMediaFile(materialFileFour)
                    .setSingleChoiceMode(true)
                    .build()
            )
            // Code 97 marks the file of sub material four.
            startActivityForResult(intentGalleryPicker, 97)
        }
    }

    // Opens the date and time pickers when their fields are tapped.
    private fun initDateListener() {
        // Tapping the date field opens a dialog instead of accepting typed input. This fragment is
        // the OnDateSetListener, so the picked date comes back here.
        editTextDate?.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                year,
                month,
                dayOfMonth
            ).show()
            // Hides the keyboard so it does not stay open over the picker after the field is
            // focused.
            hideKeyboard(this)
        }

        editTextTime?.setOnClickListener {
            // The false argument selects the 12-hour clock view. This fragment receives the picked
            // time as the OnTimeSetListener.
            TimePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                hourOfDay,
                minute,
                false
            ).show()
            // The time field hides the keyboard for the same reason as the date field.
            hideKeyboard(this)
        }
    }

}
