/*
 * Dagger module that binds HotspotFragment as a Fragment for injection.
 */
package com.dratelin.assignments.solve.types.hotspottype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

@Module
abstract class HotspotFragmentModule {

    @Binds
    abstract fun bindFragment(hotspotFragment: HotspotFragment): Fragment
}
