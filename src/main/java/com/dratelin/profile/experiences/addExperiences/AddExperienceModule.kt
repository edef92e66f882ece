/*
 * Dagger module that exposes the add-experience bottom sheet as a Fragment and builds its
 * AddExperienceViewModel through the profile factory.
 */
package com.dratelin.profile.experiences.addExperiences

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AddExperienceModule {

    /**
     * Lets provideViewModel take the sheet as a plain Fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: AddExperienceBottomSheet): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ProfileViewModelFactory): AddExperienceViewModel {
            // Scoped to the fragment, so repeated injections get one instance.
            return ViewModelProvider(fragment, factory).get(AddExperienceViewModel::class.java)
        }

    }

}
