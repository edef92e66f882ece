package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * A @Binds module that binds TimeHourMinuteSecondBottomSheetFragment as Fragment.
 */
@Module
abstract class TimeHourMinuteSecondBottomSheetModule {
    /**
     * Lets code that asks for a Fragment get this fragment. Only one such binding can sit in a
     * component.
     */
    @Binds
    abstract fun bindFragment(fragment: TimeHourMinuteSecondBottomSheetFragment): Fragment
}
