/*
 * Screen for creating a new e-portfolio entry, or editing the one passed in the navigation
 * arguments. When the view is created it binds its views and subscribes to three view-model lists:
 * courses, sharing levels and types. Each successful load fills a dropdown, and in edit mode it
 * also shows the entry's current choice. Two file-picker launches return a cover image and a
 * document through onActivityResult, stored in image and file. Pressing upload runs validation; on
 * success the text, the chosen ids and the attachment paths go to viewModel.uploadAttachment,
 * whose result locks the button while loading and leaves the screen on success.
 */
package com.dratelin.eportfolio.add

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.eportfolio.R
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Extends BaseValidationFragment for the validator and layoutId hooks, and implements
 * OnDateSetListener so it can pass itself as the DatePickerDialog callback.
 */
@Screen("Add E-portfolio")
class AddEportfolioFragment : BaseValidationFragment(), DatePickerDialog.OnDateSetListener {
    /*
    * Views
    * */
    private var errorView: ErrorView? = null
    /**
     * One spinner shared by the courses, sharing-level and type loads, so whichever stream reports
     * last decides whether it shows.
     */
    private var progressBar: ProgressBar? = null
    /**
     * Separate spinner shown inside the upload flow while the submit request runs.
     */
    private var progressBarUpload: ProgressBar? = null
    /**
     * The cover and file sections are made visible only after the course list loads successfully.
     */
    private var linearLayoutCover: LinearLayout? = null
    private var linearLayoutFile: LinearLayout? = null
    private var imageViewAttachCoverImage: ImageView? = null
    private var imageViewAttachFile: ImageView? = null
    private var autoCompleteTextViewSharingLevel: AutoCompleteTextView? = null
    private var autoCompleteTextViewCourses: AutoCompleteTextView? = null
    /**
     * The text-input wrapper around the course dropdown, hidden together with the dropdown for
     * some user roles.
     */
    private var coursesLayout: TextInputLayout? = null
    private var autoCompleteTextViewType: AutoCompleteTextView? = null
    private var buttonUpload: Button? = null
    private var textViewAttachedCoverName: TextView? = null
    private var textViewAttachedFileName: TextView? = null
    private var linearLayoutParent: LinearLayout? = null

    /**
     * Saripaar's NotEmpty marks the title, description and post fields as required; the date and
     * the three dropdowns carry no rule, so they may be empty at submit.
     */
    @field:NotEmpty(message = "validation_fragment_add_eport_title")
    private var editTextTitle: EditText? = null

    @field:NotEmpty(message = "validation_fragment_add_eport_description")
    private var editTextDescription: EditText? = null

    private var editTextDate: EditText? = null

    @field:NotEmpty(message = "validation_fragment_add_eport_post")
    private var editTextPost: EditText? = null


    /**
     * Must be injected before onViewCreated, because findViews reads prefs through disableCourses.
     */
    @Inject
    lateinit var viewModel: AddEportfolioViewModel

    @Inject
    lateinit var prefs: Prefs

    /**
     * Written by the dropdown click listeners.
     */
    private var selectedSharingLevelPosition: Int = 0
    private var selectedCoursesPosition: Int = 0
    private var selectedTypePosition: Int = 0

    /**
     * These stay null until the user picks from the matching dropdown; in edit mode type and course
     * start as the entry's own. The submit step relies on a null sharing level to know it was left
     * unchanged.
     */
    private var selectedSharingLevelId: String? = null
    private var selectedCourseId: String? = null
    private var selectedTypeId: String? = null

    /*
    * Media Files
    * */
    private var file: MediaFile? = null
    private var image: MediaFile? = null

    /*
    * Date
    * */
    private val args: AddEportfolioFragmentArgs by navArgs()
    /**
     * Starts at the current time and is changed by onDateSet; it is declared above year, month and
     * dayOfMonth because their initializers read it.
     */
    private val currentDayCalendar = Calendar.getInstance()
    private var date: String? = null

    /**
     * These seed the DatePickerDialog and are updated on each pick, so the dialog reopens at the
     * last chosen day. The month is zero-based, as in Calendar.
     */
    private var year = currentDayCalendar.get(Calendar.YEAR)
    private var month = currentDayCalendar.get(Calendar.MONTH)
    private var dayOfMonth = currentDayCalendar.get(Calendar.DAY_OF_MONTH)
    override val layoutId: Int = R.layout.fragment_add_eportfolio

