package com.dratelin.attachment.add

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getDate
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.selection.multiselection.MultiSelectionActivity
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment
import com.jaiselrahman.filepicker.model.MediaFile
import java.util.Date

@Screen("Add Attachment")
internal class AddAttachmentFragment : BaseValidationFragment(), TimePickerDialog.OnTimeSetListener , DatePickerDialog.OnDateSetListener {

    val viewModel by viewModel<AddAttachmentViewModel>()

    private var editTextShareToLibrary: EditText? = null

    private var textViewAttachedFileName: TextView? = null

    private var textViewAttachedMaterialFileNameOne: TextView? = null

    private var textViewAttachedMaterialFileNameTwo: TextView? = null

    private var textViewAttachedMaterialFileNameThree: TextView? = null

    private var textViewAttachedMaterialFileNameFour: TextView? = null

    private var textViewAttachedFileNames: TextView? = null

    private var image: MediaFile? = null

    private var textViewAttachedImageName: TextView? = null

    private var file1: MediaFile? = null

    private var image1: MediaFile? = null

    private var image2: MediaFile? = null

    private var image3: MediaFile? = null

    private var image4: MediaFile? = null

    private var file2: MediaFile? = null

    private var file3: MediaFile? = null

    private var file4: MediaFile? = null

    private var file: MediaFile? = null

    private var subFiles: MediaFile? = null

    private var textViewAttachedMaterialImageNameOne: TextView? = null

    private var textViewAttachedMaterialImageNameTwo: TextView? = null

    private var textViewAttachedMaterialImageNameThree: TextView? = null

    private var textViewAttachedMaterialImageNameFour: TextView? = null

    private var subFilesData: java.util.ArrayList<MediaFile>? = null

    private var subCoversFilesData: java.util.ArrayList<MediaFile>? = null

    private var subCoversImagesData: java.util.ArrayList<MediaFile>? = null

    private var videoReadProgressConstraintLayout : ConstraintLayout?= null
    private var videoReadProgressValueTextView : TextView?= null
    private lateinit var mainSelectedFileDuration : String


    private fun initStudentsListener() {
        editTextStudents?.setOnClickListener {
            MultiSelectionActivity.start(this, viewModel.students, viewModel.selectedStudents, REQUEST_CODE_SHARE_STUDENT)
        }
    }

    private fun initLibrariesListener() {
        editTextShareToLibrary?.setOnClickListener {
            MultiSelectionActivity.start(this, viewModel.libraries, viewModel.selectedLibraries, REQUEST_CODE_SHARE_LIBRARY)
            // The keyboard is hidden after the selection screen is started, so it does not stay
            // open over the chooser.
            hideKeyboard()
        }
    }

    private fun initStudentsChipsListener() {
        chipGroupStudents?.setOnCloseIconClick {
            viewModel.removeStudents(it.id)
        }
    }

    private fun initSubjectsChipsListener() {
        chipGroupSubject?.setOnCloseIconClick {
            viewModel.removeSubject(it.id)
        }
    }

    private fun initSharedLibrariesChipsListener() {
        chipGroupShareToLibrary?.setOnCloseIconClick {
            viewModel.removeLibraries(it.id)
        }
    }

    override fun onFormSubmitted() {
        viewModel.submit()
    }

    override fun onResume() {
        super.onResume()
        // The subjects are reloaded with force = true only while the content view is hidden, so a
        // screen that has already loaded is not fetched again on every resume.
        if (contentView?.visibility == View.GONE) {
            viewModel.getSubjects(force = true)
        }
    }


