/*
 * Loads a user's interests, languages and skills into three in-memory lists and exposes them by
 * position for display. getInfo fills the lists from the repository and reports each request as a
 * Resource through LiveData. delete sends a removal request for the entry at a position, and
 * removeFromList drops that entry from the local list. Positions passed to delete and
 * removeFromList index the lists as getInfo last filled them, so the list should be trimmed only
 * after the matching delete succeeds.
 */
package com.dratelin.profile.skill

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.Interest
import com.dratelin.data.models.profile.Language
import com.dratelin.data.models.profile.Skill
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SkillsViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    /**
     * Holds the latest loaded entries; getInterest and getInterestsCount read it, and getInfo and
     * removeFromList are the only writers of all three lists.
     */
    private val interests = mutableListOf<Interest>()

    private val languages = mutableListOf<Language>()

    private val skills = mutableListOf<Skill>()

    /**
     * Runs the three requests one after another, so a failure in one still lets the others be
     * tried and reported separately.
     */
    fun getInfo(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val userInterests = try {
            val wrapper = profileRepository.getUserInterests()
            // A fixed set of "nothing found" messages is treated as success, so a user with no
            // entries gets an empty list rather than an error.
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                // The wrapper is kept as data so an observer can still read the server's message
                // and code.
                Resource.Error(
                    error = NetworkException.Business(
                        message = wrapper.message,
                        code = wrapper.code
                    ),
                    data = wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(
                error = exception.getRequestException()
            )
        }

        val userLanguages = try {
            val wrapper = profileRepository.getUserLanguages()
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    error = NetworkException.Business(
                        message = wrapper.message,
                        code = wrapper.code
                    ),
                    data = wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(
                error = exception.getRequestException()
            )
        }

        val userSkills = try {
            val wrapper = profileRepository.getUserSkills()
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    error = NetworkException.Business(
                        message = wrapper.message,
                        code = wrapper.code
                    ),
                    data = wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(
                error = exception.getRequestException()
            )
        }

        // The lists are refilled on the main dispatcher before any result is emitted, so an
        // observer handling a Success already sees the new counts.
        withContext(Dispatchers.Main) {
            interests.clear()
            // If element yields null or the wrapper's data is null, the list stays empty after the
            // clear.
            val interestsList = userInterests.element<BaseWrapper<List<Interest>?>>()?.data
                ?: mutableListOf()
            interests.addAll(interestsList)
            skills.clear()
            val skillsList = userSkills.element<BaseWrapper<List<Skill>?>>()?.data
                ?: mutableListOf()
            skills.addAll(skillsList)
            languages.clear()
            val languagesList = userLanguages.element<BaseWrapper<List<Language>?>>()?.data
                ?: mutableListOf()
            languages.addAll(languagesList)
        }

        // The observer receives five values in order: Loading(true), interests, languages, skills,
        // then Loading(false).
        emit(userInterests)
        emit(userLanguages)
        emit(userSkills)

        emit(Resource.Loading(false))
    }

    /**
     * For example, delete(2, 1) sends the id of languages[2]; the local list is not changed here.
     */
    fun delete(position: Int, type: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        val resource: Resource = try {
            // type: 0 = skill, 1 = language, 2 = interest
            val wrapper = when (type) {
                // A bad position, a null id or an unknown type throws, and the catch below turns
                // it into an Error.
                0 -> profileRepository.deleteUserSkill(skills[position].id!!)
                1 -> profileRepository.deleteUserLanguages(languages[position].id!!)
                2 -> profileRepository.deleteUserInterests(interests[position].id!!)
                else -> throw IllegalStateException()
            }
            // Unlike getInfo, only "No Results" counts as success here besides the success flag.
            if (wrapper.success == true || wrapper.message == "No Results") {
                Resource.Success(
                    data = wrapper
                )
            } else {
                Resource.Error(
                    error = NetworkException.Business(
                        message = wrapper.message,
                        code = wrapper.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(
                error = exception.getRequestException()
            )
        }
        emit(resource)
    }

    /**
     * Unknown type values do nothing; removeAt shifts later entries down, so after removing
     * position 1 of three, the old position 2 becomes 1.
     */
    fun removeFromList(position: Int, type: Int) {
        // type: 0 = skill, 1 = language, 2 = interest
        when (type) {
            0 -> skills.removeAt(position)
            1 -> languages.removeAt(position)
            2 -> interests.removeAt(position)
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list; counts are 0 until getInfo
     * has refilled the lists.
     */
    fun getInterest(position: Int) = interests[position]

    fun getInterestsCount() = interests.size

    fun getLanguage(position: Int) = languages[position]

    fun getLanguagesCount() = languages.size

    fun getSkill(position: Int) = skills[position]

    fun getSkillsCount() = skills.size

}
