/*
 * Exposes MultipleSelectFragment as a plain Fragment, so providers that take a Fragment get this
 * page.
 */
package com.dratelin.assignments.solve.types.multipleselecttype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

@Module
abstract class MultipleSelectFragmentModule {

    @Binds
    abstract fun bindFragment(multipleSelectFragment: MultipleSelectFragment): Fragment
}
