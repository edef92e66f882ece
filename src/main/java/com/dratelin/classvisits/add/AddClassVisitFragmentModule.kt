/*
 * Dagger module that exposes AddClassVisitFragment as a Fragment and supplies its view model from
 * the injected factory.
 */
package com.dratelin.classvisits.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AddClassVisitFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddClassVisitFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AddClassVisitViewModelFactory
        ): AddClassVisitViewModel {
            // The fragment is the owner, so the factory runs only when that fragment's store lacks
            // the view model.
            return ViewModelProvider(fragment, factory).get()
        }
    }
}
