/*
 * Runs one create or edit request for a skill, language or interest through the profile
 * repository, on the IO dispatcher, and reports it as LiveData. Observers receive loading on, then
 * one success or error resource, then loading off.
 */
package com.dratelin.profile.skill.addskill

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers

class AddModifySkillViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    // type: 0 = skill, 1 = language, 2 = interest; mode: 0 = create, 1 = edit
    fun handle(type: Int, mode: Int, id: String?, skill: String?, description: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = when (type) {
                0 -> when (mode) {
                    // Skill and description are force-unwrapped in every branch, and edit mode
                    // also needs id; a null throws NullPointerException, which the catch below
                    // turns into an error resource.
                    0 -> profileRepository.createUserSkill(skill!!, description!!)
                    1 -> profileRepository.editUserSkill(id!!, skill!!, description!!)
                    else -> throw IllegalStateException()
                }

                1 -> when (mode) {
                    0 -> profileRepository.createUserLanguages(skill!!, description!!)
                    1 -> profileRepository.editUserLanguages(id!!, skill!!, description!!)
                    else -> throw IllegalStateException()
                }

                2 -> when (mode) {
                    0 -> profileRepository.createUserInterests(skill!!, description!!)
                    1 -> profileRepository.editUserInterests(id!!, skill!!, description!!)
                    else -> throw IllegalStateException()
                }
                else -> throw IllegalStateException()
            }

            // A response whose success is not true is a business error, except the message "No
            // Results", which is passed on as success.
            if (wrapper.success != true && wrapper.message != "No Results") {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            // This also catches the IllegalStateException thrown for an unknown type or mode.
            Resource.Error(getRequestException(e))
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
