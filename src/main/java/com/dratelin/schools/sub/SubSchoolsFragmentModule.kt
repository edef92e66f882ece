/*
 * Dagger bindings for SubSchoolsFragment. The fragment is exposed as Fragment, its arguments build
 * a SubSchoolsViewModelFactory, and that factory yields the fragment's SubSchoolsViewModel.
 */
package com.dratelin.schools.sub

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SubSchoolsFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: SubSchoolsFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: SubSchoolsViewModelFactory): SubSchoolsViewModel {
            // ViewModelProvider keeps the instance in the fragment's store, so a recreated
            // fragment gets the stored view model and the factory is used only when none exists
            // yet.
            return ViewModelProvider(fragment, factory).get(SubSchoolsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            fragment: Fragment,
            switchSchoolsRepository: SwitchSchoolsRepository,
            prefs: Prefs
        ): SubSchoolsViewModelFactory {
            // requireArguments throws if the fragment has no arguments, and fromBundle throws if
            // the schools array is missing.
            val args = SubSchoolsFragmentArgs.fromBundle(fragment.requireArguments())
            return SubSchoolsViewModelFactory(args, switchSchoolsRepository, prefs)
        }
    }
}
