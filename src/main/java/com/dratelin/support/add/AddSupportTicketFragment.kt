/*
 * Collects a support ticket from a form and submits it. After the view is created, the widgets are
 * looked up, and then LiveData streams for types, modules and priorities are observed. Each
 * stream's Loading, Success and Error resources toggle a shared progress bar, fill a dropdown or
 * show a toast. Schools are observed only when the school checkbox is checked. Dropdown taps store
 * positions on the view model, and files return from the picker through onActivityResult. Tapping
 * upload runs validation. On success, the form values, the view model's selected ids and the
 * attachment lists are passed to addSupportTicket, whose result drives the button, navigation and
 * toasts.
 */
package com.dratelin.support.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.support.R
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import javax.inject.Inject

@Screen("Add Support screen")
class AddSupportTicketFragment : BaseValidationFragment() {

    /**
     * getSupportData reads this in onViewCreated, so injection must finish before the view is
     * created.
     */
    @Inject
    lateinit var viewModel: AddSupportTicketViewModel

    override val layoutId: Int = R.layout.fragment_add_support_ticket

    private var addTicket: Button? = null

    @NotEmpty(message = "validation_fragment_add_support_ticket_title")
    private var editTextTitle: EditText? = null

    @NotEmpty(message = "validation_fragment_add_support_ticket_body")
    private var editTextBody: EditText? = null

    @NotEmpty(message = "validation_fragment_add_support_ticket_type")
    private var autoCompleteTextViewSupportType: AutoCompleteTextView? = null

    @NotEmpty(message = "validation_fragment_add_support_ticket_module")
    private var autoCompleteTextViewSupportModule: AutoCompleteTextView? = null

    private var autoCompleteTextViewSupportPriority: AutoCompleteTextView? = null
    private var autoCompleteTextViewSchoolSchool: AutoCompleteTextView? = null
    private var editTextUrl: EditText? = null
    private var checkBoxGeneralProblem: CheckBox? = null
    private var checkBoxRelatedToSchool: CheckBox? = null
    private var textViewAttachedFileName: TextView? = null
    private var imageViewAttachFile: ImageView? = null
    private var linearLayoutFile: LinearLayout? = null
    private var errorView: ErrorView? = null
    private var progressBar: ProgressBar? = null
    private var progressBarUpload: ProgressBar? = null
    private var schoolsSection: TextInputLayout? = null

