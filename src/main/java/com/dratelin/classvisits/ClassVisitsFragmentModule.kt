/*
 * Gives ClassVisitsFragment its view model: the fragment is bound as a plain Fragment, which
 * scopes a ViewModelProvider filled by the class visits factory.
 */
package com.dratelin.classvisits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.classvisits.add.AddClassVisitViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [ClassVisitsFragment].
 */
@Module
abstract class ClassVisitsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ClassVisitsFragment): Fragment

    @Module
    companion object {

        /**
         * For the same fragment, the provider hands back the instance already kept in that
         * fragment's store.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AddClassVisitViewModelFactory): ClassVisitsViewModel =
            ViewModelProvider(fragment, factory)[ClassVisitsViewModel::class.java]
    }
}
