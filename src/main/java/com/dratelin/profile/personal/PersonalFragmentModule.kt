/*
 * Dagger module for PersonalFragment that binds it as its Fragment and provides PersonalViewModel
 * through ViewModelProvider and ProfileViewModelFactory, scoping the view model to that fragment.
 */
package com.dratelin.profile.personal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class PersonalFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: PersonalFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): PersonalViewModel {
            return ViewModelProvider(fragment, factory).get(PersonalViewModel::class.java)
        }
    }
}
