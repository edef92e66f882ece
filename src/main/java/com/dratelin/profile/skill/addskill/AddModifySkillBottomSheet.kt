/*
 * Shows a bottom sheet for adding or editing one profile entry, whose kind comes from type, and
 * submits it. onViewCreated looks up the views, wires the listeners, and fills the form for the
 * kind and mode. Submit runs the base validator, whose success callback reads the fields, rewrites
 * Arabic level labels to English when the saved language is "ar", and observes the result the view
 * model returns. Each Resource it emits toggles the progress state, shows a toast, or hides the
 * sheet and asks the caller's SkillFragmentRefresh to reload.
 */
package com.dratelin.profile.skill.addskill

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.profile.R
import com.dratelin.profile.skill.SkillFragmentRefresh
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Compared against mode. MODE_MODIFY prefills the form from the constructor values and is passed
 * on to the view model together with id.
 */
const val MODE_CREATE = 0
const val MODE_MODIFY = 1

/** A sheet the system recreates has lost what the constructor passed, so it closes. */
@Screen("Add Modify Skill")
class AddModifySkillBottomSheet(
    private val refreshFragment: SkillFragmentRefresh? = null,
    private val type: Int = 0,
    private val mode: Int = MODE_CREATE,
    private val skill: String? = null,
    private val description: String? = null,
    private val id: String? = null
) : BaseBottomSheetValidationDialogFragment() {

    /**
     * Built through AddModifySkillModule from ProfileViewModelFactory, with this sheet as the
     * owner.
     */
    @Inject
    lateinit var viewModel: AddModifySkillViewModel

    /**
     * Only prefs.language is read, to decide whether level labels are translated before submit.
     */
    @Inject
    lateinit var prefs: Prefs

    private var buttonSubmit: Button? = null

    /**
     * Saripaar annotation: the base class's validator checks every annotated field and calls
     * onValidationSucceeded only when all pass.
     */
    @NotEmpty(message = "validation_bottom_sheet_add_skill_skill")
    private var editTextSkill: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_description")
    private var editTextDescription: EditText? = null
    private var textViewTitle: AppCompatTextView? = null

    /**
     * For skills and languages this holds the level picked from the drop-down; interests hide it.
     */
    @NotEmpty(message = "validation_bottom_sheet_add_skill_proficiency")
    private var editTextProficiency: AppCompatAutoCompleteTextView? = null
    private var textInputLayout: TextInputLayout? = null
    private var closeImageView: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null

    override val layoutId: Int = R.layout.bottom_sheet_skills

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips view lookup, so no listener is attached to a sheet that is being
        // dismissed.
        if (refreshFragment == null) { dismiss(); return }
        findViews()
        initListeners()
        prepareBottomSheet()
    }

    /**
     * find the views
     */
    private fun findViews() {
        // Each field stays null if the layout lacks the id, and every later use goes through ?.,
        // so a missing view is skipped silently.
        buttonSubmit = view?.findViewById<Button>(R.id.button_bottom_sheet_skill_submit)
        editTextSkill = view?.findViewById<EditText>(R.id.edit_text_bottom_sheet_skill)
        progressBar = view?.findViewById<ProgressBar>(R.id.progress_bar_fragment_submit)
        closeImageView = view?.findViewById<AppCompatImageView>(R.id.image_view_bottom_sheet_close)
        textViewTitle = view?.findViewById<AppCompatTextView>(R.id.text_view_bottom_sheet_skill_title)
        textInputLayout =
            view?.findViewById<TextInputLayout>(R.id.text_input_layout_bottom_sheet_skill)
        editTextDescription =
            view?.findViewById<EditText>(R.id.edit_text_bottom_sheet_skill_description)
        editTextProficiency =
            view?.findViewById<AppCompatAutoCompleteTextView>(R.id.edit_text_bottom_sheet_skill_level)
    }

    /**
     * prepare the ui components
     */
    private fun prepareBottomSheet() {

        // 0 = skill, 1 = language, 2 = interest
        when (type) {
            // The when has no else, so any type other than 0, 1 or 2 leaves the title, hint and
            // visibilities as the layout sets them.
            0 -> {
                prepareBottomSheetSkill()
            }
            1 -> {
                prepareBottomSheetLanguage()
            }
            2 -> {
                prepareBottomSheetInterest()
            }
        }

    }

    /**
     * prepare the ui components for interest
     */
    private fun prepareBottomSheetInterest() {

        textInputLayout?.hint = getString(R.string.interest)
        // Interests keep the description field and hide the level picker, which is why
        // onValidationSucceeded reads the description for type 2.
        editTextProficiency?.visibility = View.GONE
        if (mode == MODE_MODIFY) {
            textViewTitle?.text = getString(R.string.edit_interest)
            editTextSkill?.text = SpannableStringBuilder(skill ?: "")
            editTextDescription?.text = SpannableStringBuilder(description ?: "")
        } else {
            textViewTitle?.text = getString(R.string.add_interest)
        }
    }

    /**
     * prepare the ui components for language
     */
    private fun prepareBottomSheetLanguage() {

        textInputLayout?.hint = getString(R.string.language)
        editTextDescription?.visibility = View.GONE
        prepareDropDown()
        if (mode == MODE_MODIFY) {
            textViewTitle?.text = getString(R.string.edit_language)
            editTextSkill?.text = SpannableStringBuilder(skill ?: "")
        } else {
            textViewTitle?.text = getString(R.string.add_language)
        }
    }

    /**
     * prepare the ui components for skill
     */
    private fun prepareBottomSheetSkill() {

        textInputLayout?.hint = getString(R.string.skill)
        // This matches the language setup apart from its strings; prepareDropDown picks the level
        // list by type.
        editTextDescription?.visibility = View.GONE
        prepareDropDown()
        if (mode == MODE_MODIFY) {
            textViewTitle?.text = getString(R.string.edit_skill)
            editTextSkill?.text = SpannableStringBuilder(skill ?: "")
        } else {
            textViewTitle?.text = getString(R.string.add_skill)
        }
    }

    /**
     * prepare the drop down menu items
     */
    private fun prepareDropDown() {
        // language uses the proficiency levels, the others the skill levels
        val items = if (type == 1) {
            resources.getStringArray(R.array.proficiency)
        } else
            resources.getStringArray(R.array.skill_level)

        val adapter = createMenuAdapter(items)
        // Prefills the level from description in both modes; in create mode description defaults
        // to null, so the field ends up empty.
        editTextProficiency?.text = SpannableStringBuilder(description ?: "")
        editTextProficiency?.setAdapter(adapter)
    }

    /**
     * this will create the drop down menu
     */
    private fun createMenuAdapter(ss: Array<String>): ArrayAdapter<String> {
        // Each row uses the profile_drop_down_menu_item layout, and the items appear in array
        // order.
        return ArrayAdapter<String>(
            context!!,
            R.layout.profile_drop_down_menu_item,
            ss
        )
    }

    /**
     * initialize the listeners
     */
    private fun initListeners() {
        // Submit never calls the view model directly: validator.validate() leads to
        // onValidationSucceeded or to the base class's failure handling.
        buttonSubmit?.setOnClickListener { validator.validate() }
        // Closes through the behavior state, the same way a successful submit closes the sheet.
        closeImageView?.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
    }

    /**
     * submit the data
     */
    override fun onValidationSucceeded() {
        activity?.hideKeyboard()
        val titleMain = editTextSkill?.text?.toString()
        // Type 2 sends the free description text; types 0 and 1 send the level chosen in the
        // drop-down.
        val descriptionMain = if (type == 2)
            editTextDescription?.text?.toString()
        else
            editTextProficiency?.text?.toString()

        // The level is converted before sending, so the view model receives the English level
        // names whatever the UI language is.
        val englishValues = getEnglishValues(descriptionMain!!)

        // Each successful validation calls handle again and adds a new observer with this fragment
        // as lifecycle owner, so updates stop when the fragment is destroyed.
        val data = viewModel.handle(type, mode, id, titleMain, englishValues)
        data.observe(this, Observer { handleResource(it) })
    }

    private fun getEnglishValues(descriptionMain: String): String {

        // Example: with language "ar", type 0 goes through checkSkill and type 1 through
        // checkLanguage. Type 2, or any other language, returns the text unchanged, so interest
        // descriptions are never mapped.
        return if (prefs.language == "ar" && type == 0) {
            checkSkill(descriptionMain)
        } else if (prefs.language == "ar" && type == 1)
            checkLanguage(descriptionMain)
        else
            descriptionMain
    }

    /**
     * Maps each Arabic proficiency label to its English value; any text not listed, such as a
     * stored English level, is sent as it is.
     */
    private fun checkLanguage(descriptionMain: String): String {
        return when (descriptionMain) {
            "محدود" -> {
                "Limited"
            }
            "ابتدائي" -> {
                "Elementary"
            }
            "محلي" -> {
                "Advanced"
            }
            "خبير" -> {
                "Expert"
            }
            "محترف جدا" -> {
                "Full Professional"
            }
            else -> descriptionMain
        }
    }

    /**
     * Maps each Arabic skill level label to its English value; any other text, such as a stored
     * English level, is sent as it is.
     */
    private fun checkSkill(descriptionMain: String): String {
        return when (descriptionMain) {
            "مبتدئ" -> {
                "Beginner"
            }
            "موهوب" -> {
                "Talented"
            }
            "متقدم" -> {
                "Skilled"
            }
            "خبير" -> {
                "Expert"
            }
            "ماهر" -> {
                "Advanced"
            }
            else -> descriptionMain
        }
    }

    /**
     * handle the submit response
     */
    private fun handleResource(resource: Resource) {
        // The when is used as a statement, so any other Resource subtype is ignored.
        when (resource) {
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
            is Resource.Loading -> handleLoadingResource(resource)
        }
    }

    /**
     * display the progress bar
     */
    private fun handleLoadingResource(loading: Resource.Loading) {
        // While loading, the button text is cleared and the button disabled, so the spinner shows
        // in its place and a second submit cannot start. show = false restores the label and
        // enables the button again.
        if (loading.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.text = null
            buttonSubmit?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.setText(R.string.submit)
            buttonSubmit?.isEnabled = true
        }
    }

    /**
     * handle the success response
     */
    private fun handleSuccessResource() {
        // Hides the sheet, then asks the caller to reload. refreshFragment is non-null here
        // because onViewCreated dismisses the sheet otherwise.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        refreshFragment?.refresh()
    }

    /**
     * handle the error response
     */
    private fun handleErrorResource(error: Resource.Error<*>) {
        val context = context
        // The text comes from getStringOrElse, given the error's resourceMessage and its message.
        val message = context?.getStringOrElse(
            error.error.resourceMessage,
            error.error.message
        )
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

}
