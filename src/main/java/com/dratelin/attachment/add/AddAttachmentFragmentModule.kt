/*
 * Dagger module for the add-attachment fragment. It exposes the fragment as a plain Fragment, then
 * uses that Fragment to get its view model through AddAttachmentViewModelFactory and to read its
 * typed arguments.
 */
package com.dratelin.attachment.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddAttachmentFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddAttachmentFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factoryAdd: AddAttachmentViewModelFactory): AddAttachmentViewModel {
            return ViewModelProvider(fragment, factoryAdd).get(AddAttachmentViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAttachmentDetailsActivityArgs(activity: Fragment): AddAttachmentFragmentArgs {
            // requireArguments throws if the fragment has no arguments bundle.
            return AddAttachmentFragmentArgs.fromBundle(activity.requireArguments())
        }
    }
}
