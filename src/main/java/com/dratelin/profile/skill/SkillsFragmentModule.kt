/*
 * Wires SkillsFragment into Dagger. The fragment is bound as a Fragment, and provideViewModel
 * returns the SkillsViewModel that ViewModelProvider keeps for it, built by
 * ProfileViewModelFactory.
 */
package com.dratelin.profile.skill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SkillsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SkillsFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: ProfileViewModelFactory): SkillsViewModel {
            return ViewModelProvider(fragment, factory).get(SkillsViewModel::class.java)
        }
    }
}
