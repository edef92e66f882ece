/*
 * Dagger binding that exposes the filter sheet as a Fragment.
 */
package com.dratelin.discussionrooms.filter

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

@Module
abstract class SingleFiltrationModule {

    @Binds
    abstract fun bindFragment(fragment: SingleFiltrationBottomSheetFragment): Fragment
}
