package com.dratelin.assignments.solve.types.matchingtype

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

/**
 *
 * This class is responsible to provide needed instances to [MatchingFragment].
 *
 */
@Module
internal abstract class MatchingFragmentModule {

    /**
     * Exposes this fragment as a plain Fragment to the injector.
     */
    @Binds
    abstract fun bindFragment(matchingFragment: MatchingFragment): Fragment
}
