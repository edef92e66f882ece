/*
 * Dagger bindings for the support screen. SupportFragment serves as the Fragment, and
 * SupportViewModel comes from that fragment's ViewModelProvider, so repeated lookups on the same
 * fragment get the same instance.
 */
package com.dratelin.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SupportFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SupportFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: SupportViewModelFactory): SupportViewModel =
            ViewModelProvider(fragment, factory)[SupportViewModel::class.java]
    }
}
