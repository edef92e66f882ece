/*
 * Dagger bindings for the SMS report screen. SmsReportFragment is exposed as a plain Fragment, and
 * the view model is then taken from that fragment's ViewModelProvider using the injected factory.
 */
package com.dratelin.sms.smsreport

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SmsReportFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SmsReportFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: SmsReportFragmentViewModelFactory): SmsReportFragmentViewModel {
            return ViewModelProvider(fragment, factory)[SmsReportFragmentViewModel::class.java]
        }
    }
}
