/*
 * Maps the profile contract onto the remote DAO in two styles. Education, experience and the
 * account fields each have their own DAO methods, fed by maps with keys fixed in this class.
 * Shared helpers build the education and experience maps, so create and edit send the same keys.
 * Skills, languages and interests all go through the one generic changeUserItem call, which takes
 * the section name, the action ("add", "edit" or "delete") and the field map. Reads pass through
 * unchanged, and no argument is checked or filtered, so empty strings and nulls reach the DAO as
 * given.
 */
package com.dratelin.data.repositories.profile

import com.dratelin.data.daos.profile.RemoteProfileDao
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
 * Passes each call to the remote DAO with its fields in a body map; nothing is cached.
 */
class ProfileRepositoryImpl(private val remoteProfileDao: RemoteProfileDao) : ProfileRepository {

    override suspend fun getCountries(): BaseWrapper<CountryResponse> = remoteProfileDao.getCountries()

    /**
     * For example, getCities("5") passes {country_id=5}.
     */
    override suspend fun getCities(countryId: String): BaseWrapper<CityResponse> =
        remoteProfileDao.getCities(mapOf("country_id" to countryId))

    /**
     * The phone number goes under mobile_number, not phone_number, and the password travels in the
     * same map as the other fields.
     */
    override suspend fun editUserProfile(
        placeOfBirthCountry: String, address: String, cityOfBirth: String, bio: String,
        email: String, phoneNumber: String, password: String
    ): NoContentBaseWrapper = remoteProfileDao.editUserProfile(
        mapOf(
            "place_of_birth_country" to placeOfBirthCountry, "address" to address,
            "city_of_birth" to cityOfBirth, "bio" to bio, "email" to email,
            "mobile_number" to phoneNumber, "password" to password
        )
    )

    /**
     * The multipart parts are forwarded untouched; the caller builds them.
     */
    override suspend fun changeUserProfilePicture(parts: List<MultipartBody.Part>): NoContentBaseWrapper =
        remoteProfileDao.changeUserProfilePicture(parts)

    override suspend fun getUserEducations(): BaseWrapper<List<Education>> = remoteProfileDao.getUserEducations()

    override suspend fun createUserEducation(
        countryId: String, cityId: String, school: String, fromYear: String, toYear: String,
        degree: String, fieldOfStudy: String, description: String
    ): NoContentBaseWrapper = remoteProfileDao.createUserEducation(
        education(countryId, cityId, school, fromYear, toYear, degree, fieldOfStudy, description)
    )

    /**
     * Adding ("id" to id) with + returns a new map with id as the ninth key after the eight
     * education keys. A null id is passed as a null value.
     */
    override suspend fun editUserEducation(
        id: String?, countryId: String, cityId: String, school: String, fromYear: String, toYear: String,
        degree: String, fieldOfStudy: String, description: String
    ): NoContentBaseWrapper = remoteProfileDao.editUserEducation(
        education(countryId, cityId, school, fromYear, toYear, degree, fieldOfStudy, description) + ("id" to id)
    )

    /**
     * Shared by create and edit, so a key renamed here changes both requests. For example,
     * fromYear "2015" and toYear "2019" go under from_year and to_year.
     */
    private fun education(
        countryId: String, cityId: String, school: String, fromYear: String, toYear: String,
        degree: String, fieldOfStudy: String, description: String
    ) = mapOf(
        "country_id" to countryId, "city_id" to cityId, "school" to school, "from_year" to fromYear,
        "to_year" to toYear, "degree" to degree, "field_of_study" to fieldOfStudy, "description" to description
    )

    /**
     * The id travels inside a map, not as a bare argument.
     */
    override suspend fun deleteUserEducation(id: String): NoContentBaseWrapper =
        remoteProfileDao.deleteUserEducation(mapOf("id" to id))

    override suspend fun getUserExperiences(): BaseWrapper<List<Experiences>> = remoteProfileDao.getUserExperiences()

