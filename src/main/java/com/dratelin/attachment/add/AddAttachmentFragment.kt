package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.attachment.BuildConfig
import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.network.NetworkConnectionLiveData
import com.dratelin.data.models.attachment.chuncks.ChunksInitiateWrapper
import com.dratelin.data.models.attachment.chuncks.SubFilesPayload
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(),
    DatePickerDialog
    .OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
    /**
     * The view model that holds the logic.
     */
    @Inject
    lateinit var viewModel: AddAttachmentViewModel

    /**
     * The stored preferences, such as the user role.
     */
    @Inject
    lateinit var prefs: Prefs

    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView
    private lateinit var linearLayoutParent: LinearLayout
    private lateinit var imageViewAttachCoverImage: ImageView
    private lateinit var imageViewAttachFiles: Button
    private lateinit var imageViewAttachFile: ImageView
    private lateinit var buttonAddVimeoFiles: Button
    private lateinit var buttonAddYoutubeFiles: Button
    private lateinit var buttonAddOneDriveFiles: Button
    private lateinit var buttonAddGoogleDriveFiles: Button
    private lateinit var layoutVimeo: TextInputLayout
    private lateinit var layoutYoutube: TextInputLayout
    private lateinit var layoutOneDrive: TextInputLayout
    private lateinit var layoutGoogleDrive: TextInputLayout
    private lateinit var layoutVimeoOne: TextInputLayout
    private lateinit var layoutYoutubeOne: TextInputLayout
    private lateinit var layoutOneDriveOne: TextInputLayout
    private lateinit var layoutGoogleDriveOne: TextInputLayout
    private lateinit var layoutVimeoTwo: TextInputLayout
    private lateinit var layoutYoutubeTwo: TextInputLayout
    private lateinit var layoutOneDriveTwo: TextInputLayout
    private lateinit var layoutGoogleDriveTwo: TextInputLayout
    private lateinit var layoutVimeoThree: TextInputLayout
    private lateinit var layoutYoutubeThree: TextInputLayout
    private lateinit var layoutOneDriveThree: TextInputLayout
    private lateinit var layoutGoogleDriveThree: TextInputLayout
    private lateinit var layoutVimeoFour: TextInputLayout
    private lateinit var layoutYoutubeFour: TextInputLayout
    private lateinit var layoutOneDriveFour: TextInputLayout
    private lateinit var layoutGoogleDriveFour: TextInputLayout
    private lateinit var layoutStudent: TextInputLayout
    private lateinit var layoutPreparations: TextInputLayout
    private lateinit var layoutLectures: TextInputLayout
    private lateinit var layoutTags: LinearLayout
    private lateinit var autoCompleteTextViewSharingLevel: AutoCompleteTextView
    private lateinit var autoCompleteTextViewPreparations: AutoCompleteTextView
    private lateinit var editTextYoutubeLink: EditText
    private lateinit var editTextOneDriveLink: EditText
    private lateinit var editTextGoogleDriveLink: EditText
    private lateinit var editTextVimeoLink: EditText
    private lateinit var editTextYoutubeLinkOne: EditText
    private lateinit var editTextOneDriveLinkOne: EditText
    private lateinit var editTextGoogleDriveLinkOne: EditText
    private lateinit var editTextVimeoLinkOne: EditText
    private lateinit var editTextYoutubeLinkTwo: EditText
    private lateinit var editTextOneDriveLinkTwo: EditText
    private lateinit var editTextGoogleDriveLinkTwo: EditText
    private lateinit var editTextVimeoLinkTwo: EditText
    private lateinit var editTextYoutubeLinkThree: EditText
    private lateinit var editTextOneDriveLinkThree: EditText
    private lateinit var editTextGoogleDriveLinkThree: EditText
    private lateinit var editTextVimeoLinkThree: EditText
    private lateinit var editTextYoutubeLinkFour: EditText
    private lateinit var editTextOneDriveLinkFour: EditText
    private lateinit var editTextGoogleDriveLinkFour: EditText
    private lateinit var editTextVimeoLinkFour: EditText
    private lateinit var chipGroupTags: ChipGroup
    private lateinit var textViewAttachedFileName: TextView
    private lateinit var textViewAttachedImageName: TextView
    private lateinit var textViewAttachedFileNames: TextView
    private lateinit var editTextLectures: EditText
    private lateinit var editTextStudents: EditText
    private lateinit var editTextShareToLibrary: EditText
    private lateinit var editTextAddTag: EditText
    private lateinit var buttonAddTag: Button
    private lateinit var radioGroupVideoUrls: RadioGroup
    private lateinit var radioButtonYoutube: RadioButton
    private lateinit var radioButtonVimeo: RadioButton
    private lateinit var radioButtonFile: RadioButton
    private lateinit var imageViewAttachMaterialFileOne: ImageView
    private lateinit var textViewAttachedMaterialFileNameOne: TextView
    private lateinit var textViewAttachedMaterialImageNameOne: TextView
    private lateinit var imageViewAttachMaterialCoverImageOne: ImageView
    private lateinit var imageViewAttachMaterialFileTwo: ImageView
    private lateinit var textViewAttachedMaterialFileNameTwo: TextView
    private lateinit var textViewAttachedMaterialImageNameTwo: TextView
    private lateinit var imageViewAttachMaterialCoverImageTwo: ImageView
    private lateinit var imageViewAttachMaterialFileThree: ImageView
    private lateinit var textViewAttachedMaterialFileNameThree: TextView
    private lateinit var textViewAttachedMaterialImageNameThree: TextView
    private lateinit var imageViewAttachMaterialCoverImageThree: ImageView
    private lateinit var imageViewAttachMaterialFileFour: ImageView
    private lateinit var textViewAttachedMaterialFileNameFour: TextView
    private lateinit var textViewAttachedMaterialImageNameFour: TextView
    private lateinit var imageViewAttachMaterialCoverImageFour: ImageView
    private lateinit var layoutAttachImage: LinearLayout
    private lateinit var layoutMaterialOne: LinearLayout
    private lateinit var layoutMaterialTwo: LinearLayout
    private lateinit var layoutMaterialThree: LinearLayout
    private lateinit var layoutMaterialFour: LinearLayout
    private lateinit var checkBoxShareOnTimeline: CheckBox
    private var buttonUpload: Button? = null
    private lateinit var sharingCustomLibrary: TextInputLayout
    private lateinit var progressBarUpload: ProgressBar
    private lateinit var videoReadProgressConstraintLayout: ConstraintLayout
    var videoReadProgressValueTextView: TextView? = null
    // Stays 0 until a main video file is measured, so a length of 0 means no main video has been
    // read yet.
    private var mainVideoFileLength: Long = 0

    private var subFilesCounter = 0

    private var subCoversFilesCounter = 0

    private var subMaterialCounter = 0

    // These counts track how many sub-materials and links of each kind are in use. With four
    // numbered fields per link type, each count is expected to stay between 0 and 4.
    private var noOfSubMaterials = 0
    private var noOfYoutubeLinks = 0
    private var noOfVimeoLinks = 0
    private var noOfOneDriveLinks = 0
    private var noOfGoogleDriveLinks = 0

    private var subFiles: MediaFile? = null
    // Navigation args are resolved lazily on first access to args, which happens in onViewCreated,
    // after the arguments bundle is attached.
    private val argsDelegate: Lazy<AddAttachmentFragmentArgs> = navArgs()
    private var thumbFile: File? = null

    private var checkBoxAllowDownload: CheckBox? = null
    private var checkBoxAllowDownloadVideos: CheckBox? = null
    private val args: AddAttachmentFragmentArgs get() = argsDelegate.value
    // The messages are resource-like keys read by the Saripaar validator. The field must be
    // non-null and bound before validation runs.
    @NotEmpty(message = "validation_fragment_add_attachment_title")
    private var editTextTitle: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_description")
    private var editTextDescription: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_date")
    private var editTextDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_time")
    private var editTextTime: EditText? = null

    private var preparation: String? = null

    private var layoutAttachFile: LinearLayout? = null

    // The calendar is captured when the fragment is constructed, not when the view is created. The
    // picker defaults below therefore reflect that moment.
    private val currentDayCalendar = Calendar.getInstance(Locale.ENGLISH)

    // The calendar fields below seed the date and time pickers. They are presumably replaced by
    // onDateSet and onTimeSet, which are declared through the implemented listener interfaces.
    private var year = currentDayCalendar[Calendar.YEAR]

    // Calendar.MONTH is zero-based, so January is 0. This matches what DatePickerDialog expects.
    private var month = currentDayCalendar[Calendar.MONTH]

    private var dayOfMonth = currentDayCalendar[Calendar.DAY_OF_MONTH]

    // HOUR_OF_DAY is the 24-hour value, from 0 to 23, not the 12-hour Calendar.HOUR.
    private var hourOfDay = currentDayCalendar[Calendar.HOUR_OF_DAY]

    private var minute = currentDayCalendar[Calendar.MINUTE]

    private var uploadFrom: List<Int>? = null
    private var studentsIds: List<String>? = null
    private var librariesIds: List<String>? = null
    private var lecturesIds: List<String>? = null
    private var date: String? = null
    private var time: String? = null
    private var sharingLevel: Array<String>? = null
    private var selectedSharingLevelPosition = 0
    private var mainSelectedFileDuration: String? = null
    private var type: String? = null
    private var file: MediaFile? = null
    private var file1: MediaFile? = null
    private var file2: MediaFile? = null
    private var file3: MediaFile? = null
    private var file4: MediaFile? = null
    private var image: MediaFile? = null
    private var image1: MediaFile? = null
    private var image2: MediaFile? = null
    private var image3: MediaFile? = null
    private var image4: MediaFile? = null
    private var subFilesData = ArrayList<MediaFile>()
    private var subCoversImagesData = ArrayList<MediaFile>()
    private var subCoversFilesData = ArrayList<MediaFile>()
    // Keyed by Int slot index, so storing a second payload for the same index replaces the first
    // rather than adding a duplicate.
    private var subFilesPaylodData: MutableMap<Int, SubFilesPayload> = mutableMapOf()
    private var subCoversPaylodData: MutableMap<Int, SubFilesPayload> = mutableMapOf()

    private var subFilesPaths: ArrayList<String> = ArrayList()
    private var subFilesContentType: ArrayList<String> = ArrayList()

    private var subCoversPaths: ArrayList<String> = ArrayList()
    private var subCoversContentType: ArrayList<String> = ArrayList()

    private var shareOnTimeline: String? = null
    private var allowDownload: String? = null
    private var selectedPreparationsPosition = 0

    override val layoutId = R.layout.fragment_add_attachment
    private var filePathAndroid = ""
    private var contentTypeAndroid = ""
    private var fileName = ""

    private var coverPathAndroid = ""
    private var contentTypeCoverAndroid = ""
    private var coverName = ""
    private var coverSuccessResponse: ChunksInitiateWrapper? = null

    private var origianlFileKey: String? = null
    private var origianlCoverKey: String? = null

    private var listOfLinks: MutableList<String> = mutableListOf()
    private var listOfCoverLinks: MutableList<String> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only "videos" and "materials" set a type. Any other argument value leaves type null, so
        // later code must accept a null type.
        if (args.type.equals("videos")) {
            type = "Video"
        } else if (args.type.equals("materials")) {
            type = "Material"
        }
        // Must run first. Every init call below reads lateinit views, and touching one before
        // findViews() throws UninitializedPropertyAccessException.
        findViews()
        initSubmitButtonListener()
        initDateListener()
        initSharingContentListener()
        initSharingLevelAdapter()
        initVideosUrlListener()
        initErrorViewListener()
        initLecturesListener()
        initStudentsListener()
        initLibrariesListener()
        initAddTagListener()
        initAttachmentListener()
        getAttachmentData()
        initOtherVideosListener()
        initViewModelListener()
        setupVideoWatchedDuration()
        observeOnNetworkConnection()
        // this to hide tags for etaleem pakistan teachers
        handleTagsVisibility()
    }

    private fun handleTagsVisibility() {
        if (prefs.userRole == UserRole.TEACHER
            && BuildConfig.CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN
        ) {
            // Reads view!!, so this may only be called while the fragment's view exists, as it is
            // from onViewCreated.
            view!!.findViewById<LinearLayout>(R.id.llTags).visibility = View.GONE
        }
    }

    private fun observeOnNetworkConnection() {
        NetworkConnectionLiveData(requireContext()).observe(viewLifecycleOwner, {
            // The live data is treated as never emitting null. False means there is no connection:
            // a long toast is shown and upload is disabled until a later true emission enables it
            // again.
            if (!it!!) {

                Toast.makeText(
                    requireContext(), getString(R.string.err_network_internet_message),
                    Toast.LENGTH_LONG
                ).show()
                // buttonUpload is nullable, so the safe call simply does nothing when the button
                // has not been bound.
                buttonUpload?.isEnabled = false
            } else {
                buttonUpload?.isEnabled = true
            }
        })
    }

    private fun initViewModelListener() {
        // A true value means one chunked upload step has completed, and fileUpload() continues the
        // sequence. False is ignored.
        viewModel.getNotifyCompleteChucnkUploadLiveData()
            .observe(this, {
                if (it!!) {
                    fileUpload()
                }
            })

        // True shows the retry notice and keeps the screen open. False leaves the screen through
        // popBackStack().
        viewModel.getNotifyFaildTwoTimesChucnkUploadLiveData()
            .observe(this, {
                if (it!!) {
                    Toast.makeText(
                        requireContext(), "SHOW RETRY DIALOG",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(requireContext(), "MSH DONE", Toast.LENGTH_LONG).show()

                    findNavController().popBackStack()
                }
            })
        // Only a true value closes the screen. False leaves the user on the form.
        viewModel.getNotifyFinisheChucnkUploadLiveData()
            .observe(this, {
                if (it!!) {

                    Toast.makeText(requireContext(), "DONE", Toast.LENGTH_LONG).show()

                    findNavController().popBackStack()
                }
            })
    }

    private companion object {

        /**
         * Download and timeline flags are kept as the strings "1" and "0", not booleans, and are
         * stored that way in allowDownload and shareOnTimeline.
         */
        private const val ALLOW_DOWNLOAD = "1"
        private const val DO_NOT_ALLOW_DOWNLOAD = "0"
        private const val SHARE_ON_TIMELINE = "1"
        private const val DO_NOT_SHARE_ON_TIMELINE = "0"

        /**
         * Each picker result is routed by request code. The numbered image and file slots use 90
         * to 97, and the other pickers use 101 to 107, so no two callers share a code.
         */
        private const val ATTACH_IMAGE_1_REQUEST_CODE = 90
        private const val ATTACH_FILE_1_REQUEST_CODE = 91
        private const val ATTACH_IMAGE_2_REQUEST_CODE = 92
        private const val ATTACH_FILE_2_REQUEST_CODE = 93
        private const val ATTACH_IMAGE_3_REQUEST_CODE = 94
        private const val ATTACH_FILE_3_REQUEST_CODE = 95
        private const val ATTACH_IMAGE_4_REQUEST_CODE = 96
        private const val ATTACH_FILE_4_REQUEST_CODE = 97
        private const val STUDENTS_REQUEST_CODE = 101
        private const val LECTURES_REQUEST_CODE = 102
        private const val LIBRARIES_REQUEST_CODE = 103
        private const val ATTACH_IMAGE_REQUEST_CODE = 104
        private const val ATTACH_FILE_VIDEO_REQUEST_CODE = 105
        private const val ATTACH_FILES_REQUEST_CODE = 106
        private const val ATTACH_FILE_DOCUMENT_REQUEST_CODE = 107

        /**
         * Size bounds are doubles, so comparisons against fractional sizes avoid integer
         * truncation.
         */
        private const val MAX_FILE_SIZE = 400.0
        private const val MIN_FILE_SIZE = 15.0
        /**
         * Matches the four numbered material slots (One to Four) that have their own file, cover
         * and link fields.
         */
        private const val MAX_SELECTION = 4

        /**
         * Module names separate main attachment uploads from cover uploads.
         */
        private const val MODULE = "attachment"
        private const val MODULE_COVER = "cover"

        /**
         * Compared with BuildConfig.CLIENT to decide whether teachers see the tags row.
         */
        const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"

    }
}
