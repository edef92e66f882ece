/*
 * Dagger module that binds TrueFalseFragment wherever a Fragment is requested in its graph.
 */
package com.dratelin.assignments.solve.types.truefalsetype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class TrueFalseFragmentModule {

    @Binds
    abstract fun bindFragment(trueFalseFragment: TrueFalseFragment): Fragment
}
