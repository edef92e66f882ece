/*
 * Loads countries and cities from ProfileRepository as LiveData streams of Resource, and keeps
 * every loaded item so that English names chosen later can be mapped back to ids. Each loader
 * emits Loading(true), then a Success or Error, then Loading(false), and appends what it got to an
 * in-memory list that getCountryId or getCityId searches. getCountries must have finished loading
 * before getCities or getCountryId can resolve a country name.
 */
package com.dratelin.profile.personal.addcity

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.City
import com.dratelin.data.models.profile.CityResponse
import com.dratelin.data.models.profile.Country
import com.dratelin.data.models.profile.CountryResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers

class AddCountryCityViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Filled only by the loaders and never cleared, so repeated loads append duplicates and
     * lookups take the first match by nameEng.
     */
    private var countryList: MutableList<Country> = mutableListOf()
    private var cityList: MutableList<City> = mutableListOf()

    fun getCountries(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = profileRepository.getCountries()

            // An empty result is reported as success, not as an error
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = wrapper.message,
                        code = wrapper.code
                    ),
                    wrapper
                )
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // When the element is not a BaseWrapper holding a CountryResponse, countries stays null
        // and nothing is added to countryList.
        val wrapper = resource.element() as? BaseWrapper<*>
        val data = wrapper?.data as? CountryResponse
        val countries = if (wrapper == null || data == null) null else data.countries

        countryList.addAll(countries ?: emptyList())

        // The list is filled before the result is emitted, so an observer reacting to this value
        // can already resolve ids.
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getCities(countryName: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            // getCountryId runs inside the try, so an unknown country name throws here and the
            // catch turns it into Resource.Error.
            val wrapper = profileRepository.getCities(getCountryId(countryName))

            // An empty result is reported as success, not as an error
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = wrapper.message,
                        code = wrapper.code
                    ),
                    wrapper
                )
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        val wrapper = resource.element() as? BaseWrapper<*>
        val data = wrapper?.data as? CityResponse
        var cities = if (wrapper == null || data == null) null else data.cities
        if (cities == null) {
            cities = mutableListOf()
        }
        cityList.addAll(cities)

        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Requires countryName to equal the nameEng of a loaded country; with no match the !! throws
     * NullPointerException.
     */
    fun getCountryId(countryName: String) = countryList.firstOrNull {
        it.nameEng == countryName
    }?.id!!

    fun getCityId(cityName: String) = cityList.firstOrNull {
        it.nameEng == cityName
    }?.id!!
}
