/*
 * Provides the books screen's view model from BooksViewModelFactory, scoped to the fragment that
 * is bound here as Fragment.
 */
package com.dratelin.books

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class BooksFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: BooksFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: BooksViewModelFactory): BooksViewModel {
            return ViewModelProvider(fragment, factory).get(BooksViewModel::class.java)
        }
    }
}
