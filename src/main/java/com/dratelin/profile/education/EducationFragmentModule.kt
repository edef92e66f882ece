/*
 * This Dagger module exposes EducationFragment as a Fragment and provides EducationViewModel
 * through ViewModelProvider and ProfileViewModelFactory. The view model is therefore scoped to
 * that fragment's ViewModelStore.
 */
package com.dratelin.profile.education

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.profile.ProfileViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module abstract class EducationFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: EducationFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: ProfileViewModelFactory): EducationViewModel {

            return ViewModelProvider(fragment, factory).get(EducationViewModel::class.java)
        }
    }
}
