package com.dratelin.profile

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * The tab host has no view model of its own; each tab is injected through its own module.
 */
@Module
abstract class ProfileFragmentModule {

    /**
     * Exposes the tab host as Fragment for bindings that need that type.
     */
    @Binds
    abstract fun bindFragment(fragment: ProfileFragment): Fragment
}
