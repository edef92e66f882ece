/*
 * Dagger module that exposes StudentsPaymentsFragment as a plain Fragment and then uses that
 * Fragment, with PaymentsViewModelFactory, to obtain the fragment's StudentsPaymentsViewModel.
 */
package com.dratelin.payments.students

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.payments.PaymentsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [StudentsPaymentsFragment].
 */
@Module
abstract class StudentsPaymentsModule {

    @Binds
    abstract fun bindFragment(fragment: StudentsPaymentsFragment): Fragment

    @Module
    companion object {

        /**
         * ViewModelProvider keys the model to the fragment's store, so repeated requests for the
         * same fragment return the instance already held there instead of a new one.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: PaymentsViewModelFactory): StudentsPaymentsViewModel =
            ViewModelProvider(fragment, factory)[StudentsPaymentsViewModel::class.java]
    }
}