    override suspend fun addUserExperiences(
        jobTitle: String?, jobType: String?, companyName: String?, startDate: String?, endDate: String?,
        description: String?
    ): NoContentBaseWrapper = remoteProfileDao.addUserExperiences(
        experience(jobTitle, jobType, companyName, startDate, endDate, description)
    )

    /**
     * As with education, id is appended to the shared map, here as the seventh key, and it may be
     * null.
     */
    override suspend fun editUserExperiences(
        id: String?, jobTitle: String?, jobType: String?, companyName: String?, startDate: String?,
        endDate: String?, description: String?
    ): NoContentBaseWrapper = remoteProfileDao.editUserExperiences(
        experience(jobTitle, jobType, companyName, startDate, endDate, description) + ("id" to id)
    )

    /**
     * Null values stay in the map rather than being dropped, unlike the filtered maps of the
     * content-library requests.
     */
    private fun experience(
        jobTitle: String?, jobType: String?, companyName: String?, startDate: String?, endDate: String?,
        description: String?
    ) = mapOf(
        "job_title" to jobTitle, "job_type" to jobType, "company_name" to companyName,
        "start_date" to startDate, "end_date" to endDate, "description" to description
    )

    /**
     * A null id is still sent, as {id=null}.
     */
    override suspend fun deleteUserExperience(id: String?): NoContentBaseWrapper =
        remoteProfileDao.deleteUserExperience(mapOf("id" to id))

    override suspend fun getUserSkills(): BaseWrapper<List<Skill>> = remoteProfileDao.getUserSkills()

    /**
     * The skill name goes under skill, while the argument named description is sent under
     * skill_level, so the caller's description becomes the skill level in the request.
     */
    override suspend fun createUserSkill(skill: String, description: String): NoContentBaseWrapper =
        remoteProfileDao.changeUserItem("skills", "add", mapOf("skill" to skill, "skill_level" to description))

    /**
     * The edit sends the same two keys as add, plus the id.
     */
    override suspend fun editUserSkill(id: String, skill: String, description: String): NoContentBaseWrapper =
        remoteProfileDao.changeUserItem("skills", "edit", mapOf("id" to id, "skill" to skill, "skill_level" to description))

    /**
     * A delete sends only the id, with section "skills" and action "delete".
     */
    override suspend fun deleteUserSkill(id: String): NoContentBaseWrapper =
        remoteProfileDao.changeUserItem("skills", "delete", mapOf("id" to id))

    override suspend fun getUserLanguages(): BaseWrapper<List<Language>> = remoteProfileDao.getUserLanguages()

    /**
     * Languages use the same changeUserItem route under the section "languages", with proficiency
     * under its own key.
     */
    override suspend fun createUserLanguages(language: String, proficiency: String): NoContentBaseWrapper =
        remoteProfileDao.changeUserItem("languages", "add", mapOf("language" to language, "proficiency" to proficiency))

    override suspend fun editUserLanguages(id: String, language: String, proficiency: String): NoContentBaseWrapper =
        remoteProfileDao.changeUserItem("languages", "edit", mapOf("id" to id, "language" to language, "proficiency" to proficiency))

    override suspend fun deleteUserLanguages(id: String): NoContentBaseWrapper =
        remoteProfileDao.changeUserItem("languages", "delete", mapOf("id" to id))

    override suspend fun getUserInterests(): BaseWrapper<List<Interest>> = remoteProfileDao.getUserInterests()

    /**
     * Unlike skills, interests send their description under the key description.
     */
    override suspend fun createUserInterests(interest: String, description: String): NoContentBaseWrapper =
        remoteProfileDao.changeUserItem("interests", "add", mapOf("interest" to interest, "description" to description))

    override suspend fun editUserInterests(id: String, interest: String, description: String): NoContentBaseWrapper =
        remoteProfileDao.changeUserItem("interests", "edit", mapOf("id" to id, "interest" to interest, "description" to description))

    override suspend fun deleteUserInterests(id: String): NoContentBaseWrapper =
        remoteProfileDao.changeUserItem("interests", "delete", mapOf("id" to id))
}