    /**
     * Holds the picker's last result, replaced wholesale on each pick, and read in
     * onValidationSucceeded to build the path and MIME type lists.
     */
    private var file: MediaFile? = null
    private var attachmentList: ArrayList<MediaFile>? = null
    /**
     * Sent as "general_problem", it is 1 or 0. It starts at 1 whatever the checkbox shows, and
     * only the general checkbox listener changes it.
     */
    private var generalProblem = 1


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be found before observing, because a handler may run as soon as the stream
        // delivers a value, and it writes to these fields. Any ID not found leaves a null field
        // that the later ?. calls skip.
        findViews()
        getSupportData()
        supportViewsListeners()
    }

    private fun findViews() {
        // view is only non-null after onCreateView, which is why this runs from onViewCreated and
        // not earlier.
        addTicket = view?.findViewById(R.id.button_fragment_add_ticket_upload)
        editTextTitle = view?.findViewById(R.id.edit_text_fragment_add_support_ticket_title)
        editTextBody = view?.findViewById(R.id.edit_text_fragment_add_support_ticket_description)
        autoCompleteTextViewSupportType =
                view?.findViewById(R.id.auto_complete_text_view_fragment_add_ticket_type)
        autoCompleteTextViewSupportModule =
                view?.findViewById(R.id.auto_complete_text_view_fragment_add_ticket_module)
        autoCompleteTextViewSupportPriority =
                view?.findViewById(R.id.auto_complete_text_view_fragment_add_ticket_priority)
        autoCompleteTextViewSchoolSchool =
                view?.findViewById(R.id.auto_complete_text_view_fragment_add_ticket_schools_list)
        editTextUrl = view?.findViewById(R.id.edit_text_fragment_add_support_ticket_problem_link)
        checkBoxGeneralProblem =
                view?.findViewById(R.id.checkbox_fragment_add_support_ticket_general_problem)
        checkBoxRelatedToSchool =
                view?.findViewById(R.id.checkbox_fragment_add_support_ticket_related_to_school)
        linearLayoutFile = view?.findViewById(R.id.layout_fragment_add_ticket_attach_file)
        textViewAttachedFileName = view?.findViewById(R.id.text_view_fragment_add_ticket_file_name)
        imageViewAttachFile = view?.findViewById(R.id.image_view_fragment_add_ticket_attach_file)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_attachment)
        errorView = view?.findViewById(R.id.error_view_fragment_add_ticket)
        progressBarUpload = view?.findViewById(R.id.progress_bar_fragment_add_ticket_upload)
        schoolsSection = view?.findViewById(R.id.schools_layout)
    }

    private fun getSupportData() {
        // The fragment is the lifecycle owner, so these handlers run only while it is active, and
        // they stop once it is destroyed.
        viewModel.supportTypes.observe(this, Observer(::handleSupportTypeResource))
        viewModel.supportModules.observe(this, Observer(::handleSupportModuleResource))
        viewModel.supportPriorities.observe(this, Observer(::handleSupportPriorityResource))
    }

    private fun handleSupportTypeResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSupportTypeLoadingResource(resource)
            is Resource.Success<*> -> handleSupportTypeSuccessResource()
            is Resource.Error<*> -> handleSupportTypeErrorResource(resource)
        }
    }

    private fun handleSupportTypeErrorResource(error: Resource.Error<*>) {
        Toast.makeText(requireContext(), error.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportTypeLoadingResource(loading: Resource.Loading) {
        // Every metadata stream shares this one bar, so whichever reports last wins. For example,
        // types sending show=false hides the bar even while modules are still loading.
        progressBar?.visibility = if (loading.show) View.VISIBLE else View.GONE
    }

    /**
     * Only the type stream's success reveals the attach-file row, so attaching stays hidden until
     * types have loaded.
     */
    private fun handleSupportTypeSuccessResource() {
        initSupportTypeAdapter()
        linearLayoutFile?.visibility = View.VISIBLE
    }

    private fun initSupportTypeAdapter() {
        // Titles are read from the view model when success arrives, so the adapter shows whatever
        // list the view model holds at that moment.
        val adapter = ArrayAdapter(
            requireContext(), R.layout.dropdown_menu_popup_item, viewModel.supportTypeTitles
        )
        autoCompleteTextViewSupportType?.setAdapter(adapter)
        autoCompleteTextViewSupportType?.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedTypePosition = position
            // The cast assumes the dropdown sits two levels inside a TextInputLayout, as
            // Material's text input wraps its child in an inner frame. Clearing it removes an
            // error left by a failed @NotEmpty check.
            removeError(autoCompleteTextViewSupportType?.parent?.parent as TextInputLayout)
        }
    }

    private fun handleSupportModuleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSupportModuleLoadingResource(resource)
            is Resource.Success<*> -> handleSupportModuleSuccessResource()
            is Resource.Error<*> -> handleSupportModuleErrorResource(resource)
        }
    }

    private fun handleSupportModuleErrorResource(error: Resource.Error<*>) {
        Toast.makeText(requireContext(), error.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportModuleLoadingResource(loading: Resource.Loading) {
        progressBar?.visibility = if (loading.show) View.VISIBLE else View.GONE
    }

    private fun handleSupportModuleSuccessResource() {
        val adapter = ArrayAdapter(
            requireContext(), R.layout.dropdown_menu_popup_item, viewModel.supportModulesTitles
        )
        autoCompleteTextViewSupportModule?.setAdapter(adapter)
        autoCompleteTextViewSupportModule?.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedModulesPosition = position
            removeError(autoCompleteTextViewSupportModule?.parent?.parent as TextInputLayout)
        }
    }

    private fun handleSupportPriorityResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSupportPriorityLoadingResource(resource)
            is Resource.Success<*> -> handleSupportPrioritySuccessResource()
            is Resource.Error<*> -> handleSupportPriorityErrorResource(resource)
        }
    }

    private fun handleSupportPriorityErrorResource(error: Resource.Error<*>) {
        Toast.makeText(requireContext(), error.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportPriorityLoadingResource(loading: Resource.Loading) {
        progressBar?.visibility = if (loading.show) View.VISIBLE else View.GONE
    }

    private fun handleSupportPrioritySuccessResource() {
        initSupportPriorityAdapter()
    }

    private fun initSupportPriorityAdapter() {
        val adapter = ArrayAdapter(
            requireContext(), R.layout.dropdown_menu_popup_item, viewModel.supportPrioritiesTitles
        )
        autoCompleteTextViewSupportPriority?.setAdapter(adapter)
        autoCompleteTextViewSupportPriority?.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedPriorityPosition = position
            removeError(autoCompleteTextViewSupportPriority?.parent?.parent as TextInputLayout)
        }
    }

    /**
     * Unlike the other three streams, this one is only hooked up by the school checkbox listener,
     * from a fresh getSchoolsList() call.
     */
    private fun handleSupportSchoolsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSupportSchoolsLoadingResource(resource)
            is Resource.Success<*> -> handleSupportSchoolsSuccessResource()
            is Resource.Error<*> -> handleSupportSchoolsErrorResource(resource)
        }
    }

    private fun handleSupportSchoolsErrorResource(error: Resource.Error<*>) {
        Toast.makeText(requireContext(), error.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSupportSchoolsLoadingResource(loading: Resource.Loading) {
        progressBar?.visibility = if (loading.show) View.VISIBLE else View.GONE
    }

    private fun handleSupportSchoolsSuccessResource() {
        val adapter = ArrayAdapter(
            requireContext(), R.layout.dropdown_menu_popup_item, viewModel.supportSchoolsTitles
        )
        autoCompleteTextViewSchoolSchool?.setAdapter(adapter)
        autoCompleteTextViewSchoolSchool?.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedSchoolPosition = position
            removeError(autoCompleteTextViewSchoolSchool?.parent?.parent as TextInputLayout)
        }
    }

    private fun supportViewsListeners() {

        imageViewAttachFile?.setOnClickListener {
            val galleryIntent = Intent(requireContext(), FilePickerActivity::class.java)

            // The picker shows files, images, audio and video. It skips zero-size files, does not
            // honour .nomedia markers, and offers no camera capture.
            val configurations: Configurations = Configurations.Builder()
                .setMaxSelection(-1)
                .setCheckPermission(true)
                .setShowFiles(true)
                .setShowImages(true)
                .setShowAudios(true)
                .setShowVideos(true)
                .setIgnoreNoMedia(false)
                .enableImageCapture(false)
                .setSkipZeroSizeFiles(true)
                .build()

            galleryIntent.putExtra(FilePickerActivity.CONFIGS, configurations)

            // The request code is what lets onActivityResult tell this picker's result apart from
            // any other.
            startActivityForResult(galleryIntent, ATTACH_FILE_REQUEST_CODE)
        }

        addTicket?.setOnClickListener {
            // validate() checks the @NotEmpty fields, and onValidationSucceeded runs only when
            // they all pass.
            validator.validate()
        }

        // Setting the other box's isChecked fires that box's listener too. Checking "related to
        // school" unchecks this box, whose else branch sets generalProblem to 0. Checking this box
        // sets 1 and unchecks the school box, which then hides the schools section.
        checkBoxGeneralProblem?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                generalProblem = 1
                checkBoxRelatedToSchool?.isChecked = false
                schoolsSection?.visibility = View.GONE
            } else {
                generalProblem = 0
            }
        }

        checkBoxRelatedToSchool?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                schoolsSection?.visibility = View.VISIBLE
                checkBoxGeneralProblem?.isChecked = false
                // Each time the box is checked, getSchoolsList() is called again and its result is
                // observed anew.
                viewModel.getSchoolsList().observe(this, Observer(::handleSupportSchoolsResource))
            } else {
                schoolsSection?.visibility = View.GONE
            }
        }
    }

    private fun isUrlValid(): Boolean {
        // Empty or missing text counts as valid, since the link is optional. Non-empty text must
        // pass URLUtil.isValidUrl, which rejects text without a recognized scheme prefix.
        if ((editTextUrl?.text?.length ?: 0) > 0) {
            if (!URLUtil.isValidUrl(editTextUrl?.text.toString())) {
                Toast.makeText(
                    requireContext(),
                    R.string.validation_fragment_add_support_invalid_url,
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        return true
    }

    override fun onValidationSucceeded() {
        // These checks run after the annotation rules pass, and each stops the submit with a toast
        // instead of a field error.
        if (!isUrlValid()) return

        // At least one of the two mutually exclusive boxes must be checked, because unchecking
        // both is possible and leaves no problem category.
        if (!checkBoxGeneralProblem?.isChecked!! &&
            !checkBoxRelatedToSchool?.isChecked!!
        ) {
            Toast.makeText(
                requireContext(), getString(R.string.please_add_general_problem),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // Paths and MIME types are built in the same order, so index i of each describes the same
        // file. A null entry becomes an empty string, which keeps the two lists the same length,
        // and no attachment gives two empty lists.
        val paths = ArrayList<String>()
        attachmentList?.let { list -> list.forEach { paths.add(it?.path ?: "") } }

        val mimeTypes = ArrayList<String>()
        attachmentList?.let { list -> list.forEach { mimeTypes.add(it?.mimeType ?: "") } }

        val url: String? = editTextUrl?.text?.toString()
        val title: String? = editTextTitle?.text?.toString()
        val body: String? = editTextBody?.text?.toString()
        val supportTypeId: String? = viewModel.selectedSupportTypeId
        val priorityId: String? = viewModel.selectedSupportPrioritiesId
        val moduleId: String? = viewModel.selectedSupportModulesId
        val schoolId: String? = viewModel.selectedSupportSchoolId

        // Values may be null, except general_problem, which is always 1 or 0.
        val query = mutableMapOf<String, Any?>(
            "url" to url,
            "title" to title,
            "body" to body,
            "general_problem" to generalProblem,
            "school_id" to schoolId,
            "type" to supportTypeId,
            "module" to moduleId,
            "priority" to priorityId
        )

        // When the selected id equals "-1", the key is dropped entirely rather than sent with that
        // value. For example, with no priority chosen, only seven keys remain.
        if (viewModel.selectedSupportPrioritiesId == "-1")
            query.remove("priority")

        if (viewModel.selectedSupportSchoolId == "-1")
            query.remove("school_id")

        // Every successful validation starts a new request and observes its own LiveData.
        viewModel.addSupportTicket(query, paths, mimeTypes)
            .observe(this, Observer(::handleSubmitResource))
    }

    private fun handleSubmitResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessResource()
            is Resource.Error<*> -> handleSubmitErrorResource(resource)
        }
    }

    private fun handleSubmitLoadingResource(loading: Resource.Loading) {
        // While uploading, the button loses its label and is disabled, so repeated taps cannot
        // start another submit until Loading reports show=false.
        if (loading.show) {
            progressBarUpload?.visibility = View.VISIBLE
            addTicket?.setText("")
            addTicket?.isEnabled = false
        } else {
            progressBarUpload?.visibility = View.GONE
            addTicket?.setText(R.string.button_fragment_add_support_ticket_upload)
            addTicket?.isEnabled = true
        }
    }

    private fun handleSubmitSuccessResource() {
        // The form is left first, and then the success toast is shown.
        findNavController().popBackStack()
        Toast.makeText(
            context,
            resources.getString(R.string.toast_fragment_add_support_ticket_success_add_ticket_msg),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun handleSubmitErrorResource(error: Resource.Error<*>) {
        // The server or network message is preferred, and the generic string is used only when
        // that message is null.
        if (error.error.message != null) {
            Toast.makeText(requireContext(), error.error.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.toast_fragment_add_support_ticket_error_add_ticket_msg),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and a missing intent leave the current attachments
        // and label as they are.
        if (requestCode == ATTACH_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val picker: ArrayList<MediaFile>? =
                data.getParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES)

            // Names are joined with a comma and line break, so each file name sits on its own
            // line, and a null name becomes an empty string. A new pick replaces the earlier list
            // instead of adding to it.
            textViewAttachedFileName?.text = picker?.joinToString(", \n") { it.name.orEmpty() }
            attachmentList = picker
        }
    }

    /**
     * The code links startActivityForResult in the attach listener to the check in
     * onActivityResult.
     */
    private companion object {
        @Deprecated("")
        private const val ATTACH_FILE_REQUEST_CODE = 105
    }
}
