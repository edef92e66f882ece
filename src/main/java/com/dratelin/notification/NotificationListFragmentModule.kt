/*
 * Dagger module that exposes NotificationListFragment as Fragment and provides its
 * NotificationListViewModel from that fragment's own ViewModelStore, built by
 * NotificationListViewModelFactory, so each fragment keeps its own instance.
 */
package com.dratelin.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class NotificationListFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: NotificationListFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: NotificationListViewModelFactory
        ): NotificationListViewModel {
            return ViewModelProvider(fragment, factory).get(NotificationListViewModel::class.java)
        }
    }
}
