/*
 * A Dagger module that binds SwitchRolesFragment as Fragment, then combines that Fragment with
 * SwitchRolesViewModelFactory in ViewModelProvider, so the view model is scoped to the fragment.
 */
package com.dratelin.switchroles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SwitchRolesFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SwitchRolesFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: SwitchRolesViewModelFactory): SwitchRolesViewModel
                = ViewModelProvider(fragment, factory)[SwitchRolesViewModel::class.java]
    }
}
