package com.dratelin.utils.views.fragments.listfragment

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * A @Binds module that binds MyListFragment as Fragment.
 */
@Module
abstract class ListModule {
    /**
     * Lets code that asks for a Fragment get MyListFragment. Only one such binding can sit in a
     * component.
     */
    @Binds
    abstract fun bindFragment(fragment: MyListFragment): Fragment
}
