/*
 * Makes the content library's view model injectable by keeping it in the fragment's ViewModel
 * store, where the factory creates it on the first request. The fragment is bound as a plain
 * Fragment for that lookup.
 */
package com.dratelin.partnerscontentlibrary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class ContentLibraryModule {

    @Binds
    abstract fun bindFragment(fragment: ContentLibraryFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ContentLibraryViewModelFactory): ContentLibraryViewModel {
            return ViewModelProvider(fragment, factory).get(ContentLibraryViewModel::class.java)
        }
    }
}
