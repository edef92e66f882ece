/*
 * Dagger module that exposes MainFragment as a plain Fragment and builds MainViewModel from it
 * through MainViewModelFactory.
 */
package com.dratelin.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.main.MainViewModel
import com.dratelin.main.MainViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MainFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: MainFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: MainViewModelFactory
        ): MainViewModel {
            // ViewModelProvider keys the instance to the fragment, so later provisions for the
            // same fragment reuse the stored MainViewModel instead of asking the factory again.
            return ViewModelProvider(fragment, factory)
                .get(MainViewModel::class.java)
        }
    }
}
