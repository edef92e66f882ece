/*
 * A Dagger module that binds ExperiencesFragment as the Fragment and provides an
 * ExperiencesViewModel scoped to that fragment through ProfileViewModelFactory.
 */
package com.dratelin.profile.experiences

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ExperiencesFragmentModule {

    @Binds
    abstract fun bindFragment(experiencesFragment: ExperiencesFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel
                    (fragment: Fragment, factory: ProfileViewModelFactory): ExperiencesViewModel {
            // The lazy value is read right away on return, so the lookup runs during provision,
            // and repeated gets on the same fragment return the same instance.
            val viewModel: ExperiencesViewModel by lazy {
                ViewModelProvider(fragment, factory).get(ExperiencesViewModel::class.java)
            }
            return viewModel
        }


    }
}
