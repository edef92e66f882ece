/*
 * A ViewModelProvider.Factory that turns each requested profile view model class into a
 * constructor call, passing in the injected repositories and preferences. PersonalViewModel is the
 * only one that receives all three dependencies; the other seven get ProfileRepository alone, so
 * UserRepository and Prefs are used only for the personal tab. A class outside these eight throws,
 * so a new profile view model needs a branch here before any screen asks this factory for it.
 */
package com.dratelin.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.profile.ProfileRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.profile.education.EducationViewModel
import com.dratelin.profile.education.addEducation.AddEducationViewModel
import com.dratelin.profile.experiences.ExperiencesViewModel
import com.dratelin.profile.experiences.addExperiences.AddExperienceViewModel
import com.dratelin.profile.personal.PersonalViewModel
import com.dratelin.profile.personal.addcity.AddCountryCityViewModel
import com.dratelin.profile.skill.SkillsViewModel
import com.dratelin.profile.skill.addskill.AddModifySkillViewModel
import javax.inject.Inject

/**
 * Builds every view model of the profile tabs and their bottom sheets.
 */
class ProfileViewModelFactory @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because each branch builds an instance of exactly the class it
     * matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches match on exact Class equality, so a subclass of a listed view model falls
        // through to the else branch and throws IllegalArgumentException.
        return when (modelClass) {
            PersonalViewModel::class.java -> PersonalViewModel(profileRepository, userRepository, prefs)
            AddCountryCityViewModel::class.java -> AddCountryCityViewModel(profileRepository)
            EducationViewModel::class.java -> EducationViewModel(profileRepository)
            AddEducationViewModel::class.java -> AddEducationViewModel(profileRepository)
            ExperiencesViewModel::class.java -> ExperiencesViewModel(profileRepository)
            AddExperienceViewModel::class.java -> AddExperienceViewModel(profileRepository)
            SkillsViewModel::class.java -> SkillsViewModel(profileRepository)
            AddModifySkillViewModel::class.java -> AddModifySkillViewModel(profileRepository)
            else -> throw IllegalArgumentException("Unknown view model ${modelClass.name}")
        } as T
    }
}
