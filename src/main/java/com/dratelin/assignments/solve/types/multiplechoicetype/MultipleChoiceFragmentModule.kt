package com.dratelin.assignments.solve.types.multiplechoicetype

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

/**
 *
 * This class is responsible to provide needed instances to [MultipleChoiceFragment].
 *
 */
@Module
internal abstract class MultipleChoiceFragmentModule {

    /**
     * Exposes this fragment as a plain Fragment to the injector.
     */
    @Binds
    abstract fun bindFragment(multipleChoiceFragment: MultipleChoiceFragment): Fragment
}
