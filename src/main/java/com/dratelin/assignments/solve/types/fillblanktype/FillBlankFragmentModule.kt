/*
 * Exposes FillBlankFragment as a plain Fragment for its Dagger bindings.
 */
package com.dratelin.assignments.solve.types.fillblanktype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

@Module
abstract class FillBlankFragmentModule {

    @Binds
    abstract fun bindFragment(fillBlankFragment: FillBlankFragment): Fragment
}
