/*
 * Dagger module that exposes MyCardFragment as its Fragment and builds MyCardViewModel through
 * MyCardViewModelFactory.
 */
package com.dratelin.mycard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class MyCardFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: MyCardFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: MyCardViewModelFactory
        ): MyCardViewModel {
            // The provider is scoped to the fragment, so repeated lookups return the same stored
            // ViewModel.
            return ViewModelProvider(fragment, factory).get(MyCardViewModel::class.java)
        }

    }
}
