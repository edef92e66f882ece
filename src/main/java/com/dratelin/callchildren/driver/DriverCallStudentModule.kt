/*
 * Dagger wiring for the driver screen. The fragment is bound as Fragment, and the driver view
 * model is fetched from a ViewModelProvider scoped to it using the shared call-student factory.
 */
package com.dratelin.callchildren.driver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.callchildren.CallStudentViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class DriverCallStudentModule {

    @Binds
    abstract fun bindFragment(fragment: DriverCallStudentFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: CallStudentViewModelFactory): DriverCallStudentViewModel =
            ViewModelProvider(fragment, factory).get(DriverCallStudentViewModel::class.java)
    }
}
