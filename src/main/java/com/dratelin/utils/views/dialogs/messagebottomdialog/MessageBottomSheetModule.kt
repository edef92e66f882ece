package com.dratelin.utils.views.dialogs.messagebottomdialog

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * A @Binds module that binds MessageBottomSheetFragment as Fragment.
 */
@Module
abstract class MessageBottomSheetModule {
    /**
     * Code that asks for a Fragment receives the injected MessageBottomSheetFragment.
     */
    @Binds
    abstract fun bindFragment(fragment: MessageBottomSheetFragment): Fragment
}
