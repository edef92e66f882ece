package com.dratelin.offlinevideos

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class OfflineVideosFragmentModule {

    /**
     * Lets the factory and provideViewModel take a plain Fragment and receive the
     * OfflineVideosFragment being injected.
     */
    @Binds
    abstract fun bindFragment(fragment: OfflineVideosFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: OfflineVideosViewModelFactory): OfflineVideosViewModel {
            // The view model outlives a fragment that the drawer saves and restores, so it is given the new one.
            return ViewModelProvider(fragment, factory).get(OfflineVideosViewModel::class.java).also { it.fragment = fragment }
        }
    }
}
