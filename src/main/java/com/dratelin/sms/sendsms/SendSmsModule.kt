/*
 * Dagger module for the send-SMS screen. It exposes SendSmsFragment as its Fragment and provides
 * the SendSmsViewModel from that fragment's ViewModelProvider with SendSmsViewModelFactory, so
 * lookups during the fragment's life get the same instance.
 */
package com.dratelin.sms.sendsms

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SendSmsModule {

    @Binds
    abstract fun bindFragment(fragment: SendSmsFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: SendSmsViewModelFactory): SendSmsViewModel {
            return ViewModelProvider(fragment, factory)[SendSmsViewModel::class.java]
        }
    }
}
