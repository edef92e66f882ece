package com.dratelin.utils.views.dialogs.datepickerbottomdialog

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * A @Binds module that binds DateBottomSheetFragment as Fragment.
 */
@Module
abstract class DateBottomSheetModule {
    /**
     * Fragment instances can be injected into other objects
     * by requesting an instance of the containing Fragment type.
     */
    @Binds
    abstract fun bindFragment(fragment: DateBottomSheetFragment): Fragment
}
