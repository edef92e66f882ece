/*
 * Shows a form in a bottom sheet for adding or editing one education entry, with country and city
 * dropdowns filled from the view model. Once the sheet is prepared, it requests the country list.
 * Setting or typing a country triggers a city request, and each response rebuilds that dropdown's
 * adapter. Loading states disable submit and hide the dropdowns. Submit runs the validator over
 * the @NotEmpty fields, then onValidationSucceeded sends every field to createEducation and
 * observes the result to toast, refresh the owning fragment and hide the sheet.
 */
package com.dratelin.profile.education.addEducation

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.CityResponse
import com.dratelin.data.models.profile.CountryResponse
import com.dratelin.data.models.profile.Education
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.education.EducationFragmentRefresh
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.whiteelephant.monthpicker.MonthPickerDialog

import javax.inject.Inject

/**
 * Bottom sheet that adds or edits one education entry. Mode picks the title and whether fields are
 * prefilled, type picks the success toast, and fragment is refreshed after a successful save.
 * A sheet the system recreates has lost these, so it closes.
 */
class AddEducationBottomSheet(
        private val fragment: EducationFragmentRefresh? = null,
        private val mode: Int = MODE_CREATE,
        private val education: Education? = null,
        private val type: String = "save",
) : BaseBottomSheetValidationDialogFragment() {

    /**
     * Read from prepareBottomSheet onward, so it must be injected before the view is created;
     * reading an unset lateinit throws.
     */
    @Inject
    lateinit var viewModel: AddEducationViewModel

    private var buttonSubmit: Button? = null
    private var progressBar: ProgressBar? = null
    private var closeImageView: AppCompatImageView? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_country")
    private var countryMenu: AppCompatAutoCompleteTextView? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_city")
    private var cityMenu: AppCompatAutoCompleteTextView? = null

    private var countryLayout: TextInputLayout? = null
    private var cityLayout: TextInputLayout? = null
    private var textViewTitle: AppCompatTextView? = null
    private var textInputLayout: TextInputLayout? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_field")
    private var fieldEditText: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_description")
    private var descriptionEditText: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_school")
    private var schoolEditText: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_degree")
    private var degreeEditText: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_from_date")
    private var fromDate: EditText? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_to_date")
    private var toDate: EditText? = null

    /**
     * Every findViewById in findViews looks up its view in this layout.
     */
    override val layoutId: Int = R.layout.bottom_sheet_education

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fragment == null) { dismiss(); return }

        // The order matters: prepareBottomSheet and initListener write into and attach to the
        // views that findViews assigns, and those would still be null before it.
        findViews()
        initListener()
        prepareBottomSheet()
    }

    private fun prepareBottomSheet() {
        textInputLayout?.hint = getString(R.string.field_of_study)

        // Observing with the sheet as lifecycle owner lets emissions arrive only while it is
        // active; Loading and Success drive the country dropdown, and other results are ignored.
        viewModel.getCountries().observe(this, ::handleCountryResource)

        // In modify mode a null education still prefills empty strings. Country and city are set
        // later, when their lists arrive, so the text lands together with a matching adapter.
        if (mode == MODE_MODIFY) {
            textViewTitle?.text = getString(R.string.edit_education)
            fieldEditText?.text = SpannableStringBuilder(education?.fieldOfStudy ?: "")
            descriptionEditText?.text = SpannableStringBuilder(education?.description ?: "")
            schoolEditText?.text = SpannableStringBuilder(education?.school ?: "")
            degreeEditText?.text = SpannableStringBuilder(education?.degree ?: "")
            fromDate?.text = SpannableStringBuilder(education?.fromYear ?: "")
            toDate?.text = SpannableStringBuilder(education?.toYear ?: "")
        } else {
            textViewTitle?.text = getString(R.string.add_education)
        }
    }

    private fun handleCountryResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleCountryLoadingResource(resource)
            is Resource.Success<*> -> handleCountrySuccessResource(resource)
            else -> {}
        }
    }

    /**
     * While loading, both dropdowns are hidden and submit is disabled. When loading ends, only the
     * country field reappears; the city field is shown by handleCityLoadingResource once its own
     * request finishes.
     */
    private fun handleCountryLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            buttonSubmit?.isEnabled = false
            countryLayout?.visibility = View.INVISIBLE
            cityLayout?.visibility = View.INVISIBLE
        } else {
            buttonSubmit?.setText(R.string.submit)
            buttonSubmit?.isEnabled = true
            countryLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Each country becomes its nameEng, giving the dropdown plain names such as "France".
     */
    private fun handleCountrySuccessResource(resource: Resource) {
        val countries = resource.element<BaseWrapper<CountryResponse>>()?.data?.countries?.map { country ->
            country.nameEng
        }
        val adapter = createMenuAdapter(countries)

        // setText fires the TextWatcher from initListener, so this line also starts a city
        // request. In modify mode that loads the saved country's cities; in create mode it
        // requests cities for "".
        countryMenu?.setText(SpannableStringBuilder(education?.countryName ?: ""))
        countryMenu?.setAdapter(adapter)
    }

    private fun initListener() {
        // Submitting does not call the view model directly; the save only starts from
        // onValidationSucceeded, after validation passes.
        buttonSubmit?.setOnClickListener {
            validator.validate()
        }

        closeImageView?.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
        // Every text change calls getCities, including each typed character and the programmatic
        // setText. Each call registers one more observer, so city responses are applied in the
        // order they arrive.
        countryMenu?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(country: Editable?) {
                getCities(country?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Both date fields open the same year-only picker, and the callback writes into whichever
        // field was tapped.
        fromDate?.setOnClickListener {
            createYearPickerBuilder(fromDate).show()
        }
        toDate?.setOnClickListener {
            createYearPickerBuilder(toDate).show()
        }
    }

    private fun createYearPickerBuilder(target: EditText?): MonthPickerDialog =
            MonthPickerDialog.Builder(context, { selectedMonth: Int, selectedYear: Int ->
                target?.setText(selectedYear.toString())
            }, 1, 2)
                    .setMinYear(YEAR_PICKER_STARTING_YEAR)
                    .setActivatedYear(YEAR_PICKER_STARTING_YEAR)
                    .showYearOnly()
                    .build()

    /**
     * A null country name is sent as an empty string.
     */
    private fun getCities(countryName: String?) {
        viewModel.getCities(countryName ?: "").observe(this, this::handleCityResource)
    }

    private fun handleCityResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleCityLoadingResource(resource)
            is Resource.Success<*> -> handleCitySuccessResource(resource)
            else -> {}
        }
    }

    /**
     * Mirrors the country handler for the city field only, re-enabling submit when loading ends.
     */
    private fun handleCityLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            buttonSubmit?.isEnabled = false
            cityLayout?.visibility = View.INVISIBLE
        } else {
            buttonSubmit?.isEnabled = true
            cityLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * The saved city is kept only if it appears in the new list. For example, with cityName "Lyon"
     * and cities ["Paris", "Lyon"], the text stays "Lyon". After switching to a country whose list
     * lacks it, the loop finishes and the text is cleared, so a city from another country is never
     * kept.
     */
    private fun handleCitySuccessResource(resource: Resource) {
        val cities = resource.element<BaseWrapper<CityResponse>>()?.data?.cities?.map { city ->
            city.nameEng
        }
        val adapter = createMenuAdapter(cities)
        var index = 0
        for (cityName in cities!!) {
            println("$index: $cityName")
            if (cityName == education?.cityName) {
                cityMenu?.setText(SpannableStringBuilder(education?.cityName ?: ""))
                cityMenu?.setAdapter(adapter)
                return
            }
            index++
        }
        cityMenu?.setText(SpannableStringBuilder(""))
        cityMenu?.setAdapter(adapter)
    }

    /**
     * Copies the names into an Array<String> for an ArrayAdapter that renders each row with
     * profile_drop_down_menu_item.
     */
    private fun createMenuAdapter(list: List<String?>?): ArrayAdapter<String> =
            ArrayAdapter(context!!
                    , R.layout.profile_drop_down_menu_item
                    , Array(list?.size!!) { list[it]!! })

    /**
     * Handles the createEducation result: Loading toggles the progress state, Success closes the
     * sheet, and Error shows the message.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    /**
     * The progress bar takes the place of the button label while saving; clearing the text keeps
     * the two from overlapping.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.isEnabled = false
            buttonSubmit?.text = ""
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.isEnabled = true
            buttonSubmit?.text = getString(R.string.submit)
        }
    }

    /**
     * Only a type of exactly "save" shows the saved toast; any other value shows the edited toast.
     * The fragment is refreshed before the sheet hides so it reloads its entries.
     */
    private fun handleSuccessResource() {
        if (type == "save")
            Toast.makeText(context, getString(R.string.saved), Toast.LENGTH_SHORT).show()
        else
            Toast.makeText(context, getString(R.string.edited), Toast.LENGTH_SHORT).show()

        fragment?.refresh()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(context, resource.error.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reached only after every annotated field passed validation. educationId is null in create
     * mode, and mode is passed along so the view model receives it together with the id.
     */
    override fun onValidationSucceeded() {
        val educationId = education?.id
        // Fields are read exactly as displayed, so dropdowns send their selected or typed names
        // and the date fields send year strings such as "2015".
        val country = countryMenu?.text?.toString()!!
        val city = cityMenu?.text?.toString()!!
        val organisation = schoolEditText?.text?.toString()!!
        val startData = fromDate?.text?.toString()!!
        val endDate = toDate?.text?.toString()!!
        val degree = degreeEditText?.text?.toString()!!
        val fieldOfStudy = fieldEditText?.text?.toString()!!
        val description = descriptionEditText?.text?.toString()!!

        viewModel.createEducation(educationId,
                mode,
                country,
                city,
                organisation,
                startData,
                endDate,
                degree,
                fieldOfStudy,
                description
        ).observe(this, this::handleResource)
    }

    /**
     * Runs from onViewCreated, where view is already set, so each lookup resolves within the
     * inflated layout.
     */
    private fun findViews() {
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_education_submit)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
        closeImageView = view?.findViewById(R.id.image_view_bottom_sheet_close)
        countryMenu = view?.findViewById(R.id.edit_text_bottom_sheet_country)
        cityMenu = view?.findViewById(R.id.edit_text_bottom_sheet_city)
        countryLayout = view?.findViewById(R.id.text_input_layout_bottom_sheet_country)
        cityLayout = view?.findViewById(R.id.text_input_layout_bottom_sheet_city)
        fieldEditText = view?.findViewById(R.id.edit_text_bottom_sheet_field_of_study)
        descriptionEditText = view?.findViewById(R.id.edit_text_bottom_sheet_description)
        schoolEditText = view?.findViewById(R.id.edit_text_bottom_sheet_school)
        degreeEditText = view?.findViewById(R.id.edit_text_bottom_sheet_degree)
        fromDate = view?.findViewById(R.id.edit_text_bottom_sheet_from_date)
        toDate = view?.findViewById(R.id.edit_text_bottom_sheet_to_date)
        textViewTitle = view?.findViewById(R.id.text_view_bottom_sheet_education_title)
        textInputLayout =
                view?.findViewById(R.id.text_input_layout_bottom_sheet_field_of_study)
    }

    /**
     * Clears the view references before the base class tears down the view, so the sheet stops
     * pointing at a destroyed hierarchy.
     */
    override fun onDestroyView() {
        buttonSubmit = null
        progressBar = null
        closeImageView = null
        countryMenu = null
        cityMenu = null
        countryLayout = null
        cityLayout = null
        fieldEditText = null
        descriptionEditText = null
        schoolEditText = null
        degreeEditText = null
        fromDate = null
        toDate = null
        super.onDestroyView()
    }

    /**
     * mode is compared against MODE_CREATE and MODE_MODIFY, and 1990 is both the lowest selectable
     * year and the year the picker starts on.
     */
    companion object {
        const val MODE_CREATE = 0
        const val MODE_MODIFY = 1
        const val YEAR_PICKER_STARTING_YEAR = 1990
    }
}
