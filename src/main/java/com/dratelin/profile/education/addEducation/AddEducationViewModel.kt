/*
 * Backs a screen that adds or edits an education entry, turning repository calls into LiveData
 * streams of Resource states. getCountries and getCities fill in-memory lists, and createEducation
 * and getCities turn the chosen names into ids by searching those lists. Countries must therefore
 * load before cities are requested, and both before an entry is saved. A name not found in its
 * list throws inside the try block and is emitted as an error. Each stream emits Loading(true),
 * then the result, then Loading(false).
 */
package com.dratelin.profile.education.addEducation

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

class AddEducationViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {


    /**
     * Filled only by getCountries and never cleared, so each successful call appends its
     * countries; lookups take the first match.
     */
    private val countryList = ArrayList<Country>()
    private val cityList = ArrayList<City>()


    fun createEducation(
        id:String?,
        mode:Int,
        countryName:String,
        cityName:String,
        school:String,
        fromYear:String,
        toYear:String,
        degree:String,
        fieldOfStudy:String,
        description:String
    ): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            // Mode 0 creates a new entry and mode 1 edits the entry with the given id; any other
            // mode throws, and the catch below emits that as an error resource.
            val response = if (mode==0){

               var countryId=getCountryId(countryName)
               var cityId=getCityId(cityName)

                profileRepository.createUserEducation(
                countryId,
                cityId,
                school,
                fromYear,
                toYear,
                degree,
                fieldOfStudy,
                description,
                )
            }else if (mode==1){

                var countryId=getCountryId(countryName)
                var cityId=getCityId(cityName)

                profileRepository.editUserEducation(
                    id,
                    countryId,
                    cityId,
                    school,
                    fromYear,
                    toYear,
                    degree,
                    fieldOfStudy,
                    description,

                )
            }else{
                throw IllegalStateException()
            }

                // A failed response whose message is exactly No Results still counts as success
                // here; other failures become business errors carrying the server message and
                // code.
                if (response.success != true && response.message!="No Results") {
                    Resource.Error(
                        NetworkException.Business(response.message, response.code)
                    )
                } else {
                    Resource.Success(response)
                }

        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))

    }

    fun getCountries(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            val response = profileRepository.getCountries()
            // Failures with any of the three listed messages are treated as successes rather than
            // errors; unlike createEducation, the error here also carries the response itself.
            if (response.success != true && response.message != "No Results" &&
                response.message != "Not found" && response.message != "غير موجود"
            ) {

                Resource.Error(
                    NetworkException.Business(response.message, response.code), response
                )
            } else {

                Resource.Success(response)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // Countries are read only when the element is a BaseWrapper whose data is a
        // CountryResponse; otherwise nothing is added.
        val countryResponse = (resource.element() as? BaseWrapper<*>)?.data as? CountryResponse
        countryList.addAll(countryResponse?.countries ?: ArrayList())
        emit(resource)
        emit(Resource.Loading(false))

    }

    fun getCities(countryName: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            // Needs countryList filled first; an unknown name throws here and the catch reports it
            // as an error.
            val countryId = getCountryId(countryName)
            val response = profileRepository.getCities(countryId)



            if (response.success != true && response.message != "No Results" &&
                response.message != "Not found" && response.message != "غير موجود"
            ) {

                Resource.Error(
                    NetworkException.Business(response.message, response.code), response
                )
            } else {

                Resource.Success(response)
            }

        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        val cityResponse = (resource.element() as? BaseWrapper<*>)?.data as? CityResponse
        cityList.addAll(cityResponse?.cities ?: ArrayList())

        emit(resource)
        emit(Resource.Loading(false))
    }
    fun getCountryId(countryName:String):String{
        // Matches on nameEng; with no match, the !! throws a NullPointerException, so callers must
        // run this inside a try.
        return countryList.firstOrNull { it.nameEng == countryName }?.id!!
    }
    fun getCityId(cityName:String):String{
        return cityList.firstOrNull { it.nameEng == cityName }?.id!!
    }
}