    /**
     * findViews must run first because every later step works through the view fields.
     * changeTitles comes after the observers are registered, and its edit-mode prefill sets
     * selectedTypeId and selectedCourseId.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        getEportData()
        initSubmitButtonListener()
        initDateListener()
        initErrorViewListener()
        initAttachmentListener()
        changeTitles()
    }
    /**
     * Registers with the fragment as lifecycle owner, so updates stop once the fragment is
     * destroyed; retrying from the error view calls this again.
     */
    private fun getEportData() {
        viewModel.getCourses().observe(this) {
            handleCoursesResource(it)
        }

        viewModel.getSharingLevel().observe(this) {
            handleSharingLevelResource(it)
        }

        viewModel.getTypes().observe(this) {
            handleTypeResource(it)
        }
    }

    /**
     * Error handlers only read error.message, so the cast to Error<Unit> does not depend on the
     * payload type.
     */
    private fun handleCoursesResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleCoursesLoadingResource(resource)
            is Resource.Success<*> -> handleCoursesSuccessResource()
            is Resource.Error<*> -> handleCoursesErrorResource(resource as Resource.Error<Unit>)
        }
    }

    /**
     * requireContext throws when the fragment is no longer attached; the catch keeps a late error
     * from crashing the screen.
     */
    private fun handleCoursesErrorResource(resource: Resource.Error<Unit>) {
        try {
            Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        } catch (ex: Exception) {
        }
    }

    private fun handleCoursesLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * The shown data comes from the view model's course titles rather than from the resource, so
     * the success payload is ignored.
     */
    private fun handleCoursesSuccessResource() {
        initCoursesAdapter()
        linearLayoutCover?.visibility = View.VISIBLE
        linearLayoutFile?.visibility = View.VISIBLE
    }

    /**
     * Same dispatch as for courses, feeding the sharing-level dropdown.
     */
    private fun handleSharingLevelResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSharingLevelLoadingResource(resource)
            is Resource.Success<*> -> handleSharingLevelSuccessResource()
            is Resource.Error<*> -> handleSharingLevelErrorResource(resource as Resource.Error<Unit>)
        }
    }

    private fun handleSharingLevelErrorResource(resource: Resource.Error<Unit>) {
        try {
            Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        } catch (ex: java.lang.Exception) {
            // The caught exception's message is written to standard output rather than shown to
            // the user.
            System.out.print(ex.message)
        }
    }

    private fun handleSharingLevelLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSharingLevelSuccessResource() {
        initSharingLevelAdapter()
    }

    /**
     * Assumes the host activity is an AppCompatActivity; in edit mode the action bar shows the
     * entry's own title.
     */
    private fun changeTitles() {
        if (args.eportfolio != null) {
            buttonUpload?.text = getString(R.string.save_eport_data)
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.title = args.eportfolio?.title
            loadEportDataToEdit()
        }else {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.title = getString(R.string.title_fragment_add_eportfolio)
        }
    }

    /**
     * The date text is filled as stored, but year, month and dayOfMonth are not changed, so the
     * picker still opens at today.
     */
    private fun loadEportDataToEdit() {
        editTextTitle?.setText(args.eportfolio?.title)
        editTextPost?.setText(args.eportfolio?.brief)
        editTextDescription?.setText(args.eportfolio?.details)
        editTextDate?.setText(args.eportfolio?.date)
        selectedTypeId = args.eportfolio?.typeId
        selectedCourseId = args.eportfolio?.courseId
    }

    /**
     * Same dispatch as for courses, feeding the type dropdown.
     */
    private fun handleTypeResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleTypeLoadingResource(resource)
            is Resource.Success<*> -> handleTypeSuccessResource()
            is Resource.Error<*> -> handleTypeErrorResource(resource as Resource.Error<Unit>)
        }
    }

    private fun handleTypeErrorResource(resource: Resource.Error<Unit>) {
        try {
            Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        } catch (ex: Exception) {
        }
    }

    private fun handleTypeLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleTypeSuccessResource() {
        initTypeAdapter()
    }

    /**
     * The index lookup assumes getSharingLevelIds and getSharingLevelTitles are parallel. For ids
     * [a, b, c] and an entry whose sharing level is b, indexOf gives 1 and the second title is
     * shown. Passing false to setText shows the text without filtering or popping up the dropdown.
     */
    private fun initSharingLevelAdapter() {
        ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getSharingLevelTitles()
        ).also {
            autoCompleteTextViewSharingLevel?.setAdapter(it)
        }

        // The view model records the pick first, so getSelectedSharingLevelId already returns the
        // id for position i.
        autoCompleteTextViewSharingLevel?.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                viewModel.onSharingLevelSelected(i)
                selectedSharingLevelPosition = i
                selectedSharingLevelId = viewModel.getSelectedSharingLevelId()
            }

        if(args.eportfolio != null){
            val sharingLevelIds = viewModel.getSharingLevelIds().toList()
            val sharingLevelTitles = viewModel.getSharingLevelTitles().toList()
            val index = sharingLevelIds.indexOf(args.eportfolio?.sharingLevel)
            if(index != -1) {
                autoCompleteTextViewSharingLevel?.setText(sharingLevelTitles[index], false)
            }
        }
    }

    /**
     * Same pattern for courses; in edit mode the shown title comes from the entry's courseId,
     * looked up in the parallel id and title lists.
     */
    private fun initCoursesAdapter() {
        ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getCourseTitles()
        ).also {
            autoCompleteTextViewCourses?.setAdapter(it)
        }

        autoCompleteTextViewCourses?.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                viewModel.onCoursesSelected(i)
                selectedCoursesPosition = i
                selectedCourseId = viewModel.getSelectedCourseId()
            }

        if(args.eportfolio != null) {
            val courseIds = viewModel.getCourseIds().toList()
            val courseTitles = viewModel.getCourseTitles().toList()
            val index = courseIds.indexOf(args.eportfolio?.courseId)
            if(index != -1) {
                autoCompleteTextViewCourses?.setText(courseTitles[index], false)
            }
        }
    }

    /**
     * Same pattern for types, with the entry's typeId locating the title to display.
     */
    private fun initTypeAdapter() {
        ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.getTypeTitles()
        ).also {
            autoCompleteTextViewType?.setAdapter(it)
        }

        autoCompleteTextViewType?.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                viewModel.onTypeSelected(i)
                selectedTypePosition = i
                selectedTypeId = viewModel.getSelectedTypeId()
            }

        if(args.eportfolio != null){
            val typeIds = viewModel.getTypeIds().toList()
            val typeTitles = viewModel.getTypeTitles().toList()
            val index = typeIds.indexOf(args.eportfolio?.typeId)
            if(index != -1) {
                autoCompleteTextViewType?.setText(typeTitles[index], false)
            }
        }
    }

    /**
     * The two launches differ only in what the picker shows. Images only for the cover, and
     * documents with the listed suffixes for the file; both allow a single selection.
     */
    private fun initAttachmentListener() {
        imageViewAttachCoverImage?.setOnClickListener {
            val intent = Intent(
                requireContext(),
                FilePickerActivity::class.java
            )

            intent.putExtra(
                FilePickerActivity.CONFIGS,
                Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowFiles(false)
                    .setMaxSelection(1)
                    .setShowImages(true)
                    .setShowVideos(false)
                    .setIgnoreNoMedia(false)
                    .setSingleChoiceMode(true)
                    .setSingleClickSelection(true)
                    .enableImageCapture(false)
                    .setSkipZeroSizeFiles(true)
                    .setMaxFileSize(400000)
                    .setSelectedMediaFile(image)
                    .build()
            )
            // The request code tells onActivityResult which attachment the result belongs to.
            startActivityForResult(intent, Companion.ATTACH_IMAGE_REQUEST_CODE)
        }

        imageViewAttachFile?.setOnClickListener {
            val intent = Intent(
                requireContext(),
                FilePickerActivity::class.java
            )

            intent.putExtra(
                FilePickerActivity.CONFIGS,
                Configurations.Builder()
                    .setCheckPermission(true)
                    .setShowImages(false)
                    .setShowFiles(true)
                    .setMaxSelection(1)
                    .setShowVideos(false)
                    .setSingleChoiceMode(true)
                    .setSingleClickSelection(true)
                    .enableImageCapture(false)
                    .setSkipZeroSizeFiles(true)
                    .setSuffixes("pdf", "html", "zip", "rar", "doc", "docx", "odt", "ibooks", "ppt", "pptx", "pps", "xls", "xlsx", "SCORM", "ots") // Allowed document extensions
                    .setIgnoreNoMedia(false)
                    .setIgnoreHiddenFile(false)
                    .setMaxFileSize(400000).setSelectedMediaFile(file)
                    .build()
            )
            // A file result is matched by this code and stored in file.
            startActivityForResult(intent, Companion.ATTACH_FILE_REQUEST_CODE)
        }
    }

    /**
     * Retry asks the view model for all three lists again, not only the one that failed.
     */
    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener {
            getEportData()
        }
    }

    /**
     * The validator checks the NotEmpty fields; onValidationSucceeded is the override called when
     * they all pass.
     */
    private fun initSubmitButtonListener() {
        buttonUpload?.setOnClickListener {
            validator.validate()
        }
    }

    /**
     * orEmpty turns a missing attachment, path or mime type into an empty string, so the view
     * model always receives four strings.
     */
    override fun onValidationSucceeded() {
        val eport = args.eportfolio
        val fileAttach = file?.path.orEmpty()
        val fileMimeType = file?.mimeType.orEmpty()
        val imageAttach = image?.path.orEmpty()
        val imageMimeType = image?.mimeType.orEmpty()
        date = editTextDate?.text?.toString()

        val title = editTextTitle?.text?.toString()
        val description = editTextDescription?.text?.toString()
        val post = editTextPost?.text?.toString()
        // Editing sends the picks the user made on this screen; when no sharing level was picked,
        // the e-portfolio's own sharing level is looked up in the loaded ids so the edit keeps it.
        // Type and course go as picked, the e-portfolio's own when untouched.
        val map = if(eport != null) {
            // When eport.sharingLevel is among the loaded ids, the lookup returns that same id;
            // when it is absent, indexOf gives -1 and getOrNull yields null.
            var sharingLevelId = selectedSharingLevelId
            if(sharingLevelId == null) {
                // Fall back to the sharing level the e-portfolio already has
                sharingLevelId = viewModel.getSharingLevelIds().toList().getOrNull(viewModel.getSharingLevelIds().indexOf(eport.sharingLevel))
            }
            mutableMapOf(
                "id" to eport.id,
                "title" to title,
                "details" to description,
                "brief" to post,
                "date" to date,
                "sharing_status" to sharingLevelId,
                "type_id" to selectedTypeId,
                "course_id" to selectedCourseId
            )
        } else {
            // Create mode reads the view model's current picks directly and sends a null id.
            mutableMapOf(
                "id" to null,
                "title" to title,
                "details" to description,
                "brief" to post,
                "date" to date,
                "sharing_status" to viewModel.getSelectedSharingLevelId(),
                "type_id" to viewModel.getSelectedTypeId(),
                "course_id" to viewModel.getSelectedCourseId()
            )
        }

        // Each submit calls uploadAttachment again and observes the LiveData it returns.
        viewModel.uploadAttachment(
            map,
            fileAttach,
            fileMimeType,
            imageAttach,
            imageMimeType
        ).observe(this) {
            handleSubmitResource(it)
        }
    }

    private fun handleSubmitResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessResource()
            is Resource.Error<*> -> handleSubmitErrorResource(resource as Resource.Error<Unit>)
        }
    }

    /**
     * The button text is cleared and the button disabled while uploading, which blocks a second
     * submit. When loading ends the label is set from the upload string resource.
     */
    private fun handleSubmitLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarUpload?.visibility = View.VISIBLE
            buttonUpload?.text = ""
            buttonUpload?.isEnabled = false
        } else {
            progressBarUpload?.visibility = View.GONE
            buttonUpload?.text = getString(R.string.button_fragment_add_attachment_upload_eportfolio)
            buttonUpload?.isEnabled = true
        }
    }

    /**
     * Pops back to the previous destination once the upload succeeds.
     */
    private fun handleSubmitSuccessResource() {
        findNavController().popBackStack()
    }

    private fun handleSubmitErrorResource(resource: Resource.Error<Unit>) {
        try {
            Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        } catch (ex: java.lang.Exception) {
            System.out.print(ex.message)
        }
    }

    /**
     * The picked values are stored for the next dialog and written into the shared calendar before
     * formatting.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth

        currentDayCalendar.set(Calendar.YEAR, year)
        currentDayCalendar.set(Calendar.MONTH, month)
        currentDayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // Locale.US keeps the digits ASCII whatever the device locale. MM prints the zero-based
        // Calendar month plus one, so month index 2, day 5 gives "-03-05".
        val myFormat = "yyyy-MM-dd"
        val dateFormat = SimpleDateFormat(myFormat, Locale.US)
        editTextDate?.setText(dateFormat.format(currentDayCalendar.time))
    }

    /**
     * view is non-null here because this runs from onViewCreated.
     */
    private fun findViews() {
        linearLayoutParent = view?.findViewById(R.id.linear_layout_fragment_eport_parent)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_attachment)
        errorView = view?.findViewById(R.id.error_view_fragment_eport)
        buttonUpload = view?.findViewById(R.id.button_fragment_eport_upload)
        progressBarUpload = view?.findViewById(R.id.progress_bar_fragment_eport_upload)
        linearLayoutCover = view?.findViewById(R.id.layout_fragment_eport_cover_image)
        linearLayoutFile = view?.findViewById(R.id.layout_fragment_eport_attach_file)
        editTextTitle = view?.findViewById(R.id.edit_text_fragment_eport_title)
        editTextDescription = view?.findViewById(R.id.edit_text_fragment_eport_details)
        editTextDate = view?.findViewById(R.id.edit_text_fragment_eport_publish_date)
        editTextPost = view?.findViewById(R.id.edit_text_fragment_eport_post)
        textViewAttachedCoverName =
            view?.findViewById(R.id.text_view_fragment_eport_cover_name)
        textViewAttachedFileName =
            view?.findViewById(R.id.text_view_fragment_eport_file_name)
        autoCompleteTextViewSharingLevel =
            view?.findViewById(R.id.auto_complete_text_view_fragment_eport_sharing_level)
        autoCompleteTextViewCourses =
            view?.findViewById(R.id.auto_complete_text_view_fragment_eport_courses)
        coursesLayout = view?.findViewById(R.id.courses_layout)

        // Hidden as soon as the views are bound, before any course data arrives.
        if (disableCourses()) {
            coursesLayout?.visibility = View.GONE
            autoCompleteTextViewCourses?.visibility = View.GONE
        }
        autoCompleteTextViewType = view?.findViewById(R.id.auto_complete_text_view_fragment_eport_type)

        imageViewAttachCoverImage =
            view?.findViewById(R.id.image_view_fragment_eport_attach_cover_image)
        imageViewAttachFile = view?.findViewById(R.id.image_view_fragment_eport_attach_file)
    }

    /**
     * Guardians and admins do not see the course field.
     */
    private fun disableCourses(): Boolean {
        return prefs.userRole == UserRole.GUARDIAN || prefs.userRole == UserRole.ADMIN
    }

    /**
     * Each tap builds a new dialog starting from the last chosen or initial day, and it reports
     * back through onDateSet.
     */
    private fun initDateListener() {
        editTextDate?.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.AppTheme_PickerTheme,
                this,
                year,
                month,
                dayOfMonth
            )
                .show()
        }
    }

    /**
     * A result is used only when the code matches, the result is RESULT_OK and data is present, so
     * a cancelled picker keeps the previous attachment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Companion.ATTACH_IMAGE_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK && data != null
        ) {
            // Only the first returned file is used; an empty list sets the attachment and its
            // shown name to null.
            val mediaFile = data.getParcelableArrayListExtra<MediaFile>(
                FilePickerActivity.MEDIA_FILES
            )?.firstOrNull()
            image = mediaFile
            textViewAttachedCoverName?.text = mediaFile?.name
        } else if (requestCode == Companion.ATTACH_FILE_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK && data != null
        ) {
            val mediaFile = data.getParcelableArrayListExtra<MediaFile>(
                FilePickerActivity.MEDIA_FILES
            )?.firstOrNull()
            file = mediaFile
            textViewAttachedFileName?.text = mediaFile?.name
        }
    }

    /**
     * Two distinct codes let onActivityResult tell the cover-image result from the document
     * result.
     */
    companion object {
        private const val ATTACH_IMAGE_REQUEST_CODE = 104
        private const val ATTACH_FILE_REQUEST_CODE = 105
    }
}
