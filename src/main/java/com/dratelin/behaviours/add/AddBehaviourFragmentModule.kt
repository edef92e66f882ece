/*
 * Dagger module that binds AddBehaviourFragment as a Fragment and supplies its
 * AddBehaviourViewModel.
 */
package com.dratelin.behaviours.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.behaviours.BehavioursViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddBehaviourFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddBehaviourFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: BehavioursViewModelFactory
        ): AddBehaviourViewModel {
            // The provider is scoped to the fragment, so repeated provisions for the same fragment
            // return the same stored instance.
            return ViewModelProvider(fragment, factory).get(AddBehaviourViewModel::class.java)
        }
    }
}
