package com.dratelin.profile

/**
 * Receives the country and city picked in AddCountryCityBottomSheet.
 */
interface AddCountryCity {
    /**
     * Receives the picked country and city ids plus the city's display name.
     */
    fun countryCitySubmitted(countryId: String, cityId: String, cityName: String)
}