    private fun setupVideoWatchedDuration(){
        videoReadProgressConstraintLayout?.setOnClickListener {
            val title = getString(R.string.select_a_duration)

            // The picked video's full length (h:m:s) caps the selectable watched time
            val maxTime = getDate(
                mainSelectedFileDuration.split(":")[0].toInt(),
                mainSelectedFileDuration.split(":")[1].toInt(),
                mainSelectedFileDuration.split(":")[2].toInt()
            )
            var selectedTime : Date? = null
            if (videoReadProgressValueTextView != null && !videoReadProgressValueTextView!!.text.isNullOrEmpty()) {
                // The shown value is split as "a:b", and its first two parts become minutes and
                // seconds with the hour fixed at 0. So a prior pick of "12:30" becomes 0h 12m 30s.
                // An empty text leaves selectedTime null, so the sheet opens with nothing
                // preselected.
                selectedTime = getDate(
                    0,
                    videoReadProgressValueTextView?.text?.split(":")?.get(0)?.toInt(),
                    videoReadProgressValueTextView?.text?.split(":")?.get(1)?.toInt()
                )
            }

            // The listener is registered on every click, before navigating, so the result has a
            // receiver when the sheet reports back. A later registration under the same key
            // replaces the earlier one.
            setFragmentResultListener(
                DEFAULT_REQUEST_KEY,
                DefaultRequestKeyListener(this)
            )

            findNavController().navigate(
                com.dratelin.utils.R.id.timeHourMinuteSecondActionDirection,
                Bundle().apply {
                    // DEFAULT_REQUEST_KEY is passed as "key" so the sheet reports its result under
                    // the same key that DefaultRequestKeyListener checks.
                    putString("key", DEFAULT_REQUEST_KEY)
                    putString("title", title)
                    putSerializable("maxTime", maxTime)
                    putSerializable("selectedTime", selectedTime)
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Each branch handles exactly one request code and runs only when that request finished
        // successfully. The selection branches test completion through
        // MultiSelectionActivity.isDone. The picker branches test for RESULT_OK and a non-null
        // intent.
        if (MultiSelectionActivity.isDone(requestCode, resultCode, intent, REQUEST_CODE_SHARE_STUDENT)) {
            // Choosing students clears the lecture chips, and choosing subjects clears the student
            // chips. Only one of the two kinds of chip stays on screen at a time.
            clearLectureChips()
            addStudentsChips(MultiSelectionActivity.getSelectedFilterFromSharedPreferences(requireContext(), viewModel.students))
        } else if (MultiSelectionActivity.isDone(requestCode, resultCode, intent, REQUEST_CODE_SUBJECTS)) {
            clearStudentChips()
            addLectureChips(MultiSelectionActivity.getSelectedFilterFromSharedPreferences(requireContext(), viewModel.lectures))
        } else if (MultiSelectionActivity.isDone(requestCode, resultCode, intent, REQUEST_CODE_SHARE_LIBRARY)) {
            addLibrariesChips(MultiSelectionActivity.getSelectedFilterFromSharedPreferences(requireContext(), viewModel.libraries))
        } else if (requestCode == REQUEST_CODE_OPEN_IMAGE && resultCode == Activity.RESULT_OK && intent != null) {
            // The picker returns a list under "MEDIA_FILES", and only its first entry is kept. An
            // empty or missing list sets image to null and clears the shown name.
            image = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedImageName?.text = image?.name

        } else if (requestCode == REQUEST_CODE_OPEN_VCR && resultCode == Activity.RESULT_OK && intent != null) {
            // A picked video replaces file, the same field used by REQUEST_CODE_OPEN_FILE. It also
            // reveals the watched-duration row, which relies on the video's length.
            file = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            val mediaDurationString = getString(R.string.hint_fragment_add_vcr_title) + " = "+file?.name +"\n" + getVideoDuration(file)
            textViewAttachedFileName?.text = mediaDurationString
            videoReadProgressConstraintLayout?.visibility = View.VISIBLE
        } else if (requestCode == REQUEST_CODE_OPEN_SUB_FILE && resultCode == Activity.RESULT_OK && intent != null) {
            // The whole list is kept for the sub-file upload, and subFiles holds only its first
            // entry. The label shows the count, which appears as "null" if no list came back.
            subFilesData = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            subFiles = subFilesData?.firstOrNull()
            textViewAttachedFileNames?.setText(getString(R.string.you_have_select_x, ""+subFilesData?.size))
        } else if (requestCode == REQUEST_CODE_OPEN_FILE && resultCode == Activity.RESULT_OK && intent != null) {
            file = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedFileName?.text = file?.name
        } else if (requestCode == REQUEST_CODE_OPEN_IMAGE_ONE && resultCode == Activity.RESULT_OK && intent != null) {
            image1 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialImageNameOne?.text = image1?.name
            // The picked image is added to subCoversImagesData only when that list already exists,
            // since the call is safe and skips a null list. Picking the same slot again adds
            // another entry and keeps the earlier one.
            image1?.let { subCoversImagesData?.add(it) }
        } else if (requestCode == REQUEST_CODE_OPEN_IMAGE_TWO && resultCode == Activity.RESULT_OK && intent != null) {
            image2 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialImageNameTwo?.text = image2?.name
            image2?.let { subCoversImagesData?.add(it) }
        } else if (requestCode == REQUEST_CODE_OPEN_IMAGE_THREE && resultCode == Activity.RESULT_OK && intent != null) {
            image3 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialImageNameThree?.text = image3?.name
            image3?.let { subCoversImagesData?.add(it) }
        } else if (requestCode == REQUEST_CODE_OPEN_IMAGE_FOUR && resultCode == Activity.RESULT_OK && intent != null) {
            image4 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialImageNameFour?.text = image4?.name
            image4?.let { subCoversImagesData?.add(it) }
        } else if (requestCode == REQUEST_CODE_OPEN_FILE_ONE && resultCode == Activity.RESULT_OK && intent != null) {
            file1 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialFileNameOne?.text = file1?.name
            // As with the image slots, each pick is added to subCoversFilesData, so choosing the
            // same slot twice leaves both files in the list.
            file1?.let { subCoversFilesData?.add(it) }
        } else if (requestCode == REQUEST_CODE_OPEN_FILE_TWO && resultCode == Activity.RESULT_OK && intent != null) {
            file2 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialFileNameTwo?.text = file2?.name
            file2?.let { subCoversFilesData?.add(it) }
        } else if (requestCode == REQUEST_CODE_OPEN_FILE_THREE && resultCode == Activity.RESULT_OK && intent != null) {
            file3 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialFileNameThree?.text = file3?.name
            file3?.let { subCoversFilesData?.add(it) }
        } else if (requestCode == REQUEST_CODE_OPEN_FILE_FOUR && resultCode == Activity.RESULT_OK && intent != null) {
            file4 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialFileNameFour?.text = file4?.name
            file4?.let { subCoversFilesData?.add(it) }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // The two time pickers share this callback and are told apart by their view id. A picker
        // with any other id is ignored.
        if (view?.id == R.id.materialTimePickerViewIn) {
            editTextQuizFrom?.updateDate(hourOfDay, minute)
        } else if (view?.id == R.id.materialTimePickerViewOut) {
            editTextQuizTo?.updateDate(hourOfDay, minute)
        }
    }

    /**
     * This receives the time chosen in the bottom sheet and writes it into
     * videoReadProgressValueTextView. The key is checked again, so a result under any other key is
     * ignored.
     */
    private class DefaultRequestKeyListener(private val fragment: AddAttachmentFragment) : (String, Bundle) -> Unit {
        override fun invoke(defaultRequestKey: String, bundle: Bundle) {
            if (defaultRequestKey == DEFAULT_REQUEST_KEY) {
                // The cast to Date? lets a missing or null entry leave date null. In that case the
                // text view shows the string "null".
                val date = bundle.getSerializable(TimeHourMinuteSecondBottomSheetFragment.RESULT_BUNDLE_KEY_TIME) as Date?
                fragment.videoReadProgressValueTextView?.text = date?.getTime().toString()
            }
        }
    }

    private companion object {

        /**
         * Each request code must be distinct, because onActivityResult routes results by code
         * alone. The numbered material slots use 90–97 and the other requests use 101–107.
         */
        private const val REQUEST_CODE_SHARE_STUDENT = 101

        private const val REQUEST_CODE_SUBJECTS = 102

        private const val REQUEST_CODE_SHARE_LIBRARY = 103

        private const val REQUEST_CODE_OPEN_IMAGE = 104

        private const val REQUEST_CODE_OPEN_VCR = 105

        private const val REQUEST_CODE_OPEN_SUB_FILE = 106

        private const val REQUEST_CODE_OPEN_FILE = 107

        private const val DEFAULT_REQUEST_KEY = "default_request_key"

        private const val REQUEST_CODE_OPEN_IMAGE_ONE = 90

        private const val REQUEST_CODE_OPEN_FILE_ONE = 91

        private const val REQUEST_CODE_OPEN_IMAGE_TWO = 92

        private const val REQUEST_CODE_OPEN_FILE_TWO = 93

        private const val REQUEST_CODE_OPEN_IMAGE_THREE = 94

        private const val REQUEST_CODE_OPEN_FILE_THREE = 95

        private const val REQUEST_CODE_OPEN_IMAGE_FOUR = 96

        private const val REQUEST_CODE_OPEN_FILE_FOUR = 97


    }
}
