package com.dratelin.attachment.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratelin.attachment.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty

/**
 * Screen label for this fragment. Its fields are validated through the base validation fragment,
 * and the listener interfaces let this class receive the picked publish date and time.
 */
@Screen("Add Attachment")
class AddAttachmentFragment : BaseValidationFragment(),
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Every view field is nullable and starts as null. They are filled only by findViews, so any
     * code that reads them earlier sees null, and safe calls on them quietly do nothing.
     */
    private var linearLayoutParent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var buttonUpload: Button? = null
    private var buttonAddTag: Button? = null

    /**
     * This progress bar is separate from progressBar. The upload button's progress and the
     * screen-level loading state can be shown on their own.
     */
    private var progressBarUpload: ProgressBar? = null

    @NotEmpty(message = "validation_fragment_add_attachment_title")
    private var editTextTitle: EditText? = null

    /**
     * Required like the title. Blank text fails validation with the message given here.
     */
    @NotEmpty(message = "validation_fragment_add_attachment_description")
    private var editTextDescription: EditText? = null

    /**
     * Not annotated, so it may be left empty. It sits inside sharingCustomLibrary, which wraps it.
     */
    private var editTextShareToLibrary: EditText? = null

    /**
     * Required. The text is expected to be filled by the date picker callback this class listens
     * for, not typed in freely.
     */
    @NotEmpty(message = "validation_fragment_add_attachment_date")
    private var editTextDate: EditText? = null

    /**
     * Required. It pairs with editTextDate and is filled through the time picker callback.
     */
    @NotEmpty(message = "validation_fragment_add_attachment_time")
    private var editTextTime: EditText? = null

    /**
     * Lecture and student fields carry no validation annotation, so empty values pass.
     */
    private var editTextLectures: EditText? = null

    private var editTextStudents: EditText? = null

    private var editTextAddTag: EditText? = null


    /**
     * Each link provider follows the same pattern: one base field, then slots One to Four, each
     * with its own TextInputLayout. That gives at most five links per provider. The matching
     * button is the control for the extra slots.
     */
    private var buttonAddYoutubeFiles: Button? = null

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

    /**
     * The Vimeo add button is declared after its slots, while the YouTube button comes before its
     * slots. Order here has no effect, because everything is bound by id in findViews.
     */
    private var buttonAddVimeoFiles: Button? = null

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


    /**
     * Four material rows, numbered One to Four to match the _1 to _4 ids. Each row has its own
     * cover image view and file view.
     */
    private var layoutMaterialOne: LinearLayout? = null
    private var layoutMaterialTwo: LinearLayout? = null
    private var layoutMaterialThree: LinearLayout? = null
    private var layoutMaterialFour: LinearLayout? = null


    private var buttonAddGoogleDriveFiles: Button? = null

    private var textViewAttachedImageName: TextView? = null
    private var textViewAttachedFileName: TextView? = null
    private var textViewAttachedFileNames: TextView? = null

    /**
     * Sharing level and preparations are drop-down text fields. Neither is annotated, so neither
     * is required for validation.
     */
    private var autoCompleteTextViewSharingLevel: AutoCompleteTextView? = null
    private var autoCompleteTextViewPreparations: AutoCompleteTextView? = null

    private var checkBoxAllowDownload: CheckBox? = null
    private var checkBoxAllowDownloadVideos: CheckBox? = null
    private var checkBoxShareOnTimeline: CheckBox? = null

    /**
     * These three radio buttons are bound to ids that begin with "checkbox_". The widget type
     * comes from the field declaration, not from the id name.
     */
    private var radioButtonYoutube: RadioButton? = null
    private var radioButtonVimeo: RadioButton? = null
    private var radioButtonFile: RadioButton? = null

    private var chipGroupTags: ChipGroup? = null

    private var imageViewAttachCoverImage: ImageView? = null
    private var imageViewAttachFile: ImageView? = null

    /**
     * Declared as a Button despite its ImageView-style name. It is bound to the "add more videos"
     * id, so the cast must stay Button to match the layout.
     */
    private var imageViewAttachFiles: Button? = null

    private var layoutPreparations: TextInputLayout? = null

    private var layoutLectures: TextInputLayout? = null

    private var layoutStudent: TextInputLayout? = null

    private var layoutAttachFile: LinearLayout? = null

    private var layoutTags: LinearLayout? = null

    private var layoutAttachImage: LinearLayout? = null

    /**
     * Holds the YouTube, Vimeo and file radio buttons, so only one of these sources can be
     * selected at a time.
     */
    private var radioGroupVideoUrls: RadioGroup? = null

    /**
     * Wraps editTextShareToLibrary and can be shown or hidden as one unit.
     */
    private var sharingCustomLibrary: TextInputLayout? = null



    /**
     * Cover image view and file view for material row one. Rows two to four repeat this pairing.
     */
    private var imageViewAttachMaterialCoverImageOne: ImageView? = null
    private var imageViewAttachMaterialFileOne: ImageView? = null

    private var imageViewAttachMaterialCoverImageTwo: ImageView? = null
    private var imageViewAttachMaterialFileTwo: ImageView? = null


    private var imageViewAttachMaterialCoverImageThree: ImageView? = null
    private var imageViewAttachMaterialFileThree: ImageView? = null


    private var imageViewAttachMaterialCoverImageFour: ImageView? = null
    private var imageViewAttachMaterialFileFour: ImageView? = null


    /**
     * Material file-name labels. Each one is bound to a matching _N id in findViews.
     */
    private var textViewAttachedMaterialFileNameOne: TextView? = null

    private var textViewAttachedMaterialFileNameThree: TextView? = null

    private var textViewAttachedMaterialFileNameFour: TextView? = null

    /**
     * Binds every view field from the fragment's root view. view is null before onCreateView
     * returns and after the view is destroyed. A call at those times leaves every field null
     * without throwing, so this must run once the view exists.
     */
    private fun findViews() {
        // Each lookup is typed by the field it is assigned to. An id whose widget does not match
        // the declared type fails with a ClassCastException at this point.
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
        // The ids are prefixed "checkbox_" but hold radio buttons. The id spelled "viemo" is the
        // real resource name and must be kept exactly as written to resolve.
        radioButtonYoutube = view?.findViewById(R.id.checkbox_fragment_add_attachment_youtube)
        radioButtonVimeo = view?.findViewById(R.id.checkbox_fragment_add_attachment_viemo)
        radioButtonFile = view?.findViewById(R.id.checkbox_fragment_add_attachment_local_file)
        chipGroupTags = view?.findViewById(R.id.chip_group_fragment_add_attachment_tags)
        imageViewAttachCoverImage = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_cover_image)
        imageViewAttachFile = view?.findViewById(R.id.image_view_fragment_add_attachment_attach_file)
        // Bound to a button id even though the field name says image view. Renaming the id in the
        // layout needs a change here too.
        imageViewAttachFiles = view?.findViewById(R.id.button_fragment_add_more_videos)
        buttonAddTag = view?.findViewById(R.id.button_fragment_add_attachment_add_tag)
        layoutPreparations = view?.findViewById(R.id.layout_fragment_add_attachment_preparations)
        layoutLectures = view?.findViewById(R.id.layout_fragment_add_attachment_lecture)
        layoutStudent = view?.findViewById(R.id.layout_fragment_add_attachment_student)
        layoutAttachFile = view?.findViewById(R.id.layout_fragment_add_attachment_attach_file)
        // This id uses a short camel-case name, unlike the long snake_case ids around it. It must
        // be written exactly as it appears in the layout.
        layoutTags = view?.findViewById(R.id.llTags)
        layoutAttachImage = view?.findViewById(R.id.layout_fragment_add_attachment_attach_image)
        radioGroupVideoUrls = view?.findViewById(R.id.radio_group_fragment_add_attachment_video_urls)
        // Base layouts are bound after their edit texts. Order within findViews does not matter,
        // because each lookup is independent.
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
        // The material rows use "attach_image_N" ids, while the file views inside them use
        // "fmaterial_N". Both spellings must match the layout exactly.
        layoutMaterialOne = view?.findViewById(R.id.layout_fragment_add_attachment_attach_image_1)
        layoutMaterialTwo = view?.findViewById(R.id.layout_fragment_add_attachment_attach_image_2)
        layoutMaterialThree = view?.findViewById(R.id.layout_fragment_add_attachment_attach_image_3)
        layoutMaterialFour = view?.findViewById(R.id.layout_fragment_add_attachment_attach_image_4)
        // Each row binds four views: cover image, file, image-name label and file-name label,
        // always for the same N.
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

        // Progress views for reading a video. These are looked up after all form fields, the same
        // way and with the same null rules as the rest.
        videoReadProgressConstraintLayout = view?.findViewById(R.id.text_input_fragment_add_attachment_video_read_progress)
        videoReadProgressValueTextView = view?.findViewById(R.id.fragment_add_attachment_textView_video_read_progress_value)
    }

}
