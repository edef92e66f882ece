/*
 * Runs the form that adds a video or a material attachment to a course: the navigation type
 * argument picks the mode, pickers and multi-selection screens fill shared fields through
 * onActivityResult, and the submit button runs annotation validation before onValidationSucceeded
 * and continueValidation choose a path. Link-only videos go straight to
 * viewModel.uploadAttachment. File uploads instead ask the view model to initiate chunked uploads
 * in a fixed chain: sub covers, then the main cover, then sub files, then the main file. Each
 * step's success handler starts the next one and records keys and payloads in fields, and the main
 * file's success hands everything to FileUploadService.
 */
package com.dratelin.attachment.add

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.attachment.BuildConfig
import com.dratelin.attachment.R
import com.dratelin.attachment.service.FileUploadService
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.network.NetworkConnectionLiveData
import com.dratelin.core.utils.android.FIlesUtil
import com.dratelin.core.utils.android.getDate
import com.dratelin.core.utils.android.getHour
import com.dratelin.core.utils.android.getMinute
import com.dratelin.core.utils.android.getSecond
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.attachment.chuncks.AttachmentPayload
import com.dratelin.data.models.attachment.chuncks.ChunksInitiateWrapper
import com.dratelin.data.models.attachment.chuncks.SubFilesPayload
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.selection.multiselection.MultiSelectionActivity
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.extension.saveBitmapFromVideo
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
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

    // Shown in place of linearLayoutParent while the course data requested by getAttachmentData is
    // loading; handleDataLoadingResource swaps the two.
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var linearLayoutParent: LinearLayout? = null
    private var imageViewAttachCoverImage: ImageView? = null
    // Declared as a Button despite its prefix. In video mode it opens a picker for up to
    // MAX_SELECTION extra videos; in material mode each tap instead reveals the next of the four
    // sub-material rows.
    private var imageViewAttachFiles: Button? = null
    private var imageViewAttachFile: ImageView? = null
    private var buttonAddVimeoFiles: Button? = null
    private var buttonAddYoutubeFiles: Button? = null
    private var buttonAddOneDriveFiles: Button? = null
    private var buttonAddGoogleDriveFiles: Button? = null
    // Row holding the main Vimeo link field. The numbered Vimeo layouts below are the sub-link
    // rows that buttonAddVimeoFiles reveals one per tap and that resetVimeoLinks hides again. The
    // YouTube, OneDrive and Google Drive rows follow the same pattern.
    private var layoutVimeo: TextInputLayout? = null
    private var layoutYoutube: TextInputLayout? = null
    private var layoutOneDrive: TextInputLayout? = null
    private var layoutGoogleDrive: TextInputLayout? = null
    private var layoutVimeoOne: TextInputLayout? = null
    private var layoutYoutubeOne: TextInputLayout? = null
    private var layoutOneDriveOne: TextInputLayout? = null
    private var layoutGoogleDriveOne: TextInputLayout? = null
    private var layoutVimeoTwo: TextInputLayout? = null
    private var layoutYoutubeTwo: TextInputLayout? = null
    private var layoutOneDriveTwo: TextInputLayout? = null
    private var layoutGoogleDriveTwo: TextInputLayout? = null
    private var layoutVimeoThree: TextInputLayout? = null
    private var layoutYoutubeThree: TextInputLayout? = null
    private var layoutOneDriveThree: TextInputLayout? = null
    private var layoutGoogleDriveThree: TextInputLayout? = null
    private var layoutVimeoFour: TextInputLayout? = null
    private var layoutYoutubeFour: TextInputLayout? = null
    private var layoutOneDriveFour: TextInputLayout? = null
    private var layoutGoogleDriveFour: TextInputLayout? = null
    private var layoutStudent: TextInputLayout? = null
    private var layoutPreparations: TextInputLayout? = null
    private var layoutLectures: TextInputLayout? = null
    private var layoutTags: LinearLayout? = null
    private var autoCompleteTextViewSharingLevel: AutoCompleteTextView? = null
    private var autoCompleteTextViewPreparations: AutoCompleteTextView? = null
    // The main link field of each source feeds that source's URL key. The numbered fields feed the
    // sub_urls[0] to sub_urls[3] keys through multiYoutubeUrls and its three sibling helpers.
    private var editTextYoutubeLink: EditText? = null
    private var editTextOneDriveLink: EditText? = null
    private var editTextGoogleDriveLink: EditText? = null
    private var editTextVimeoLink: EditText? = null
    private var editTextYoutubeLinkOne: EditText? = null
    private var editTextOneDriveLinkOne: EditText? = null
    private var editTextGoogleDriveLinkOne: EditText? = null
    private var editTextVimeoLinkOne: EditText? = null
    private var editTextYoutubeLinkTwo: EditText? = null
    private var editTextOneDriveLinkTwo: EditText? = null
    private var editTextGoogleDriveLinkTwo: EditText? = null
    private var editTextVimeoLinkTwo: EditText? = null
    private var editTextYoutubeLinkThree: EditText? = null
    private var editTextOneDriveLinkThree: EditText? = null
    private var editTextGoogleDriveLinkThree: EditText? = null
    private var editTextVimeoLinkThree: EditText? = null
    private var editTextYoutubeLinkFour: EditText? = null
    private var editTextOneDriveLinkFour: EditText? = null
    private var editTextGoogleDriveLinkFour: EditText? = null
    private var editTextVimeoLinkFour: EditText? = null
    // Holds one Chip per tag; at submit, each chip's text becomes one entry of the comma-joined
    // tags value.
    private var chipGroupTags: ChipGroup? = null
    private var textViewAttachedFileName: TextView? = null
    private var textViewAttachedImageName: TextView? = null
    private var textViewAttachedFileNames: TextView? = null
    private var editTextLectures: EditText? = null
    private var editTextStudents: EditText? = null
    private var editTextShareToLibrary: EditText? = null
    private var editTextAddTag: EditText? = null
    private var buttonAddTag: Button? = null
    // Chooses where the video comes from, either a link source or a local file;
    // initVideosUrlListener hides it in material mode.
    private var radioGroupVideoUrls: RadioGroup? = null
    private var radioButtonYoutube: RadioButton? = null
    private var radioButtonVimeo: RadioButton? = null
    // Whether this is checked decides, in continueValidation and both payload builders, that the
    // video is a local file. Such a file must be chunk-uploaded and described with
    // files[main_attachment] keys.
    private var radioButtonFile: RadioButton? = null
    // Views of sub-material row one: the file picker icon, the cover picker icon, and the text
    // views that show the picked names. Rows two to four repeat the set, and a row's picks land in
    // its own fileN and imageN.
    private var imageViewAttachMaterialFileOne: ImageView? = null
    private var textViewAttachedMaterialFileNameOne: TextView? = null
    private var textViewAttachedMaterialImageNameOne: TextView? = null
    private var imageViewAttachMaterialCoverImageOne: ImageView? = null
    private var imageViewAttachMaterialFileTwo: ImageView? = null
    private var textViewAttachedMaterialFileNameTwo: TextView? = null
    private var textViewAttachedMaterialImageNameTwo: TextView? = null
    private var imageViewAttachMaterialCoverImageTwo: ImageView? = null
    private var imageViewAttachMaterialFileThree: ImageView? = null
    private var textViewAttachedMaterialFileNameThree: TextView? = null
    private var textViewAttachedMaterialImageNameThree: TextView? = null
    private var imageViewAttachMaterialCoverImageThree: ImageView? = null
    private var imageViewAttachMaterialFileFour: ImageView? = null
    private var textViewAttachedMaterialFileNameFour: TextView? = null
    private var textViewAttachedMaterialImageNameFour: TextView? = null
    private var imageViewAttachMaterialCoverImageFour: ImageView? = null
    // Main cover image row; initAttachmentListener shows it only in material mode.
    private var layoutAttachImage: LinearLayout? = null
    private var layoutMaterialOne: LinearLayout? = null
    private var layoutMaterialTwo: LinearLayout? = null
    private var layoutMaterialThree: LinearLayout? = null
    private var layoutMaterialFour: LinearLayout? = null
    private var checkBoxShareOnTimeline: CheckBox? = null
    private var buttonUpload: Button? = null
    private var sharingCustomLibrary: TextInputLayout? = null
    private var progressBarUpload: ProgressBar? = null
    // Row for the watched-duration threshold. It becomes visible once a main video is picked,
    // which is also when mainSelectedFileDuration is first set, and tapping it opens the duration
    // picker.
    private var videoReadProgressConstraintLayout: ConstraintLayout? = null
    // Holds the chosen watched duration as whole minutes and seconds, written by
    // DefaultRequestKeyListener. It is read back as the preselected value when the picker reopens,
    // and getAllAttachmentData turns it into consider_watched.
    var videoReadProgressValueTextView: TextView? = null
    // Duration of the picked main video in milliseconds, as reported by MediaMetadataRetriever, or
    // 0 when the metadata has none.
    private var mainVideoFileLength: Long = 0

    // Highest sub-file index queued by fileUpload. handleSubmitSubFilesSuccessResource treats the
    // sub-file step as finished when the payload map holds counter + 1 entries. With three sub
    // files the loop leaves it at 2, so the third response triggers the main file.
    private var subFilesCounter = 0

    // Position at which uploadMultipleCover inserts the current cover's path and content type into
    // subCoversPaths and subCoversContentType.
    private var subCoversFilesCounter = 0

    private var subMaterialCounter = 0

    // Number of taps on the add-more button in material mode. Values 1 to 4 reveal the matching
    // row, and anything higher only shows a toast; nothing in this class ever decreases it.
    private var noOfSubMaterials = 0
    // Count of sub-link rows shown for each source. Each add button increments its counter before
    // checking it, and only the reset functions set it back to 0.
    private var noOfYoutubeLinks = 0
    private var noOfVimeoLinks = 0
    private var noOfOneDriveLinks = 0
    private var noOfGoogleDriveLinks = 0

    // First of the picked video sub files, refreshed with each multi pick.
    private var subFiles: MediaFile? = null
    // Navigation arguments, resolved lazily on the first read of args. The type argument selects
    // the mode in onViewCreated, and course supplies the course id and co-teacher flag sent with
    // the upload.
    private val argsDelegate: Lazy<AddAttachmentFragmentArgs> = navArgs()
    // Thumbnail saved from the main video by generateVideoThumbnail. When the main file is a
    // video, its path replaces the cover image in the payload.
    private var thumbFile: File? = null

    // Both download checkboxes write the same allowDownload field, so whichever was toggled last
    // decides the value. The radio listeners in initOtherVideosListener can also overwrite it.
    private var checkBoxAllowDownload: CheckBox? = null
    private var checkBoxAllowDownloadVideos: CheckBox? = null
    private val args: AddAttachmentFragmentArgs get() = argsDelegate.value
    // The four @NotEmpty fields are the only annotated rules in this class. If the title,
    // description, publish date or publish time is empty, submission stops before
    // onValidationSucceeded.
    @NotEmpty(message = "validation_fragment_add_attachment_title")
    private var editTextTitle: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_description")
    private var editTextDescription: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_date")
    private var editTextDate: EditText? = null

    @NotEmpty(message = "validation_fragment_add_attachment_time")
    private var editTextTime: EditText? = null

    // Id of the chosen preparation, taken from viewModel.getPreparationsIds() at the picked
    // dropdown position. It is sent as preparation_id[0] only when it is neither null nor empty.
    private var preparation: String? = null

    private var layoutAttachFile: LinearLayout? = null

    // Snapshot of the current moment, taken once when the fragment is created. It seeds the year,
    // month, day, hour and minute fields below, so the pickers first open at that moment.
    private val currentDayCalendar = Calendar.getInstance(Locale.ENGLISH)

    private var year = currentDayCalendar[Calendar.YEAR]

    // Zero-based as in Calendar, so January is 0; onDateSet adds 1 before putting it into the date
    // text.
    private var month = currentDayCalendar[Calendar.MONTH]

    private var dayOfMonth = currentDayCalendar[Calendar.DAY_OF_MONTH]

    // A 24-hour value: the time picker reports hourOfDay from 0 to 23 even though it is shown with
    // a 12-hour clock.
    private var hourOfDay = currentDayCalendar[Calendar.HOUR_OF_DAY]

    private var minute = currentDayCalendar[Calendar.MINUTE]

    // Upload source values from the loaded course attachment data; only the first element is sent,
    // as upload_from.
    private var uploadFrom: List<Int>? = null
    // Ids of the selected students, lectures and libraries. They are recomputed from the view
    // model's selections each time they are needed, and only entries marked selected that carry a
    // non-null id count.
    private var studentsIds: List<String>? = null
    private var librariesIds: List<String>? = null
    private var lecturesIds: List<String>? = null
    // Raw text of the date and time fields, captured when a payload is built.
    private var date: String? = null
    private var time: String? = null
    // Sharing level labels from a string array resource. The picked position itself, not the
    // label, is sent as sharing_status, and position 0 hides the library picker.
    private var sharingLevel: Array<String>? = null
    private var selectedSharingLevelPosition = 0
    // Main video length as "HH:mm:ss", set by getVideoDuration. It is lateinit and
    // setupVideoWatchedDuration reads it on tap, but the row that receives that tap only becomes
    // visible after a video pick has set it.
    private lateinit var mainSelectedFileDuration: String
    // Mode of the form, "Video" or "Material" as mapped in onViewCreated. For any other type
    // argument it stays null, and no mode-specific branch runs.
    private var type: String? = null
    // Main attachment. Video picks and document picks both write here, and its chunked upload runs
    // after any covers and sub files.
    private var file: MediaFile? = null
    // Picks of sub-material rows one to four; putSubPick also copies each pick into
    // subCoversFilesData.
    private var file1: MediaFile? = null
    private var file2: MediaFile? = null
    private var file3: MediaFile? = null
    private var file4: MediaFile? = null
    // Main cover image. image1 to image4 are the per-row sub-material covers, mirrored into
    // subCoversImagesData.
    private var image: MediaFile? = null
    private var image1: MediaFile? = null
    private var image2: MediaFile? = null
    private var image3: MediaFile? = null
    private var image4: MediaFile? = null
    // Video sub files from the multi-file picker, replaced as a whole by each pick; a file's
    // position in the list is its sub_attachment index.
    private var subFilesData = ArrayList<MediaFile>()
    // Sub-material covers and files, in the order each row was first filled rather than in row
    // order. Filling row two before row one puts row two's pick at index 0, and that index is the
    // sub_attachment index used in the payload.
    private var subCoversImagesData = ArrayList<MediaFile>()
    private var subCoversFilesData = ArrayList<MediaFile>()
    // Initiation results of sub files and sub covers, keyed by list index. These are
    // insertion-ordered maps, so their values reach FileUploadService in the order the responses
    // arrived, while the keys keep the index.
    private var subFilesPaylodData: MutableMap<Int, SubFilesPayload> = mutableMapOf()
    private var subCoversPaylodData: MutableMap<Int, SubFilesPayload> = mutableMapOf()

    // Paths and content types of sub files. fileUpload writes them at each file's index before its
    // initiation request, and handleSubmitSubFilesSuccessResource reads them back at that index.
    private var subFilesPaths: ArrayList<String> = ArrayList()
    private var subFilesContentType: ArrayList<String> = ArrayList()

    // The same index-aligned pair for sub covers, filled by uploadMultipleCover and read in
    // handleSubmitSubSuccessCoverResource.
    private var subCoversPaths: ArrayList<String> = ArrayList()
    private var subCoversContentType: ArrayList<String> = ArrayList()

    // Flags sent as the strings "1" or "0". initSharingContentListener sets both to "0" before any
    // checkbox listener can change them.
    private var shareOnTimeline: String? = null
    private var allowDownload: String? = null
    private var selectedPreparationsPosition = 0

    // Layout resource this fragment hands to its base class.
    override val layoutId = R.layout.fragment_add_attachment
    // Path and MIME type of the file last prepared for initiation. uploadMultipleFiles and
    // uploadSingleFile both overwrite them. The main file is prepared last, so by the time
    // handleSubmitSuccessResource passes them to the service they describe the main file.
    private var filePathAndroid = ""
    private var contentTypeAndroid = ""
    // Name of the file last prepared for initiation. It ends as the main file's name and is sent
    // as files[main_attachment][original_filename].
    private var fileName: String? = ""

    // Path, MIME type and name of the cover last prepared. singleCoverUpload runs after the sub
    // covers, so these end up describing the main cover.
    private var coverPathAndroid = ""
    private var contentTypeCoverAndroid = ""
    private var coverName = ""
    // Initiation response for the main cover, passed to the service as coverData; it stays null
    // when no cover step ran.
    private var coverSuccessResponse: ChunksInitiateWrapper? = null

    // Upload keys returned by the initiation of the main file and of the main cover.
    // handleSubmitSuccessResource sets the file key before building the payload, so the key is
    // included.
    private var origianlFileKey: String? = null
    private var origianlCoverKey: String? = null

    private var listOfLinks: MutableList<String> = mutableListOf()
    private var listOfCoverLinks: MutableList<String> = mutableListOf()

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

    // The order matters. type must be set before the init calls that branch on it, and findViews
    // must run before all of them, because every later step reaches the views only through the
    // fields it fills.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps the navigation argument "videos" or "materials" to the mode string the rest of the
        // class compares against.
        if (args.type.equals("videos")) {
            type = "Video"
        } else if (args.type.equals("materials")) {
            type = "Material"
        }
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

    // Hides the tags row for teachers when the build's CLIENT field equals the flavor constant in
    // the companion. It runs only from onViewCreated, where view is set, so the !! holds there.
    private fun handleTagsVisibility() {
        if (prefs.userRole == UserRole.TEACHER
            && BuildConfig.CLIENT == FLAVOR_CLIENT_ETALEEM_PAKISTAN
        ) {
            view!!.findViewById<LinearLayout>(R.id.llTags).visibility = View.GONE
        }
    }

    // Keeps the upload button enabled only while connected, and each disconnection also shows a
    // long toast. The observer is bound to the view lifecycle, and its value is assumed never to
    // be null.
    private fun observeOnNetworkConnection() {
        NetworkConnectionLiveData(requireContext()).observe(viewLifecycleOwner, {
            if (!it!!) {

                Toast.makeText(
                    requireContext(), getString(R.string.err_network_internet_message),
                    Toast.LENGTH_LONG
                ).show()
                buttonUpload?.isEnabled = false
            } else {
                buttonUpload?.isEnabled = true
            }
        })
    }

    // Reacts to chunk-upload notifications from the view model. These observers use the fragment
    // itself as lifecycle owner, so they stay registered for the fragment's life rather than its
    // view's.
    private fun initViewModelListener() {
        viewModel.notifyCompleteChucnkUploadLiveData
            .observe(this, {
                // A completed-chunk notification re-enters fileUpload, which starts the file
                // branch of the chain again from the current state.
                if (it!!) {
                    fileUpload()
                }
            })

        viewModel.notifyFaildTwoTimesChucnkUploadLiveData
            .observe(this, {
                // true shows a retry message as a toast; false shows a toast and leaves the
                // screen.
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
        viewModel.notifyFinisheChucnkUploadLiveData
            .observe(this, {
                // A finished notification shows a toast and leaves the screen.
                if (it!!) {

                    Toast.makeText(requireContext(), "DONE", Toast.LENGTH_LONG).show()

                    findNavController().popBackStack()
                }
            })
    }

    // Resolves every view reference once. A missing id leaves its field null, and since most later
    // uses go through ?., the related feature then does nothing.
    private fun findViews() {
        linearLayoutParent = view?.findViewById(R.id.linear_layout_fragment_add_attachment_parent)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_attachment)
        errorView = view?.findViewById(R.id.error_view_fragment_add_attachment)
        buttonUpload = view?.findViewById(R.id.button_fragment_add_attachment_upload)
        progressBarUpload = view?.findViewById(R.id.progress_bar_fragment_add_attachment_upload)
        editTextTitle = view?.findViewById(R.id.edit_text_fragment_add_attachment_title)
        editTextDescription = view?.findViewById(R.id.edit_text_fragment_add_attachment_description)
        editTextDate = view?.findViewById(R.id.edit_text_fragment_add_attachment_publish_date)
        editTextTime = view?.findViewById(R.id.edit_text_fragment_add_attachment_publish_time)
        editTextLectures = view?.findViewById(R.id.edit_text_fragment_add_attachment_lecture)
        editTextStudents = view?.findViewById(R.id.edit_text_fragment_add_attachment_student)
        editTextAddTag = view?.findViewById(R.id.edit_text_fragment_add_attachment_add_tag)
        editTextYoutubeLink = view?.findViewById(R.id.edit_text_fragment_add_attachment_youtube_link)
        editTextYoutubeLinkOne = view?.findViewById(R.id.edit_text_fragment_add_attachment_youtube_link_1)
        editTextYoutubeLinkTwo = view?.findViewById(R.id.edit_text_fragment_add_attachment_youtube_link_2)
        editTextYoutubeLinkThree = view?.findViewById(R.id.edit_text_fragment_add_attachment_youtube_link_3)
        editTextYoutubeLinkFour = view?.findViewById(R.id.edit_text_fragment_add_attachment_youtube_link_4)
        editTextVimeoLink = view?.findViewById(R.id.edit_text_fragment_add_attachment_vimeo_link)
        editTextVimeoLinkOne = view?.findViewById(R.id.edit_text_fragment_add_attachment_vimeo_link_1)
        editTextVimeoLinkTwo = view?.findViewById(R.id.edit_text_fragment_add_attachment_vimeo_link_2)
        editTextVimeoLinkThree = view?.findViewById(R.id.edit_text_fragment_add_attachment_vimeo_link_3)
        editTextVimeoLinkFour = view?.findViewById(R.id.edit_text_fragment_add_attachment_vimeo_link_4)
        editTextOneDriveLink = view?.findViewById(R.id.edit_text_fragment_add_attachment_one_drive_link)
        editTextOneDriveLinkOne = view?.findViewById(R.id.edit_text_fragment_add_attachment_one_drive_link_1)
        editTextOneDriveLinkTwo = view?.findViewById(R.id.edit_text_fragment_add_attachment_one_drive_link_2)
        editTextOneDriveLinkThree = view?.findViewById(R.id.edit_text_fragment_add_attachment_one_drive_link_3)
        editTextOneDriveLinkFour = view?.findViewById(R.id.edit_text_fragment_add_attachment_one_drive_link_4)
        editTextGoogleDriveLink = view?.findViewById(R.id.edit_text_fragment_add_attachment_google_drive_link)
        editTextGoogleDriveLinkOne = view?.findViewById(R.id.edit_text_fragment_add_attachment_google_drive_link_1)
        editTextGoogleDriveLinkTwo = view?.findViewById(R.id.edit_text_fragment_add_attachment_google_drive_link_2)
        editTextGoogleDriveLinkThree = view?.findViewById(R.id.edit_text_fragment_add_attachment_google_drive_link_3)
        editTextGoogleDriveLinkFour = view?.findViewById(R.id.edit_text_fragment_add_attachment_google_drive_link_4)
        editTextShareToLibrary = view?.findViewById(R.id.edit_text_fragment_add_attachment_sharing_to_custom_library)
        textViewAttachedImageName = view?.findViewById(R.id.text_view_fragment_add_attachment_image_name)
        textViewAttachedFileName = view?.findViewById(R.id.text_view_fragment_add_attachment_file_name)
        textViewAttachedFileNames = view?.findViewById(R.id.text_view_fragment_add_attachment_file_names)
        autoCompleteTextViewSharingLevel = view?.findViewById(R.id.auto_complete_text_view_fragment_add_attachment_sharing_level)
        autoCompleteTextViewPreparations = view?.findViewById(R.id.auto_complete_text_view_fragment_add_attachment_preparations)
        checkBoxAllowDownload = view?.findViewById(R.id.checkbox_fragment_add_attachment_allow_download)
        checkBoxAllowDownloadVideos = view?.findViewById(R.id.checkbox_fragment_add_attachment_allow_download_videos)
        checkBoxShareOnTimeline = view?.findViewById(R.id.checkbox_fragment_add_attachment_share_on_timeline)
        radioButtonYoutube = view?.findViewById(R.id.checkbox_fragment_add_attachment_youtube)
        radioButtonVimeo = view?.findViewById(R.id.checkbox_fragment_add_attachment_viemo)
        radioButtonFile = view?.findViewById(R.id.checkbox_fragment_add_attachment_local_file)
        chipGroupTags = view?.findViewById(R.id.chip_group_fragment_add_attachment_tags)
        imageViewAttachCoverImage = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_cover_image)
        imageViewAttachFile = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_file)
        imageViewAttachFiles = view?.findViewById(R.id.button_fragment_add_more_videos)
        buttonAddTag = view?.findViewById(R.id.button_fragment_add_attachment_add_tag)
        layoutPreparations = view?.findViewById(R.id.layout_fragment_add_attachment_preparations)
        layoutLectures = view?.findViewById(R.id.layout_fragment_add_attachment_lecture)
        layoutStudent = view?.findViewById(R.id.layout_fragment_add_attachment_student)
        layoutAttachFile = view?.findViewById(R.id.layout_fragment_add_attachment_attach_file)
        layoutTags = view?.findViewById(R.id.llTags)
        layoutAttachImage = view?.findViewById(R.id.layout_fragment_add_attachment_attach_image)
        radioGroupVideoUrls = view?.findViewById(R.id.radio_group_fragment_add_attachment_video_urls)
        layoutYoutube = view?.findViewById(R.id.layout_fragment_add_attachment_youtube_link)
        layoutYoutubeOne = view?.findViewById(R.id.layout_fragment_add_attachment_youtube_link_1)
        layoutYoutubeTwo = view?.findViewById(R.id.layout_fragment_add_attachment_youtube_link_2)
        layoutYoutubeThree = view?.findViewById(R.id.layout_fragment_add_attachment_youtube_link_3)
        layoutYoutubeFour = view?.findViewById(R.id.layout_fragment_add_attachment_youtube_link_4)
        buttonAddYoutubeFiles = view?.findViewById(R.id.button_fragment_add_youtube_links)
        layoutVimeo = view?.findViewById(R.id.layout_fragment_add_attachment_vimeo_link)
        layoutVimeoOne = view?.findViewById(R.id.layout_fragment_add_attachment_vimeo_link_1)
        layoutVimeoTwo = view?.findViewById(R.id.layout_fragment_add_attachment_vimeo_link_2)
        layoutVimeoThree = view?.findViewById(R.id.layout_fragment_add_attachment_vimeo_link_3)
        layoutVimeoFour = view?.findViewById(R.id.layout_fragment_add_attachment_vimeo_link_4)
        buttonAddVimeoFiles = view?.findViewById(R.id.button_fragment_add_vimeo_links)
        layoutOneDrive = view?.findViewById(R.id.layout_fragment_add_attachment_one_drive_link)
        layoutOneDriveOne = view?.findViewById(R.id.layout_fragment_add_attachment_one_drive_link_1)
        layoutOneDriveTwo = view?.findViewById(R.id.layout_fragment_add_attachment_one_drive_link_2)
        layoutOneDriveThree = view?.findViewById(R.id.layout_fragment_add_attachment_one_drive_link_3)
        layoutOneDriveFour = view?.findViewById(R.id.layout_fragment_add_attachment_one_drive_link_4)
        buttonAddOneDriveFiles = view?.findViewById(R.id.button_fragment_add_one_drive_links)
        layoutGoogleDrive = view?.findViewById(R.id.layout_fragment_add_attachment_google_drive_link)
        layoutGoogleDriveOne = view?.findViewById(R.id.layout_fragment_add_attachment_google_drive_link_1)
        layoutGoogleDriveTwo = view?.findViewById(R.id.layout_fragment_add_attachment_google_drive_link_2)
        layoutGoogleDriveThree = view?.findViewById(R.id.layout_fragment_add_attachment_google_drive_link_3)
        layoutGoogleDriveFour = view?.findViewById(R.id.layout_fragment_add_attachment_google_drive_link_4)
        buttonAddGoogleDriveFiles = view?.findViewById(R.id.button_fragment_add_google_drive_links)
        sharingCustomLibrary = view?.findViewById(R.id.text_input_layout_fragment_add_attachment_sharing_to_custom_library)
        layoutMaterialOne = view?.findViewById(R.id.layout_fragment_add_attachment_attach_image_1)
        layoutMaterialTwo = view?.findViewById(R.id.layout_fragment_add_attachment_attach_image_2)
        layoutMaterialThree = view?.findViewById(R.id.layout_fragment_add_attachment_attach_image_3)
        layoutMaterialFour = view?.findViewById(R.id.layout_fragment_add_attachment_attach_image_4)
        imageViewAttachMaterialCoverImageOne = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_cover_image_1)
        imageViewAttachMaterialFileOne = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_fmaterial_1)
        textViewAttachedMaterialImageNameOne = view?.findViewById(R.id.text_view_fragment_add_attachment_image_name_1)
        textViewAttachedMaterialFileNameOne = view?.findViewById(R.id.text_view_fragment_add_attachment_fmaterial_name_1)
        imageViewAttachMaterialCoverImageTwo = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_cover_image_2)
        imageViewAttachMaterialFileTwo = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_fmaterial_2)
        textViewAttachedMaterialImageNameTwo = view?.findViewById(R.id.text_view_fragment_add_attachment_image_name_2)
        textViewAttachedMaterialFileNameTwo = view?.findViewById(R.id.text_view_fragment_add_attachment_fmaterial_name_2)
        imageViewAttachMaterialCoverImageThree = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_cover_image_3)
        imageViewAttachMaterialFileThree = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_fmaterial_3)
        textViewAttachedMaterialImageNameThree = view?.findViewById(R.id.text_view_fragment_add_attachment_image_name_3)
        textViewAttachedMaterialFileNameThree = view?.findViewById(R.id.text_view_fragment_add_attachment_fmaterial_name_3)
        imageViewAttachMaterialCoverImageFour = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_cover_image_4)
        imageViewAttachMaterialFileFour = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_fmaterial_4)
        textViewAttachedMaterialImageNameFour = view?.findViewById(R.id.text_view_fragment_add_attachment_image_name_4)
        textViewAttachedMaterialFileNameFour = view?.findViewById(R.id.text_view_fragment_add_attachment_fmaterial_name_4)

        videoReadProgressConstraintLayout = view?.findViewById(R.id.text_input_fragment_add_attachment_video_read_progress)
        videoReadProgressValueTextView = view?.findViewById(R.id.fragment_add_attachment_textView_video_read_progress_value)
    }

    // Shows or hides the attachment views by type and wires the click listeners of the attachment pickers.
    private fun initAttachmentListener() {
        // Video mode hides the main cover row and the video download checkbox. Material mode shows
        // both attachment rows and checks that checkbox; initSharingContentListener has already
        // attached its listener, so a change from unchecked sets allowDownload to "1".
        if (type == "Video") {
            layoutAttachImage?.isVisible = false
            checkBoxAllowDownloadVideos?.isVisible = false
        } else if (type == "Material") {
            layoutAttachImage?.isVisible = true
            layoutAttachFile?.isVisible = true
            checkBoxAllowDownloadVideos?.isVisible = true
            checkBoxAllowDownloadVideos?.isChecked = true
        }
        // Single-image picker for the main cover; the choice returns under
        // ATTACH_IMAGE_REQUEST_CODE and is stored in image.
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
            startActivityForResult(intentImageVideoPicker, ATTACH_IMAGE_REQUEST_CODE)
        }

        // The main file picker depends on the mode. Video mode filters by video suffixes and
        // returns under ATTACH_FILE_VIDEO_REQUEST_CODE; material mode filters by document suffixes
        // and returns under ATTACH_FILE_DOCUMENT_REQUEST_CODE. Both results land in file.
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
                startActivityForResult(intentImageVideoPicker, ATTACH_FILE_VIDEO_REQUEST_CODE)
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
                startActivityForResult(intentGalleryPicker, ATTACH_FILE_DOCUMENT_REQUEST_CODE)
            }
        }

        // Video mode opens a multi-select picker limited to MAX_SELECTION items. It preselects
        // subFilesData so the user edits the earlier choice, and the result replaces subFilesData.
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
                        .setMaxSelection(MAX_SELECTION)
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
                startActivityForResult(intentImageVideoPicker, ATTACH_FILES_REQUEST_CODE)
            } else if (type == "Material") {
                // Each tap reveals the next sub material row, up to four.
                noOfSubMaterials++
                when (noOfSubMaterials) {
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
                        // The counter has already passed 4 here, so this tap and every later tap
                        // only show the toast.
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

        // Row one's cover picker; the result comes back under ATTACH_IMAGE_1_REQUEST_CODE and is
        // stored in image1.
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
            startActivityForResult(intentImageVideoPicker, ATTACH_IMAGE_1_REQUEST_CODE)
        }

        // Row one's document picker, filtered to the same document suffixes as the main material
        // file; the result returns under ATTACH_FILE_1_REQUEST_CODE into file1.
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
                    .setMaxSelection(MAX_SELECTION)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreHiddenFile(false)
                    .setIgnoreNoMedia(false)
                    .setSelectedMediaFile(materialFileOne)
                    .setSingleChoiceMode(true)
                    .build()
            )
            startActivityForResult(intentGalleryPicker, ATTACH_FILE_1_REQUEST_CODE)
        }

        // Rows two to four repeat row one's pickers. Each has its own request code, so
        // onActivityResult can put the pick into the right imageN or fileN.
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
            startActivityForResult(intentImageVideoPicker, ATTACH_IMAGE_2_REQUEST_CODE)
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
                    .setMaxSelection(MAX_SELECTION)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreHiddenFile(false)
                    .setIgnoreNoMedia(false)
                    .setSelectedMediaFile(materialFileTwo)
                    .setSingleChoiceMode(true)
                    .build()
            )
            startActivityForResult(intentGalleryPicker, ATTACH_FILE_2_REQUEST_CODE)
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
            startActivityForResult(intentImageVideoPicker, ATTACH_IMAGE_3_REQUEST_CODE)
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
                    .setMaxSelection(MAX_SELECTION)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreHiddenFile(false)
                    .setIgnoreNoMedia(false)
                    .setSelectedMediaFile(materialFileThree)
                    .setSingleChoiceMode(true)
                    .build()
            )
            startActivityForResult(intentGalleryPicker, ATTACH_FILE_3_REQUEST_CODE)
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
            startActivityForResult(intentImageVideoPicker, ATTACH_IMAGE_4_REQUEST_CODE)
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
                    .setMaxSelection(MAX_SELECTION)
                    .setMaxFileSize(400000)
                    .enableImageCapture(false)
                    .setIgnoreHiddenFile(false)
                    .setIgnoreNoMedia(false)
                    .setSelectedMediaFile(materialFileFour)
                    .setSingleChoiceMode(true)
                    .build()
            )
            startActivityForResult(intentGalleryPicker, ATTACH_FILE_4_REQUEST_CODE)
        }
    }

    // Opens the date and time pickers when their fields are tapped.
    private fun initDateListener() {
        // Opens on the stored date, and this fragment receives the choice in onDateSet.
        editTextDate?.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                year,
                month,
                dayOfMonth
            ).show()
            hideKeyboard(this)
        }

        // Opens with the last chosen hour and minute on a 12-hour clock face, set by the final
        // false; onTimeSet still receives a 24-hour hourOfDay.
        editTextTime?.setOnClickListener {
            TimePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                hourOfDay,
                minute,
                false
            ).show()
            hideKeyboard(this)
        }
    }

    // Stores the picked date so the dialog reopens on it, then writes it using the zero-based
    // month plus 1: picking the 5th of the third month gives month 2 and shows 3. The field's
    // grandparent is cast to TextInputLayout to clear its validation error, so the field must stay
    // nested two levels inside one, or the cast throws.
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        editTextDate?.setText(getString(R.string.text_fragment_add_attachment_date_format, year, month + 1, dayOfMonth))
        removeError(editTextDate?.parent?.parent as TextInputLayout)
    }

    // Formats the hour and minute through the string resource, then parses and reprints the result
    // with HH:mm, so hour 9 and minute 5 are stored as "09:05". getAllAttachmentData later
    // reparses this text the same way.
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        this.hourOfDay = hourOfDay
        this.minute = minute
        val time = getString(R.string.text_fragment_add_attachment_time_format, hourOfDay, minute).toDate("HH:mm")?.toString("HH:mm")
        editTextTime?.setText(time)
        removeError(editTextTime?.parent?.parent as TextInputLayout)
    }

    // Retry repeats the course data request, which registers a fresh observer each time.
    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener { getAttachmentData() }
    }

    // Both download checkboxes share allowDownload. The default "0" set here holds until one of
    // them, or a source radio button, changes it.
    private fun initSharingContentListener() {
        allowDownload = "0"
        checkBoxAllowDownload?.setOnCheckedChangeListener { _, isChecked -> allowDownload = if (isChecked) "1" else "0" }
        checkBoxAllowDownloadVideos?.setOnCheckedChangeListener { _, isChecked -> allowDownload = if (isChecked) "1" else "0" }

        shareOnTimeline = "0"
        // Checking this box stores "1" and unchecking it stores "0".
        checkBoxShareOnTimeline?.setOnCheckedChangeListener { _, isChecked -> shareOnTimeline = if (isChecked) "1" else "0" }
    }

    // Handles the source radio group and the add-link buttons. Choosing a link source shows its
    // main row and add button, hides the local file row, and calls the reset functions of the
    // other sources, so only one source's links can be filled at submit.
    private fun initVideosUrlListener() {

        if (type == "Material") {
            radioGroupVideoUrls?.visibility = View.GONE
        }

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

                // Choosing a local file shows the file row and the download checkbox, then clears
                // and hides every link source, so no link survives into the payload.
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
            hideKeyboard()
        }


        // The counter rises before the check, so the fifth tap shows a toast and leaves the
        // counter at 5; later taps keep raising it until resetYoutubeLinks sets it back to 0. Taps
        // one to four reveal rows one to four. The other three add buttons behave the same way.
        buttonAddYoutubeFiles?.setOnClickListener {
            noOfYoutubeLinks += 1

            if (noOfYoutubeLinks > 4) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.cannot_add_more_files),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            when (noOfYoutubeLinks) {
                1 -> layoutYoutubeOne?.visibility = View.VISIBLE
                2 -> layoutYoutubeTwo?.visibility = View.VISIBLE
                3 -> layoutYoutubeThree?.visibility = View.VISIBLE
                4 -> layoutYoutubeFour?.visibility = View.VISIBLE
            }
        }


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


    // Reset links
    private fun resetYoutubeLinks(){
        // Hides the main and sub rows and the add button, and zeroes the counter so the next add
        // starts at row one. It also clears every field, so multiYoutubeUrls finds nothing left to
        // send. The other three reset functions mirror this for their own source.
        layoutYoutube?.visibility = View.GONE
        layoutYoutubeOne?.visibility = View.GONE
        layoutYoutubeTwo?.visibility = View.GONE
        layoutYoutubeThree?.visibility = View.GONE
        layoutYoutubeFour?.visibility = View.GONE
        buttonAddYoutubeFiles?.visibility = View.GONE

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

    // Fills the sharing level dropdown from the string array. Position 0 hides the custom library
    // picker and any other position shows it; the position itself becomes sharing_status.
    private fun initSharingLevelAdapter() {
        sharingLevel = resources.getStringArray(R.array.fragment_add_attachment_sharing_status_entries)
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            sharingLevel ?: emptyArray()
        )

        autoCompleteTextViewSharingLevel?.setAdapter(adapter)
        autoCompleteTextViewSharingLevel?.setOnItemClickListener { _, _, position, _ ->
            selectedSharingLevelPosition = position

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

    // Runs only after the course data loads successfully, since the preparation titles come from
    // the view model. With no titles the preparations row is hidden. A pick takes the id at the
    // same position, so the id and title lists must stay in the same order.
    private fun initPreparationsAdapter() {
        if(viewModel.getPreparationsTitles().isEmpty()){
            layoutPreparations?.visibility = View.GONE
        }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getPreparationsTitles()
        )

        autoCompleteTextViewPreparations?.setAdapter(adapter)
        autoCompleteTextViewPreparations?.setOnItemClickListener { _, _, position, _ ->
            selectedPreparationsPosition = position
            preparation = viewModel.getPreparationsIds().get(selectedPreparationsPosition)
        }


    }

    // Requests the course attachment data for the current mode; loading, success and error each go
    // to their own handler.
    private fun getAttachmentData() {
        viewModel.getAttachmentData(args.course, type).observe(this, Observer {
            handleDataResource(it)
        })
    }

    private fun handleDataResource(resource: Resource) {
        // The Success and Error casts are unchecked; they rely on this request producing
        // BaseWrapper<AttachmentData>.
        when (resource) {
            is Resource.Loading -> handleDataLoadingResource(resource)
            is Resource.Success<*> -> handleDataSuccessResource(resource as Resource.Success<BaseWrapper<AttachmentData>>)
            is Resource.Error<*> -> handleDataErrorResource(resource as Resource.Error<BaseWrapper<AttachmentData>>)
        }
    }

    private fun handleDataLoadingResource(resource: Resource.Loading) {
        // While loading, the spinner replaces the whole form; when loading ends, the form comes
        // back.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutParent?.visibility = View.VISIBLE
        }
    }

    // Success builds the preparations dropdown and keeps the upload source list for the payload.
    private fun handleDataSuccessResource(resource: Resource.Success<BaseWrapper<AttachmentData>>) {
        initPreparationsAdapter()
        uploadFrom = resource.data?.data?.uploadFrom
    }

    private fun handleDataErrorResource(resource: Resource.Error<BaseWrapper<AttachmentData>>) {
        errorView?.setError(resource)
    }


    // Hides the lecture field when the view model's lecture list is already empty at setup.
    // Tapping the field opens the multi-selection screen with the current choice, and the result
    // returns under LECTURES_REQUEST_CODE.
    private fun initLecturesListener() {
        if(viewModel.lectures?.isEmpty() == true){
            layoutLectures?.visibility = View.GONE
        }
        editTextLectures?.setOnClickListener {
            MultiSelectionActivity.start(
                this,
                viewModel.lectures,
                viewModel.selectedLectures,
                key = LECTURES_REQUEST_CODE
            )
            hideKeyboard()
        }
    }

    // Students can be picked only in material mode; in video mode the field is hidden.
    private fun initStudentsListener() {
        if(type.equals("Video")){
            layoutStudent?.visibility = View.GONE
        }
        editTextStudents?.setOnClickListener {
            MultiSelectionActivity.start(
                this,
                viewModel.students,
                viewModel.selectedStudents,
                key = STUDENTS_REQUEST_CODE
            )
            hideKeyboard()
        }
    }

    // Library choices return under LIBRARIES_REQUEST_CODE and, unlike students and lectures, do
    // not clear any other selection.
    private fun initLibrariesListener() {
        editTextShareToLibrary?.setOnClickListener {
            MultiSelectionActivity.start(this, viewModel.libraries, viewModel.selectedLibraries, LIBRARIES_REQUEST_CODE)
            hideKeyboard()
        }
    }


    // Opens the hour-minute-second picker through a navigation action. The picker is capped at the
    // video's length and preset to the current value.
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
            // The current "m:ss" value is passed back as zero hours, m minutes and ss seconds, so
            // 72:30 becomes getDate(0, 72, 30).
            if (videoReadProgressValueTextView != null && !videoReadProgressValueTextView!!.text.isNullOrEmpty()) {
                selectedTime = getDate(
                    0,
                    videoReadProgressValueTextView?.text?.split(":")?.get(0)?.toInt(),
                    videoReadProgressValueTextView?.text?.split(":")?.get(1)?.toInt()
                )
            }

            // Registered on every tap, and a new listener for the same key replaces the previous
            // one. The picker posts its result under the key that the bundle below passes to it.
            setFragmentResultListener(
                DEFAULT_REQUEST_KEY,
                DefaultRequestKeyListener(this)
            )

            findNavController().navigate(
                com.dratelin.utils.R.id.timeHourMinuteSecondActionDirection,
                Bundle().apply {
                    putString("key", DEFAULT_REQUEST_KEY)
                    putString("title", title)
                    putSerializable("maxTime", maxTime)
                    putSerializable("selectedTime", selectedTime)
                }
            )
        }
    }

    // Routes every picker result by request code. Picking students clears any lecture choice and
    // picking lectures clears any student choice, so only one of the two audiences is kept.
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (MultiSelectionActivity.isDone(requestCode, resultCode, intent, STUDENTS_REQUEST_CODE)) {
            clearLectureChips()
            addStudentsChips(MultiSelectionActivity.getSelectedFilterFromSharedPreferences(requireContext(), viewModel.students))
        } else if (MultiSelectionActivity.isDone(requestCode, resultCode, intent, LECTURES_REQUEST_CODE)) {
            clearStudentChips()
            addLectureChips(MultiSelectionActivity.getSelectedFilterFromSharedPreferences(requireContext(), viewModel.lectures))
        } else if (MultiSelectionActivity.isDone(requestCode, resultCode, intent, LIBRARIES_REQUEST_CODE)) {
            addLibrariesChips(MultiSelectionActivity.getSelectedFilterFromSharedPreferences(requireContext(), viewModel.libraries))
        } else if (requestCode == ATTACH_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            // Only the first picked file is kept, and a cancelled pick or a null intent leaves
            // image unchanged.
            image = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedImageName?.text = image?.name

        } else if (requestCode == ATTACH_FILE_VIDEO_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            // A picked video replaces file, the same field used by ATTACH_FILE_DOCUMENT_REQUEST_CODE. It also
            // reveals the watched-duration row, which relies on the video's length.
            file = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            // getVideoDuration also sets mainSelectedFileDuration here, before the duration row is
            // made visible below.
            val mediaDurationString = getString(R.string.hint_fragment_add_vcr_title) + " = "+file?.name +"\n" + getVideoDuration(file)
            textViewAttachedFileName?.text = mediaDurationString
            videoReadProgressConstraintLayout?.visibility = View.VISIBLE
        } else if (requestCode == ATTACH_FILES_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            // A multi pick replaces the sub-file list wholesale, and the text view shows how many
            // files were picked.
            subFilesData = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            subFiles = subFilesData?.firstOrNull()
            textViewAttachedFileNames?.setText(getString(R.string.you_have_select_x, ""+subFilesData?.size))
        } else if (requestCode == ATTACH_FILE_DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            // A document pick replaces the main file and shows only its name.
            file = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedFileName?.text = file?.name
        } else if (requestCode == ATTACH_IMAGE_1_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            // previousImage lets putSubPick find and replace this row's earlier cover in
            // subCoversImagesData.
            val previousImage = image1
            image1 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialImageNameOne?.text = image1?.name
            // The picked image goes into subCoversImagesData. Picking the same slot again replaces
            // the earlier entry in place.
            image1?.let { putSubPick(subCoversImagesData, previousImage, it) }
        } else if (requestCode == ATTACH_IMAGE_2_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            val previousImage = image2
            image2 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialImageNameTwo?.text = image2?.name
            image2?.let { putSubPick(subCoversImagesData, previousImage, it) }
        } else if (requestCode == ATTACH_IMAGE_3_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            val previousImage = image3
            image3 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialImageNameThree?.text = image3?.name
            image3?.let { putSubPick(subCoversImagesData, previousImage, it) }
        } else if (requestCode == ATTACH_IMAGE_4_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            val previousImage = image4
            image4 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialImageNameFour?.text = image4?.name
            image4?.let { putSubPick(subCoversImagesData, previousImage, it) }
        } else if (requestCode == ATTACH_FILE_1_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            val previousFile = file1
            file1 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialFileNameOne?.text = file1?.name
            // As with the image slots, picking the same slot again replaces the earlier entry of
            // subCoversFilesData in place.
            file1?.let { putSubPick(subCoversFilesData, previousFile, it) }
        } else if (requestCode == ATTACH_FILE_2_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            val previousFile = file2
            file2 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialFileNameTwo?.text = file2?.name
            file2?.let { putSubPick(subCoversFilesData, previousFile, it) }
        } else if (requestCode == ATTACH_FILE_3_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            val previousFile = file3
            file3 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialFileNameThree?.text = file3?.name
            file3?.let { putSubPick(subCoversFilesData, previousFile, it) }
        } else if (requestCode == ATTACH_FILE_4_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            val previousFile = file4
            file4 = intent.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull()
            textViewAttachedMaterialFileNameFour?.text = file4?.name
            file4?.let { putSubPick(subCoversFilesData, previousFile, it) }
        }
    }

    // Handles the picker result by writing the chosen duration into the fragment's progress text
    // view; results under any other key are ignored.
    private class DefaultRequestKeyListener(private val fragment: AddAttachmentFragment) : (String, Bundle) -> Unit {
        override fun invoke(defaultRequestKey: String, bundle: Bundle) {
            if (defaultRequestKey == DEFAULT_REQUEST_KEY) {
                // The cast to Date? lets a missing or null entry leave date null. In that case the
                // text view shows the string "null"; a picked time shows as the form reads it, whole
                // minutes and seconds ("m:ss"), e.g. 01:12:30 as 72:30.
                val date = bundle.getSerializable(TimeHourMinuteSecondBottomSheetFragment.RESULT_BUNDLE_KEY_TIME) as Date?
                fragment.videoReadProgressValueTextView?.text = date?.let { String.format(Locale.US, "%d:%02d", it.getHour() * 60 + it.getMinute(), it.getSecond()) }.toString()
            }
        }
    }


    // Reads the duration metadata and stores it in mainVideoFileLength, and as "HH:mm:ss" in
    // mainSelectedFileDuration, then returns a labelled display string. For example, 3,725,000 ms
    // gives 1 hour, 62 − 60 = 2 minutes and 3,725 − 3,720 = 5 seconds, so "01:02:05". Missing
    // metadata gives "00:00:00".
    private fun getVideoDuration(file: MediaFile?): String {

        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, file?.uri)

        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        mainVideoFileLength = duration?.toLong() ?: 0
        // The retriever is released once the duration is read, before the formatting.
        retriever.release()

        val formattedDuration = java.lang.String.format(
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

        mainSelectedFileDuration = formattedDuration

        return "${getString(R.string.hint_fragment_edit_vcr_duration)} = $formattedDuration"

    }

    // Drops the student selection from the view model and empties the field; this runs when
    // lectures are picked.
    private fun clearStudentChips() {
        viewModel.selectedStudents = null
        editTextStudents?.setText("")
    }

    // Stores the picked students in the view model and shows their titles joined by " | ", with an
    // untitled entry adding an empty segment. The field's TextInputLayout error is then cleared.
    // The lecture and library versions below work the same way.
    private fun addStudentsChips(students: Array<Selectable>?) {
        viewModel.selectedStudents = students
        editTextStudents?.setText(
            students?.joinToString(
                separator = " | ",
                transform = { it.title ?: "" }
            )
        )
        removeError(editTextStudents?.parent?.parent as TextInputLayout)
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
        removeError(editTextLectures?.parent?.parent as TextInputLayout)
    }

    private fun addLibrariesChips(libraries: Array<Selectable>?) {
        viewModel.selectedLibraries = libraries
        editTextShareToLibrary?.setText(
            libraries?.joinToString(
                separator = " | ",
                transform = { it.title ?: "" }
            )
        )
        removeError(editTextShareToLibrary?.parent?.parent as TextInputLayout)
    }

    // Each tap turns the tag field's text into a checkable chip whose close icon removes it, then
    // empties the field.
    private fun initAddTagListener() {
        buttonAddTag?.setOnClickListener {

            val chip = Chip(requireContext()).apply {
                isCloseIconVisible = true
                isCheckable = true
                id = View.generateViewId()
                setOnCloseIconClickListener { chipGroupTags?.removeView(this) }
                text = editTextAddTag?.text
            }
            chipGroupTags?.addView(chip)
            editTextAddTag?.setText("")
        }
    }

    // Only starts validation; the actual submit continues in onValidationSucceeded.
    private fun initSubmitButtonListener() {
        buttonUpload?.setOnClickListener {

            validator.validate()
        }
    }

    // Checks the audience. A material needs at least one selected student or lecture, while a
    // video needs at least one lecture; only entries marked selected that carry an id count. A
    // failed check shows a toast and stops.
    override fun onValidationSucceeded() {
        studentsIds = viewModel
            .selectedStudents
            ?.filter { it.selected }
            ?.mapNotNull { it.id }

        lecturesIds = viewModel
            .selectedLectures
            ?.filter { it.selected }
            ?.mapNotNull { it.id }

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


    // Chooses the upload path. A missing main file stops local-file videos and all materials. A
    // local-file video goes to fileUpload, and any other video (a link) posts directly through
    // uploadAttachment. A material with a main cover or any sub cover starts with coverCaseUpload,
    // and a material without covers goes to fileUpload.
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


    // Starts the file part of the chain. Each sub file has its path and content type recorded at
    // its index and gets its own initiation request. The main file waits until
    // handleSubmitSubFilesSuccessResource has seen every sub response, and with no sub files it is
    // initiated at once. Material mode reads subCoversFilesData; video mode reads subFilesData.
    private fun fileUpload() {
        if (type == "Material") {
            if (!subCoversFilesData.isNullOrEmpty()) {
                for (i in 0 until (subCoversFilesData?.size ?: 0)) {
                    // After the loop this holds the last index, which the sub-file success handler
                    // uses to detect the final response.
                    subFilesCounter = i
                    (subCoversFilesData?.get(i)?.path ?: FIlesUtil.getFilePath(
                        requireContext(),
                        subCoversFilesData?.get(i)?.uri
                    ))?.let {
                        subFilesPaths?.add(subFilesCounter, it)
                    }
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

    // Starts the cover part of the chain for materials. Every sub cover is initiated first, and
    // the main cover follows once all their responses are in; with no sub covers, the main cover
    // goes at once. The main cover's success then calls fileUpload.
    private fun coverCaseUpload() {
        if (!subCoversImagesData.isNullOrEmpty()) {
            for (i in 0 until (subCoversImagesData?.size ?: 0)) {
                uploadMultipleCover(i, subCoversImagesData?.get(i))
            }
        } else {
            singleCoverUpload()
        }


    }


    // Initiates the chunked upload of the main file. A sizeInMB at or above MAX_FILE_SIZE shows a
    // toast and stops, and a null size does nothing. Otherwise both size branches send the same
    // request with the byte map from getListBytesArray, and the response goes to
    // handleSubmitResource.
    private fun uploadSingleFile() {
        // Resolves the content URI to a path when the picker gave none, and falls back to an empty
        // path when that fails too.
        filePathAndroid = file?.path ?: FIlesUtil.getFilePath(requireContext(), file?.uri) ?: ""
        contentTypeAndroid = file?.mimeType ?: ""
        val fileSize = file?.size
        val fileSizInMp = file?.sizeInMB
        if (fileSizInMp != null && fileSizInMp >= MAX_FILE_SIZE) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_exceed_the_limi),
                Toast.LENGTH_LONG
            ).show()

        } else {
            if (fileSizInMp != null) {
                if (fileSizInMp < MIN_FILE_SIZE) {

                    // The chunk map comes from the file's byte length on disk, whichever sizeInMB
                    // branch is taken here: a 5,000,000-byte file gives {0=5000000}.
                    val fileBytesArray: Map<Int, Int> = getListBytesArray(filePathAndroid)

                    fileName = file?.name
                    val singleFile = mutableListOf<String>().add(0, fileSize.toString())
                    val singleChunk = mutableListOf<String>().add(0, "1")

                    viewModel.addChunksInitiate(
                        file?.name,
                        file?.mimeType,
                        type ?: "",
                        MEDIA_TYPE,
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitResource(it)
                    })

                } else {

                    // Larger files get the same request; a 40,000,000-byte file maps to
                    // {0=15000000, 1=15000000, 2=10000000}.
                    val fileBytesArray: Map<Int, Int> = getListBytesArray(filePathAndroid)

                    val filechunkNo = fileSize!! / CHUNK_SIZE

                    fileName = file?.name

                    val files = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "15000000"
                        files.add(number.toInt(), size)
                    }

                    val chunks = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "${number + 1}"
                        chunks.add(number.toInt(), size)
                    }
                    viewModel.addChunksInitiate(
                        file?.name,
                        file?.mimeType,
                        type ?: "",
                        MEDIA_TYPE,
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitResource(it)
                    })
                }
            }
        }
    }

    // Maps each chunk index to its byte count; the last chunk holds the remainder.
    private fun getListBytesArray(filePath: String): Map<Int, Int> {
        val fileBytesArray: MutableMap<Int, Int> = LinkedHashMap()
        // A path that names no file gives length 0, so the map becomes {0=0}.
        val file = File(filePath)
        val size = file.length()
        // Number of full CHUNK_SIZE chunks: 40,000,000 / 15,000,000 = 2 by integer division.
        val fullChunks = (file.length() / CHUNK_SIZE)


        var counter = 0L
        while (counter < fullChunks) {
            fileBytesArray[counter.toInt()] = CHUNK_SIZE.toInt()
            ++counter
        }

        // The remainder goes under the next index, here 40,000,000 − 30,000,000 = 10,000,000 at
        // key 2. It is always below CHUNK_SIZE, so toInt cannot overflow.
        fileBytesArray[counter.toInt()] = (size - (CHUNK_SIZE * fullChunks)).toInt()

        return fileBytesArray
    }

    // Sub-file version of uploadSingleFile, with the same size rules and request, but the response
    // goes to handleSubmitSubFilesResource along with the index. It also overwrites
    // filePathAndroid, contentTypeAndroid and fileName, which is why the main file is prepared
    // after all the sub files.
    private fun uploadMultipleFiles(index: Int, file: MediaFile?) {
        filePathAndroid = file?.path ?: FIlesUtil.getFilePath(requireContext(), file?.uri) ?: ""
        contentTypeAndroid = file?.mimeType ?: ""
        val fileSize = file?.size
        val fileSizInMp = file?.sizeInMB
        if (fileSizInMp != null && fileSizInMp >= MAX_FILE_SIZE) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_exceed_the_limi),
                Toast.LENGTH_LONG
            ).show()

        } else {
            if (fileSizInMp != null) {
                if (fileSizInMp < MIN_FILE_SIZE) {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(filePathAndroid)

                    fileName = file?.name
                    val singleFile = mutableListOf<String>().add(0, fileSize.toString())
                    val singleChunk = mutableListOf<String>().add(0, "1")

                    viewModel.addChunksInitiate(
                        file?.name,
                        file?.mimeType,
                        type ?: "",
                        MEDIA_TYPE,
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitSubFilesResource(index, it)
                    })

                } else {
                    val fileBytesArray: Map<Int, Int> = getListBytesArray(filePathAndroid)
                    val filechunkNo = fileSize!! / CHUNK_SIZE
                    fileName = file?.name

                    val files = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "15000000"
                        files.add(number.toInt(), size)
                    }


                    val chunks = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "${number + 1}"
                        chunks.add(number.toInt(), size)
                    }

                    viewModel.addChunksInitiate(
                        file?.name,
                        file?.mimeType,
                        type ?: "",
                        MEDIA_TYPE,
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitSubFilesResource(index, it)
                    })
                }
            }
        }
    }

    // Initiates the main cover with media type "cover", after copying its path, name and MIME type
    // into the cover fields that are later passed to the service. The size rules match
    // uploadSingleFile, and the response goes to handleSubmitCoverResource.
    private fun singleCoverUpload() {
        coverPathAndroid = image?.path ?: FIlesUtil.getFilePath(requireContext(), image?.uri) ?: ""
        image?.mimeType
        coverName = image?.name ?: ""
        contentTypeCoverAndroid = image?.mimeType ?: ""
        val fileSize = image?.size
        val fileSizInMp = image?.sizeInMB

        if (fileSizInMp != null && fileSizInMp >= MAX_FILE_SIZE) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_exceed_the_limi),
                Toast.LENGTH_LONG
            ).show()
        } else {
            if (fileSizInMp != null) {
                if (fileSizInMp < MIN_FILE_SIZE) {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(coverPathAndroid)

                    val singleFile = mutableListOf<String>().add(0, fileSize.toString())
                    val singleChunk = mutableListOf<String>().add(0, "1")

                    viewModel.addChunksInitiate(
                        image?.name,
                        image?.mimeType,
                        type ?: "",
                        "cover",
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitCoverResource(it)
                    })
                } else {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(coverPathAndroid)
                    val filechunkNo = fileSize!! / CHUNK_SIZE

                    val files = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "15000000"
                        files.add(number.toInt(), size)
                    }

                    val chunks = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "${number + 1}"
                        chunks.add(number.toInt(), size)
                    }

                    viewModel.addChunksInitiate(
                        image?.name,
                        image?.mimeType,
                        type ?: "",
                        "cover",
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitCoverResource(it)
                    })
                }
            }
        }
    }


    // Initiates one sub cover. Its path and content type are first inserted at its index in the
    // cover lists for the success handler. The same size rules and "cover" request as
    // singleCoverUpload then run, and the response is routed with the index to
    // handleSubmitSubCoverResource.
    private fun uploadMultipleCover(index: Int, image: MediaFile?) {
        subCoversFilesCounter = index
        var imagePath = subCoversImagesData?.get(index)?.path
        if (imagePath == null) {
            imagePath = FIlesUtil.getFilePath(requireContext(), subCoversImagesData?.get(index)?.uri)
        }
        if (imagePath != null) subCoversPaths?.add(subCoversFilesCounter, imagePath)
        subCoversContentType?.add(
            subCoversFilesCounter,
            subCoversImagesData?.get(index)?.mimeType ?: ""
        )

        coverPathAndroid = image?.path ?: FIlesUtil.getFilePath(requireContext(), image?.uri) ?: ""
        image?.mimeType
        coverName = image?.name ?: ""
        contentTypeCoverAndroid = image?.mimeType ?: ""
        val fileSize = image?.size
        val fileSizInMp = image?.sizeInMB

        if (fileSizInMp != null && fileSizInMp >= MAX_FILE_SIZE) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_exceed_the_limi),
                Toast.LENGTH_LONG
            ).show()
        } else {
            if (fileSizInMp != null) {
                if (fileSizInMp < MIN_FILE_SIZE) {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(coverPathAndroid)

                    val singleFile = mutableListOf<String>().add(0, fileSize.toString())
                    val singleChunk = mutableListOf<String>().add(0, "1")

                    viewModel.addChunksInitiate(
                        image?.name,
                        image?.mimeType,
                        type ?: "",
                        "cover",
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitSubCoverResource(index, it)
                    })
                } else {

                    val fileBytesArray: Map<Int, Int> = getListBytesArray(coverPathAndroid)
                    val filechunkNo = fileSize!! / CHUNK_SIZE

                    val files = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "15000000"
                        files.add(number.toInt(), size)
                    }

                    val chunks = mutableListOf<String>()
                    for (number in 0L..filechunkNo) {
                        val size: String = "${number + 1}"
                        chunks.add(number.toInt(), size)
                    }


                    viewModel.addChunksInitiate(
                        image?.name,
                        image?.mimeType,
                        type ?: "",
                        "cover",
                        fileBytesArray
                    ).observe(this, Observer {
                        handleSubmitSubCoverResource(index, it)
                    })

                }
            }
        }
    }

    // Builds the attachment payload from the form fields, the selected students,
    // lectures and libraries, the tags, and the sub-file data.
    private fun getAllAttachmentData(): AttachmentPayload {

        // Starts from the main cover image; for a video main file, the generated thumbnail
        // replaces it.
        var coverPart = image?.path ?: FIlesUtil.getFilePath(requireContext(), image?.uri) ?: ""
        var mimeType = image?.mimeType ?: ""

        if (isVideoFile()) {

            generateVideoThumbnail()

            coverPart = thumbFile?.path ?: ""
            // The type sent with the thumbnail is the second dot-separated part of its file name,
            // so a thumbnail named clip.png would give png.
            mimeType = thumbFile?.name?.split(".")?.get(1) ?: ""
        }

        // Re-read from the view model at build time, keeping only selected entries with ids.
        studentsIds = viewModel.selectedStudents?.filter { it.selected }?.mapNotNull { it.id }
        lecturesIds = viewModel.selectedLectures?.filter { it.selected }?.mapNotNull { it.id }
        librariesIds = viewModel.selectedLibraries?.filter { it.selected }?.mapNotNull { it.id }

        val tags = mutableListOf<String>()
        // childCount!! requires the chip group to exist, and each child is cast to Chip, so only
        // chips may be added to the group.
        for (i in 0 until chipGroupTags?.childCount!!) {
            tags.add((chipGroupTags?.getChildAt(i) as Chip).text.toString())
        }

        date = editTextDate?.text?.toString()
        time = editTextTime?.text?.toString()

        // The time text is reparsed with HH:mm and printed with seconds, so "09:05" follows the
        // date text as "09:05:00". Each link field goes under its plain key here, and upload_from
        // takes only the first source value.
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


        // A local-file video or any material gets the main file's name and upload key, each added
        // only when it is not null.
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
        // Materials also carry the main cover's key and name, again only when they are set.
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

        // For each sub-file initiation result, the file name comes from the list at the same index
        // (subCoversFilesData in material mode, subFilesData otherwise), and the key comes from
        // the stored payload.
        if (subFilesPaylodData.isNullOrEmpty().not()) {

            if (type.equals("Material", false)) {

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
        // Sub-cover keys are sent only in material mode, with names taken from subCoversImagesData
        // at the same index.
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

            // Splits "m:ss"-style text at the colon, so "3:30" gives the parts 3 and 30.
            val videoReadProgressValueTextViewF = videoReadProgressValueTextView?.text.toString()
                .split(":")

            // Any part that does not parse as a number throws NumberFormatException here;
            // empty text is handled by the "0" branch.
            videoReadProgressValueTextViewF.run {

                // The seconds part is divided by 60 and formatted with Locale.US so the decimal
                // separator stays a dot whatever the device locale; "3:30" gives 30/60 = "0.50" and
                // a result of "3.5".
                String.format(Locale.US, "%.2f", (get(1).toFloat() / 60).toFloat())
                    .let {
                        (get(0).toFloat() + it.toFloat()).toString()
                    }
            }
        } else "0"

        // Sent as a decimal number of minutes, such as "3.5" for 3:30, or "0" when no duration was
        // chosen.
        payloadAlpha["consider_watched"] = videoFraction

        return AttachmentPayload(
            payloadAlpha.removeNull(),
            coverPart,
            mimeType
        )
    }

    // Link-only upload, used for videos that are not a local file. It builds the form map with
    // [main_attachment] URL keys plus the sub URLs and posts it directly through
    // viewModel.uploadAttachment, without chunked uploads or the service.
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

        studentsIds = viewModel.selectedStudents?.filter { it.selected }?.mapNotNull { it.id }
        lecturesIds = viewModel.selectedLectures?.filter { it.selected }?.mapNotNull { it.id }
        librariesIds = viewModel.selectedLibraries?.filter { it.selected }?.mapNotNull { it.id }
        val tags = mutableListOf<String>()
        for (i in 0 until chipGroupTags?.childCount!!) {
            val chip = chipGroupTags?.getChildAt(i) as Chip
            tags.add(chip.text.toString())
        }

        date = editTextDate?.text?.toString()
        time = editTextTime?.text?.toString()

        // This local time shadows the field: the field keeps the raw "HH:mm" text, while this
        // holds the "HH:mm:ss" form sent in publish_date.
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

        if (radioButtonFile?.isChecked == true || type == "Material") {
            map["files[main_attachment][original_filename]"] = fileName
            map["files[main_attachment][original_key]"] = origianlFileKey
        }

        if (type == "Material") {
            map["files[main_attachment][cover_key]"] = origianlCoverKey
            map["files[main_attachment][cover_name]"] = coverName
        }
        // Each helper adds the sub_urls keys for its source and sets url_type when its first sub
        // field is filled. A later helper would overwrite url_type, but the reset functions
        // normally leave only one source with text.
        multiYoutubeUrls(map)
        multiVimeoUrls(map)
        multiOneDriveUrls(map)
        multiGoogleDriveUrls(map)

        // Audience entries are indexed from 0 in list order, so two students become users[0] and
        // users[1].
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

        if (!preparation.isNullOrEmpty()) {
            map["preparation_id[0]"] = preparation
        }

        viewModel.uploadAttachment(map.removeNull()).observe(this) {
            handleSubmitUploadResource(it)
        }

    }

    // Loading toggles the upload button, success leaves the screen, and an error shows its message
    // or a generic one.
    private fun handleSubmitUploadResource(it: Resource) {
        when (it) {
            is Resource.Loading -> handleSubmitUploadLoadingResource(it)
            is Resource.Success<*> -> handleSubmitUploadSuccessResource()
            is Resource.Error<*> -> handleSubmitUploadErrorResource(it)
        }
    }

    // While the request runs, the button shows only the spinner and cannot be tapped again;
    // afterwards its label and enabled state come back.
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

    private fun handleSubmitUploadSuccessResource() {
        findNavController().popBackStack()
    }

    private fun handleSubmitUploadErrorResource(it: Resource.Error<out Any?>) {
        Toast.makeText(
            requireContext(), it.error.message
                ?: getString(R.string.error), Toast.LENGTH_LONG
        ).show()
    }

    // url_type "0" is set only when the first YouTube sub field has text. The other sub fields add
    // their own index keys, 1 to 3, independently, so filling only the second sends
    // youtube_url[sub_urls][1] without url_type.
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

    // Vimeo sub links set url_type "1" when the first Vimeo sub field has text.
    private fun multiVimeoUrls(data: MutableMap<String, String?>) {
        if (!editTextVimeoLinkOne?.text?.toString().isNullOrEmpty()) {
            data["vimeo_url[sub_urls][0]"] = editTextVimeoLinkOne?.text?.toString()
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

    // OneDrive sub links set url_type "2", the same value the Google Drive helper uses.
    private fun multiOneDriveUrls(data: MutableMap<String, String?>) {
        if (!editTextOneDriveLinkOne?.text?.toString().isNullOrEmpty()) {
            data["one_drive[sub_urls][0]"] = editTextOneDriveLinkOne?.text?.toString()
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

    // Saves a frame of the main video as an image file through the file picker library's
    // saveBitmapFromVideo extension; thumbFile becomes null when no main file is set.
    private fun generateVideoThumbnail() {
        thumbFile = file?.saveBitmapFromVideo(context)
    }

    // True when the main file's MIME type contains "video", as in "video/mp4"; false when there is
    // no file or no MIME type.
    private fun isVideoFile(): Boolean {
        return file?.mimeType?.contains("video") == true
    }

    // Main file initiation: loading toggles the upload button, success hands off to the service,
    // and errors go to handleSubmitErrorResource.
    private fun handleSubmitResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessResource(resource as Resource.Success<BaseWrapper<ChunksInitiateWrapper>>)
            is Resource.Error<*> -> handleSubmitErrorResource(resource)
        }
    }

    // Sub-file responses ignore loading, so the button's loading state follows only the main file
    // and cover requests.
    private fun handleSubmitSubFilesResource(index: Int, resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSubmitSubFilesSuccessResource(index, resource as Resource.Success<BaseWrapper<ChunksInitiateWrapper>>)
            is Resource.Error<*> -> handleSubmitErrorResource(resource)
            else -> Unit
        }
    }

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

    // When FileUploadService reports an upload in progress, this only shows a toast and hands
    // nothing over. Otherwise it stops any running instance and stores the main file key before
    // getAllAttachmentData reads it. It then starts a foreground service with the initiation
    // response, the sub payloads, the attachment payload and the main file and cover paths, and
    // closes the screen.
    private fun handleSubmitSuccessResource(success: Resource.Success<BaseWrapper<ChunksInitiateWrapper>>) {
        if (FileUploadService.IS_UPLOADING) {
            Toast.makeText(
                requireContext(),
                getString(R.string.file_is_uploading),
                Toast.LENGTH_LONG
            ).show()
        } else {
            requireContext().stopService(Intent(requireContext(), FileUploadService::class.java))
            origianlFileKey = success.data?.data?.key
            Intent(requireContext(), FileUploadService::class.java).also { intent ->
                intent.putExtra("data", success.data?.data as ChunksInitiateWrapper)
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
            findNavController().popBackStack()
        }
    }

    // Main cover initiation: loading toggles the button, success moves on to the files, and errors
    // use the shared handler.
    private fun handleSubmitCoverResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessCoverResource(resource as Resource.Success<BaseWrapper<ChunksInitiateWrapper>>)
            is Resource.Error<*> -> handleSubmitErrorResource(resource)
        }
    }

    private fun handleSubmitSubCoverResource(index: Int, resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSubmitSubSuccessCoverResource(index, resource as Resource.Success<BaseWrapper<ChunksInitiateWrapper>>)
            is Resource.Error<*> -> handleSubmitErrorResource(resource)
            else -> Unit
        }
    }

    // Stores the sub cover's initiation result together with the path and content type recorded at
    // the same index. With three sub covers, the third response makes the map size 3, equal to the
    // size of subCoversImagesData, and the main cover starts.
    private fun handleSubmitSubSuccessCoverResource(index: Int, success: Resource.Success<BaseWrapper<ChunksInitiateWrapper>>) {
        subCoversPaylodData.put(index, SubFilesPayload(success.data?.data?.key, success.data?.data as ChunksInitiateWrapper, subCoversPaths?.get(index), subCoversContentType?.get(index)))
        // Once every sub cover has been initiated, continue with the main cover
        if (subCoversPaylodData.size == subCoversImagesData.size) {
            singleCoverUpload()
        }
    }

    // Replaces the previous pick of a slot in [list], or appends when there was none.
    private fun putSubPick(list: ArrayList<MediaFile>, previous: MediaFile?, picked: MediaFile) {
        // With no earlier pick, or one that indexOf does not find, the index is -1 and the pick is
        // appended.
        val index = previous?.let { list.indexOf(it) } ?: -1
        if (index >= 0) list[index] = picked else list.add(picked)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleSubmitSubFilesSuccessResource(
        index: Int,
        success: Resource.Success<BaseWrapper<ChunksInitiateWrapper>>
    ) {
        // Stores the sub file's initiation result. The main file starts when the map holds
        // subFilesCounter + 1 entries, that is, one per queued sub file.
        subFilesPaylodData?.put(index, SubFilesPayload(success.data?.data?.key, success.data?.data as ChunksInitiateWrapper,
            subFilesPaths?.get(index), subFilesContentType?.get(index)))
        if (subFilesPaylodData?.size?.minus(1) == subFilesCounter) {
            uploadSingleFile()
        }

    }

    @Suppress("UNCHECKED_CAST")
    private fun handleSubmitSuccessCoverResource(success: Resource.Success<BaseWrapper<ChunksInitiateWrapper>>) {
        // Keeps the main cover's key for the payload and its response for the service, then moves
        // on to the files.
        origianlCoverKey = success.data?.data?.key
        coverSuccessResponse = success.data?.data as ChunksInitiateWrapper
        fileUpload()
    }

    private fun handleCompleteResource(resource: Resource?) {
        if (resource is Resource.Success<*>) {
            findNavController().popBackStack()
        } else {
            println("Error")
        }
    }

    // An error without a message shows a generic cannot-upload toast and leaves the screen. An
    // error with a message shows it and keeps the form open for another try.
    private fun handleSubmitErrorResource(resource: Resource.Error<*>) {
        if (resource.error.message == null) {
            Toast.makeText(requireContext(), getString(R.string.cannot_upload_this_type), Toast.LENGTH_LONG).show()
            findNavController().popBackStack()
        } else {
            Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        }

    }

    // Choosing a link source forces allowDownload to "0". Choosing a local file takes the current
    // state of the download checkbox that matches the navigation type, and any other type gives
    // "0".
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
                allowDownload = if (args.type.equals("videos")) {
                    if (checkBoxAllowDownloadVideos?.isChecked == true) "1" else "0"
                } else if (args.type.equals("materials")) {
                    if (checkBoxAllowDownload?.isChecked == true) "1" else "0"
                } else "0"
            }
            hideKeyboard()
        }
    }

    // The request codes are all distinct, so onActivityResult can tell each picker and selection
    // screen apart.
    private companion object {

        private const val ALLOW_DOWNLOAD = "1"
        private const val DO_NOT_ALLOW_DOWNLOAD = "0"
        private const val SHARE_ON_TIMELINE = "1"
        private const val DO_NOT_SHARE_ON_TIMELINE = "0"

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
         * Limits compared against MediaFile.sizeInMB: at or above MAX_FILE_SIZE a file is refused,
         * and below MIN_FILE_SIZE it takes the small-file branch.
         */
        private const val MAX_FILE_SIZE = 400.0
        private const val MIN_FILE_SIZE = 15.0
        private const val MAX_SELECTION = 4

        private const val MODULE = "attachment"
        private const val MODULE_COVER = "cover"

        /**
         * Compared with BuildConfig.CLIENT in handleTagsVisibility to hide the tags row for
         * teachers of that build.
         */
        const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"

        /**
         * Request key shared by the duration picker's navigation bundle, the fragment result
         * listener and DefaultRequestKeyListener's check.
         */
        private const val DEFAULT_REQUEST_KEY = "default_request_key"

        /**
         * Media type sent when initiating the main file and the sub files; covers use "cover"
         * instead.
         */
        private const val MEDIA_TYPE = "attachment"
        /**
         * Bytes per chunk in getListBytesArray; every chunk but the last holds exactly this many.
         */
        private const val CHUNK_SIZE = 15000000L

    }
}
