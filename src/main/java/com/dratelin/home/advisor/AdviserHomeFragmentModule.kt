/*
 * Dagger module that exposes AdviserHomeFragment as a Fragment and builds AdviserHomeViewModel
 * through its factory, scoped to that fragment.
 */
package com.dratelin.home.advisor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AdviserHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AdviserHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AdviserHomeViewModelFactory
        ): AdviserHomeViewModel {
            // ViewModelProvider returns the instance already stored for this fragment if one
            // exists, so the factory runs only on the first request.
            return ViewModelProvider(fragment, factory).get(AdviserHomeViewModel::class.java)
        }
    }
}
