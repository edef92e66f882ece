package com.dratelin.chat.blockusers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * A module class for the functionality of [ChatBlockedUsersFragment].
 *
 * This module is marked with the [Module] annotation
 * to let dagger know that, it should creates a module instance.
 */
@Module
abstract class ChatBlockedUsersFragmentModule {

    /**
     * Stub function for binding the [ChatBlockedUsersFragment] with [Fragment].
     *
     * This function is marked with the [Binds] annotation.
     *
     * @param fragment the fragment instance of [ChatBlockedUsersFragment].
     *
     * @return a fragment instance.
     */
    @Binds
    abstract fun bindFragment(fragment: ChatBlockedUsersFragment): Fragment

    /**
     * The companion is annotated as a module as well, so Dagger can call its static provider from
     * within the abstract module class.
     */
    @Module
    companion object {

        /**
         * Provides the [ChatBlockedUsersViewModel],
         * Returns an instance of [ViewModel] to be used within this fragment.
         *
         * This function is marked with the [Provides] annotation.
         *
         * @param fragment the current fragment that's needed for
         * creating the view model.
         * @param factory the factory must be [ViewModelProvider.Factory] to create the view model.
         *
         * @return a view model instance of [ChatBlockedUsersViewModel].
         */
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: ChatBlockedUsersViewModelFactory
        ): ChatBlockedUsersViewModel {
            // The provider is scoped to the given fragment, so repeated injections for the same
            // fragment return the same view model instance, and it survives configuration changes
            // until the fragment is finally destroyed.
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return viewModelProvider[ChatBlockedUsersViewModel::class.java]
        }
    }
}
