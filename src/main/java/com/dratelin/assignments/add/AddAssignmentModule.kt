/*
 * Provides AddAssignmentFragment as a plain Fragment and builds AddAssignmentViewModel from that
 * fragment and its factory.
 */
package com.dratelin.assignments.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
@Suppress("UNUSED")
abstract class AddAssignmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddAssignmentFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AddAssignmentViewModelFactory
        ): AddAssignmentViewModel {
            // Scoped to the fragment, the factory is used only when no instance is already stored
            // for it.
            return ViewModelProvider(fragment, factory)[AddAssignmentViewModel::class.java]
        }
    }
}
