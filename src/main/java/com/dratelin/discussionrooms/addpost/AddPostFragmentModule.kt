/*
 * Dagger bindings that expose AddPostFragment as a Fragment and fetch its AddPostViewModel from
 * that fragment's ViewModelProvider through AddPostViewModelFactory, so the injected field gets
 * the fragment-scoped instance.
 */
package com.dratelin.discussionrooms.addpost

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddPostFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddPostFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AddPostViewModelFactory): AddPostViewModel =
            ViewModelProvider(fragment, factory)[AddPostViewModel::class.java]
    }
}
