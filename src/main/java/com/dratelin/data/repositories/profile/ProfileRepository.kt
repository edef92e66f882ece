/*
 * Declares the profile operations: country and city lookups, a profile edit, a picture upload, and
 * for each of five sections a fetch plus add, edit and delete. The five sections are education,
 * experience, skills, languages and interests. Every call is suspend. Reads return a BaseWrapper
 * with data, and writes return a NoContentBaseWrapper.
 */
package com.dratelin.data.repositories.profile

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.CityResponse
import com.dratelin.data.models.profile.CountryResponse
import com.dratelin.data.models.profile.Education
import com.dratelin.data.models.profile.Experiences
import com.dratelin.data.models.profile.Interest
import com.dratelin.data.models.profile.Language
import com.dratelin.data.models.profile.Skill
import okhttp3.MultipartBody

/**
 * The signed-in user's own profile and its lists.
 */
interface ProfileRepository {
    suspend fun getCountries(): BaseWrapper<CountryResponse>
    /**
     * Cities are fetched per country; the implementation sends countryId as country_id.
     */
    suspend fun getCities(countryId: String): BaseWrapper<CityResponse>

    /**
     * Each of the seven fields, password included, is a non-null String, so every profile edit
     * supplies all seven together.
     */
    suspend fun editUserProfile(
        placeOfBirthCountry: String, address: String, cityOfBirth: String, bio: String,
        email: String, phoneNumber: String, password: String
    ): NoContentBaseWrapper

    suspend fun changeUserProfilePicture(parts: List<MultipartBody.Part>): NoContentBaseWrapper

    suspend fun getUserEducations(): BaseWrapper<List<Education>>
    suspend fun createUserEducation(
        countryId: String, cityId: String, school: String, fromYear: String, toYear: String,
        degree: String, fieldOfStudy: String, description: String
    ): NoContentBaseWrapper
    /**
     * The edit takes the same fields as create plus an id, and that id may be null.
     */
    suspend fun editUserEducation(
        id: String?, countryId: String, cityId: String, school: String, fromYear: String, toYear: String,
        degree: String, fieldOfStudy: String, description: String
    ): NoContentBaseWrapper
    suspend fun deleteUserEducation(id: String): NoContentBaseWrapper

    suspend fun getUserExperiences(): BaseWrapper<List<Experiences>>
    /**
     * Experience fields are all nullable, unlike education's, and the implementation forwards the
     * nulls as given.
     */
    suspend fun addUserExperiences(
        jobTitle: String?, jobType: String?, companyName: String?, startDate: String?, endDate: String?,
        description: String?
    ): NoContentBaseWrapper
    suspend fun editUserExperiences(
        id: String?, jobTitle: String?, jobType: String?, companyName: String?, startDate: String?,
        endDate: String?, description: String?
    ): NoContentBaseWrapper
    /**
     * This delete accepts a null id, whereas the education, skill, language and interest deletes
     * require one.
     */
    suspend fun deleteUserExperience(id: String?): NoContentBaseWrapper

    suspend fun getUserSkills(): BaseWrapper<List<Skill>>
    /**
     * Skills, languages and interests share one shape: a name plus one text field, with an id
     * added for edit and delete.
     */
    suspend fun createUserSkill(skill: String, description: String): NoContentBaseWrapper
    suspend fun editUserSkill(id: String, skill: String, description: String): NoContentBaseWrapper
    suspend fun deleteUserSkill(id: String): NoContentBaseWrapper

    suspend fun getUserLanguages(): BaseWrapper<List<Language>>
    suspend fun createUserLanguages(language: String, proficiency: String): NoContentBaseWrapper
    suspend fun editUserLanguages(id: String, language: String, proficiency: String): NoContentBaseWrapper
    suspend fun deleteUserLanguages(id: String): NoContentBaseWrapper

    suspend fun getUserInterests(): BaseWrapper<List<Interest>>
    suspend fun createUserInterests(interest: String, description: String): NoContentBaseWrapper
    suspend fun editUserInterests(id: String, interest: String, description: String): NoContentBaseWrapper
    suspend fun deleteUserInterests(id: String): NoContentBaseWrapper
}
