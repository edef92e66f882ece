/*
 * Dagger wiring for the sheet: it binds the sheet as the Fragment and provides its
 * AddModifySkillViewModel from ViewModelProvider with ProfileViewModelFactory.
 */
package com.dratelin.profile.skill.addskill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddModifySkillModule {

    @Binds
    abstract fun bindFragment(fragment: AddModifySkillBottomSheet): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): AddModifySkillViewModel {
            // Indexing by class returns this fragment's existing instance or creates one through
            // the factory.
            return ViewModelProvider(fragment, factory)[AddModifySkillViewModel::class.java]
        }
    }

}
