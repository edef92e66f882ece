/*
 * Runs a two-step country-then-city picker in a bottom sheet. On view creation it finds the views,
 * wires the listeners, and observes the view model's country list. Each Resource goes to a
 * loading, success or error handler, which toggles the progress bar, the submit button and the two
 * input layouts. Changing the country text asks for that country's cities, and the result fills
 * the second dropdown. Submitting checks both fields, turns the names back into ids through the
 * view model, and hides the sheet.
 */
package com.dratelin.profile.personal.addcity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.CityResponse
import com.dratelin.data.models.profile.CountryResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.AddCountryCity
import com.dratelin.profile.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import javax.inject.Inject

/**
 * Bottom sheet for picking a country and then a city. The chosen ids and city name go back through
 * fragment.countryCitySubmitted, and the sheet hides itself after a submit, after any load error
 * or when the close icon is tapped. A sheet the system recreates has no fragment to report to, so
 * it closes.
 */
class AddCountryCityBottomSheet(private val fragment: AddCountryCity? = null) :
    BaseBottomSheetValidationDialogFragment() {


    /**
     * The base class's validator checks this field when submit is tapped, and an empty country
     * stops onValidationSucceeded from running.
     */
    @NotEmpty(message = "validation_bottom_sheet_add_education_country")
    private var countryMenu: AppCompatAutoCompleteTextView? = null

    @NotEmpty(message = "validation_bottom_sheet_add_education_city")
    private var cityMenu: AppCompatAutoCompleteTextView? = null

    private var countryLayout: TextInputLayout? = null
    private var cityLayout: TextInputLayout? = null

    private var buttonSubmit: Button? = null
    private var progressBar: ProgressBar? = null
    private var closeImageView: AppCompatImageView? = null

    /**
     * AddCountryCityModule supplies this view model with the sheet as its owner, so it belongs to
     * this sheet instance.
     */
    @Inject
    lateinit var viewModel: AddCountryCityViewModel
    override val layoutId: Int
        get() = R.layout.bottom_sheet_countries_cities

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a fragment there is nowhere to send the result, so the sheet closes before any
        // view, listener or observer is set up.
        if (fragment == null) { dismiss(); return }
        findViews()
        initListener()
        // The observer is bound to the sheet's lifecycle, so country updates stop reaching it once
        // the sheet is destroyed.
        viewModel.getCountries().observe(this, Observer {
            handleCountryResource(it)
        })
    }

    private fun handleCountryResource(resource: Resource?) {
        when (resource) {
            is Resource.Loading -> {
                handleCountryLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleCountrySuccessResource(resource)
            }
            is Resource.Error<*> -> {
                handleCountryErrorResource(resource)
            }
            else -> {}
        }
    }

    private fun handleCountryLoadingResource(resource: Resource.Loading) {
        // When show is true, both layouts are hidden and submit is blocked. When it is false, only
        // the country layout comes back, and the city layout stays hidden until a city load
        // reports show as false.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.isEnabled = false
            countryLayout?.visibility = View.INVISIBLE
            cityLayout?.visibility = View.INVISIBLE
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.setText(R.string.submit)
            buttonSubmit?.isEnabled = true
            countryLayout?.visibility = View.VISIBLE
        }
    }

    private fun handleCountrySuccessResource(resource: Resource) {
        // Keeps only each country's English name. A null list or a null name makes
        // createMenuAdapter throw.
        val countries = resource.element<BaseWrapper<CountryResponse>>()?.data?.countries?.map { it.nameEng }
        val menuAdapter = createMenuAdapter(countries)
        countryMenu?.setAdapter(menuAdapter)
    }

    /**
     * A failed country load shows a toast and hides the sheet, because no choice can be made
     * without the list.
     */
    private fun handleCountryErrorResource(resource: Resource.Error<Any?>) {
        Toast.makeText(context, context?.getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_SHORT).show()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun initListener() {
        buttonSubmit?.setOnClickListener {
            validator.validate()
        }
        closeImageView?.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // afterTextChanged fires on every edit, including picking an item from the dropdown. Each
        // change sends a new city request with the current text and attaches another observer.
        countryMenu?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                getCities(text?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


        })
    }

    private fun getCities(countryName: String?) {
        // A null text is sent as the country name "Unknown".
        viewModel.getCities(countryName ?: "Unknown").observe(this, Observer { handleCityResource(it) })
    }


    private fun handleCityResource(resource: Resource?) {
        when (resource) {
            is Resource.Loading -> {
                handleCityLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleCitySuccessResource(resource)
            }
            is Resource.Error<*> -> {
                handleCityErrorResource(resource)
            }
            else -> {}
        }
    }

    private fun handleCityLoadingResource(resource: Resource.Loading) {
        // Unlike the country handler, this one never touches the progress bar. Only the submit
        // button and the city layout follow the flag.
        if (resource.show) {
            buttonSubmit?.isEnabled = false
            cityLayout?.visibility = View.INVISIBLE
        } else {
            buttonSubmit?.isEnabled = true
            cityLayout?.visibility = View.VISIBLE
        }
    }

    private fun handleCitySuccessResource(resource: Resource) {
        val cities = resource.element<BaseWrapper<CityResponse>>()?.data?.cities?.map { it.nameEng }
        val menuAdapter = createMenuAdapter(cities)
        cityMenu?.setAdapter(menuAdapter)
    }

    private fun handleCityErrorResource(resource: Resource.Error<Any?>) {
        Toast.makeText(context, context?.getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_SHORT).show()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    /**
     * Builds a dropdown adapter from the names. requireNotNull throws IllegalArgumentException if
     * the context, the list or any entry is null; for example, ["France", null] fails on the
     * second item.
     */
    private fun createMenuAdapter(interests: List<String?>?): ArrayAdapter<String> {
        return ArrayAdapter(requireNotNull(context), R.layout.profile_drop_down_menu_item,
                requireNotNull(interests).map {
                    requireNotNull(it)
                })
    }

    /**
     * Needs the inflated view. If the view or an id is missing, the field stays null, and every
     * later call on it is skipped by the safe calls.
     */
    private fun findViews() {
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_skill_submit)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
        closeImageView = view?.findViewById(R.id.image_view_bottom_sheet_close)
        countryMenu = view?.findViewById(R.id.edit_text_bottom_sheet_country)
        cityMenu = view?.findViewById(R.id.edit_text_bottom_sheet_city)
        countryLayout = view?.findViewById(R.id.text_input_layout_bottom_sheet_country)
        cityLayout = view?.findViewById(R.id.text_input_layout_bottom_sheet_city)
    }

    /**
     * The view model resolves the ids from the shown names. The city name is also passed on
     * exactly as shown, next to its id.
     */
    override fun onValidationSucceeded() {
        val countryId = viewModel.getCountryId(requireNotNull(countryMenu?.text?.toString()))
        val cityId = viewModel.getCityId(requireNotNull(cityMenu?.text?.toString()))
        val cityName = requireNotNull(cityMenu?.text?.toString())
        fragment?.countryCitySubmitted(countryId, cityId, cityName)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
