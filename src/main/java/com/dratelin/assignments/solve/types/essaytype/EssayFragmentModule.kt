/*
 * Exposes the essay page as a plain Fragment for its Dagger bindings.
 */
package com.dratelin.assignments.solve.types.essaytype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

@Module
abstract class EssayFragmentModule {

    @Binds
    abstract fun bindFragment(essayFragment: EssayFragment): Fragment
}
