/*
 * Dagger module that binds AddEducationBottomSheet as the Fragment and builds its
 * AddEducationViewModel through ProfileViewModelFactory.
 */
package com.dratelin.profile.education.addEducation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddEducationModule {

    @Binds
    abstract fun bindFragment(fragment: AddEducationBottomSheet): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): AddEducationViewModel {
            // Because the ViewModel is scoped to the fragment, the same instance is returned
            // across that fragment's configuration changes.
            return ViewModelProvider(fragment, factory).get(AddEducationViewModel::class.java)
        }
    }
}
