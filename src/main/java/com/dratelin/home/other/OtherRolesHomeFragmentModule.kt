/*
 * Supplies the home fragment's view model through Dagger by first binding the concrete fragment as
 * a Fragment.
 */
package com.dratelin.home.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class OtherRolesHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: OtherRolesHomeFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: OtherRolesHomeViewModelFactory
        ): OtherRolesHomeViewModel {
            // ViewModelProvider scopes the instance to the fragment's store, so repeated
            // injections return the same view model, built by the factory only the first time.
            return ViewModelProvider(fragment, factory)
                .get(OtherRolesHomeViewModel::class.java)
        }
    }
}
