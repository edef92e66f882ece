package com.dratelin.offlinevideos

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class OfflineVideosFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: OfflineVideosFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: OfflineVideosViewModelFactory): OfflineVideosViewModel {
            return ViewModelProvider(fragment, factory).get(OfflineVideosViewModel::class.java)
        }
    }
}
